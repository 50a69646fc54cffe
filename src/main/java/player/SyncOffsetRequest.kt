package player

import com.amazon.sye.`Player$SynchronizeRequest`
import com.amazon.sye.player.ISyePlayerSynchronizationCallback

/**
 * The synchronize request [SynchronizeTask] hands to the native player of [player]: the offset the
 * native player computes is passed on to [callback].
 */
class SyncOffsetRequest(
    val player: SyePlayerImpl,
    private val callback: ISyePlayerSynchronizationCallback,
) : `Player$SynchronizeRequest`() {
    /**
     * Runs on the calling native thread; the millisecond delta reaches the callback unchanged and
     * is not posted anywhere.
     */
    override fun synchronize(deltaMillis: Long) {
        callback.onOffset(deltaMillis)
    }
}
