/*
 * A Parcelable value holding a name, a millisecond timestamp and a count, written as a
 * header-framed record with numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTimedValue extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableTimedValue> CREATOR = new ParcelableCreator(24);
    public final int count;
    public final String name;
    public final long timestampMs;

    public ParcelableTimedValue(String name, long timestampMs, int count) {
        this.name = name;
        this.timestampMs = timestampMs;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position lets finishObjectHeader close the record after all fields
        // are written.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        // Fields 2 and 3 declare 8 and 4 bytes, which match the long and the int written after
        // each header.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestampMs);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
