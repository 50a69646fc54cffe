package com.amazon.avod.sync;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * SyncService Configuration values.
 */
public class SyncServiceConfig extends ConfigBase {

    private final ConfigurationValue<Long> mSyncServiceTimerMins;
    private final ConfigurationValue<Long> mSyncServiceBackgroundTimerMins;
    private final ConfigurationValue<Boolean> mAllowBackgroundWANSync;
    private final ConfigurationValue<Boolean> mAllowBackgroundWifiSync;
    private final ConfigurationValue<Long> mLastUserActivityTimeMillis;
    private final ConfigurationValue<Long> mSyncServiceInactivityThreshold;
    private final ConfigurationValue<Long> mDownloadSyncDelayAfterPlaybackSecs;

    SyncServiceConfig() {
        // Namespace under which all the keys below are stored.
        super("aiv.syncServiceConfig");

        // Stored in minutes. The getter multiplies by 60, so the default 5 becomes 300 seconds.
        mSyncServiceTimerMins = newLongConfigValue("syncServiceTimerMinutes",
                                                   5L, ConfigType.SERVER);

        // Registered by key only; this class exposes no accessor for it.
        newLongConfigValue("syncServiceForegroundDelayMillis",
                           TimeUnit.SECONDS.toMillis(10), ConfigType.SERVER);

        mSyncServiceBackgroundTimerMins = newLongConfigValue("syncServiceBackgroundTimerMinutes",
                                                   90L, ConfigType.SERVER);

        newBooleanConfigValue("allowSyncWhenScreenIsOff", false, ConfigType.SERVER);

        /* These are default values that are also used as fallback value whenever there is an error while fetching
           the values from the server. */

        // Delete expired content after (12 hrs)
        newLongConfigValue("downloadSyncDeleteExpiredContentTTLms", TimeUnit.HOURS.toMillis(12), ConfigType.SERVER);

        // Refresh Licenses after (12 hrs)
        newLongConfigValue("downloadSyncRefreshLicenseTTLms", TimeUnit.HOURS.toMillis(12), ConfigType.SERVER);

        // Refresh Metadata after (7 days)
        newLongConfigValue("downloadSyncRefreshMetadataTTLms", TimeUnit.DAYS.toMillis(7), ConfigType.SERVER);

        // Download Images after (4 hrs)
        newLongConfigValue("downloadSyncDownloadImagesTTLms", TimeUnit.HOURS.toMillis(4), ConfigType.SERVER);

        // Download Missing Licenses after (4 hrs)
        newLongConfigValue("downloadSyncMissingLicenseTTLms", TimeUnit.HOURS.toMillis(4), ConfigType.SERVER);

        mAllowBackgroundWANSync = newBooleanConfigValue("allowBackgroundWANSync", false, ConfigType.SERVER);

        mAllowBackgroundWifiSync = newBooleanConfigValue("allowBackgroundWifiSync", true, ConfigType.SERVER);

        // -1 means no activity has been recorded yet. isActiveUser treats any negative value as
        // inactive.
        mLastUserActivityTimeMillis = newLongConfigValue("syncServiceLastUserActivityTimeMillis", -1L, ConfigType.INTERNAL);

        // If the user has not been active in 30 days, the user is considered inactive.
        mSyncServiceInactivityThreshold = newLongConfigValue("syncServiceInactivityThresholdMillis",
                                                             TimeUnit.DAYS.toMillis(30), ConfigType.SERVER);

        // The download sync epoch times.
        newLongConfigValue("downloadNextCharonSyncTimeEpoch", 0L, ConfigType.INTERNAL);
        newLongConfigValue("downloadLastCharonSyncTimeEpoch", 0L, ConfigType.INTERNAL);

        // toSeconds on a value already in seconds leaves it unchanged, so the default is 15.
        mDownloadSyncDelayAfterPlaybackSecs = newLongConfigValue("downloadSyncDelayAfterPlaybackSecs",
                                                                 TimeUnit.SECONDS.toSeconds(15), ConfigType.SERVER);
        newLongConfigValue("minimumMinutesToNextSync", 30L, ConfigType.SERVER);

        // Maximum time action can exist as a not-done in SyncActionTable.
        newLongConfigValue("minimumSyncActionTtlMillis", TimeUnit.MILLISECONDS.toMillis(TimeUnit.MINUTES.toMillis(30)), ConfigType.SERVER);

        // By default, device is allowed to connect with Charon
        newBooleanConfigValue("allowCharonSync", true, ConfigType.SERVER);
    }

    @Nonnull
    public static SyncServiceConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * @return periodic time in seconds for triggering Sync commands
     */
    public long getSyncServiceTimerSeconds() {
        return TimeUnit.MINUTES.toSeconds(mSyncServiceTimerMins.getValue());
    }

    /**
     * @return periodic time in seconds for triggering Sync commands while app is in background
     */
    public long getSyncServiceBackgroundTimerSeconds() {
        return TimeUnit.MINUTES.toSeconds(mSyncServiceBackgroundTimerMins.getValue());
    }

    /**
     * @return whether we should continue background sync on WAN
     */
    public boolean shouldAllowBackgroundWANSync() {
        return mAllowBackgroundWANSync.getValue();
    }

    /**
     * @return whether we should continue background sync on Wifi
     */
    public boolean shouldAllowBackgroundWifiSync() {
        return mAllowBackgroundWifiSync.getValue();
    }

    /**
     * @return true if the user has been active within the threshold. False otherwise.
     */
    public boolean isActiveUser() {
        final long thresholdMillis = mSyncServiceInactivityThreshold.getValue();
        final long lastActivityMillis = mLastUserActivityTimeMillis.getValue();
        boolean isActiveUser = false;

        // A user with no recorded activity is treated as inactive.
        if (lastActivityMillis < 0) {
            isActiveUser =  false;
        } else {
            final long inactivityMillis = System.currentTimeMillis() - lastActivityMillis;
            // An activity time later than now, for example after the clock moved back, also counts
            // as inactive.
            if (inactivityMillis < 0) {
                isActiveUser = false;
            } else {
                // The comparison is strict, so exactly 30 days without activity counts as
                // inactive.
                isActiveUser = inactivityMillis < thresholdMillis;
            }
        }

        return isActiveUser;
    }

    /**
     * @return delay to wait before beginning to download when a user stops watching a show.
     */
    public long getDownloadSyncDelayAfterPlaybackSecs() {
        return mDownloadSyncDelayAfterPlaybackSecs.getValue();
    }

    private static class SingletonHolder {
        /**
         * Created once on the first getInstance call, thread-safe through class initialization.
         */
        private static final SyncServiceConfig INSTANCE = new SyncServiceConfig();
    }

}
