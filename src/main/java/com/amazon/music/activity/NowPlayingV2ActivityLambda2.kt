/*
 * Runs either an activity update task or, for any other classId, completes a fragment transition
 * effect on each operation it covers.
 */
package com.amazon.music.activity

import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager

// One class serves two lambdas; classId selects which body runs.
class NowPlayingV2ActivityLambda2(private val captured: Any, private val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> NowPlayingV2Activity.activityUpdateTask(captured as NowPlayingV2Activity)
            else -> {
                val effect = captured as DefaultSpecialEffectsController.TransitionEffect
                FragmentManager.isLoggingEnabled(2)
                // Completes the effect for every transition info's operation in list order, so an
                // empty list completes nothing.
                val iterator = effect.transitionInfos.iterator()
                while (iterator.hasNext()) {
                    iterator.next().operation.completeEffect(effect)
                }
            }
        }
    }
}
