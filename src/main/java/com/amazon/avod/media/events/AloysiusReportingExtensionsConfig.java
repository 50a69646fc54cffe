package com.amazon.avod.media.events;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

import java.util.Set;

/**
 * Holder class for defining Rex reporting config.
 * <p>
 * This uses its inner class holder for the singleton instance initialization.
 * </p>
 */
public class AloysiusReportingExtensionsConfig extends MediaConfigBase {

    /**
     * REX reporting is on unless the config overrides it. Turning it off stops diagnostics and
     * crash reports.
     */
    private final ConfigurationValue<Boolean> mREXEnabled = newBooleanConfigValue(
            "rex_enabled", true);

    /**
     * The config value is a semicolon-delimited set, for example "Error;Warning". The default
     * holds only "Error".
     */
    private final ConfigurationValue<Set<String>> mLegacyReportingWrappedEventTypeList = newSemicolonDelimitedStringSetConfigurationValue(
            "rex_legacy_wrapped_reporting_event_type",
            new String[]{"Error"});

    private final ConfigurationValue<Set<String>> mLegacyReportingEventWrappedSubtypeList = newSemicolonDelimitedStringSetConfigurationValue(
            "rex_legacy_wrapped_reporting_event_subtype",
            new String[]{"UserObservedTTFF"});

    /**
     * Empty by default, so no type is reported in truncated mode unless it is configured.
     */
    private final ConfigurationValue<Set<String>> mTruncatedReportingTruncatedEventTypeList = newSemicolonDelimitedStringSetConfigurationValue(
            "rex_legacy_truncated_reporting_event_type",
            new String[0]);

    private final ConfigurationValue<Set<String>> mTruncatedReportingTruncatedEventSubtypeList = newSemicolonDelimitedStringSetConfigurationValue(
            "rex_legacy_truncated_reporting_event_subtype",
            new String[0]);

    private final ConfigurationValue<Boolean> mREXCrashReportingEnabled = newBooleanConfigValue(
            "rex_crash_reporting_enabled", true);

    /**
     * Off by default. This class only exposes the value; reportCrash passes the caller's own
     * isFatal.
     */
    private final ConfigurationValue<Boolean> mShouldReportREXCrashAsFatal = newBooleanConfigValue(
            "rex_should_report_crash_as_fatal", false);

    public static AloysiusReportingExtensionsConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AloysiusReportingExtensionsConfig() { }

    public boolean isREXCrashReportingEnabled() {
        return mREXCrashReportingEnabled.getValue();
    }

    public boolean isREXEnabled() {
        return mREXEnabled.getValue();
    }

    /**
     * <p>
     * Whether to report events in truncated mode for legacy clients.
     * </p>
     *
     * @param eventSubtype to check
     * @return whether to report in truncated mode.
     */
    public boolean shouldReportLegacyTruncatedEventSubtype(final String eventSubtype) {
        // A null subtype is never in the set, so it returns false without querying the config.
        if (eventSubtype == null) {
            return false;
        }

        return mTruncatedReportingTruncatedEventSubtypeList.getValue().contains(eventSubtype);
    }

    /**
     * <p>
     * Whether to report events in truncated mode for legacy clients.
     * </p>
     *
     * @param eventType to check
     * @return whether to report in truncated mode.
     */
    public boolean shouldReportLegacyTruncatedEventType(final String eventType) {
        if (eventType == null) {
            return false;
        }

        return mTruncatedReportingTruncatedEventTypeList.getValue().contains(eventType);
    }

    /**
     * <p>
     * Whether to report events in legacy wrapped mode for legacy clients.
     * </p>
     *
     * @param eventSubtype to check
     * @return whether to report in wrapped mode.
     */
    public boolean shouldReportLegacyWrappedEventSubtype(final String eventSubtype) {
        if (eventSubtype == null) {
            return false;
        }

        return mLegacyReportingEventWrappedSubtypeList.getValue().contains(eventSubtype);
    }

    /**
     * <p>
     * Whether to report events in legacy wrapped mode for legacy clients.
     * </p>
     *
     * @param eventType to check
     * @return whether to report in wrapped mode.
     */
    public boolean shouldReportLegacyWrappedEventType(final String eventType) {
        if (eventType == null) {
            return false;
        }

        return mLegacyReportingWrappedEventTypeList.getValue().contains(eventType);
    }

    public boolean shouldReportREXCrashAsFatal() {
        return mShouldReportREXCrashAsFatal.getValue();
    }

    /**
     * Holder class for the singleton instance
     */
    public static class InstanceHolder {
        /**
         * Created once, lazily, on the first getInstance() call, thanks to the holder class
         * loading on demand.
         */
        private static final AloysiusReportingExtensionsConfig INSTANCE
                = new AloysiusReportingExtensionsConfig();

        private InstanceHolder() {
            // don't instantiate
        }
    }
}
