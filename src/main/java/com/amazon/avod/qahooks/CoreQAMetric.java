/*
 * Metric keys for core QA log entries. toString returns the lowercase identifier given to each
 * constant, such as timestamp, rather than the constant name.
 */
package com.amazon.avod.qahooks;

/**
 * QA related logging metadata types.
 */
public enum CoreQAMetric implements QALog.QALoggableMetric {
    TIMESTAMP("timestamp"),
    ENABLED("enabled"),
    NONE("none"),
    FEATURE("feature");

    private final String mIdentifier;

    private CoreQAMetric(final String identifier) {
        mIdentifier = identifier;
    }
    @Override
    public QALog.QALoggableMetric getQAMetric() {

        return this;
    }

    @Override
    public String toString() {
        return mIdentifier;
    }
}
