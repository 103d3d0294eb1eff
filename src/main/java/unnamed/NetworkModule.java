/*
 * Builds the HTTP stack once, in the constructor. It creates a disk cache, one Dispatcher, an API
 * OkHttpClient with five application interceptors and a network interceptor, and a download
 * client. It then builds a Retrofit ApiService that converts JSON through a lazily held format.
 * Both clients share the Dispatcher but keep separate connection pools.
 */
package unnamed;

import android.content.Context;

import com.elbevex.app.ElbevexApp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule {
    public final SessionManager store;
    public final Context context;
    public final Lazy lazyJson;
    public final Cache httpCache;
    public final OkHttpClient downloadClient;
    public final ApiService api;

    public NetworkModule(SessionManager store, ElbevexApp app) {
        this.store = store;
        context = app.getApplicationContext();
        lazyJson = LazyFactory.create(new ProviderLambda(9));
        // 0xa000000 bytes is 160 MiB of cache, kept in a folder named http_cache under the app's
        // cache directory.
        httpCache = new Cache(new File(context.getCacheDir(), "http_cache"), 0xa000000L);
        AuthInterceptor authInterceptor0 = new AuthInterceptor(this, 0);
        AuthInterceptor authInterceptor1 = new AuthInterceptor(this, 1);
        ApiErrorInterceptor errorInterceptor0 = new ApiErrorInterceptor(0);
        AuthInterceptor authInterceptor2 = new AuthInterceptor(this, 2);
        ApiErrorInterceptor errorInterceptor1 = new ApiErrorInterceptor(1);
        ApiErrorInterceptor networkInterceptor = new ApiErrorInterceptor(this);

        Dispatcher dispatcher = new Dispatcher();
        // These limits count requests from both clients together, because downloadClient uses this
        // same dispatcher.
        dispatcher.setMaxRequests(64);
        dispatcher.setMaxRequestsPerHost(20);
        TimeUnit minutes = TimeUnit.MINUTES;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(httpCache).dispatcher(dispatcher).connectionPool(new ConnectionPool(16, 5L, minutes));
        TimeUnit seconds = TimeUnit.SECONDS;
        // Application interceptors run in the order they are added, so authInterceptor2 sees each
        // call first and authInterceptor1 last. The network interceptor runs only for requests
        // that reach the network, not for cache hits. callTimeout caps each whole call at 45
        // seconds.
        OkHttpClient okhttpclient = builder.connectTimeout(10L, seconds).readTimeout(28L, seconds).writeTimeout(28L, seconds).callTimeout(45L, seconds).retryOnConnectionFailure(true).addInterceptor(authInterceptor2).addInterceptor(errorInterceptor1).addInterceptor(errorInterceptor0).addInterceptor(authInterceptor0).addInterceptor(authInterceptor1).addNetworkInterceptor(networkInterceptor).build();
        // Shares the dispatcher with the API client but has no cache and no interceptors
        downloadClient = new OkHttpClient.Builder().connectTimeout(10L, seconds).readTimeout(28L, seconds).dispatcher(dispatcher).connectionPool(new ConnectionPool(8, 5L, minutes)).retryOnConnectionFailure(true).build();
        // The API address is a setting (system property elbevex.api.url), so runs and tests can point the app at
        // the backend stand-in in stubs/.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().baseUrl(System.getProperty("elbevex.api.url", "https://api.appservice.example/")).client(okhttpclient);
        MediaType mediatype = MediaType.Companion.get("application/json");
        // The JSON format is passed on as an unevaluated Lazy; Retrofit then creates the
        // ApiService implementation.
        api = retrofitBuilder.addConverterFactory(new JsonConverterFactory(mediatype, new LazyFormatLambda(lazyJson, 13))).build().create(ApiService.class);
    }

    public static boolean isCacheablePath(String s) {
        // Matching is case-sensitive and finds a segment anywhere in the path. For example,
        // /api/v2/albums/7 gives true, /albums/7 gives false, and /api/mediafiles also gives true.
        return StringsKt.startsWith(s, "/api/", false) && (StringsKt.contains(s, "/home-radio", false) || StringsKt.contains(s, "/public/home", false) || StringsKt.contains(s, "/tv/public/", false) || StringsKt.contains(s, "/articles", false) || StringsKt.contains(s, "/breaking-news", false) || StringsKt.contains(s, "/albums", false) || StringsKt.contains(s, "/assemblies", false) || StringsKt.contains(s, "/maddahs", false) || StringsKt.contains(s, "/media", false) || StringsKt.contains(s, "/public/app", false));
    }
}
