package com.amazon.video.sdk.player

/**
 * @property RapidRecap Experience supports an optimized reduced duration video
 * @property Autoplay Experience helps determine if a variant supports Autoplay
 * @property DisableHDR Experience with HDR disabled
 * @property Multiview Experience that allows support for multiple stream playback.
 * @property QuickClip Experience identifies media containing short video clips.
 */
enum class PlaybackExperience {
    RapidRecap,
    Autoplay,
    DisableHDR,
    Multiview,
    QuickClip;
    companion object {
        /**
         * The match is exact and case-sensitive on the constant name; "autoplay" or an empty
         * string returns null rather than throwing, unlike valueOf.
         */
        fun fromString(playbackExperienceString: String): PlaybackExperience? {
            PlaybackExperience.values().forEach {
                if(it.name == playbackExperienceString) {
                    return it
                }
            }
            return null
        }
    }
}
