/*
 * Value key made of two immutable lists and a UUID. Two keys are equal only when all three parts
 * are equal, and the hash mixes the parts in order. toString shows only the first list.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.collect.ImmutableList;

import java.util.UUID;

public final class ChainKey {
    public final ImmutableList first;
    public final ImmutableList second;
    public final UUID uuid;

    public ChainKey(ImmutableList immutableObjectArrayList, ImmutableList immutableObjectArrayList2, UUID uuid) {
        this.first = immutableObjectArrayList;
        this.second = immutableObjectArrayList2;
        this.uuid = uuid;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ChainKey) {
            ChainKey chainKey = (ChainKey) obj;
            if (this.first.equals(chainKey.first) && this.second.equals(chainKey.second) && this.uuid.equals(chainKey.uuid)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs in one part's hash and multiplies by 1000003, taking the parts in the
        // order first, second, uuid.
        return (((this.second.hashCode() ^ ((this.first.hashCode() ^ 1000003) * 1000003)) * 1000003) ^ this.uuid.hashCode()) * 1000003;
    }

    public final String toString() {
        ImmutableList immutableObjectArrayList = this.first;
        // Items are joined with " -> ", so a list of a, b and c prints as a -> b -> c, and second
        // and uuid are left out.
        return TextUtils.join(" -> ", immutableObjectArrayList);
    }
}
