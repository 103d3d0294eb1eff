package unnamed;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * Data sources for the player: network reads through a disk cache in cacheDir/media_cache (least recently used
 * entries go first once it passes 200 MB), each wrapped so HLS playlists are rewritten.
 */
public final class CachingFactoryProvider {
    public static final CachingFactoryProvider instance = new CachingFactoryProvider();

    /** One SimpleCache per folder: media3 refuses a second instance on the same folder. */
    public SimpleCache cache;

    private CachingFactoryProvider() {
    }

    public synchronized DataSource.Factory create(Context context) {
        Context app = context.getApplicationContext();
        if (cache == null) {
            cache = new SimpleCache(new File(app.getCacheDir(), "media_cache"),
                    new LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024), new StandaloneDatabaseProvider(app));
        }
        CacheDataSource.Factory upstream = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new DefaultDataSource.Factory(app, new DefaultHttpDataSource.Factory()));
        return new CachingDataSourceFactory(upstream);
    }
}
