/*
 * Base for clients that pass a fixed set of scopes from ClientSettings up to BaseClient. The
 * constructor null-checks the connection and failure listeners and wraps them in adapters. It
 * resolves settings from the context, uses the default ApiAvailability, and stores the scope set
 * that getScopes returns. getAccount and getExecutor always return null.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedAuthClient extends BaseClient {
    public final Set scopes;

    public ScopedAuthClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        // clientSettings.clientName is cast to String, so ClientSettings must carry a String there
        // or construction fails with ClassCastException.
        super(context, looper, SettingsResolver.resolve(context), ApiAvailability.DEFAULT, i, new ConnectionCallbacksAdapter(LazyFactory.checkNotNull(connectionCallbacks), 15), new ConnectionFailedAdapter(LazyFactory.checkNotNull(onConnectionFailedListener)), (String) clientSettings.clientName);
        Set set = (Set) clientSettings.scopes;
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                Logger.logWarning("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = set;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Executor getExecutor() {
        return null;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }
}
