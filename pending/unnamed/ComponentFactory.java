/*
 * Assembles and holds five collaborators whose runtime types depend on which constructor ran. The
 * Context constructor stores an ApiClient and four sources, and readInstallationIdFlag reads a
 * manifest flag through the stored AppHandle. The list constructor stores mutable list copies,
 * which the two add methods append tagged entries to. The provider constructor stores providers,
 * and get() calls each one to build a ComponentInstance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ComponentFactory implements ThemeColors2 {
    /**
     * The five fields are typed Object and cast back by each method, so calling a method that
     * expects another constructor's shape throws ClassCastException.
     */
    public final Object executorProvider;
    public final Object optionsProvider;
    public final Object clockProvider;
    public final Object firstProvider;
    public final Object secondProvider;

    public ComponentFactory(Context context, AppHandle app, IdSource idSource, MetadataSource metadataSource, EventSource eventSource) {
        ApiClient apiClient = new ApiClient(context, ApiClient.API, Defaults.defaults, ClientSettings.DEFAULT);
        this.executorProvider = apiClient;
        this.optionsProvider = app;
        this.clockProvider = idSource;
        this.firstProvider = metadataSource;
        this.secondProvider = eventSource;
    }

    public ComponentFactory(ComponentLists lists) {
        // Mutable copies are needed because the add methods cast these fields to ArrayList and
        // append to them.
        this.executorProvider = ListUtils2.toMutableList(lists.firstList);
        this.optionsProvider = ListUtils2.toMutableList(lists.secondList);
        this.clockProvider = ListUtils2.toMutableList(lists.thirdList);
        this.firstProvider = ListUtils2.toMutableList(lists.fourthList);
        this.secondProvider = ListUtils2.toMutableList(lists.fifthList);
    }

    /**
     * Valid only after the list constructor; the registration is paired with its class in a
     * TaggedItem.
     */
    public void addRegistration(Registration registration, Class instance) {
        ((ArrayList) this.optionsProvider).add(new TaggedItem(registration, instance));
    }

    public void addPendingRegistration(PendingRegistration registration, Class instance) {
        ((ArrayList) this.firstProvider).add(new TaggedItem(registration, instance));
    }

    /**
     * Valid only after the Context constructor, where the second field is the AppHandle. A missing
     * package manager, metadata bundle or key, or an unknown package name, all yield false.
     */
    public boolean readInstallationIdFlag() {
        AppHandle app = (AppHandle) this.optionsProvider;
        app.ensureActive();
        Context context = app.applicationContext;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // This flag value asks the package manager to fill in the metadata bundle, which
                // otherwise stays null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                BaseBundle bundle = applicationInfo.metaData;
                if (bundle != null) {
                    if (bundle.containsKey("firebase_messaging_installation_id_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    @Override
    public Object get() {
        // Valid only after the provider constructor; each call queries all five providers and
        // builds a new ComponentInstance, with the third provider cast to RequestCache.
        Executor executor = (Executor) ((ThemeColors2) this.executorProvider).get();
        Options options = (Options) ((ThemeColors2) this.optionsProvider).get();
        return new ComponentInstance(executor, options, (RequestCache) ((RequestCache) this.clockProvider).get(), (EventDatabase) ((ThemeColors2) this.firstProvider).get(), (EventDatabase) ((ThemeColors2) this.secondProvider).get());
    }

    public ComponentFactory(ThemeColors2 executorProvider, ThemeColors2 optionsProvider, RequestCache clockProvider, ThemeColors2 firstProvider, ThemeColors2 secondProvider) {
        this.executorProvider = executorProvider;
        this.optionsProvider = optionsProvider;
        this.clockProvider = clockProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
