package unnamed

import com.elbevex.app.ElbevexApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The radio repository of the app's container: its memory cache, and the comments it reads, against the backend stand-in. */
class RadioRepositoryTest : StandInAppTest() {
    private val repository get() = (RuntimeEnvironment.getApplication() as ElbevexApp).container.radioRepository

    @Test
    fun peopleOfAKindAreFetchedOnceUntilARefresh() = runBlocking {
        val first = repository.fetchPeople(type = "SOKHANRAN")
        assertSame(first, repository.fetchPeople(type = "SOKHANRAN"))
        assertNotSame(first, repository.fetchPeople(type = "SOKHANRAN", forceRefresh = true))
    }

    @Test
    fun mediaCommentsComeWithTheirRepliesAndCountAsApprovedWhenNotSaidOtherwise() = runBlocking {
        val first = repository.api.getMediaComments("a1", "radio")[0]
        assertEquals("Beautiful voice", first.text)
        assertEquals("Thank you", first.replies[0].text)
        assertTrue(first.isApproved())
    }
}
