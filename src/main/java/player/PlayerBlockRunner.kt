package player

internal class PlayerBlockRunner(
    private val playerHandle: SyePlayerImpl
) : (() -> Unit) -> Unit {
    /**
     * Blocks the caller until the player runs the block.
     */
    override fun invoke(p1: () -> Unit) {
        playerHandle.submitAndAwait(ReportPositionAction(playerHandle, p1))
    }
}
