/*
 * Holds one static Android Account built from fixed name and type strings.
 */
package unnamed;

import android.accounts.Account;

public abstract class SharedAccounts {

    public static final Account sharedAccount = new Account("shared","mobstore");
}
