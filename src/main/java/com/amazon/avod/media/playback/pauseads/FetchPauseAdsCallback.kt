package com.amazon.avod.media.playback.pauseads

/** Callback for FetchPauseAds API.
 * 
 * Modules who are interested in listening to the result should implement this callback.
 */
interface FetchPauseAdsCallback {
    /**
     * Callback to return a successful PauseAds API response.
     */
    fun onFetchPauseAdsSuccess(data: PauseAdsData)

    /**
     * Callback to return API call failures.
     */
    fun onFetchPauseAdsFailure(reason: PauseAdsFailureType)
}
