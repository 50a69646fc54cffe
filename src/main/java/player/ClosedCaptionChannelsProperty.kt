/*
 * Fetches the closed caption channels by submitting a task and awaiting it, turning a null result
 * into an empty set.
 */
package player

class ClosedCaptionChannelsProperty(
    private val playerHandle: SyePlayerImpl
) : () -> Set<*> {
    override fun invoke(): Set<*> {
        return playerHandle.submitAndAwait(
            GetAvailableClosedCaptionsChannelsTask(playerHandle)
        ) as Set<*>? ?: emptySet<Unit>()
    }
}
