/*
 * Each createDataSource call builds a fresh source from the held CacheDataSource.Factory. Nothing
 * is kept or shared between calls by this factory itself.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.CacheDataSource;

import java.util.Objects;

/**
 * Wraps every data source created by the cache factory in a {@link PlaylistRewritingDataSource}.
 */
public final class CachingDataSourceFactory implements DataSource.Factory {
    public final CacheDataSource.Factory upstreamFactory;

    public CachingDataSourceFactory(CacheDataSource.Factory upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public final DataSource createDataSource() {
        // requireNonNull throws NullPointerException at once if the cache factory returns null,
        // rather than wrapping a null source.
        return new PlaylistRewritingDataSource(
                Objects.requireNonNull(this.upstreamFactory.createDataSource())
        );
    }
}
