/*
 * Keeps volume and mute in volatile fields seeded from the player config, and sends the resulting
 * level to the prepared presentation's playback experience controller on the executor. A send
 * happens whenever either value changes or a presentation is prepared. After onTerminate or
 * onDestroy, changes are only stored until the next onPrepared applies them.
 */
package com.amazon.video.sdk.player

import android.view.ViewGroup
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.util.PlayerDLog
import java.util.concurrent.ExecutorService

/**
 * Holds a player's volume and mute setting, starting from the player's [AudioControlFeatureConfig],
 * and applies them to the presentation that plays.
 */
class AudioControlFeatureImpl(
    config: PlayerConfig,
    private val executor: ExecutorService
) : AudioControlFeature, PlaybackSessionLifecycle {

    @Volatile
    private var videoPresentation: VideoPresentation? = null

    /**
     * Clamped like the setter, so a configured 1.5 starts as 1.0 and -0.2 as 0.0.
     */
    @Volatile
    private var _volume: Float = (config.features?.audioControl?.volume ?: 1.0f).coerceIn(0f, 1f)

    @Volatile
    private var _muted: Boolean = config.features?.audioControl?.muted ?: false

    override var volume: Float
        get() = _volume
        set(value) {
            _volume = value.coerceIn(0f, 1f)
            apply()
        }

    override var muted: Boolean
        get() = _muted
        set(value) {
            _muted = value
            apply()
        }

    /**
     * The level is read on the calling thread before posting. Mute sends 0 but keeps _volume, so
     * unmuting restores a stored 0.6. Without a presentation, nothing is sent.
     */
    private fun apply() {
        val presentation = videoPresentation ?: return
        val level = if (_muted) 0f else _volume
        executor.execute {
            try {
                presentation.player.playbackExperienceController.scaleVolume(level)
            } catch (e: RuntimeException) {
                PlayerDLog.warnf("AudioControlFeature: volume not applied: %s", e.message)
            }
        }
    }

    override fun onPrepared(videoPresentation: VideoPresentation) {
        this.videoPresentation = videoPresentation
        apply()
    }

    override fun onParentViewChanged(parentView: ViewGroup) {}

    override fun onTerminate() {
        videoPresentation = null
    }

    override fun onDestroy() {
        videoPresentation = null
    }
}
