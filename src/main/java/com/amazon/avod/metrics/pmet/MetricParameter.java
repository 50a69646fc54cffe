package com.amazon.avod.metrics.pmet;

/**
 * Represents a dimension to be tracked in the name or value of a metric, which can have
 * a standard, reportable String representation.
 */
public interface MetricParameter {
    /**
     * Given that the entire parameter is to be tracked as a metric dimension,
     * report this value by a String.
     *
     * @return A String representation of this parameter when reporting
     */
    String toReportableString();
}
