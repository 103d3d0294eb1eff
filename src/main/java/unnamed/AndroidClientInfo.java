/*
 * A ClientInfo whose client type is fixed to ANDROID_FIREBASE and which carries the Android client
 * details it was built with. Equality, hashing and toString cover that fixed type and the wrapped
 * details.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

public final class AndroidClientInfo extends ClientInfo {
    public final com.google.android.datatransport.cct.internal.AndroidClientInfo androidClientInfo;

    public AndroidClientInfo(com.google.android.datatransport.cct.internal.AndroidClientInfo details) {
        this.androidClientInfo = details;
    }

    @Override
    public final ClientType getClientType() {
        return ClientType.ANDROID_FIREBASE;
    }

    @Override
    public final com.google.android.datatransport.cct.internal.AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfo) {
            ClientInfo other = (ClientInfo) obj;
            ClientType clientType = ClientType.ANDROID_FIREBASE;
            // The type test compares the constant with itself, so equality rests on the wrapped
            // details after the other ClientInfo is cast to this class.
            if (clientType.equals(clientType) && this.androidClientInfo.equals(((AndroidClientInfo) other).androidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal instances share both the fixed type and equal details, so they produce equal
        // hashes.
        return ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
