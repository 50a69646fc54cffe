/*
 * Reports an audio drop count as a dynamic metric by submitting a SetDynamicMetricAction to the
 * player.
 */
package player

class ReportAudioDropCounterFunction(
    private val playerHandle: SyePlayerImpl
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        // For example, 42 gives "ReportAudioDropCounter : 42".
        val message = "ReportAudioDropCounter : $p1"
        playerHandle.submitTask(SetDynamicMetricAction(playerHandle, p1, message))
    }
}
