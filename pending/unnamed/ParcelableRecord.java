/*
 * Immutable record with a version, tag, timestamp, count and enabled flag. writeToParcel writes it
 * as numbered fields inside a header block opened by beginHeader and closed by endHeader. The
 * field order is version 1, tag 2, timestamp 3, count 4, enabled 5, which differs from the
 * constructor's argument order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends ParcelableBase {

   public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(22);

   public final int count;

   public final boolean enabled;

   public final long timestamp;

   public final String tag;

   public final int version;

   public ParcelableRecord(int version, int count, long timestamp, String tag, boolean enabled) {
      this.version = version;
      this.tag = tag;
      this.timestamp = timestamp;
      this.count = count;
      this.enabled = enabled;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelHelper.beginHeader(parcel, 20293);
      // Each primitive field gets a header with its number before the raw value. The second
      // argument is 4 before ints and 8 before the long.
      ParcelHelper.writeFieldHeader(parcel, 1, 4);
      parcel.writeInt(this.version);
      ParcelHelper.writeString(parcel, 2, this.tag);
      ParcelHelper.writeFieldHeader(parcel, 3, 8);
      parcel.writeLong(this.timestamp);
      ParcelHelper.writeFieldHeader(parcel, 4, 4);
      parcel.writeInt(this.count);
      ParcelHelper.writeFieldHeader(parcel, 5, 4);
      // The boolean is written as an int field: 1 for true, 0 for false.
      parcel.writeInt(this.enabled ? 1 : 0);
      // endHeader takes the position returned by beginHeader, so the two calls must bracket every
      // field write.
      ParcelHelper.endHeader(parcel, header);
   }
}
