/*
 * Runs one of two zero-argument actions as a Runnable: classId 0 calls into PlayerImpl, and any
 * other value calls into MiniPlayer.
 */
package com.amazon.video.sdk.player

import com.amazon.music.activity.views.chromev4.MiniPlayer

class PlayerImplLambda0(val target: Any, val classId: Int) : Runnable {
    override fun run() {
        when(classId) {
            0 -> PlayerImpl.`$r8$lambda$FOb_XD3TLTdo_Iy9Pi_gkABh_wc`(target as PlayerImpl)
            else -> MiniPlayer.`$r8$lambda$FemJykODwiNH_SuyzIQbqWm2Tn0`(target as MiniPlayer)
        }
    }
}
