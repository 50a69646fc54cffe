package com.amazon.avod.metrics;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * A list of sync type names for reporting the next sync time for different aspects
 * of downloads sync.
 */
public enum DownloadSyncType implements MetricParameter {
    /**
     * The strings passed here are not stored or reported; changing them alters nothing.
     */
    LICENSE_REFRESH("LastLicenseSyncMillis"),
    DELETE_EXPIRED_CONTENT("RentalDLCheckNextSyncMillis"),
    METADATA_REFRESH("RefreshMetadataSyncTTLMillis"),
    CHECK_LICENSE_STATE("LastLicenseMarkSyncMillis"),
    LICENSE_REPAIR("LastLicenseRepairMillis"),
    DOWNLOAD_IMAGES("LastImagesDownloadSyncMillis"),
    DISABLE("DisabledDownloadSyncMillis"),
    RETRY("RetryDisabledDownloadSyncMillis"),
    DISPLAY_MESSAGE("DownloadDisplayMessageMillis"),
    QUEUE_DOWNLOAD("QueueDownloadSyncMills"),
    DELETE("DeleteDownloadSyncMillis");

    // The reportable name is currently not stored; the enum constant name is reported instead.
    private DownloadSyncType(final String reportableName) {
    }

    /**
     * Reports the constant name, so renaming a constant renames its metric.
     */
    @Override
    public String toReportableString() {
        return name();
    }
}
