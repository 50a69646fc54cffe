package com.amazon.video.sdk.download

import java.util.Date

/**
 * Read-only view of a downloaded title's license state and its expiry and viewing windows, as
 * reported to callers.
 */
interface DownloadLicenseInformation {
    val expiryDate: Date
    val viewingEndDate: Date
    val viewingTimeMillis: Long
    val isConsumedRental: Boolean
    val isPlayable: Boolean
    val expirable: Boolean
    val hasNonStartedLicenseClock: Boolean

    /**
     * The timestamp (in seconds) of the most recent license refresh.
     */
    val lastLicenseRefreshInSecs: Long?

    /**
     * License expiry time in millisecond, from epoch.
     */
    val licenseExpiryMillis: Long?
}
