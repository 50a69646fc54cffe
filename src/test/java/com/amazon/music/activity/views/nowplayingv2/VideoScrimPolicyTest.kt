/*
 * Checks the video scrim functions with no UI: videoScrimTransitionTargets turns the now playing
 * flags into targets, and videoScrimAlphas splits the target visibility alpha and full discovery
 * progress into the normal and full discovery scrim alphas. Each case chains the two calls exactly
 * as the helper does.
 */
package com.amazon.music.activity.views.nowplayingv2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The now playing screen's video scrims as NowPlayingV2View chains them: targets, then the split. */
class VideoScrimPolicyTest {

    /**
     * Fixes a playing video with no ad, no audio-video switch loading and the queue hidden, so
     * only the controls, full discovery and lyrics flags vary between cases.
     */
    private fun alphas(controlsVisible: Boolean, fullDiscovery: Boolean, lyrics: Boolean = false): VideoScrimAlphas {
        val targets = videoScrimTransitionTargets(
            isVideoPlaying = true,
            controlsVisible = controlsVisible,
            isAdPlayback = false,
            isVideoAd = false,
            isAudioVideoSwitchLoading = false,
            isLyricsVisible = lyrics,
            isQueueVisible = false,
            isFullVideoDiscovery = fullDiscovery,
        )
        return videoScrimAlphas(targets.visibilityAlpha, targets.fullDiscoveryProgress)
    }

    @Test
    fun controlsOverVideoShowTheNormalScrimAndFullDiscoveryHandsItToTheDiscoveryScrim() {
        // With controls shown, switching full discovery on moves the whole alpha of 1 from the
        // normal scrim to the discovery scrim, and the two scrims are never shown together.
        assertEquals(VideoScrimAlphas(normal = 1f, fullDiscovery = 0f), alphas(controlsVisible = true, fullDiscovery = false))
        assertEquals(VideoScrimAlphas(normal = 0f, fullDiscovery = 1f), alphas(controlsVisible = true, fullDiscovery = true))
    }

    @Test
    fun hiddenControlsOrLyricsShowNoScrim() {
        // Hidden controls zero both alphas even with full discovery on, and visible lyrics zero
        // both even while the controls are shown.
        assertEquals(VideoScrimAlphas(normal = 0f, fullDiscovery = 0f), alphas(controlsVisible = false, fullDiscovery = true))
        assertEquals(VideoScrimAlphas(normal = 0f, fullDiscovery = 0f), alphas(controlsVisible = true, fullDiscovery = false, lyrics = true))
    }
}
