package com.amazon.avod.metrics.pmet;

/** This enum is used as one of the re-usable metric keys. */
public enum DownloadAssertFailed implements MetricParameter {
    /**
     * Invalid bad_arg type metrics
     */
    BAD_ARG_BAD_STATE_FOR_ERROR_CODE,
    BAD_ARG_MISSING_ERROR_CODE;

    @Override
    public String toReportableString() {
        // The reported string is the constant name itself, so renaming a constant changes the
        // reported metric key.
        return this.name();
    }
}
