package com.amazon.video.sdk.download

import com.amazon.video.sdk.player.error.PlaybackError

/**
 * Events delivered to listeners registered through the on, once and off methods of
 * DownloadOperation.
 */
sealed class DownloadOperationEvent {
    // Indicates the DownloadOperationState has changed
    data class DownloadOperationStateChange(val newState: DownloadOperationState)
        : DownloadOperationEvent()

    // Indicates the percent progress
    data class DownloadProgress(val percentComplete: Double): DownloadOperationEvent()

    // Indicates the DownloadedContent is ready for playback.
    data class DownloadedContentReadyForPlayback(val downloadedContent: DownloadedContent)
        : DownloadOperationEvent()

    // Indicates the DownloadOperation encountered an error
    data class DownloadOperationError(val error: PlaybackError)
        : DownloadOperationEvent()

    // Indicates the license refresh was successful
    data class DownloadOperationRefreshLicense(val licenseInformation: DownloadLicenseInformation)
        : DownloadOperationEvent()

    // Indicates the license refresh has encountered an error
    data class DownloadOperationRefreshLicenseError(val error: PlaybackError)
        : DownloadOperationEvent()

    // Indicates the license sync was successful
    data class DownloadOperationSyncLicense(val licenseInformation: DownloadLicenseInformation)
        : DownloadOperationEvent()

    // Indicates the license sync has encountered an error
    data class DownloadOperationSyncLicenseError(val error: PlaybackError)
        : DownloadOperationEvent()

    // Indicates the license was released
    data class DownloadOperationReleaseLicense(val licenseInformation: DownloadLicenseInformation)
        : DownloadOperationEvent()
}
