/*
 * Writes the four public fields into a parcel as numbered fields 1 to 4 inside one header block,
 * and closes that block with the start offset that beginHeader returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new IndexedCreator(21);

    public Bundle extras;

    public MissingField[] items;

    public int count;

    public ParcelPayload payload;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);

        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, flags);
        int count = this.count;
        // The int field gets a hand-written header declaring a 4-byte payload, followed by the raw
        // int.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(count);
        ParcelWriter.writeParcelable(parcel, 4, this.payload, flags);

        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
