/*
 * Lists player capabilities, each paired with a private string label.
 */
package com.amazon.video.sdk.player.reporting.interaction

enum class PlayerCapability(private val value: String) {
    MultiTrackAudio("MultiTrackAudio"),
    TimedText("TimedText"),
    TrickPlay("TrickPlay"),
    /**
     * Every label matches its constant's name except this one, whose label is X-Ray.
     */
    XRay("X-Ray"),

    InPlaybackOverlays("InPlaybackOverlays"),

    DialogBoost("DialogBoost"),

    NextUp("NextUp"),

    MultiTitleNextUp("MultiTitleNextUp"),

    InPlaybackCarousel("InPlaybackCarousel"),

    Timeshifting("Timeshifting"),

    AISR("AISR"),
    TimeHop("TimeHop"),
    Multiview("Multiview");
}
