package com.amazon.avod.locale.metrics;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Result of applying a string override.
 */
public enum StringOverrideApplyResult implements MetricParameter {
    /**
     * The desired locale was used.
     */
    SuccessPrimary,

    /**
     * The fallback locale was used as the desired locale failed for some reason.
     */
    SuccessFallback,

    /**
     * The override could not be applied.
     */
    Failure;

    /**
     * The constant name itself is the reported value, so renaming a constant changes the metric
     * emitted.
     */
    @Override
    public String toReportableString() {
        return this.name();
    }
}
