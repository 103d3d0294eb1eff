/*
 * Builds the app's shared services once, in the order the constructor sets out, and exposes many
 * of them through several final public fields that all hold the same object. The session store
 * comes first because NetworkModule takes it, and the API service and download client are then
 * read out of that network module. One RequestCache is created and handed, with the same API
 * service, to the auth client and the three repositories, so they all share it. Playback, the
 * downloader, the recent-watch store and the JSON file cache are built from the application and
 * ApiJson.json alone.
 */
package unnamed;

import com.elbevex.app.ElbevexApp;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * The app's dependencies, built once in ElbevexApp.onCreate. Callers read one object under several names
 * (api/apiService, auth/authClient, player/playbackManager, ...): those fields hold the same instance.
 */
public final class AppContainer {
    /**
     * The application this container was built for; it is passed to each service below that takes
     * the app.
     */
    public final ElbevexApp app;
    public final SessionManager sessionStore;
    public final SessionManager session;
    public final SessionManager userStore;
    public final SessionManager userState;
    public final SessionManager settingsStore;
    public final NetworkModule network;
    public final ApiService apiService;
    public final ApiService api;
    public final ApiService pushApi;
    public final ApiService contentApi;
    public final ApiService userApi;
    public final OkHttpClient httpClient;
    /** The HTTP client the TV watch screen plays through. */
    public final OkHttpClient clientConfig;
    public final RequestCache cache;
    public final AuthClient authClient;
    public final AuthClient auth;
    public final AuthClient authRepository;
    public final AuthClient accountManager;
    public final AuthClient profileRepository;
    public final AuthClient accountRepository;
    public final PlaybackManager playbackManager;
    public final PlaybackManager player;
    public final PlaybackManager radioPlayer;
    public final PlaybackManager playbackService;
    public final PlaybackManager playerController;
    public final PlaybackManager audioService;
    public final PlaybackManager playback;
    public final RadioRepository radioRepository;
    public final RadioRepository repository;
    public final RadioRepository membership;
    public final RadioRepository fetcher;
    public final RadioRepository personRepository;
    public final RadioRepository mediaRepository;
    public final RadioRepository paymentRepository;
    public final RadioRepository2 radioRepository2;
    public final RadioRepository2 playlistRepository;
    public final RadioRepository2 libraryStore;
    public final RadioRepository2 mediaReportService;
    public final RadioRepository2 collections;
    public final AnimeRepository tvRepository;
    public final AnimeRepository animeRepository;
    public final RecentWatchStore recentWatchStore;
    public final Downloader downloader;
    public final CacheDirectory cacheDirectory;
    /**
     * Field initializers run before the constructor body, so these two exist before any other
     * service is built, and they take no dependencies.
     */
    public final InAppNotifier notifier = new InAppNotifier();
    public final MediaTracker mediaTracker = new MediaTracker();
    public final ConnectionMonitor preferences;

    /**
     * Each call builds a new, independent set of services, with its own session store and its own
     * RequestCache.
     */
    public AppContainer(ElbevexApp app) {
        this.app = app;
        preferences = new ConnectionMonitor(app);
        sessionStore = new SessionManager(app);
        session = sessionStore;
        userStore = sessionStore;
        userState = sessionStore;
        settingsStore = sessionStore;
        // Takes the session store built just above; the API and HTTP client fields below are read
        // from this module, so they have to come after it.
        network = new NetworkModule(sessionStore, app);
        apiService = network.api;
        api = apiService;
        pushApi = apiService;
        contentApi = apiService;
        userApi = apiService;
        // The image loader shares the client without the API interceptors (NetworkModule keeps the API one local).
        httpClient = network.downloadClient;
        clientConfig = httpClient;
        // A single cache for the whole container: the auth client, its ActionCallback and the
        // three repositories all receive this same instance.
        cache = new RequestCache();
        // The ActionCallback wraps that same cache, and the client also gets the API service and
        // session store built above.
        authClient = new AuthClient(apiService, sessionStore, cache, new ActionCallback(cache, 0), new ErrorAction(app, 4));
        auth = authClient;
        authRepository = authClient;
        accountManager = authClient;
        profileRepository = authClient;
        accountRepository = authClient;
        playbackManager = new PlaybackManager(app);
        player = playbackManager;
        radioPlayer = playbackManager;
        playbackService = playbackManager;
        playerController = playbackManager;
        audioService = playbackManager;
        playback = playbackManager;
        radioRepository = new RadioRepository(apiService, cache);
        repository = radioRepository;
        membership = radioRepository;
        fetcher = radioRepository;
        personRepository = radioRepository;
        mediaRepository = radioRepository;
        paymentRepository = radioRepository;
        radioRepository2 = new RadioRepository2(apiService, cache);
        playlistRepository = radioRepository2;
        libraryStore = radioRepository2;
        mediaReportService = radioRepository2;
        collections = radioRepository2;
        tvRepository = new AnimeRepository(apiService, cache);
        animeRepository = tvRepository;
        // The continue-watching list that the TV watch screen reports to, in the app's preferences file.
        recentWatchStore = new RecentWatchStore(SessionStoreKt.getDataStore(app), ApiJson.json);
        downloader = new Downloader(app);
        // Cached JSON is kept in a json_cache folder inside the app's cache directory, which the
        // system may clear.
        cacheDirectory = new CacheDirectory(new File(app.getCacheDir(), "json_cache"), ApiJson.json);
    }
}
