/*
 * Decides when repeated fatal playback errors should trigger a switch to another player stack. A
 * caller asks shouldHandle whether an error qualifies, records qualifying errors with recordFatal,
 * and asks shouldExecuteFailover whether the sliding-window tracker has reached its threshold.
 * recordFatal does not call shouldHandle itself, so that gate lies with the caller. Recording and
 * querying share one mutex around the tracker. Every config value is read once, when the policy is
 * built, from the nested config class.
 */
package com.amazon.avod.media.playback.support;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.util.SlidingWindowConfig;
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Class that defines the conditions under which a player stack failover should be executed.
 */
public class PlayerStackFailoverPolicy {
    /**
     * Guards mTracker so that recording an event and checking the count against the threshold
     * never interleave across threads.
     */
    private final Object mWindowMutex = new Object();
    private final SlidingWindowEventTracker mTracker;


    // Config values
    private final boolean mIsPlayerStackFailoverEnabled;
    private final boolean mIsAmazonDevice;
    private final boolean mIsPlayerStackFailoverErrorWildcardEnabled;
    /**
     * Used only in the log line of recordFatal here; the failover decision relies on the tracker's
     * own settings.
     */
    private final TimeSpan mSlidingWindowLength;
    private final int mSlidingWindowThreshold;
    /**
     * Captured at construction from the config, so the policy keeps whatever set the config
     * returned at that moment.
     */
    private final Set<String> mHandledErrorSet;

    /**
     * @return The unique instance of the {@link PlayerStackFailoverPolicy}.
     */
    public static PlayerStackFailoverPolicy getInstance() {
        // The holder class is initialized by the JVM on first access, so the shared instance and
        // its config are built lazily and only once, without explicit locking.
        return SingletonHolder.INSTANCE;
    }

    /** For a new fatal error, record it in the sliding window. */
    public void recordFatal(final @Nonnull MediaException exception) {
        synchronized (mWindowMutex) {
            final TimeSpan eventTimestamp = TimeSpan.now();
            mTracker.recordEvent(eventTimestamp);
            // The count logged here is read under the same lock as the recording, so no other
            // recordFatal can slip in between.
            PlayerDLog.warnf("PlayerStackFailoverPolicy recorded fatal %s"
                            + "eventTimestamp: %s currentExceptionCount: %s exceptionWindowLength: %s"
                            + " exceptionWindowThreshold: %s",
                    exception,
                    eventTimestamp,
                    mTracker.getEventCount(),
                    mSlidingWindowLength,
                    mSlidingWindowThreshold);
        }
    }

    /**
     * The answer comes entirely from the tracker's count-versus-threshold check, with no config
     * gate here; a caller should record only errors that passed shouldHandle.
     */
    public boolean shouldExecuteFailover() {
        synchronized (mWindowMutex) {
            return mTracker.isEventCountGreaterThanOrEqualToThreshold();
        }
    }

    /**
     * Whether or not we should record this fatal error.
     */
    public boolean shouldHandle(final @Nonnull MediaException mediaException) {
        // Check config gate, and do not evaluate Player Stack failover playbacks for Amazon Devices
        if (!mIsPlayerStackFailoverEnabled || mIsAmazonDevice) {
            // Both gates are checked first, so with the feature off or on an Amazon device no
            // error qualifies, even with the wildcard on.
            return false;
        }

        if (mIsPlayerStackFailoverErrorWildcardEnabled) {
            // With the wildcard on, every error qualifies and the name lookup is skipped.
            return true;
        } else {
            // Further condition for supported errors
            final String errorCodeName = mediaException.getErrorCode().getName();
            // Matching uses the error code's exact name: with the default set, a code named
            // INTERNAL_FATAL_ERROR returns true, while any name absent from the set returns false.
            return mHandledErrorSet.contains(errorCodeName);
        }
    }

    /**
     * Used by the singleton holder; the config is also passed as the tracker's
     * SlidingWindowConfig, so the tracker and this policy read the same window length and
     * threshold values.
     */
    private PlayerStackFailoverPolicy(final @Nonnull PlayerStackFailoverConfig config) {
        this(config,
                new SlidingWindowEventTracker(config),
                PlaybackConfig.getInstance());
    }

    /**
     * Accepts an explicit tracker and playback config; the settings are read only here, so later
     * config changes don't reach the boolean, window and threshold fields.
     */
    public PlayerStackFailoverPolicy(final @Nonnull PlayerStackFailoverConfig config,
                              final @Nonnull SlidingWindowEventTracker tracker,
                              final @Nonnull PlaybackConfig playbackConfig) {
        Preconditions.checkNotNull(config, "config");

        this.mTracker = Preconditions.checkNotNull(tracker, "tracker");

        Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        // Read config values
        mIsPlayerStackFailoverEnabled = config.getPlayerStackFailoverEnabled();
        mIsAmazonDevice = playbackConfig.isAmazonDevice();

        mIsPlayerStackFailoverErrorWildcardEnabled = config.getPlayerStackFailoverErrorWildcardEnabled();
        mSlidingWindowLength = config.getSlidingWindowLength();
        mSlidingWindowThreshold = config.getSlidingWindowThreshold();
        // Comes from a semicolon-delimited config value; with default config it holds the twelve
        // error names listed in the config class.
        mHandledErrorSet = config.getAutoEvalCanaryHandledErrorSet();
    }

    /** Helper class for on-demand lazy loading of the PlayerStackFailoverPolicy instance. */
    public static class SingletonHolder {
        private static final @Nonnull PlayerStackFailoverPolicy INSTANCE = new PlayerStackFailoverPolicy(PlayerStackFailoverConfig.getInstance());

        private SingletonHolder() {
        }
    }

    /** {@link PlayerStackFailoverPolicy}-specific config values. */
    public static class PlayerStackFailoverConfig extends MediaConfigBase implements SlidingWindowConfig {
        /**
         * Created eagerly with the class; the private constructor keeps it the only instance.
         */
        private static final @Nonnull PlayerStackFailoverConfig INSTANCE =
                new PlayerStackFailoverConfig();
        /**
         * Whether or not Player Stack failover is enabled.
         */
        private final @Nonnull ConfigurationValue<Boolean> mPlayerStackFailoverEnabled
                = newBooleanConfigValue("playback_playerStackFailoverEnabled_2", true);
        /**
         * Off by default, so only the names in the handled set qualify unless this is switched on.
         */
        private final @Nonnull ConfigurationValue<Boolean> mPlayerStackFailoverErrorWildcardEnabled
                = newBooleanConfigValue("playback_playerStackFailoverErrorWildcardEnabled", false);
        /**
         * Error codes from {@link PlaybackException.PlaybackError} and {@link com.amazon.avod.media.framework.error.LicenseError}
         * that we will failover on.
         */
        private final @Nonnull ConfigurationValue<Set<String>> mPlayerStackFailoverHandledErrorSet
                = newSemicolonDelimitedStringSetConfigurationValue("playback_playerStackFailoverHandledErrorSet",
                PlaybackException.PlaybackError.RENDERER_DECRYPTION_FAILURE.name(),
                PlaybackException.PlaybackError.RENDERER_DECRYPTION_FAILURE_MISSING_KEY.name(),
                PlaybackException.PlaybackError.RENDERER_DECRYPTION_FAILURE_INSUFFICIENT_OUTPUT_PROTECTION.name(),
                PlaybackException.PlaybackError.RENDERER_DECRYPTION_FAILURE_UNSUPPORTED_OPERATION.name(),
                PlaybackException.PlaybackError.RENDERER_INITIALIZE_FAILED_CODEC_CONFIG.name(),
                PlaybackException.PlaybackError.RENDERER_INITIALIZE_FAILED.name(),
                PlaybackException.PlaybackError.INTERNAL_FATAL_ERROR.name(),
                PlaybackException.PlaybackError.SAMPLE_ADAPTION_FAILURE.name(),
                LicenseError.GENERATE_CHALLENGE_FAILURE.name(),
                LicenseError.PROCESS_RESPONSE_FAILURE.name(),
                LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE.name(),
                LicenseError.DRM_LICENSE_SERVICE_DOWNGRADE_SD.name()
                );

        /**
         * Time window in minutes that we will consider exceptions for failover.
         */
        private final @Nonnull TimeConfigurationValue mPlayerStackFailoverWindowLength =
                newTimeConfigurationValue("playback_playerStackFailoverWindowLength", TimeSpan.fromMinutes(30), TimeUnit.MINUTES);

        /**
         * Number of exceptions within a window that we will failover if hit.
         */
        private final @Nonnull ConfigurationValue<Integer> mPlayerStackFailoverThreshold
                = newIntConfigValue("playback_playerStackFailoverThreshold", 3);

        private PlayerStackFailoverConfig() {
        }

        public static @Nonnull PlayerStackFailoverConfig getInstance() {
            return INSTANCE;
        }

        public @Nonnull Set<String> getAutoEvalCanaryHandledErrorSet() {
            // Read from config on each call, unlike the policy, which keeps the value it read at
            // construction.
            return mPlayerStackFailoverHandledErrorSet.getValue();
        }

        public boolean getPlayerStackFailoverEnabled() {
            return mPlayerStackFailoverEnabled.getValue();
        }

        public boolean getPlayerStackFailoverErrorWildcardEnabled() {
            return mPlayerStackFailoverErrorWildcardEnabled.getValue();
        }

        @Override
        public @Nonnull TimeSpan getSlidingWindowLength() {
            // Defaults to 30 minutes, with the configured value read in minutes.
            return mPlayerStackFailoverWindowLength.getValue();
        }

        @Override
        public int getSlidingWindowThreshold() {
            // Defaults to 3 events within the window.
            return mPlayerStackFailoverThreshold.getValue();
        }
    }
}
