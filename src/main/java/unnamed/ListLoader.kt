/*
 * Loads 60 albums when caseId is 0, or 40 assemblies otherwise, from service.repository, and
 * returns an empty list when either call throws.
 */
package unnamed

class ListLoader(private val caseId: Int, private val service: ContentViewModel) {

    suspend fun load(): List<*> {
        return try {
            if (caseId == 0) {
                service.repository.fetchAlbums(60)
            } else {
                service.repository.fetchAssemblies(40)
            }
        } catch (e: Throwable) {
            emptyList<Any>()
        }
    }
}
