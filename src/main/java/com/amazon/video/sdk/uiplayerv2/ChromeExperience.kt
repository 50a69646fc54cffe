package com.amazon.video.sdk.uiplayerv2

/**
 * ChromeExperience
 *
 * Consumers can choose from seven possible chrome experiences for our UiPlayerV2:
 * STANDARD: Default
 * NONE: Transparent chrome; able to show dev-defined chrome elements
 * MINI: Optimized for Mini Player
 * MULTI_WINDOW: Optimized multi-window experience
 * MULTIVIEW: Optimized multiview experience
 * AUX_CONTENT: Optimized auxiliary content experience
 * NO_PLAYER: Stops playback but keeps modal open with a spinner, allowing recovery without closing UI
 */
enum class ChromeExperience {
    /**
     * STANDARD is the default in ChromeConfig, so players built without a chrome config use this
     * experience.
     */
    STANDARD,
    NONE,
    MINI,
    MULTI_WINDOW,
    MULTIVIEW,
    AUX_CONTENT,
    /**
     * NO_PLAYER keeps the modal open while playback is stopped.
     */
    NO_PLAYER
}
