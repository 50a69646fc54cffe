package com.amazon.music.overlays.alexahints

import Remote.AlexaHintsTemplateInterface.v1_0.AlexaHintsTemplate

interface HintOverlayUIProvider {
    /**
     * Shows a hint overlay with the specified parameters
     */
    fun showHint(
        hintHeader: String,
        hintPrefix: String,
        hint: AlexaHintsTemplate.Hint,
        durationMs: Long = 10000L,
        isNowPlayingScreen: Boolean,
        onTimeout: (() -> Unit)? = null,
    )

    /**
     * Cancels and dismisses the currently active hint overlay
     */
    fun hideHint()

    /**
     * Checks if an overlay is currently visible
     */
    fun isHintVisible(): Boolean
}
