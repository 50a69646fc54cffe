/*
 * Decides whether the DRM subsystem should be reset automatically after DRM errors. Callers report
 * errors through notifyException, ask shouldHandle whether an error is tracked and the reset
 * budget is not spent, and ask shouldReset whether the tracker's threshold is breached. After
 * performing a reset they call incrementAutoResetCount. The budget lives in AutoResetConfig as an
 * internal count plus last-reset timestamp, and one shared policy is reached through getInstance.
 */
package com.amazon.avod.drm.autorecovery;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.util.SlidingWindowConfig;
import com.amazon.avod.util.PlayerDLog;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/*
    This class provides access to the DrmAutoRecovery configs and tracks DRM exceptions through an exception tracker.
    The autoResetCount is reset once the max reset window length has passed since the last auto reset,
    so there is a max autoReset count per time span.
 */
class DrmAutoRecoveryPolicy {
    private final AutoResetConfig mAutoResetConfig;
    private final DrmAutoRecoveryExceptionTracker mExceptionTracker;
    /**
     * Locks the tracker in notifyException and shouldReset, so a report and a threshold check
     * never interleave.
     */
    private final Object mExceptionTrackerMutex = new Object(); //synchronization for exception tracker

    public DrmAutoRecoveryPolicy(final AutoResetConfig autoResetConfig) {
        this(autoResetConfig, new DrmAutoRecoveryExceptionTracker());
    }

    /**
     * The tracker is a parameter so a prepared one can be supplied; the one-argument constructor
     * passes a newly built tracker.
     */
    public DrmAutoRecoveryPolicy(final AutoResetConfig autoResetConfig, final DrmAutoRecoveryExceptionTracker exceptionTracker) {
        mExceptionTracker = exceptionTracker;
        mAutoResetConfig = autoResetConfig;
    }

    /**
     * Provides singleton instance of the class
     */
    public static DrmAutoRecoveryPolicy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * True only when the config flag is on and hasConnection is true; the flag defaults to false,
     * so nothing recovers until it is configured.
     */
    public boolean getDrmAutoRecoveryEnabled(boolean hasConnection){
        boolean autoRecoveryEnabled = mAutoResetConfig.getDrmAutoRecoveryEnabled();
        boolean shouldAutoRecover = autoRecoveryEnabled && hasConnection;
        PlayerDLog.logf("getDrmAutoRecoveryEnabled = %b hasCocnnection: %b AutoRecoveryEnabled: %b", shouldAutoRecover, hasConnection, autoRecoveryEnabled);
        return shouldAutoRecover;
    }

    public void incrementAutoResetCount() {
        mAutoResetConfig.incrementAutoResetCount();
    }

    public void notifyException(MediaException mediaException) {
        synchronized (mExceptionTrackerMutex) {
            mExceptionTracker.reportException(mediaException);
        }
    }

    /**
     * Both conditions must hold: the tracker knows the exception, and the reset count is below the
     * max. With the default max of 3, counts 0 to 2 allow handling and 3 blocks it. Reading the
     * count can itself clear an expired budget, see getAutoResetCount.
     */
    public boolean shouldHandle(MediaException mediaException) {
        boolean isTrackedException = mExceptionTracker.isTracked(mediaException);
        boolean isResetCountLessThanMax = mAutoResetConfig.getAutoResetCount() < mAutoResetConfig.getDrmAutoRecoveryMaxResets();
        boolean shouldHandle = isTrackedException && isResetCountLessThanMax;
        PlayerDLog.logf("Exception from DRM subsystem, ExceptionErrorCode: %d, shouldHandle = %b. istracked: %b isResetCountLessThanMax: %b" 
                        , mediaException.getIntegerErrorCode(), shouldHandle, isTrackedException, isResetCountLessThanMax);
        return shouldHandle;
    }

    public boolean shouldReset() {
        synchronized (mExceptionTrackerMutex) {
            boolean isThresholdBreached = mExceptionTracker.isThresholdBreached();
            PlayerDLog.logf("Attempting to reset DRM subsystem, Should Reset = %b", isThresholdBreached);
            return isThresholdBreached;
        }
    }

    public static class AutoResetConfig extends MediaConfigBase implements SlidingWindowConfig {
        private final ConfigurationValue<Set<String>> mDrmAutoRecoveryErrorSet;
        private final TimeConfigurationValue mDrmAutoRecoveryWindowLength;
        private final ConfigurationValue<Integer> mDrmAutoRecoveryResetThreshold;

        private final ConfigurationValue<Integer> mDrmAutoRecoveryMaxResets;
        private final TimeConfigurationValue mDrmAutoRecoveryMaxResetWindowLength;
        private final ConfigurationValue<Boolean> mDrmAutoRecoveryEnabled;
        
        /**
         * Internal-type config values rather than plain fields; they change only through
         * updateValue in the methods below.
         */
        private ConfigurationValue<Integer> mAutoResetCount;
        private TimeConfigurationValue mAutoResetLastTimestamp;
        private static final AutoResetConfig INSTANCE = new AutoResetConfig();

        /**
         * Private, so the static INSTANCE is the only AutoResetConfig; the window length is read
         * in minutes and the max-reset window in hours.
         */
        private AutoResetConfig() {
            /* ------------------- User Configurable ------------------- */
            mDrmAutoRecoveryErrorSet = newSemicolonDelimitedStringSetConfigurationValue("drm_autoRecoveryErrorSet");
            mDrmAutoRecoveryWindowLength = newTimeConfigurationValue("drm_autoRecoveryWindowLengthMinutes",
                    TimeSpan.fromMinutes(5), TimeUnit.MINUTES); // Default is 5 minutes
            mDrmAutoRecoveryResetThreshold = newIntConfigValue("drm_autoRecoveryResetThreshold", 1); // Default is 1
            mDrmAutoRecoveryMaxResets = newIntConfigValue("drm_autoRecoveryMaxResets", 3); // Default is 3
            mDrmAutoRecoveryMaxResetWindowLength = newTimeConfigurationValue("drm_autoRecoveryMaxResetWindowLengthHours",
                    TimeSpan.fromHours(24), TimeUnit.HOURS);
            mDrmAutoRecoveryEnabled = newBooleanConfigValue("drm_autoRecoveryEnabled", false);

            /* ------------------- Internal Use ------------------- */
            mAutoResetCount = newIntConfigValue("drm_autoRecoveryResetCount", 0, ConfigType.INTERNAL);
            mAutoResetLastTimestamp = newTimeConfigurationValue("drm_autoRecoveryResetLastTimestamp",
                    TimeSpan.ZERO, TimeUnit.HOURS, ConfigType.INTERNAL);
        }

        public static AutoResetConfig getInstance() {
            return INSTANCE;
        }

        /**
         * Returns both internal values to their defaults, count 0 and timestamp ZERO, which starts
         * a fresh budget.
         */
        private void reInitializeAutoResetConfigs() {
            reInitializeAutoResetCount();
            setAutoResetLastTimestamp(TimeSpan.ZERO);
        }

        private void reInitializeAutoResetCount() {
            mAutoResetCount.updateValue(0);
        }

        private void setAutoResetLastTimestamp(TimeSpan autoResetInitTime) {
            mAutoResetLastTimestamp.updateValue(autoResetInitTime);
        }

        /**
         * Number of auto resets executed
         */
        public int getAutoResetCount() {
            // If more time than the max-reset window (24 hours by default) has passed since the
            // last reset, the budget is cleared before returning. Example: a stored count of 3
            // with the last reset 25 hours ago reads as 0, so handling is allowed again.
            if(TimeSpan.difference(TimeSpan.now(), getAutoResetLastTimestamp()).greaterThan(getDrmAutoRecoveryMaxResetWindowLength())) {
                reInitializeAutoResetConfigs();
                return 0;
            }
            return mAutoResetCount.getValue();
        }

        public TimeSpan getAutoResetLastTimestamp() {
            return mAutoResetLastTimestamp.getValue();
        }

        public boolean getDrmAutoRecoveryEnabled() {
            return mDrmAutoRecoveryEnabled.getValue();
        }

        public Set<Integer> getDrmAutoRecoveryErrorConfig() {
            return createIntegerSetFromConfigurationValueStringSet(mDrmAutoRecoveryErrorSet);
        }

        public TimeSpan getDrmAutoRecoveryMaxResetWindowLength() {
            return mDrmAutoRecoveryMaxResetWindowLength.getValue();
        }

        public int getDrmAutoRecoveryMaxResets() {
            return mDrmAutoRecoveryMaxResets.getValue();
        }

        @Override
        public TimeSpan getSlidingWindowLength() { return mDrmAutoRecoveryWindowLength.getValue(); }

        @Override
        public int getSlidingWindowThreshold() {
            return mDrmAutoRecoveryResetThreshold.getValue();
        }

        /**
         * Increment the AutoReset Count by 1 (use when an AutoReset has been performed.) It also sets the last reset timestamp
         */
        public void incrementAutoResetCount() {
            // Reads through getAutoResetCount so an expired window restarts counting: a count of 3
            // from 25 hours ago becomes 1, and the timestamp moving to now opens a new window from
            // this reset.
            int currentResetCount = getAutoResetCount();

            mAutoResetCount.updateValue(currentResetCount + 1);
            setAutoResetLastTimestamp(TimeSpan.now());
        }
    }

    /**
     * A nested holder builds the policy on the first getInstance call; the JVM initializes the
     * class only once, so concurrent first calls get one instance.
     */
    public static class SingletonHolder {
        /**
         * Bound to the shared AutoResetConfig, so every getInstance caller sees the same reset
         * count and limits.
         */
        private static final DrmAutoRecoveryPolicy INSTANCE = new DrmAutoRecoveryPolicy(AutoResetConfig.getInstance());

        private SingletonHolder() {}
    }
}
