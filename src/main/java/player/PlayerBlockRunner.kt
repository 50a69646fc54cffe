/*
 * Wraps the given block in a ReportPositionAction and runs it as a Callable on the player. The
 * call waits for it to finish and ignores its null result.
 */
package player

import java.util.concurrent.Executors

internal class PlayerBlockRunner(
    private val playerHandle: SyePlayerImpl
) : (() -> Unit) -> Unit {
    override fun invoke(p1: () -> Unit) {
        val action = ReportPositionAction(playerHandle, p1)
        playerHandle.submitAndAwait(Executors.callable(action), action.taskName)
    }
}
