package com.amazon.digitalmusicplayback;

import java.util.ArrayList;

/**
 * Receives OpenTelemetry logs and metrics reported by the engine.
 */
public abstract class OpenTelemetryReporter {
    /**
     * Reports a log entry with its severity, message and attributes.
     */
    public abstract void reportLog(OpenTelemetryLogSeverity severity, String message,
            ArrayList<OpenTelemetryAttribute> attributes);

    /**
     * Reports a metric value of the given instrument type with its attributes.
     */
    public abstract void reportMetric(String name, OpenTelemetryMetricType type, double value,
            ArrayList<OpenTelemetryAttribute> attributes);
}
