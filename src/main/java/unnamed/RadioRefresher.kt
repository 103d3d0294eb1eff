/*
 * Case 0 fetches the track's stream; other caseIndex values report playback and return Unit.
 */
package unnamed

private class RadioRefresher(
  private val holder: RadioRefreshTarget,
  private val item: Track,
  private val caseIndex: Int,
) {
  suspend operator fun invoke(): Any? =
    when (caseIndex) {
      0 -> holder.repository.fetchStream(item.id)
      else -> {
        holder.repository.reportPlayback(item)
        Unit
      }
    }
}
