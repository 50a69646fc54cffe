package com.amazon.avod.media.ads.internal.pauseads.manager

/**
 * Enum class for PauseAds Current State
 */
internal enum class PauseAdsCurrentState {
    /**
     * Initial state of PauseAdsStateHolder before any ad is shown.
     */
    PAUSE_ADS_NOT_SHOWING,
    PAUSE_ADS_SHOWING
}
