/*
 * Immutable record of five ints, two longs and two strings that writes itself to a Parcel as
 * numbered fields through ParcelWriter, with CREATOR, variant 25 of SafeParcelableCreator, set up
 * to read it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<DataParcelable> CREATOR = new SafeParcelableCreator(25);
    public final String label;
    public final String name;
    public final long startTime;
    public final long endTime;
    public final int id;
    public final int count;
    public final int kind;
    public final int level;
    public final int status;

    /**
     * Parameter names do not match the fields: parentId is stored in kind, kind in level, duration
     * in startTime, frame in count and flag in status.
     */
    public DataParcelable(int id, int parentId, int kind, long duration, long endTime, String name, String label, int frame, int flag) {
        this.id = id;
        this.kind = parentId;
        this.level = kind;
        this.startTime = duration;
        this.endTime = endTime;
        this.name = name;
        this.label = label;
        this.count = frame;
        this.status = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Keeps the header position so finishObjectHeader can complete the header once every field
        // is written; both calls must bracket all nine fields.
        int position = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each header pairs a field number with its payload size in bytes, 4 for an int and 8 for
        // a long.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.kind);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.level);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.startTime);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.endTime);
        ParcelWriter.writeString(parcel, 6, this.name);
        ParcelWriter.writeString(parcel, 7, this.label);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.status);
        ParcelWriter.finishObjectHeader(parcel, position);
    }
}
