package com.amazon.avod.playback

/**
 * Enum class for the corresponding errors for pause ad interactions.
 */
enum class PauseAdsErrorCodes constructor(
    val errorCode: String,
    val errorMessage: String,
) {
    /**
     * This will flag a general error that could happen in runtime when the error event gets triggered
     */
    PAUSE_ADS_ERROR_CODE("PAUSE_ADS_1001", "GENERIC_ERROR_CODE")
}
