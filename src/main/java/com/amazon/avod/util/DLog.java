/*
 * Each method is a one-line pass-through. Logging methods hand on the template and varargs array
 * untouched, the masking helpers return PlayerDLog's result as it is, and the setters change
 * PlayerDLog's settings. Most calls go to PlayerDLog's static methods, while SYSTEM_OUT and
 * resetToDefaults go through its INSTANCE. DLog keeps no state of its own and cannot be
 * instantiated.
 */
package com.amazon.avod.util;

/**
 * The avod log under the name the older code uses; every call writes through {@link PlayerDLog},
 * so both names share one output channel and one set of switches.
 */
public final class DLog {
    /**
     * Captured once when the class initializes, so it is the object PlayerDLog's instance returned
     * for that channel at that moment.
     */
    public static final PlayerDLog.OutputChannel SYSTEM_OUT = PlayerDLog.INSTANCE.getSYSTEM_OUT();

    private DLog() {
    }

    public static void logf(final String template, final Object... args) {
        PlayerDLog.logf(template, args);
    }

    public static void devf(final String template, final Object... args) {
        PlayerDLog.devf(template, args);
    }

    public static void enterf(final String template, final Object... args) {
        PlayerDLog.enterf(template, args);
    }

    public static void warnf(final String template, final Object... args) {
        PlayerDLog.warnf(template, args);
    }

    public static void errorf(final String template, final Object... args) {
        PlayerDLog.errorf(template, args);
    }

    public static void exceptionf(final Throwable e) {
        PlayerDLog.exceptionf(e);
    }

    public static void exceptionf(final Throwable e, final String template, final Object... args) {
        PlayerDLog.exceptionf(e, template, args);
    }

    /**
     * Unlike the template methods, this takes an explicit tag and a throwable that may be null,
     * and both are passed on exactly as given.
     */
    public static void wtf(final String tag, final String message, final Throwable throwableOrNull) {
        PlayerDLog.wtf(tag, message, throwableOrNull);
    }

    public static String maskString(final Object value) {
        return PlayerDLog.maskString(value);
    }

    public static String sanitize(final Object value, final int prefixLength) {
        return PlayerDLog.sanitize(value, prefixLength);
    }

    public static String sanitize_avod_message(final Object value) {
        return PlayerDLog.sanitize_avod_message(value);
    }

    public static void setStripSensitiveData(final boolean enable) {
        PlayerDLog.setStripSensitiveData(enable);
    }

    public static void setThreadIdEnable(final boolean enable) {
        PlayerDLog.setThreadIdEnable(enable);
    }

    public static void setTimestampEnable(final boolean enable) {
        PlayerDLog.setTimestampEnable(enable);
    }

    public static void setOutputChannel(final PlayerDLog.OutputChannel channel) {
        PlayerDLog.setOutputChannel(channel);
    }

    /**
     * Goes through PlayerDLog.INSTANCE rather than a static method, so the shared switches are
     * reset for callers of both classes.
     */
    public static void resetToDefaults() {
        PlayerDLog.INSTANCE.resetToDefaults();
    }
}
