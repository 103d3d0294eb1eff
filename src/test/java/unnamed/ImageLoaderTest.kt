package unnamed

import coil.decode.DataSource
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import com.elbevex.app.AppScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The app's image loader fetches an image over HTTP once, keeps it on disk, and serves it again from memory. */
class ImageLoaderTest : StandInAppTest() {
    /** Loads off the main thread while the main looper runs, since Coil hands parts of a request to the main thread. */
    private fun load(url: String): ImageResult {
        val app = RuntimeEnvironment.getApplication()
        val result = GlobalScope.async(Dispatchers.IO) { imageLoader(app).execute(ImageRequest.Builder(app).data(url).build()) }
        assertTrue(AppScreens.waitUntil { result.isCompleted })
        return result.getCompleted()
    }

    @Test
    fun anImageIsFetchedOnceThenServedFromTheCaches() {
        val url = server.url() + "files/img/al1.png"
        assertEquals(DataSource.NETWORK, (load(url) as SuccessResult).dataSource)
        val loader = imageLoader(RuntimeEnvironment.getApplication())
        assertNotNull(loader.diskCache!!.openSnapshot(url)?.also { it.close() })
        assertEquals("image_cache", loader.diskCache!!.directory.toFile().name)
        assertEquals(DataSource.MEMORY_CACHE, (load(url) as SuccessResult).dataSource)
    }
}
