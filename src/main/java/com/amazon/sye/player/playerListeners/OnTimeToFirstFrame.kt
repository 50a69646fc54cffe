package com.amazon.sye.player.playerListeners

/**
 * [OnTimeToFirstFrame] reports the time it took the player to reach the first frame.
 */
interface OnTimeToFirstFrame {
    /**
     * Reports the egress part and the total time to first frame, both in milliseconds.
     */
    fun onTimeToFirstFrame(egressTTFFMillis: Int, totalTTFFMillis: Int)
}
