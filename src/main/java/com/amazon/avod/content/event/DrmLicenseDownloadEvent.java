/*
 * Describes the result of a DRM license download: whether it succeeded, its download statistics,
 * the response code, the URL, whether it was a caching download and the consumption ID. Only the
 * statistics are required; every field is assigned only in the constructor and read through
 * getters.
 */
package com.amazon.avod.content.event;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.google.common.base.Preconditions;

public class DrmLicenseDownloadEvent {
    private final boolean mSuccess;
    private DownloadStatistics mDownloadStatistics;
    private int mResponseCode;
    private boolean mIsCaching;
    private String mUrl;
    private String mConsumptionId;

    public DrmLicenseDownloadEvent(final boolean success, final DownloadStatistics downloadStatistics,
            final int responseCode, final String url, final boolean isCaching, final String consumptionId) {
        mSuccess = success;
        // The statistics must not be null, while url and consumptionId may be.
        Preconditions.checkNotNull(downloadStatistics, "downloadStatistics");
        mDownloadStatistics = downloadStatistics;
        mResponseCode = responseCode;
        mIsCaching = isCaching;
        mUrl = url;
        mConsumptionId = consumptionId;
    }

    public String getConsumptionId() {
        return mConsumptionId;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public DownloadStatistics getStatistics() {
        return mDownloadStatistics;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isCaching() {
        return mIsCaching;
    }

    public boolean isSuccess() {
        return mSuccess;
    }
}
