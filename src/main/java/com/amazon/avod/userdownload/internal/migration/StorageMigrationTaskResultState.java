package com.amazon.avod.userdownload.internal.migration;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * States available to be used to categorize the different results of a {@link StorageMigrationTask}.
 */
public enum StorageMigrationTaskResultState implements MetricParameter {
    /**
     * The reportable name is the value sent with metrics, so renaming a constant leaves metrics
     * unchanged but changing this string does not.
     */
    COMPLETED("MigrationTaskCompleted"),
    INTERRUPTED("MigrationTaskInterrupted"),
    FAILED("MigrationTaskFailed"),
    SCHEDULED("MigrationTaskScheduled");

    private final String mReportableName;

    private StorageMigrationTaskResultState(final String reportableName) {
        mReportableName = reportableName;
    }

    @Override
    public String toReportableString() {
        return mReportableName;
    }
}
