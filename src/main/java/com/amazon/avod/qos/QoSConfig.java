package com.amazon.avod.qos;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.qos.metadata.QOSEventName;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Configure the QoSServicesModule.
 */
@SuppressWarnings({"nullness", "inferred.type.cast", "unchecked"})
public class QoSConfig extends MediaConfigBase {

    // Single shared instance; the private constructor means every caller reads the same
    // configuration values.
    public static final com.amazon.avod.qos.QoSConfig INSTANCE = new com.amazon.avod.qos.QoSConfig();

    // Read as a percentage chance of uploading a fragment batch, so the useful range is 0 to 100;
    // the default of 100 uploads every batch.
    private final ConfigurationValue<Integer> mBatchUploadProbability = newIntConfigValue("qos_fragmentBatchUploadProbability", 100);

    // Default of 50 segment metrics kept per batch.
    private final ConfigurationValue<Integer> mFragmentBatchSize = newIntConfigValue("qos_fragmentBatchSize", 50);

    // Default is 100 * 1000 ms, i.e. 100 seconds, stored and read in milliseconds.
    private final TimeConfigurationValue mFragmentDownloadTimeReportingThreshold =
            newTimeConfigurationValue("qos_FragmentDownloadTimeThreshold", TimeSpan.fromMilliseconds(100 * 1000L), TimeUnit.MILLISECONDS);

    // The key says minutes and the unit is minutes; the default is 20 minutes between
    // playback-session upload attempts.
    private final TimeConfigurationValue mIntervalBetweenPlaybackSessionUploads =
            newTimeConfigurationValue("qos_intervalBetweenPlaybackSessionUploadsMinutes", TimeSpan.fromMinutes(20L), TimeUnit.MINUTES);

    // Returned by getReportingConfigVersion; "(default)" is what callers see when no value is
    // configured.
    private final ConfigurationValue<String> mReportingConfigVersion =
            newStringConfigValue("qos_ReportingConfigVersion", "(default)");

    /**
     * Provides the ability for APIs that support it to enable reporting per segment metrics vs catchall
     * during events such as download.
     */
    private final ConfigurationValue<Boolean> mReportPerFragmentMetricsOnDownload =
            newBooleanConfigValue("qos_ReportPerFragmentMetricsOnDownload", false);

    /**
     * The set of event names that should be uploaded immediately.
     */
    private final ConfigurationValue<Set<String>> mImmediateEvents =
            newSemicolonDelimitedStringSetConfigurationValue("qos_immediateUploadEvents", new String[]{QOSEventName.StartPlayback.name()});

    /**
     * The set of generic event types that should not be reported.
     */
    private final ConfigurationValue<Set<String>> mBlocklistedGenericEvents =
            newSemicolonDelimitedStringSetConfigurationValue("qos_BlacklistedGenericEvents", new String[0]);

    /**
     * If multiple playback sessions are to be reported.
     */
    private final ConfigurationValue<Boolean> mMultiSessionReportingEnabled = newBooleanConfigValue("qos_enableMultiSessionReporting", false);

    // Defaults to true, so resolution and bitrate metrics for caching are reported unless turned
    // off.
    private final ConfigurationValue<Boolean> mShouldReportMetricsForCaching = newBooleanConfigValue("qos_shouldReportMetricsForCaching", true);

    // Defaults to true, so disk writes for performance events are throttled unless turned off.
    private final ConfigurationValue<Boolean> mShouldThrottlePerformanceEvents = newBooleanConfigValue("qos_shouldThrottlePerformanceEvents", true);

    /**
     * If events should be dropped for SDK playback.
     */
    private final ConfigurationValue<Boolean> mShouldDropQoSEventsForSdkPlayer =
            newBooleanConfigValue("qos_shouldDropQoSEventsForSdkPlayer",
            true);

    /**
     * True when we should drop low-priority (legacy) events if there is insufficient disk space.
     */
    private final ConfigurationValue<Boolean> mShouldDropLegacyEventsOnInsufficientDiskSpace =
            newBooleanConfigValue("qos_shouldDropLegacyEventsOnInsufficientDiskSpace",
                    true, ConfigType.SERVER);

    /**
     * Determining the Resolution Ramp up time for different Resolution Bands.
     */
    private final TimeConfigurationValue mIntervalToEnsureStableBitrateInSeconds =
            newTimeConfigurationValue("qos_IntervalToEnsureStableBitrateInSecond",
            TimeSpan.fromSeconds(30.0), TimeUnit.SECONDS);

    /**
     * List of Types of QOS metrics to be logged directly, bypassing metrics accumulator.
     */
    private final ConfigurationValue<Set<String>> mShouldLogLegacyEventTypeList =
            newSemicolonDelimitedStringSetConfigurationValue("qos_ShouldLogLegacyEventTypeList", new String[]{
            "Error",
            "HttpError",
            "HTTPError",
            "Warning",
            "AppLoad",
            "DownloadEvent",
            "AdEvent",
            "DRMLicense",
            "StartPlayback",
            "StopPlayback",
            "CDNSwitch",
            "ReadyToWatch",
            "WhisperCache"});

    /**
     * List of Event Subtype of QOS metrics to be logged directly, bypassing metrics accumulator.
     */
    private final ConfigurationValue<Set<String>> mShouldLogLegacyEventSubtypeList =
            newSemicolonDelimitedStringSetConfigurationValue("qos_ShouldLogLegacyEventSubtypeList", new String[0]);

    /**
     * @return if reporter should write video resolution and bitrate metrics for caching scenario
     */
    public boolean shouldReportMetricsForCaching() {
        // Unboxes the configured Boolean, so a null value would throw here.
        return mShouldReportMetricsForCaching.getValue();
    }

    /**
     * @return the set of generic event types that should not be reported.
     */
    public Set<String> getBlocklistedGenericEvents() {
        // Built from a semicolon-delimited string; the default is an empty set, so nothing is
        // blocked.
        return mBlocklistedGenericEvents.getValue();
    }

    /**
     * @return the number of segment metrics to allow we keep around.
     */
    public int getFragmentBatchSize() {
        // Unboxes the configured Integer; no range check is applied.
        return mFragmentBatchSize.getValue().intValue();
    }

    /**
     * @return percentage chance to upload a fragment batch.
     */
    public int getFragmentBatchUploadProbability() {
        // Not clamped, so a configured value outside 0 to 100 reaches callers unchanged.
        return mBatchUploadProbability.getValue().intValue();
    }

    /**
     * @return threshold for segment download time.
     */
    public TimeSpan getFragmentDownloadTimeThreshold() {
        return mFragmentDownloadTimeReportingThreshold.getValue();
    }

    // Defaults to a set holding only the StartPlayback event name, taken from the enum's name().
    public Set<String> getImmediateUploadEvents() {
        return mImmediateEvents.getValue();
    }

    /**
     * @return Interval between two successive QoS upload attempts from playback sessions
     */
    public TimeSpan getIntervalBetweenPlaybackSessionUploads() {
        // Default is 20 minutes.
        return mIntervalBetweenPlaybackSessionUploads.getValue();
    }

    /**
     * @return set of Event Subtype of QOS metrics to be logged directly, bypassing metrics accumulator.
     */
    public final Set<String> getLogLegacyEventSubtypeList() {
        return mShouldLogLegacyEventSubtypeList.getValue();
    }

    /**
     * @return set of Event Types of QOS metrics to be logged directly, bypassing metrics accumulator.
     */
    public final Set<String> getLogLegacyEventTypeList() {
        return mShouldLogLegacyEventTypeList.getValue();
    }

    // Defaults to false, so only one playback session is reported unless enabled.
    public boolean getMultiSessionReportingEnabled() {
        return mMultiSessionReportingEnabled.getValue();
    }

    // Read as a plain string with no parsing.
    public String getReportingConfigVersion() {
        return mReportingConfigVersion.getValue();
    }

    /**
     * @return if reporter should drop QoS events for the SDK player
     */
    public boolean shouldDropQoSEventsForSdkPlayer() {
        return mShouldDropQoSEventsForSdkPlayer.getValue();
    }

    /**
     * @return if reporter should drop lower-priority legacy events when disk space insufficient
     */
    public boolean shouldDropLegacyEventsOnInsufficientDiskSpace() {
        return mShouldDropLegacyEventsOnInsufficientDiskSpace.getValue();
    }

    // Default is 30 seconds; ResolutionRampUpTimeReporter reads it in milliseconds, so 30000.
    public TimeSpan getTimeIntervalToEnsureStableBitrate() { return mIntervalToEnsureStableBitrateInSeconds.getValue(); }

    /**
     * Provides the ability for APIs that support it to enable reporting per segment metrics vs catchall
     * during events such as download.
     */
    public boolean reportPerFragmentMetricsOnDownload() {
        // Defaults to false, which keeps the catch-all download metrics.
        return mReportPerFragmentMetricsOnDownload.getValue();
    }

    /**
     * @return if reporter should throttle disk writes for performance events
     */
    public boolean shouldThrottlePerformanceEvents() {
        return mShouldThrottlePerformanceEvents.getValue();
    }

    // Private so that INSTANCE stays the only instance.
    private QoSConfig() {
    }
}
