/*
 * Picks one of owner.contentGate's calls by id; any id other than 0 or 1 runs load1.
 */
package unnamed

class SectionLoadJob(private val owner: NetworkModule, private val id: Int) {
    suspend fun run(): Any? = when (id) {
        0 -> owner.contentGate.load()
        1 -> { owner.contentGate.refresh(); Unit }
        else -> owner.contentGate.load1()
    }
}
