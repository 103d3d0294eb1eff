/*
 * Carries an account, a sign-in account and two ints across a Parcel in the tagged-field layout
 * produced by ParcelWriter, with CREATOR supplying the reading side. writeToParcel opens an object
 * header, writes four numbered fields and then closes the header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleAccountParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<GoogleAccountParcel> CREATOR = new ParcelCreator(26);
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int version;
    public final int mode;

    public GoogleAccountParcel(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.mode = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns the header position that finishObject needs at the end, so the two
        // calls must bracket every field write.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        // Each int field gets its own header call with its id and 4 before the raw int; ids 1 to 4
        // are what a reader looks fields up by, so they must not be renumbered.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, i);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
