package com.amazon.video.sdk.download

import com.amazon.video.sdk.player.error.PlaybackError

/**
 * Events of a [DownloadedContent].
 */
sealed class DownloadedContentEvent {
    // The DownloadedContentState has changed
    data class DownloadedContentStateChange(val newState: DownloadedContentState) : DownloadedContentEvent()

    // The downloaded content has run into an error
    data class DownloadedContentError(val error: PlaybackError) : DownloadedContentEvent()

    // The license was refreshed
    data class DownloadLicenseRefresh(val licenseInformation: DownloadLicenseInformation) : DownloadedContentEvent()

    // The license refresh failed
    data class DownloadLicenseRefreshError(val error: PlaybackError) : DownloadedContentEvent()

    // The license was synced
    data class DownloadLicenseSync(val licenseInformation: DownloadLicenseInformation) : DownloadedContentEvent()

    // The license sync failed
    data class DownloadLicenseSyncError(val error: PlaybackError) : DownloadedContentEvent()

    // The license was released
    data class DownloadLicenseRelease(val licenseInformation: DownloadLicenseInformation) : DownloadedContentEvent()
}
