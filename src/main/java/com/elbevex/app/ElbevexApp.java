/*
 * Application subclass that creates the app-wide AppContainer in onCreate, forces a Persian (Iran)
 * locale on every context it attaches, and acts as the image-loader factory. onCreate wires the
 * container's ApiService into the static ErrorReporter and EventBatcher, fills in device and
 * version details for reports, puts a CrashHandler in front of the previous uncaught-exception
 * handler, then starts push sync and the player widget updater. Other components reach shared
 * objects through getContainer, which throws until onCreate has assigned the container.
 */
package com.elbevex.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import com.elbevex.app.push.PushRegistrar;
import com.elbevex.app.widget.PlayerWidgetUpdater;

import java.util.Locale;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.request.CachePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import unnamed.AppContainer;
import unnamed.ApiService;
import unnamed.CrashHandler;
import unnamed.ErrorAction;
import unnamed.ErrorReporter;
import unnamed.EventBatcher;
import unnamed.ImageCacheHolder;
import unnamed.LazyValue;
import unnamed.LoaderOptions;
import unnamed.MemoryCachePolicy;
import unnamed.ProgressLambda;
import unnamed.RequestDefaults;
import unnamed.StringUtils;

// App-level dependency holder and crash handler setup.
public final class ElbevexApp extends Application implements ImageLoaderFactory {

    public AppContainer container;

    /**
     * Throws an uninitialized-property exception rather than returning null, so a caller running
     * before onCreate fails at once; the trailing throw null is never reached.
     */
    public final AppContainer getContainer() {
        AppContainer current = this.container;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("container");
        throw null;
    }

    @Override
    public final void attachBaseContext(Context base) {
        base.getClass();
        // Copies the base configuration so only the locale and layout direction change;
        // createConfigurationContext yields a context carrying them, and the superclass adopts
        // that context as its base.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        Locale farsi = new Locale("fa", "IR");
        // Also sets the process-wide default locale, so formatting calls made without an explicit
        // locale use it too.
        Locale.setDefault(farsi);
        config.setLocale(farsi);
        config.setLayoutDirection(farsi);
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    /** Builds the image loader, sharing the container's HTTP client once the container exists. */
    public final ImageLoader buildImageLoader() {
        // The loader can be requested before onCreate assigns the container; then client stays
        // null and the builder keeps its own call factory.
        OkHttpClient client = null;
        if (this.container != null) {
            client = getContainer().httpClient;
        }
        ImageCacheHolder builder = new ImageCacheHolder(this);
        builder.defaults = RequestDefaults.copy(builder.defaults, new MemoryCachePolicy(180), 32751);
        ErrorAction apiService = new ErrorAction(this, 1);
        builder.memoryCacheFactory = new LazyValue(apiService);
        ErrorAction okHttpClient = new ErrorAction(this, 2);
        builder.diskCacheFactory = new LazyValue(okHttpClient);
        builder.defaults = RequestDefaults.copy(builder.defaults, CachePolicy.ENABLED, 28671);
        builder.defaults = RequestDefaults.copy(builder.defaults, CachePolicy.ENABLED, 24575);
        builder.defaults = RequestDefaults.copy(builder.defaults, CachePolicy.ENABLED, 16383);
        LoaderOptions args = builder.options;
        // Rebuilds the options with every field copied except the third, which is set to false.
        builder.options = new LoaderOptions(args.addLastModifiedToKey, args.networkObserverEnabled, false, args.maxParallelism, args.exifPolicy);
        if (client != null) {
            // Only when the container exists are image requests sent through the container's
            // shared HTTP client, wrapped in a LazyValue as the call factory.
            ProgressLambda callFactory = new ProgressLambda(client, 6);
            builder.callFactory = new LazyValue(callFactory);
        }
        return builder.build();
    }

    /** Coil's shared loader (imageLoader(context), AsyncImage) is the app's own. */
    @Override
    public final ImageLoader newImageLoader() {
        return buildImageLoader();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must come first: getContainer, used on the next lines and by the rest of the app, throws
        // until this assignment.
        this.container = new AppContainer(this);
        // Only reads ErrorReporter.scope; the value is discarded.
        CoroutineScope unused = ErrorReporter.scope;
        ApiService api = getContainer().apiService;
        ErrorAction errorAction = new ErrorAction(this, 3);
        ErrorReporter.api = api;
        ErrorReporter.errorAction = errorAction;
        EventBatcher.api = api;
        ErrorReporter.deviceName = StringUtils.trim(Build.MANUFACTURER + " " + Build.MODEL).toString();
        ErrorReporter.osVersion = "Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
        // Looks up the app's own package; if the lookup fails, appVersion and versionCode keep
        // their previous values.
        try {
            PackageInfo installed = getPackageManager().getPackageInfo(getPackageName(), 0);
            ErrorReporter.appVersion = installed.versionName;
            ErrorReporter.versionCode = (int) installed.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }
        // The handler installed before this line is handed to CrashHandler, so it stays in the
        // chain behind the new default.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(Thread.getDefaultUncaughtExceptionHandler()));
        PushRegistrar.INSTANCE.syncAsync(this);
        PlayerWidgetUpdater wrapper = PlayerWidgetUpdater.INSTANCE;
        wrapper.start(this);
    }
}
