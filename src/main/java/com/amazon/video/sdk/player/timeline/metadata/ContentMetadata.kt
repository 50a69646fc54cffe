package com.amazon.video.sdk.player.timeline.metadata

import com.amazon.avod.ads.api.Extension
import com.amazon.avod.xray.XRayFragmentBase

/**
 * The class is sealed, so the three subclasses below are the only kinds of metadata, and a when
 * over them needs no else branch. AdMetadata() with no arguments shows a countdown timer, has no
 * skip offset (skipping not allowed), no click-through, no extensions, and starts at offset 0 ms.
 * SlateModel always has a url, while fallbackUrl may be null.
 */
sealed class ContentMetadata {
    /**
     * Feature specific metadata
     *
     * @param timecodeEvents A list of timecodeEvents from the feature period.
     * @param xrayMetadata X-Ray metadata for the feature period.
     * @param multiviewMetadata Multiview metadata for the feature period.
     * @param isLiveLinear Is live linear
     * @param sessionId Session id, if any
     */
    data class FeatureMetadata(
        val timecodeEvents: List<TimecodeEvent>,
        val xrayMetadata: XRayFragmentBase?,
        val multiviewMetadata: MultiviewMetadataModel?,
        val isLiveLinear: Boolean,
        val sessionId: String?
    ) : ContentMetadata()

    /**
     * Ad specific metadata.
     *
     * @param showCountdownTimer Whether the countdown timer is shown.
     * @param skipOffset  The time (in milliseconds) from when this ad is displayed to when the skip button is displayed. Skipping is not allowed if null.
     * @param showSkipCountdownTimer Whether the skip countdown timer is shown.
     * @param clickThroughUri The end point URL to load if not null
     * @param extensions Ad extensions of the period.
     * @param offsetInMs Offset from beginning of the ad period.
     */
    data class AdMetadata(
        val showCountdownTimer: Boolean = true,
        val skipOffset: Long? = null,
        val showSkipCountdownTimer: Boolean? = null,
        val clickThroughUri: String? = null,
        val extensions: List<Extension> = ArrayList(),
        val offsetInMs: Long = 0L
    ) : ContentMetadata()

    /**
     * Slate metadata
     *
     * @param url Slate URL to be loaded
     * @param fallbackUrl Slate URL for fallback
     */
    data class SlateModel(
        val url: String,
        val fallbackUrl: String?
    ) : ContentMetadata()
}
