package com.amazon.avod.media.framework.platform.multiplayer

import com.amazon.avod.media.playback.ContentType
import com.amazon.video.sdk.player.PlaybackExperience

object MultiPlayerUtils {
    /**
     * Checks if a request will be DRM protected
     * Does not include server entitlement check
     */
    fun requiresHardwareDrm(contentType: ContentType, playbackExperiences: List<PlaybackExperience>): Boolean {
        // Autoplay trailers, multiview live streams and every QuickClip request are treated as not
        // needing hardware DRM; everything else does.
        return !((playbackExperiences.contains(PlaybackExperience.Autoplay) && contentType == ContentType.Trailer) ||
                (playbackExperiences.contains(PlaybackExperience.Multiview) && contentType == ContentType.LiveStreaming) ||
                playbackExperiences.contains(PlaybackExperience.QuickClip)
                )
    }
}
