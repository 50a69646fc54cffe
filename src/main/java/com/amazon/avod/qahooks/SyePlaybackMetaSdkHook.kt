package com.amazon.avod.qahooks

import android.annotation.SuppressLint
import com.amazon.avod.playback.IllegalPlayerStateException
import com.amazon.avod.playback.sye.SyeVideoPlayer
import com.amazon.sye.PlayerState

/**
 * These fields hold the player strongly, so they must be set back to null when playback ends or
 * the player leaks.
 */
@SuppressLint("StaticFieldLeak")
object SyePlaybackMetaSdkHook {
    
    var syePlayerReference: SyeVideoPlayer? = null
    
    var syePlaybackState: PlayerState? = null
    
    //Pause the playback
    fun pausePlayback(): Unit? {
        return syePlayerReference?.pause()
    }
    
    //Resume the playback
    fun resumePlayback(): Unit? {
        return syePlayerReference?.start()
    }
    
    //Get the current play head position of SYE Player in EPOCH
    fun getCurrentPlayHeadPosition(): Long? {
        return syePlayerReference?.currentPositionUTC
    }
    
    //Determines if the playback for this SYE player has been started
    fun hasPlaybackStarted(): Boolean? {
        // Null when no state was ever stored, not false.
        return syePlaybackState?.let { it == PlayerState.kPlaying }
    }
    
    //Determines if the playback is in a paused state
    fun isPlaybackPaused(): Boolean? {
        // kStopped is read as paused, so a stopped player also reports paused.
        return syePlaybackState?.let { it == PlayerState.kStopped }
    }
    
    //To check if HDR video is playing
    @Throws(IllegalPlayerStateException::class)
    fun isHDREnabled(): Boolean? {
        val playerController = syePlayerReference?.playbackExperienceController
        return playerController?.videoConfig?.isHdrEnabled
    }
    
    //To check if live look back is enabled
    @Throws(IllegalPlayerStateException::class)
    fun isLiveLookbackEnabled(): Boolean {
        val playerController = syePlayerReference?.playbackExperienceController
        // Reports false when there is no player or no policy.
        return playerController?.timeShiftPolicy?.isSeekBackwardEnabled ?: false
    }
    
    //To get the current audio track language of the playback
    fun getCurrentAudioLanguage(): String? {
        val playerController = syePlayerReference?.playbackExperienceController
        return playerController?.currentAudioLanguage?.get()
    }
    
    //Seek forward or backward by the given number of seconds from the current position
    fun seekTo(seekTimeInSec: Long, isForwardSeek: Boolean) {
        // Positions are in epoch millis, so seconds are scaled by 1000, e.g. 10 seconds back from
        // 1000000 goes to 990000.
        val currentPositionInEpoch = getCurrentPlayHeadPosition()
        var seekPositionInEpoch: Long
        if (currentPositionInEpoch != null) {
            if (isForwardSeek) {
                seekPositionInEpoch = currentPositionInEpoch + seekTimeInSec * 1000
            } else {
                seekPositionInEpoch = currentPositionInEpoch - seekTimeInSec * 1000
            }
            // Does nothing when no position is known; the target is not clamped to the playable
            // range.
            syePlayerReference?.seekToUTC(seekPositionInEpoch)
        }
    }
    
    @JvmOverloads
    fun isPlaybackInProgress(timeoutSeconds: Int = 60): Boolean {
        val startTime = System.currentTimeMillis()
        val timeoutMillis = timeoutSeconds * 1000L // convert seconds to ms

        while (System.currentTimeMillis() - startTime < timeoutMillis) {
            try {
                // Maps the stored enum back through its name, which turns any value that fails to
                // convert into null and keeps waiting.
                val state = syePlaybackState?.let { enumVal ->
                    // Library enum safe conversion
                    runCatching { PlayerState.valueOf(enumVal.name) }.getOrNull()
                }
                when (state) {
                    PlayerState.kLoading -> {
                        Thread.sleep(100)
                        continue
                    }

                    PlayerState.kPlaying -> {
                        return true
                    }

                    // kAIS throws an error, not an Exception, so the catch below does not turn it
                    // into false.
                    PlayerState.kAIS -> throw NotImplementedError()
                    PlayerState.kError,
                    PlayerState.kStalled,
                    PlayerState.kStopped -> {
                        return false
                    }

                    null -> {
                        Thread.sleep(100)
                        continue
                    }
                }
            } catch (e: Exception) {
                // fallback on any error
                return false
            }
        }
        // timeout reached
        return false
    }
    
    
}
