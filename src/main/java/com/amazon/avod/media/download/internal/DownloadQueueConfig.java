/*
 * Exposes the download queue's retry and cleanup settings as configuration values, each registered
 * with a key and a default when the object is built. Field initializers and instance blocks run in
 * textual order, so every value exists before any getter is called. The getters mostly return the
 * current configured value. getRetryDurationMsForRetryAttempt combines the base and maximum
 * durations into an exponential backoff. getPendingIntentForWakeupAlarm builds the broadcast used
 * to wake the download task later.
 */
package com.amazon.avod.media.download.internal;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.amazon.avod.content.ContentException.ContentError;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.download.error.PurchaseErrorCode;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.TtlConfig;
import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * This class provides access to download logic configurations.
 */
public class DownloadQueueConfig extends MediaConfigBase {
    /**
     * Default base for the backoff: attempt n waits this many seconds raised to n−1, so 3 s gives
     * 3, 9, 27, … seconds.
     */
    public static final TimeSpan BASE_RETRY_TIME_SPAN = TimeSpan.fromSeconds(3.0);
    /**
     * Default ceiling on a single retry delay, 86,400 seconds. The 3-second base first passes it
     * at attempt 12 (3^11 = 177,147).
     */
    public static final TimeSpan MAX_RETRY_TIME_SPAN  = TimeSpan.fromHours(24);
    /** Defines all the Errors we do NOT want the DownloadRetry works on. */
    public static final ImmutableSet<String> RETRY_ERROR_CODE_BLACKLIST =
            ImmutableSet.of( ContentError.INVALID_GEO_IP.name(),
                             ContentError.DISK_FULL.name(),
                             ContentError.NO_AVAILABLE_DOWNLOAD_RIGHTS.name(),
                             ContentError.DOWNLOAD_NOT_OWNED.name(),
                             ContentError.SERVICE_ERROR.name(),
                             DownloadErrorCode.INTERNAL_DISK_FULL.getName(),
                             DownloadErrorCode.EXTERNAL_DISK_FULL.getName(),
                             DownloadErrorCode.INTERNAL_STORAGE_NOT_WRITABLE.getName(),
                             DownloadErrorCode.EXTERNAL_STORAGE_NOT_WRITABLE.getName(),
                             DownloadErrorCode.NO_SERVER_ENTITLEMENTS.getName(),
                             DownloadErrorCode.AV_MARKETPLACE_CHANGE.getName(),
                             PurchaseErrorCode.PURCHASE_CHARGE_ERROR.getName());
    /**
     * Used both as the exposed base duration and as the power base in the backoff, so setting it
     * to 1 second makes every retry after the first wait 1 second.
     */
    private final TimeConfigurationValue mErroredDownloadBaseRetryDuration =
            newTimeConfigurationValue("download_erroredDownloadBaseRetryDuration",
                    BASE_RETRY_TIME_SPAN, TimeUnit.SECONDS);
    private final TimeConfigurationValue mErroredDownloadMaxRetryDuration =
            newTimeConfigurationValue("download_erroredDownloadMaxRetryDuration",
                    MAX_RETRY_TIME_SPAN, TimeUnit.SECONDS);
    /**
     * Defaults to 13 attempts; with the default durations, attempts 12 and 13 are both held to the
     * 24-hour ceiling.
     */
    private final ConfigurationValue<Integer> mErroredDownloadMaxRetryAttempts =
            newIntConfigValue("download_erroredDownloadMaxRetryAttempts", 13);
    private final ConfigurationValue<Integer> mRetryErroredDownloadRequiredSignalStrength =
            newIntConfigValue("playback_signalStrengthToRetryErroredDownload",
                1);
    /**
     * The static set above is passed in as the default, converted to an array to suit the
     * factory's varargs-style parameter.
     */
    private final ConfigurationValue<Set<String>> mRetryErroredDownloadErrorCodeBlacklist =
            newSemicolonDelimitedStringSetConfigurationValue("download_retryErrorCodeBlacklist",
                    RETRY_ERROR_CODE_BLACKLIST.toArray(new String[0]));
    /**
     * By default holds only the purchase charge error, which the retry blacklist default also
     * contains.
     */
    private final ConfigurationValue<Set<String>> mMarkErroredMustDeleteDownload =
            newSemicolonDelimitedStringSetConfigurationValue("download_markErroredMustDeleteDownload",
                    new String[] {PurchaseErrorCode.PURCHASE_CHARGE_ERROR.getName()});
    private final ConfigurationValue<Boolean> mDeleteOnDownloadNotOwned =
            newBooleanConfigValue("download_deleteOnDownloadNotOwned", false);
    private final ConfigurationValue<Boolean> mShouldCheckInternalDownloadAvailability =
            newBooleanConfigValue("shouldCheckInternalDownloadAvailability", true);
    {
        newBooleanConfigValue("shouldUseFakeFvodDetection", true);
        newTimeConfigurationValue("playback_initialRtwEstimationForDownload", TimeSpan.fromSeconds(10.0), TimeUnit.SECONDS);
    }
    private final ConfigurationValue<Set<String>> mQosReportingEventSubtypeBlacklist;
    {
        // Empty by default, so no event subtype is excluded unless configuration supplies one; the
        // final field is assigned here exactly once.
        mQosReportingEventSubtypeBlacklist = newSemicolonDelimitedStringSetConfigurationValue("download_qosReportingEventSubtypeBlacklist", new String[0]);
    }
    private final TtlConfig mAvailabilityBaselineTtlConfig;
    {
        // The TTL length defaults to one day in milliseconds, 86,400,000.
        ConfigurationValue<Long> availabilityBaselineTtlConfigDuration = newLongConfigValue(
                "download_availabilityBaselineTtlMillis",
                TimeUnit.DAYS.toMillis(1));
        // Holds the last baseline run time in milliseconds, starting at 0. It is registered as
        // ConfigType.INTERNAL, unlike the other values here.
        ConfigurationValue<Long> availabilityBaselineTtlConfigLastCheckedMillis =
                newLongConfigValue(
                "download_availabilityBaselineLastRanMillis",
                0, ConfigType.INTERNAL);
        // Built once per config object, so every caller of the getter shares this TtlConfig and
        // the two values it wraps.
        mAvailabilityBaselineTtlConfig = new TtlConfig(availabilityBaselineTtlConfigDuration, availabilityBaselineTtlConfigLastCheckedMillis);
    }

    public TimeSpan getBaseRetryDuration() {
        return mErroredDownloadBaseRetryDuration.getValue();
    }

    /**
     * The first attempt gets 0; later attempts get base^(attempt−1) seconds, capped at the max,
     * returned in milliseconds.
     */
    public long getRetryDurationMsForRetryAttempt (final int retryAttempt) {
        // Zero or negative attempt numbers fail this check before any calculation.
        Preconditions2.checkPositive(retryAttempt, "Retry attempt must be a positive integer!");
        // The first attempt retries at once with no delay.
        if (retryAttempt < 2) {
            return 0;
        }
        int baseRetryDurationSeconds = mErroredDownloadBaseRetryDuration.getValue().getTotalSeconds();
        int maxRetryDurationSeconds = mErroredDownloadMaxRetryDuration.getValue().getTotalSeconds();
        // Math.pow works in double; the cast to long drops any fraction.
        long calculatedRetryDurationSeconds = (long)Math.pow(baseRetryDurationSeconds, retryAttempt - 1);
        // Cap at the max duration; a negative value means the power overflowed
        if ((calculatedRetryDurationSeconds > maxRetryDurationSeconds) || (calculatedRetryDurationSeconds < 0)) {
            // With defaults, attempt 12 gives 177,147 s, which is above 86,400 s, so it becomes
            // 86,400 s.
            calculatedRetryDurationSeconds = maxRetryDurationSeconds;
        }
        // For example, attempt 11 gives 3^10 = 59,049 s, returned as 59,049,000 ms.
        return  TimeUnit.SECONDS.toMillis(calculatedRetryDurationSeconds);
    }

    public PendingIntent getPendingIntentForWakeupAlarm(Context context) {
        final Intent intent = new Intent("com.amazon.avod.ACTION_REFRESH_DOWNLOAD_TASK");
        final int retryPendingIntentAlarmFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // The fixed action and the constant request code 0 make every call resolve to the same
        // PendingIntent. FLAG_UPDATE_CURRENT reuses an existing one and replaces its extras rather
        // than creating a second.
        final int requestCode = 0;
        return PendingIntent.getBroadcast(context, requestCode, intent, retryPendingIntentAlarmFlags);
    }

    public int getErroredDownloadMaxRetryAttempts() {
        return mErroredDownloadMaxRetryAttempts.getValue();
    }

    public int getRetryErroredDownloadRequiredSignalStrength() {
        return mRetryErroredDownloadRequiredSignalStrength.getValue();
    }

    public Set<String> getRetryErroredDownloadErrorCodeBlacklist() {
        return mRetryErroredDownloadErrorCodeBlacklist.getValue();
    }

    public Set<String> getMarkErroredMustDeleteDownload() {
        return mMarkErroredMustDeleteDownload.getValue();
    }

    public boolean shouldDeleteOnDownloadNotOwned() {
        return mDeleteOnDownloadNotOwned.getValue();
    }

    public boolean shouldCheckInternalDownloadAvailability() {
        return mShouldCheckInternalDownloadAvailability.getValue();
    }

    public Set<String> getQosReportingEventSubtypeBlacklist() {
        return mQosReportingEventSubtypeBlacklist.getValue();
    }

    public TtlConfig getAvailabilityBaselineTtlConfig() {
        return mAvailabilityBaselineTtlConfig;
    }
}
