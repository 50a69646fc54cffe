/*
 * Holds a single string key and string value in final fields, with getters and a toString used for
 * logging.
 */
package com.amazon.digitalmusicplayback;

/**
 * One key/value attribute of an OpenTelemetry log or metric.
 */
public final class OpenTelemetryAttribute {
    final String key;
    final String value;

    public OpenTelemetryAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "OpenTelemetryAttribute{key=" + this.key + ",value=" + this.value + "}";
    }
}
