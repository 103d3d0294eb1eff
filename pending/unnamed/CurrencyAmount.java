/*
 * Wraps a Bundle and reads its "value" and "currency" entries or any entry by key, and iterates it
 * through BundleIterator. When parcelled, a copy of the bundle is written as field 2 inside a
 * header block.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class CurrencyAmount extends AbstractParcelable implements Iterable {
    public static final Parcelable.Creator<CurrencyAmount> CREATOR = new ParcelCreator(6);
    public final Bundle bundle;

    /**
     * The bundle reference is kept as given, so later changes the caller makes to it show through
     * every getter.
     */
    public CurrencyAmount(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getRaw(String str) {
        return this.bundle.get(str);
    }

    /**
     * Bundle.getDouble yields 0.0 for a missing key, so this returns 0.0 rather than null when
     * "value" is absent.
     */
    public final Double getValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new BundleIterator(this);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, toBundle());
        // The position returned by writeHeader must be passed back here to close the block.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
