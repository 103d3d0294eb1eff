/*
 * Interface that hands out the application Context plus four service objects, each through its own
 * getter.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies {
    Context getContext();

    KeyspaceNode getImageLoader();

    InsertPredicate getNetworkClient();

    DiagnosticTap getAnalytics();

    Repeats getPreferences();
}
