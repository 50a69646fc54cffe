/*
 * Wraps android.util.Log for the library: the tag helpers hand back the component name unchanged,
 * the format helpers pin Locale.US, and every helper taking a metric name runs the message through
 * withMetric before logging at info, warning or error level. Metric names only ever reach the log
 * text; no helper here counts or records anything.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import java.util.Locale;

/**
 * Log tags of the library's components and the logging helpers they use. The metric name that the
 * *WithMetric, logInfo, logError and event helpers take is logged with the message.
 */
public final class LogTags {
    private LogTags() {
    }

    /**
     * The five tag helpers are interchangeable: each returns its argument as the tag, e.g.
     * "ManifestReader" stays "ManifestReader".
     */
    public static String getTag(String component) {
        return component;
    }

    public static String tag(String component) {
        return component;
    }

    public static String tagFor(String component) {
        return component;
    }

    public static String buildTag(String component) {
        return component;
    }

    public static String createLogTag(String component) {
        return component;
    }

    /**
     * Uses the tag as the message too, so the line just names the component.
     */
    public static void debug(String tag) {
        Log.d(tag, tag);
    }

    /**
     * Locale.US keeps digits and decimal points the same whatever the device locale; formatLog
     * below does the same.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static String formatLog(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** Logs a formatted message under the "MAP" tag. */
    public static void log(String format, Object... args) {
        Log.i("MAP", String.format(Locale.US, format, args));
    }

    /**
     * The info, logInfo, event and logWithMetric helpers below log exactly the same way as this
     * one.
     */
    public static void log(String tag, String message, String metric) {
        Log.i(tag, withMetric(message, metric));
    }

    public static void info(String tag, String message, String metric) {
        Log.i(tag, withMetric(message, metric));
    }

    public static void logInfo(String tag, String message, String metric) {
        Log.i(tag, withMetric(message, metric));
    }

    public static void event(String tag, String message, String metric) {
        Log.i(tag, withMetric(message, metric));
    }

    public static void logWithMetric(String tag, String message, String metric) {
        Log.i(tag, withMetric(message, metric));
    }

    /**
     * The logger argument is not read, and the message is logged at warning level only.
     */
    public static void logAndRecordMetric(Object logger, String tag, String message, String metric) {
        Log.w(tag, withMetric(message, metric));
    }

    public static void warn(String tag, String message, String metric) {
        Log.w(tag, withMetric(message, metric));
    }

    public static void warnWithMetric(String tag, String message, String metric) {
        Log.w(tag, withMetric(message, metric));
    }

    public static void error(String tag, String message, String metric) {
        Log.e(tag, withMetric(message, metric));
    }

    /**
     * Overloads with a Throwable pass it to Log, which appends its stack trace to the line.
     */
    public static void error(String tag, String message, Throwable error, String metric) {
        Log.e(tag, withMetric(message, metric), error);
    }

    public static void errorWithMetric(String tag, String message, String metric) {
        Log.e(tag, withMetric(message, metric));
    }

    public static void logError(String tag, String message, String metric) {
        Log.e(tag, withMetric(message, metric));
    }

    public static void logError(String tag, String message, Throwable error, String metric) {
        Log.e(tag, withMetric(message, metric), error);
    }

    public static void logErrorWithMetric(String tag, String message, String metric) {
        Log.e(tag, withMetric(message, metric));
    }

    public static void reportError(String tag, String message, String metric) {
        Log.e(tag, withMetric(message, metric));
    }

    public static void logException(String tag, String message, Throwable error, String metric) {
        Log.e(tag, withMetric(message, metric), error);
    }

    public static void reportException(String tag, String message, Throwable error, String metric) {
        Log.e(tag, withMetric(message, metric), error);
    }

    /**
     * These overloads log the message as given, with no metric suffix.
     */
    public static void info(String tag) {
        Log.i(tag, tag);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Keeps the first visible characters of a secret and hides the rest. */
    public static String redact(int visible, String value) {
        if (value == null) {
            return null;
        }
        // With visible 3, "abcdef" gives "abc***" and "ab" comes back whole; a negative visible
        // makes substring throw.
        return value.length() <= visible ? value : value.substring(0, visible) + "***";
    }

    /**
     * Same as redact under a second name.
     */
    public static String mask(int visible, String value) {
        return redact(visible, value);
    }

    /** Quotes a value for a log line. */
    public static String wrap(Object value) {
        // String concatenation turns null into the quoted text null.
        return "\"" + value + "\"";
    }

    /**
     * A null metric leaves the message as it is; otherwise message "x" with metric "M" becomes "x
     * [M]".
     */
    private static String withMetric(String message, String metric) {
        return metric == null ? message : message + " [" + metric + "]";
    }
}
