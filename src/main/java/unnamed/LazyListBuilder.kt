package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A person page rail's items: one card per entry of the list that [id] picks from the person state
 * (0 assemblies, 1 popular videos, 2 albums, 3 videos, 4 audios, 5 popular audios, else featured);
 * a click hands the entry's id (a track's id, an album's or assembly's display id) to [onClick], which opens its page.
 */
class LazyListBuilder(private val id: Int, private val onClick: UnaryFunction, private val state: State<*>) : UnaryFunction {
    override fun invoke(p0: Any?): Any? {
        val scope = p0 as LazyListScope
        val person = state.value as PersonUiState
        val list: List<*> = when (id) {
            0 -> person.assemblies
            1 -> person.popularVideos
            2 -> person.albums
            3 -> person.videos
            4 -> person.audios
            5 -> person.popularAudios
            else -> person.featured
        }
        scope.items(list.size) { i ->
            val entry = list[i]
            Box(Modifier.width(if (id == 1 || id == 3) 220.dp else 150.dp)) {
                when (entry) {
                    is Assembly -> ListAssemblyCard(entry) { onClick(entry.displayId) }
                    is Album -> ListAudiobookCard(entry) { onClick(entry.displayId) }
                    is Track -> if (id == 1 || id == 3) PersonVideoGridCard(entry) { onClick(entry.id) }
                        else PersonAudioGridCard(entry) { onClick(entry.id) }
                }
            }
        }
        return Unit
    }
}
