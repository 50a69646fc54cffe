/*
 * Logs license acquisitions made outside any content session through PlayerDLog instead of posting
 * events, and each report writes one formatted log line.
 */
package com.amazon.avod.drm.event;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.util.PlayerDLog;

import java.net.URL;

/**
 * The reporter of license acquisitions that belong to no content session (e.g. renewing a download's license): it
 * logs them.
 */
public final class DefaultLicenseAcquisitionEventReporter implements LicenseAcquisitionEventReporter {
    /**
     * This is the only instance, since the constructor is private, and it has no fields, so one
     * instance serves every caller.
     */
    public static final DefaultLicenseAcquisitionEventReporter INSTANCE = new DefaultLicenseAcquisitionEventReporter();

    private DefaultLicenseAcquisitionEventReporter() {
    }

    @Override
    public void reportLicensingSuccess(final String notes) {
        PlayerDLog.logf("License acquired: %s", notes);
    }

    @Override
    public void reportLicensingStart(final boolean isOffline, final String notes) {
        PlayerDLog.logf("License acquisition started (offline %s): %s", isOffline, notes);
    }

    @Override
    public void reportLicensingError(final String notes, final String failureReason, final URL licensingUrl) {
        PlayerDLog.warnf("License acquisition failed: %s (%s) at %s", failureReason, notes, licensingUrl);
    }

    @Override
    public void reportLicensingError(final String notes, final String failureReason) {
        // A null URL is passed here, and String formatting prints it as "null", e.g. "License
        // acquisition failed: timeout (notes) at null".
        reportLicensingError(notes, failureReason, null);
    }

    @Override
    public void reportQOS2LicenseAcquisition(final boolean supported, final DownloadStatistics dlStats,
            final int currentRetryCount, final boolean isOffline, final String drmType, final String videoId) {
        // The QoS values go to the developer log only.
        PlayerDLog.devf("License acquisition QoS: supported %s, retries %s, offline %s, drm %s, title %s",
                supported, currentRetryCount, isOffline, drmType, videoId);
    }
}
