/*
 * Runs one of two actions as a Runnable: classId 0 calls into PlayerVideoPresentationEventListener
 * with a PlayerImpl and the listener, and any other value reacts to an audio routing change.
 */
package com.amazon.video.sdk.player

import android.media.AudioDeviceInfo
import android.media.AudioRouting
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.video.`PlaybackVideoGraphWrapper$InputVideoSink$$ExternalSyntheticLambda2`

class PlayerVideoPresentationEventListenerLambda1(val classId: Int, val target: Any, val argument: Any) : Runnable {
    override fun run() {
        when(classId) {
            0 -> PlayerImpl.PlayerVideoPresentationEventListener.`$r8$lambda$38kK8tCY65jtleTLHJJrv68c4Lw`(target as PlayerImpl, argument as PlayerImpl.PlayerVideoPresentationEventListener)
            else -> {
                val onRoutingChangedListener = target as AudioTrackAudioOutput.OnRoutingChangedListenerApi24
                // routedDevice can be null when no output device is routed, and in that case
                // nothing is posted.
                val audioDeviceInfo: AudioDeviceInfo? = (argument as AudioRouting).routedDevice
                if (audioDeviceInfo != null) {
                    // Posts the work to the listener's playback thread handler, so the follow-up
                    // runs on that thread and not on the thread that reported the route change.
                    onRoutingChangedListener.playbackThreadHandler.post(`PlaybackVideoGraphWrapper$InputVideoSink$$ExternalSyntheticLambda2`(1, onRoutingChangedListener, audioDeviceInfo))
                }
            }
        }
    }
}
