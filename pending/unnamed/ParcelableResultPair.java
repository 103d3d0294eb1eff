/*
 * Immutable holder of a version int and two payload objects. It is written to a Parcel as field 1
 * for the version, then fields 2 and 3 for the primary and secondary payloads, between beginHeader
 * and endHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResultPair extends ParcelableBase {

   public static final Parcelable.Creator<ParcelableResultPair> CREATOR = new ParcelCreator(24);

    public final PrimaryPayload primary;

    public final SecondaryPayload secondary;

    public final int version;

   public ParcelableResultPair(int version, PrimaryPayload primary, SecondaryPayload secondary) {
      this.version = version;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelHelper.beginHeader(parcel, 20293);
      ParcelHelper.writeFieldHeader(parcel, 1, 4);
      parcel.writeInt(this.version);
      // The write flags passed to writeToParcel go unchanged to both nested payload writes.
      ParcelHelper.writeParcelable(parcel, 2, this.primary, flags);
      ParcelHelper.writeParcelable(parcel, 3, this.secondary, flags);
      ParcelHelper.endHeader(parcel, header);
   }
}
