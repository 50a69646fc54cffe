/*
 * Fetches the audio tracks through a submitted GetAvailableAudioTracksTask and waits for it,
 * turning a null result into an empty list.
 */
package player

class AvailableAudioTracksProperty(
    private val playerHandle: SyePlayerImpl
) : () -> List<*> {
    override fun invoke(): List<*> {
        return playerHandle.submitAndAwait(
            GetAvailableAudioTracksTask(playerHandle)
        ) as List<*>? ?: emptyList<Unit>()
    }
}
