package player

import com.amazon.sye.Player

class ReportErrorFunction(
    private val playerHandle: SyePlayerImpl
) : (Player.ErrorReport, String) -> Unit {
    /**
     * Delegates reporting to the player, passing report and message unchanged.
     */
    override fun invoke(p1: Player.ErrorReport, p2: String) {
        playerHandle.reportError(p1, p2)
    }
}
