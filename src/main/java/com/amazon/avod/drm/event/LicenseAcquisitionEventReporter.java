package com.amazon.avod.drm.event;

import com.amazon.avod.media.downloadservice.DownloadStatistics;

import java.net.URL;

/**
 * An interface for reporting important events related to License Acquisition process.
 */
public interface LicenseAcquisitionEventReporter {

    /**
     * Report that a license has been successfully acquired.
     *
     * @param videoId The ID of the title that was licensed.
     */
    void reportLicensingSuccess(String videoId);

    /**
     * Report that license acquisition has started.
     * @param isOffline a boolean that indicates whether the purpose of LA is for offline usage or not
     * @param videoId The ID of the title that is being licensed.
     */
    void reportLicensingStart(boolean isOffline, String videoId);

    /**
     * Report that license acquisition has failed.
     * @param videoId The ID of the title that was to be licensed.
     * @param failureReason The failure reason.
     * @param licensingUrl The licensing service URL
     */
    void reportLicensingError(String videoId, String failureReason, URL licensingUrl);

    /**
     * Report that a license acquisition has ended up in some erroneous state.
     *
     * @param videoId The ID of the title that was being licensed when the error happened.
     * @param failureReason The failure reason.
     */
    void reportLicensingError(String videoId, String failureReason);

    /**
     * Report License Acquisition information for the purposes of Quality of Service measurement.
     *
     * @param supported Indicates whether this type of DRM is supported.
     * @param dlStats The statistics about the download of the current license.
     * @param currentRetryCount The number of retries that has been done in this call cycle.
     * @param isOffline Whether this license acquisition was for offline use.
     */
    void reportQOS2LicenseAcquisition(
            boolean supported,
            DownloadStatistics dlStats,
            int currentRetryCount,
            boolean isOffline,
            String drmType,
            String videoId);
}
