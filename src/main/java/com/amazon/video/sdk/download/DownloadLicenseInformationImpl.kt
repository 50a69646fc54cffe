/*
 * Adapts the stored DRM rights of one title to the download license information interface. The
 * constructor fixes the viewing end date once, based on the license type. Most other properties
 * read the stored rights again on each access.
 */
package com.amazon.video.sdk.download

import com.amazon.avod.drm.db.DrmStoredRights
import com.amazon.avod.util.PlayerDLog
import java.util.Date
import java.util.concurrent.TimeUnit

internal class DownloadLicenseInformationImpl(val drmStoredRights: DrmStoredRights,
                                              val titleId: String,
                                              val lastLicenseRefreshSecs: Long? = null) : DownloadLicenseInformation {
    /**
     * Placeholder only: every init branch that does not throw replaces it.
     */
    private var currentViewingEndDate: Date = Date()

    init {
        when (drmStoredRights.licenseType) {
            DrmStoredRights.LicenseType.ETERNAL -> {
                // A date at Long.MAX_VALUE means viewing never ends.
                currentViewingEndDate = Date(Long.MAX_VALUE)
            }
            DrmStoredRights.LicenseType.FIXED_PERIOD -> {
                // Stored expiry is in seconds since epoch, so it is converted to milliseconds for
                // Date.
                val downloadExpireTimeMillis = TimeUnit.SECONDS.toMillis(drmStoredRights.expiryTimeInSeconds)
                currentViewingEndDate = Date(downloadExpireTimeMillis)
            }
            DrmStoredRights.LicenseType.EXPIRES_AFTER_FIRST_USE -> {
                val fixedExpireEndTimeMillis = TimeUnit.SECONDS.toMillis(drmStoredRights.expiryTimeInSeconds)
                // The viewing window is counted from construction time.
                val playbackSessionEndTimeMillis = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(drmStoredRights.viewingHours)
                // The earlier limit wins: with expiry 10 hours away and 48 viewing hours, the end
                // is at expiry; with 2 viewing hours, it is now plus 2 hours.
                val expiryTimeMillis = Math.min(fixedExpireEndTimeMillis, playbackSessionEndTimeMillis)
                currentViewingEndDate = Date(expiryTimeMillis)
            }
            DrmStoredRights.LicenseType.MISSING -> {
                PlayerDLog.errorf("DownloadedContentImpl received MISSING license for %s", titleId)
                // Long.MIN_VALUE puts the end date far in the past.
                currentViewingEndDate = Date(Long.MIN_VALUE)
            }
            else -> {
                // Any other license type makes construction fail.
                throw IllegalArgumentException(String.format("DownloadedContentImpl received " +
                        "license in unexpected state %s for %s", drmStoredRights.licenseType,
                        titleId))
            }
        }
    }

    override val lastLicenseRefreshInSecs: Long?
        get() = lastLicenseRefreshSecs

    override val expirable: Boolean
        get() = drmStoredRights.isExpirable

    override val expiryDate: Date
        get() = viewingEndDate

    override val hasNonStartedLicenseClock: Boolean
        get() = (drmStoredRights.licenseType == DrmStoredRights.LicenseType.EXPIRES_AFTER_FIRST_USE &&
                !drmStoredRights.isExpired)

    override val licenseExpiryMillis: Long?
        get() {
            // An expiry of -1 seconds is treated like missing rights and yields null.
            if (drmStoredRights.isMissing() || drmStoredRights.expiryTimeInSeconds == -1L) {
                return null
            }
            if (!drmStoredRights.isExpirable) {
                return null
            }
            return TimeUnit.SECONDS.toMillis(drmStoredRights.expiryTimeInSeconds)
        }

    override val viewingEndDate: Date
        get() = currentViewingEndDate

    /**
     * Converts viewing hours to milliseconds, for example 48 hours becomes 172,800,000.
     */
    override val viewingTimeMillis: Long
        get() = TimeUnit.HOURS.toMillis(drmStoredRights.getViewingHours())

    override val isConsumedRental: Boolean
        get() = drmStoredRights.licenseType == DrmStoredRights.LicenseType.FIXED_PERIOD

    override val isPlayable: Boolean
        get() = drmStoredRights.isPlayable
}
