/*
 * Single activity that hosts the Compose UI, holds the system splash screen until
 * onPreloadFinished is called, and turns launch and notification intents into deep links and push
 * engagement reports. onCreate installs the splash, styles the system bars by API level, asks for
 * notification permission on API 33 and above, syncs push registration, rewrites the launch
 * intent, then sets the AppRootContent composition with the application's AppContainer.
 * onNewIntent repeats the intent handling for intents delivered to the running activity.
 */
package com.elbevex.app;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;

import com.elbevex.app.push.PushDeepLink;
import com.elbevex.app.push.PushEngagementReporter;
import com.elbevex.app.push.PushRegistrar;

import unnamed.AppContainer;
import unnamed.AppRootContent;
import unnamed.BarStyle;
import unnamed.ComposeContentDefaults;
import unnamed.DarkModeCheck;
import unnamed.KeepSplashCondition;
import unnamed.MediaKeys;
import unnamed.PermissionChecks;
import unnamed.ScrimColors;
import unnamed.SplashScreenController;
import unnamed.SplashScreenControllerApi31;
import unnamed.StringUtils;
import unnamed.SystemBarsStyler;
import unnamed.SystemBarsStylerApi28;
import unnamed.SystemBarsStylerApi29;
import unnamed.SystemBarsStylerApi30;
import unnamed.TextNormalizer;
import unnamed.ViewModelOwners;
import unnamed.WindowSystemBarController;
import unnamed.WindowSystemBarControllerApi30;
import unnamed.WindowSystemBarControllerApi35;

public final class MainActivity extends ComponentActivity {

    /**
     * Read by the splash keep-on-screen check; volatile so a write from another thread is seen
     * there.
     */
    public volatile boolean keepSplashVisible = true;

    /** Called by the splash screen once the radio data is preloaded: the system splash may go. */
    public final void onPreloadFinished() {
        this.keepSplashVisible = false;
    }
    /**
     * Registered in the constructor because result launchers must be registered before the
     * activity starts; the grant result is not acted on here.
     */
    public final ActivityResultLauncher<String> permissionRequester;

    public MainActivity() {
        this.permissionRequester = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        });
    }

    /**
     * Reports a push's clicked and opened events at most once per intent. It returns early unless
     * the intent is flagged push_from_notification, or has a non-blank campaign id together with a
     * deepLink, push_deep_link or type extra. Example: an intent with campaign id c1 and a type
     * extra but no push flag passes the first check, reports both events and sets
     * push_engagement_reported, so a later call with the same intent returns at the second check.
     */
    public final void handlePushIntent(Intent intent) {
        if (intent != null) {
            boolean push = intent.getBooleanExtra("push_from_notification", false);
            String campaignId = PushDeepLink.INSTANCE.campaignId(intent);
            if (!push && (campaignId == null || StringUtils.isBlank(campaignId)
                    || !intent.hasExtra("deepLink") && !intent.hasExtra("push_deep_link") && !intent.hasExtra("type"))) {
                return;
            }
            if (campaignId != null && !StringUtils.isBlank(campaignId)) {
                if (intent.getBooleanExtra("push_engagement_reported", false)) {
                    return;
                }
                // The marker is written before reporting, so a re-delivered intent cannot report
                // twice; removing push_from_notification means a repeat call passes the first
                // check only on the campaign id and link extras.
                intent.putExtra("push_engagement_reported", true);
                PushEngagementReporter pushEngagementReporter = PushEngagementReporter.INSTANCE;
                pushEngagementReporter.report(this, campaignId, "clicked");
                pushEngagementReporter.report(this, campaignId, "opened");
                intent.removeExtra("push_from_notification");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreenController splashScreenController;
        // The splash controller is chosen by API level and installed before super.onCreate, which
        // the splash screen API requires.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreenController = new SplashScreenControllerApi31(this);
        } else {
            splashScreenController = new SplashScreenController(this);
        }
        splashScreenController.install();
        splashScreenController.setKeepOnScreenCondition(new KeepSplashCondition(this, 9));
        super.onCreate(savedInstanceState);
        DarkModeCheck darkModeCheck = DarkModeCheck.isDarkMode;
        BarStyle detectDarkMode = new BarStyle(0, 0, darkModeCheck);
        BarStyle style = new BarStyle(ScrimColors.light, ScrimColors.dark, darkModeCheck);
        View view2 = getWindow().getDecorView();
        Resources resources = view2.getResources();
        boolean isDarkTheme = (Boolean) darkModeCheck.invoke(resources);
        // The styler and, below, the window controller are picked newest API first, so each device
        // gets the most recent implementation its SDK supports.
        SystemBarsStyler systemBarsStyler = Build.VERSION.SDK_INT >= 30 ? new SystemBarsStylerApi30() : Build.VERSION.SDK_INT >= 29 ? new SystemBarsStylerApi29() : Build.VERSION.SDK_INT >= 28 ? new SystemBarsStylerApi28() : new SystemBarsStyler();
        Resources resources2 = view2.getResources();
        systemBarsStyler.applySystemBarStyle(detectDarkMode, style, getWindow(), view2, isDarkTheme, (Boolean) darkModeCheck.invoke(resources2));
        systemBarsStyler.resetWindow(getWindow());
        // The controller is chosen for API 35, API 30 or older, and set to light status-bar icons.
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        (Build.VERSION.SDK_INT >= 35 ? new WindowSystemBarControllerApi35(window) : Build.VERSION.SDK_INT >= 30 ? new WindowSystemBarControllerApi30(window) : new WindowSystemBarController(window)).setStatusBarDarkIcons(false);
        // The decor view's layout direction is fixed explicitly, next to the locale ElbevexApp
        // forces on the base context.
        getWindow().getDecorView().setLayoutDirection(1);
        // A result of 0 means granted; the runtime request is only needed on API 33 and above, so
        // older versions skip it.
        if (Build.VERSION.SDK_INT >= 33 && PermissionChecks.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionRequester.launch("android.permission.POST_NOTIFICATIONS");
        }
        PushRegistrar.INSTANCE.syncAsync(this);
        PushDeepLink pushDeepLink = PushDeepLink.INSTANCE;
        // A link that starts the app waits out the splash as a push's link does: kept as the deepLink
        // extra (routed above its tab once the splash is gone), its data is neutralized below, so the
        // nav graph doesn't open it at once with no tab under it and the splash never released.
        Intent launch = getIntent();
        // Copies the data only when no link extra is present, so a push's own link is never
        // overwritten.
        if (launch.getData() != null && !launch.hasExtra("push_deep_link") && !launch.hasExtra("deepLink")) {
            launch.putExtra("deepLink", launch.getDataString());
        }
        // Runs before handlePushIntent and before the composition is created, so navigation only
        // ever sees the rewritten intent.
        pushDeepLink.neutralizePushIntentForNav(getIntent());
        handlePushIntent(getIntent());
        Application application = getApplication();
        application.getClass();
        AppContainer container = ((ElbevexApp) application).getContainer();
        ViewGroup.LayoutParams defaultParams = ComposeContentDefaults.layoutParams;
        // If the content frame already holds a ComposeView as its first child, that view's content
        // is replaced instead of adding a second view.
        View composeView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView3 = composeView instanceof ComposeView ? (ComposeView) composeView : null;
        if (composeView3 != null) {
            composeView3.setParentCompositionContext(null);
            composeView3.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1270752712, true, new AppRootContent(container, 0)));
        } else {
            ComposeView composeView4 = new ComposeView(this, null, 0);
            composeView4.setParentCompositionContext(null);
            composeView4.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1270752712, true, new AppRootContent(container, 0)));
            View decorView2 = getWindow().getDecorView();
            // A new ComposeView needs lifecycle, ViewModel store and saved-state owners on the
            // view tree; each tag is set to this activity only when none is found, so owners
            // already present are kept.
            if (TextNormalizer.findLifecycleOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelOwners.findViewModelStoreOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (MediaKeys.findSavedStateRegistryOwner(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView4, ComposeContentDefaults.layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Only forces a NullPointerException on a null intent.
        intent.getClass();
        super.onNewIntent(intent);
        PushDeepLink pushDeepLink = PushDeepLink.INSTANCE;
        pushDeepLink.neutralizePushIntentForNav(intent);
        // setIntent makes later getIntent calls return the rewritten intent.
        setIntent(intent);
        handlePushIntent(intent);
    }
}
