package com.amazon.music.activity.views.chromev4

import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink

/**
 * Deferred action selected by [classId]: 0 runs a ChromeViewModel callback with a
 * string argument, any other id reports an initialized audio track to the
 * player's analytics collector.
 */
class ChromeViewModelRunnable(
    val classId: Int,
    val receiver: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (classId) {
            // Id 0 expects a ChromeViewModel receiver and a nullable String; any other receiver
            // type throws ClassCastException when run.
            0 -> ChromeViewModel.handleString(receiver as ChromeViewModel, argument as String?)
            else -> {
                val audioRendererEventDispatcher = receiver as AudioRendererEventListener.EventDispatcher
                val audioTrackConfig = argument as AudioSink.AudioTrackConfig?
                val listener = audioRendererEventDispatcher.listener
                val deviceDebugInfo = Util.DEVICE_DEBUG_INFO
                // The device debug info read above is never used; only the track config reaches
                // the analytics collector.
                listener.`this$0`.analyticsCollector.onAudioTrackInitialized(audioTrackConfig)
            }
        }
    }
}
