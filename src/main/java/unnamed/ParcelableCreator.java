/*
 * Rebuilds a MessengerWrapper from the strong binder at the parcel's read position; kind is stored
 * but does not change what is read or made.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators by case; case 4 reads a MessengerWrapper from its binder.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
            return new MessengerWrapper(binder);
        }
        // A null binder in the parcel gives a null result rather than a wrapper.
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        return new MessengerWrapper[size];
    }
}
