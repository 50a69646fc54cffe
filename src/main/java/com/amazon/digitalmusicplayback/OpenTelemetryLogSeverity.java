package com.amazon.digitalmusicplayback;

/**
 * Levels of severity an OpenTelemetry log can have.
 */
public enum OpenTelemetryLogSeverity {
    /**
     * Listed from least to most severe.
     */
    DEBUG,

    INFO,

    WARN,

    ERROR,

    FATAL;
}
