package com.amazon.avod.media.ads.internal.pauseads.manager

/**
 * Enum Class for PauseAds Hide Reason
 */
enum class PauseAdsHideReason {
    /**
     * Each value names why a showing pause ad was dismissed.
     */
    SYSTEM_SCREENSAVER,
    CLIENT_UI_CONFLICT,
    CLIENT_PLAY,
    CLIENT_CLOSE
}
