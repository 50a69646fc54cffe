/*
 * Runs one of three one-argument actions as a Runnable. classId picks the branch, and target and
 * argument are cast to the types that branch needs: 0 applies a ZoomLevel to PlayerImpl, 1 hands
 * CodecParameters to the audio listener manager, and any other value sends AdFeedbackMetrics and a
 * MetricParameter to AdFeedbackReporter.
 */
package com.amazon.video.sdk.player

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.ExoPlayerImpl
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import com.amazon.avod.media.ads.internal.adfeedbackreporting.AdFeedbackMetrics
import com.amazon.avod.media.ads.internal.adfeedbackreporting.AdFeedbackReporter
import com.amazon.avod.metrics.pmet.MetricParameter
import com.amazon.video.sdk.capabilities.ZoomLevel

class PlayerImplLambda2(val classId: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when(classId) {
            0 -> PlayerImpl.`$r8$lambda$mEH6KvunAohIZ3eneStRig4_2O4`(target as PlayerImpl, argument as ZoomLevel)
            1 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher
                val parameters = argument as CodecParameters
                // The audio listener manager is reached through the dispatcher's listener and its
                // enclosing player. A target or argument of the wrong type throws
                // ClassCastException here.
                val listener = dispatcher.listener
                val deviceDebugInfo = Util.DEVICE_DEBUG_INFO
                ExoPlayerImpl.CodecParameterListenerManager.`_access$2000`(listener.`this$0`.audioListenerManager, parameters)
            }
            else -> AdFeedbackReporter.`$r8$lambda$2Ud4hwjPYccdFRWBZ5foXce_iKQ`(target as AdFeedbackMetrics, argument as MetricParameter)
        }
    }
}
