/*
 * Stateless function object that forwards the total and after-buffering time-to-first-frame
 * values, in milliseconds, unchanged and in that order to the given listener.
 */
package player

import com.amazon.sye.player.playerListeners.OnTimeToFirstFrame

internal object OnTimeToFirstFrameFunction : (OnTimeToFirstFrame, Int, Int) -> Unit {
    override fun invoke(
        onTimeToFirstFrame: OnTimeToFirstFrame,
        totalTimeInMs: Int,
        timeAfterBufferingInMs: Int
    ) = onTimeToFirstFrame.onTimeToFirstFrame(
        totalTimeInMs,
        timeAfterBufferingInMs
    )
}
