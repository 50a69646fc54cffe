package com.amazon.avod.media.ads.internal.pauseads.manager

/**
 * Enum class for PauseAds player responses
 */
internal enum class PauseAdsPlayerResponses {
    /**
     * Only this value means a request was actually made; the others name skip reasons.
     */
    REQUEST_SENT_TO_REGOLITH,
    PRELOAD_NOT_ENABLED,
    CONTINUE_ITERATION_IS_FALSE,
    MIN_DURATION_BETWEEN_FETCH_NOT_ELAPSED,
    ITERATE_ON_NOT_SATISFIED
}
