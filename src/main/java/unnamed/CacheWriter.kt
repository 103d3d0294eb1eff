package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource

/** Reads the first [length] bytes of [url] into the player's disk cache, so its playback starts from the cache. */
class CacheWriter(val context: Context, val url: String, val length: Long) {
    fun invokeSuspend() {
        CachingFactoryProvider.instance.create(context)
        val source = CacheDataSource.Factory().setCache(CachingFactoryProvider.instance.cache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory()).createDataSource()
        androidx.media3.datasource.cache.CacheWriter(source, DataSpec(Uri.parse(url), 0, length), null, null).cache()
    }
}
