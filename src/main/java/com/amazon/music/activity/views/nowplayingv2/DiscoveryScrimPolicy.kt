/*
 * Pure functions that turn screen flags into scrim and row-alpha decisions for the discovery view.
 * discoveryScrimMode and discoveryRowAlphaMode pick modes, and videoScrimTransitionTargets returns
 * 0-or-1 targets for visibility and full-discovery progress. videoScrimAlphas splits those values
 * between the normal and full-discovery scrims. No state is kept, so calls can come in any order.
 */
package com.amazon.music.activity.views.nowplayingv2

internal const val VIDEO_SCRIM_CROSSFADE_DURATION_MS = 500

internal val NORMAL_VIDEO_NPS_SCRIM_SPEC = VideoScrimSpec(
    veilAlpha = 0.2f,
    gradientStops = listOf(
        DiscoveryBlackGradientStop(offset = 0f, alpha = 0f),
        DiscoveryBlackGradientStop(offset = 1f, alpha = 0.8f),
    ),
)

/**
 * Adds a middle stop to the two-stop spec above and ends darker, at 0.9 instead of 0.8.
 */
internal val FULL_VIDEO_DISCOVERY_SCRIM_SPEC = VideoScrimSpec(
    veilAlpha = 0.2f,
    gradientStops = listOf(
        DiscoveryBlackGradientStop(offset = 0f, alpha = 0f),
        DiscoveryBlackGradientStop(offset = 0.37981f, alpha = 0.45f),
        DiscoveryBlackGradientStop(offset = 1f, alpha = 0.9f),
    ),
)

internal fun discoveryRowAlphaMode(
    isFullVideoDiscovery: Boolean,
): DiscoveryRowAlphaMode {
    return if (isFullVideoDiscovery) {
        DiscoveryRowAlphaMode.OVERFLOW_SAFE_MODULATED
    } else {
        DiscoveryRowAlphaMode.LEGACY_BOUNDED
    }
}

internal fun discoveryScrimMode(
    isFullVideoDiscovery: Boolean,
    hasHeaderData: Boolean,
): DiscoveryScrimMode {
    return when {
        // Order matters: full-video discovery wins even when header data exists, so both flags
        // true gives FULL_VIDEO.
        isFullVideoDiscovery -> DiscoveryScrimMode.FULL_VIDEO
        hasHeaderData -> DiscoveryScrimMode.HEADER
        else -> DiscoveryScrimMode.NONE
    }
}

internal fun discoveryScrimTargetAlpha(
    isExpanded: Boolean,
): Float = if (isExpanded) 1f else 0f

/**
 * Splits one visibility alpha between the two scrims; both inputs are clamped to 0..1 first, so
 * the two outputs always sum to the clamped visibility. Example: visibility 0.8, progress 0.25
 * gives normal 0.6 and fullDiscovery 0.2.
 */
internal fun videoScrimAlphas(
    visibilityAlpha: Float,
    fullDiscoveryProgress: Float,
): VideoScrimAlphas {
    // Clamping first keeps out-of-range inputs from giving negative or above-1 alphas.
    val clampedVisibility = visibilityAlpha.coerceIn(0f, 1f)
    val clampedFullDiscovery = fullDiscoveryProgress.coerceIn(0f, 1f)
    return VideoScrimAlphas(
        normal = clampedVisibility * (1f - clampedFullDiscovery),
        fullDiscovery = clampedVisibility * clampedFullDiscovery,
    )
}

internal fun videoScrimTransitionTargets(
    isVideoPlaying: Boolean,
    controlsVisible: Boolean,
    isAdPlayback: Boolean,
    isVideoAd: Boolean,
    isAudioVideoSwitchLoading: Boolean,
    isLyricsVisible: Boolean,
    isQueueVisible: Boolean,
    isFullVideoDiscovery: Boolean,
): VideoScrimTransitionTargets {
    // Any single blocker (no video, hidden controls, ad, video ad, switch loading, lyrics or
    // queue) drops the standard target to 0.
    val standardTargetAlpha = if (
        isVideoPlaying &&
        controlsVisible &&
        !isAdPlayback &&
        !isVideoAd &&
        !isAudioVideoSwitchLoading &&
        !isLyricsVisible &&
        !isQueueVisible
    ) 1f else 0f
    // Set apart from the standard conditions, so this can be 1 while visibility is 0, and
    // videoScrimAlphas then gives 0 for both scrims.
    val fullDiscoveryTargetAlpha = if (isFullVideoDiscovery) 1f else 0f
    return VideoScrimTransitionTargets(
        visibilityAlpha = standardTargetAlpha,
        fullDiscoveryProgress = fullDiscoveryTargetAlpha,
    )
}
