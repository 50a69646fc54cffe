/*
 * Remembers the string form of the most recent playback quality level and writes it to the debug
 * log.
 */
package com.amazon.avod.content.qahook

import com.amazon.avod.content.smoothstream.manifest.QualityLevel
import com.amazon.avod.util.PlayerDLog

object PlaybackVideoQualityLogger {

    private lateinit var mVideoQuality: String

    /**
     * Throws UninitializedPropertyAccessException if read before the first onPlayback call.
     */
    fun getMVideoQuality(): String = mVideoQuality

    private fun setVideoQualityLevel(videoQuality : QualityLevel) {
        mVideoQuality = videoQuality.toString()
    }

    fun onPlayback(videoQuality: QualityLevel) {
        setVideoQualityLevel(videoQuality)
        PlayerDLog.logf("Video Quality data logged from qahook: %s", mVideoQuality)
    }
}
