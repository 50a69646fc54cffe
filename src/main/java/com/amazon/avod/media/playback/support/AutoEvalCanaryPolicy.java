package com.amazon.avod.media.playback.support;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.util.SlidingWindowConfig;
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a record of recent successes and failures in sliding windows and decides,
 * based on configuration, which events are handled by the auto-eval canary.
 */
public class AutoEvalCanaryPolicy {

    private final AutoEvalCanaryConfig mConfig;
    private final SlidingWindowEventTracker mExceptionTracker;
    private final SlidingWindowEventTracker mSuccessTracker;
    private final PlaybackConfig mPlaybackConfig;

    private final boolean mIsAutoEvalCanaryEnabled;
    private final boolean mIsAmazonDevice;
    private final boolean mIsAutoEvalCanaryErrorWildcardEnabled;
    private final TimeSpan mSlidingWindowLength;
    private final int mSlidingWindowThreshold;
    private final Set<String> mHandledErrorSet;

    private final Object mWindowMutex = new Object();

    /** This class should be a Singleton, so we only have one instance of eventTrackers. */

    public static AutoEvalCanaryPolicy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** Constructor with eventTrackers.
     *
     * @param autoEvalCanaryConfig The AutoEvalCanary configuration.
     * @param exceptionTracker An event tracker to keep track of exception.
     * @param successTracker Another event tracker to keep track of successes.
     * @param playbackConfig Some information about the device.
     */
    public AutoEvalCanaryPolicy(final AutoEvalCanaryConfig autoEvalCanaryConfig,
                                final SlidingWindowEventTracker exceptionTracker,
                                final SlidingWindowEventTracker successTracker,
                                final PlaybackConfig playbackConfig) {
        mConfig = Preconditions.checkNotNull(autoEvalCanaryConfig, "autoEvalCanaryConfig");
        mSuccessTracker = Preconditions.checkNotNull(successTracker, "successTracker");
        mExceptionTracker = Preconditions.checkNotNull(exceptionTracker, "exceptionTracker");
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");

        mIsAutoEvalCanaryEnabled = autoEvalCanaryConfig.isAutoEvalCanaryEnabled();
        mIsAmazonDevice = playbackConfig.isAmazonDevice();
        mIsAutoEvalCanaryErrorWildcardEnabled = autoEvalCanaryConfig.isAutoEvalCanaryErrorWildcardEnabled();
        // Window length, threshold and the flags are read once here, so later config changes do
        // not reach an existing instance, including the singleton.
        mSlidingWindowLength = autoEvalCanaryConfig.getSlidingWindowLength();
        mSlidingWindowThreshold = autoEvalCanaryConfig.getSlidingWindowThreshold();
        mHandledErrorSet = autoEvalCanaryConfig.getAutoEvalCanaryHandledErrorSet();
    }

    public String getPolicyNote() {
        return String.format(Locale.US, "windowLength: %s windowThreshold: %s errorSet: %s errorWildCardEnabled: %s",
                mSlidingWindowLength,
                mSlidingWindowThreshold,
                mHandledErrorSet,
                mIsAutoEvalCanaryErrorWildcardEnabled);
    }


    /**
     * Constructor with new eventTrackers built from the given configuration.
     *
     * @param autoEvalCanaryConfig The AutoEvalCanary configuration.
     */
    private AutoEvalCanaryPolicy(final AutoEvalCanaryConfig autoEvalCanaryConfig) {
        // Each tracker is built from the same config, so both windows share one length and
        // threshold.
        this(autoEvalCanaryConfig,
             new SlidingWindowEventTracker(autoEvalCanaryConfig),
             new SlidingWindowEventTracker(autoEvalCanaryConfig),
             PlaybackConfig.getInstance());
    }

    /**
     * Register error occurrence and recorded to eventTracker.
     *
     * @param mediaError either a client side error or a service side error.
     *
     */
    public void recordEvent(final MediaException mediaError) {
        synchronized (mWindowMutex) {
            // A null error means a success, so successes and failures are counted in separate
            // windows under the same lock.
            final boolean isSuccess = null == mediaError;
            final SlidingWindowEventTracker eventTracker = isSuccess ? mSuccessTracker : mExceptionTracker;
            final TimeSpan eventTimestamp = TimeSpan.now();
            eventTracker.recordEvent(eventTimestamp);
            PlayerDLog.warnf("AutoEvalCanaryPolicy recorded %s event" +
                            "eventTimestamp: %s currentExceptionCount: %s exceptionWindowLength: %s " +
                            "exceptionWindowThreshold: %s",
                            isSuccess ? "SUCCESS" : "FAILURE",
                            eventTimestamp,
                            mExceptionTracker.getEventCount(),
                            mSlidingWindowLength, mSlidingWindowThreshold);
        }
    }

    /**
     * Check whether the recent occurrence count of this kind of event has reached the threshold.
     *
     * @param mediaError either a client side error or a service side error.
     * @return Boolean value indicating whether the action should be executed.
     */
    public boolean shouldExecuteAction(final MediaException mediaError) {
        // Reads under the same mutex as recordEvent so the count is not read while an event is
        // being added.
        synchronized (mWindowMutex) {
            // Same null-means-success rule as recordEvent: a null error checks the success window,
            // otherwise the exception window.
            final SlidingWindowEventTracker eventTracker = null == mediaError ? mSuccessTracker : mExceptionTracker;
            return eventTracker.isEventCountGreaterThanOrEqualToThreshold();
        }
    }

    /**
     * Determines if an event should be handled by the auto-eval canary based on the
     * configuration.
     *
     * @param mediaError either a client side error or a service side error.
     * @return True if the event should be processed by the auto-eval canary,
     *         false otherwise.
     */
    public boolean shouldHandle(final MediaException mediaError) {
        final boolean isSuccess = null == mediaError;
        // Ordering matters: the enabled flag and the device check run before the success shortcut,
        // so no event of any kind is handled when either excludes it.
        if (!mIsAutoEvalCanaryEnabled) {
            return false;
        } else if (mIsAmazonDevice) {
            // Amazon devices are excluded from auto-eval canary processing.
            return false;
        }

        if (isSuccess) {
            return true;
        }

        // With the wildcard on, every error is handled and the handled-error set is ignored.
        if (mIsAutoEvalCanaryErrorWildcardEnabled) {
            return true;
        }

        // Assumes the error code is an enum; any other MediaErrorCode implementation throws
        // ClassCastException here. Matching uses the enum constant name, case sensitive.
        final String errorCode = ((Enum<?>) mediaError.getErrorCode()).name();
        return mHandledErrorSet.contains(errorCode);
    }


    /**
     * Config in charge of autoCanaryPolicy.
     */
    public static class AutoEvalCanaryConfig extends MediaConfigBase implements SlidingWindowConfig {
        private static final AutoEvalCanaryConfig INSTANCE = new AutoEvalCanaryConfig();

        public static AutoEvalCanaryConfig getInstance() {
            return INSTANCE;
        }

        /**
         * Defaults enable the canary and the wildcard, so with no overrides every error on a
         * non-Amazon device is handled.
         */
        private final ConfigurationValue<Boolean> mAutoEvalCanaryEnabled = newBooleanConfigValue(
                "playback_autoEvalCanaryEnabled", true);

        private final ConfigurationValue<Boolean> mAutoEvalCanaryErrorWildcardEnabled = newBooleanConfigValue(
                "playback_autoEvalCanaryErrorWildcardEnabled", true);

        /**
         * An empty default set means, once the wildcard is turned off, no error is handled until
         * codes are configured, separated by semicolons.
         */
        private final ConfigurationValue<Set<String>> mAutoEvalCanaryHandledErrorSet = newSemicolonDelimitedStringSetConfigurationValue(
                "playback_autoEvalCanaryHandledErrorSet",
                new String[0]);

        private final TimeConfigurationValue mAutoEvalCanaryWindowLength = newTimeConfigurationValue("playback_autoEvalCanaryWindowLength",
                                                                   TimeSpan.fromMinutes(60),
                                                                   TimeUnit.MINUTES);
        /**
         * A default threshold of 1 means a single event in the window is enough for
         * shouldExecuteAction to return true.
         */
        private final ConfigurationValue<Integer> mAutoEvalCanaryThreshold = newIntConfigValue("playback_autoEvalCanaryThreshold", 1);

        /** Make default constructor private, use Singleton to access the single instance. */
        private AutoEvalCanaryConfig() {}

        public boolean isAutoEvalCanaryEnabled() {
            return mAutoEvalCanaryEnabled.getValue();
        }

        public boolean isAutoEvalCanaryErrorWildcardEnabled() {
            return mAutoEvalCanaryErrorWildcardEnabled.getValue();
        }

        public Set<String> getAutoEvalCanaryHandledErrorSet() {
            return mAutoEvalCanaryHandledErrorSet.getValue();
        }

        @Override
        public TimeSpan getSlidingWindowLength() {
            return mAutoEvalCanaryWindowLength.getValue();
        }

        @Override
        public int getSlidingWindowThreshold() {
            return mAutoEvalCanaryThreshold.getValue();
        }

    }

    /**
     * Holder idiom: INSTANCE is created on first getInstance call, and class initialisation makes
     * that creation thread-safe.
     */
    public static class SingletonHolder {
        private static final AutoEvalCanaryPolicy INSTANCE = new AutoEvalCanaryPolicy(AutoEvalCanaryConfig.getInstance());

        private SingletonHolder() {}
    }
}
