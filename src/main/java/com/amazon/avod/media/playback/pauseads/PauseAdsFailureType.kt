package com.amazon.avod.media.playback.pauseads

/** Failure cases of FetchPauseAds API call.
 * @property SERVER_NETWORK_ERROR Network errors occurring while calling vesta endpoint
 * @property SERVER_UNKNOWN_ERROR Unknown exception caught while calling vesta endpoint
 * @property PLAYER_PAUSE_ADS_OBJECT_IS_NULL Issue in code updating PauseAdsResponseHandler object(s)
 * @property PLAYER_MALFORMED_SERVER_URL Malformed endpoint
 * @property PLAYER_MIN_DURATION_BETWEEN_FETCH_NOT_ELAPSED Min duration between 2 consecutive fetches is not met
 * @property PLAYER_PARSING_ERROR PauseAdsData parsing error
 * @property PLAYER_CANNOT_CONTINUE_ITERATION Cannot continue ElementStringIteration operation
 * @property PLAYER_CANNOT_PREFETCH_ON_UNSUPPORTED_CONTENT_TYPE Prefetch is not supported for the current play session
 * @property PLAYER_UNKNOWN_ERROR Unknown exception caught in PA Module
 * @property SERVICE_RESPONSE_NULL Response returned from service layer is null
 * @property SERVICE_RESPONSE_EMPTY_PAUSE_ADS Empty PauseAds object returned from service layer
 */
enum class PauseAdsFailureType {
    /**
     * SERVER_ values cover failures while calling the endpoint, PLAYER_ values failures inside the
     * player module, SERVICE_ values problems with the returned response.
     */
    SERVER_NETWORK_ERROR,
    SERVER_UNKNOWN_ERROR,
    PLAYER_PAUSE_ADS_OBJECT_IS_NULL,
    PLAYER_MALFORMED_SERVER_URL,
    /**
     * Reported when a fetch is requested before minDurationBetweenFetch has passed since the
     * previous one.
     */
    PLAYER_MIN_DURATION_BETWEEN_FETCH_NOT_ELAPSED,
    PLAYER_PARSING_ERROR,
    PLAYER_CANNOT_CONTINUE_ITERATION,
    PLAYER_CANNOT_PREFETCH_ON_UNSUPPORTED_CONTENT_TYPE,
    PLAYER_UNKNOWN_ERROR,
    SERVICE_RESPONSE_NULL,
    /**
     * Distinct from SERVICE_RESPONSE_NULL: a response arrived but held no pause ads.
     */
    SERVICE_RESPONSE_EMPTY_PAUSE_ADS,
}
