/*
 * Seeks the prepared video player to a manifest position that a QA intent passes as a string
 * extra. prepare stores the player through a weak reference. handleIntent therefore does nothing
 * if prepare was never called or the player has been garbage collected.
 */
package com.amazon.avod.qahooks

import android.content.Intent
import android.text.TextUtils
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.playback.player.actions.SeekAction
import com.amazon.avod.util.PlayerDLog
import java.lang.ref.WeakReference

object QASeekFeature : QATestFeature {

    private const val POSITION_KEY = "position"

    private var videoPlayerReference = WeakReference<VideoPlayer>(null)

    override fun handleIntent(intent: Intent) {
        val seekPosition = intent.getStringExtra(POSITION_KEY)
        
        PlayerDLog.logf("Received seek intent: %s, with seekPosition: %s", intent.action, seekPosition)

        val videoPlayer = videoPlayerReference.get()
        // The extra must be all digits, so values such as "-5" or "1.5" are logged but no seek
        // happens.
        if (videoPlayer != null &&
            seekPosition != null &&
            TextUtils.isDigitsOnly(seekPosition)) {
            videoPlayer.seekToManifestPosition(seekPosition.toLong(), SeekAction.SeekCause.MANUAL)
            // Reads the player's positions right after the seek call, both relative and absolute.
            PlayerDLog.logf("Performed seek intent to relativePosition: %s, whose absolutePosition: %s",
                videoPlayer.currentPosition, videoPlayer.currentAbsolutePosition)
        }
    }

    fun prepare(videoPlayer: VideoPlayer) {
        videoPlayerReference = WeakReference<VideoPlayer>(videoPlayer)
    }
}
