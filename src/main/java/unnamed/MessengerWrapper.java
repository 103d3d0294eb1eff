/*
 * Parcelable wrapper around a Messenger built from a binder; it writes only the binder, and
 * compares and hashes by that binder, so two wrappers over the same binder are equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new ParcelableCreator(4);
    public final Messenger messenger;

    public MessengerWrapper(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            // An argument of another type throws ClassCastException from the cast, which is turned
            // into false.
            return this.messenger.getBinder().equals(((MessengerWrapper) obj).messenger.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the binder's hash so it agrees with equals.
        return this.messenger.getBinder().hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the strong binder goes into the parcel, not the Messenger itself.
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
