package com.amazon.avod.playback.session;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.util.SlidingWindowConfig;
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker;
import com.amazon.avod.playback.PlaybackException.PlaybackError;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * This class controls when {@link PlaybackSessionFailureManager} acts.  It keeps track of recently encountered
 * playback exceptions to determine when playback session recovery needs to occur.
 * 
 */
public class PlaybackSessionFailureManagerPolicy {
    /**
     * Static Holder Singleton
     */
    public static class SingletonHolder {
        /**
         * The usual static singleton instance.
         */
        private static final PlaybackSessionFailureManagerPolicy INSTANCE = new PlaybackSessionFailureManagerPolicy(PlaybackSessionFailureManagerConfig.getInstance());

        /**
         * Prevent instantiation.
         */
        private SingletonHolder() {}
    }
    
    /**
     * Configuration is read on each call, so changes to the set, window or threshold take effect
     * on the next exception.
     */
    private final PlaybackSessionFailureManagerConfig mConfig;
	private final SlidingWindowEventTracker mExceptionTracker;
	private final PlaybackConfig mPlaybackConfig;
	/**
	 * Guards the tracker, so recording an event and checking the threshold never interleave.
	 */
	private final Object mExceptionWindowMutex = new Object();
	
    private PlaybackSessionFailureManagerPolicy(@Nonnull final PlaybackSessionFailureManagerConfig playbackSessionFailureManagerConfig) {
        // The tracker uses this same config as its window settings, so the length and threshold it
        // applies match the values that getPolicyNote logs.
        this(playbackSessionFailureManagerConfig, new SlidingWindowEventTracker(playbackSessionFailureManagerConfig), PlaybackConfig.getInstance());
    }

	@VisibleForTesting
	public PlaybackSessionFailureManagerPolicy(@Nonnull final PlaybackSessionFailureManagerConfig playbackSessionFailureManagerConfig,
										@Nonnull final SlidingWindowEventTracker slidingWindowEventTracker,
										@Nonnull final PlaybackConfig playbackConfig) {
        this.mConfig = Preconditions.checkNotNull(playbackSessionFailureManagerConfig, "playbackSessionFailureManagerConfig");
        this.mExceptionTracker = Preconditions.checkNotNull(slidingWindowEventTracker, "slidingWindowEventTracker");
        this.mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
	}

    public static PlaybackSessionFailureManagerPolicy getInstance() {
        // Holder idiom: the instance is created on first call, when SingletonHolder is loaded, and
        // the JVM's class init makes that thread-safe.
        return SingletonHolder.INSTANCE;
    }

	public String getPolicyNote() {
		// Used in recovery log and metric messages to record the settings that triggered them.
		return String.format(Locale.US, "windowLength: %s windowThreshold: %s errorSet: %s",
                mConfig.getSlidingWindowLength(), mConfig.getSlidingWindowThreshold(), mConfig.getHandledUnrecoverableErrorSet());
	}

    /**
     * Record this exception as being processed by the manager. Synchronized on its internal mutex
     */
    public void reportException() {
        synchronized (mExceptionWindowMutex) {
            // Each event is stamped with the time it is recorded, not the time the exception was
            // raised.
            final TimeSpan nowEventTimestamp = TimeSpan.now();
            mExceptionTracker.recordEvent(nowEventTimestamp);
            PlayerDLog.warnf("PlaybackSessionFailureManagerPolicy recorded exception eventTimestamp: %s currentExceptionCount: %s " +
                            "exceptionWindowLength: %s exceptionWindowThreshold: %s",
                    nowEventTimestamp,
                    mExceptionTracker.getEventCount(),
                    mConfig.getSlidingWindowLength(),
                    mConfig.getSlidingWindowThreshold()
            );
        }
    }

    /**
     * Have we seen enough sufficiently close together exceptions to decide we are in trouble and a further action should be taken
     */
    public boolean shouldExecuteRecoveryAction() {
        synchronized (mExceptionWindowMutex) {
            // Triggers at a count equal to the threshold; with the default of 3, the third handled
            // exception within the window triggers recovery.
            return mExceptionTracker.isEventCountGreaterThanOrEqualToThreshold();
        }
    }

    /**
     * Should the {@link MediaException} be handled?
     *
     * @param mediaException The {@link MediaException} to handle.
     * @return is this {@link MediaException} one that we are configured to handle?
     */
    public boolean shouldHandle(@Nonnull final MediaException mediaException) {
        Preconditions.checkNotNull(mediaException, "mediaException");

        /*
        Handling is disabled when configured off and on Amazon devices.
         */
        if (!this.mConfig.getPlaybackSessionFailureManagerEnabled() || this.mPlaybackConfig.isAmazonDevice()) {
            return false;
        }

        // The error code must be an enum, otherwise the cast throws ClassCastException. It is
        // matched by name against a set of plain strings, so a code from a different enum with the
        // same name also matches.
        return this.mConfig.getHandledUnrecoverableErrorSet().contains(((Enum<?>) mediaException.getErrorCode()).name());
    }

    /**
     * Tests whether a {@link MediaException} defines a handoff promise mismatch.
     *
     * @param exception The exception to be tested.
     * @return whether the supplied exceptions represents a handoff promise mismatch.
     */
    public boolean shouldHandleDrmLicenseServiceHandoffPromiseMismatch(@Nonnull final MediaException exception) {
        Preconditions.checkNotNull(exception, "mediaException");

        return exception.getErrorCode().equals(LicenseError.DRM_LICENSE_SERVICE_HANDOFF_PROMISE_MISMATCH);
    }

    /**
     * Should the {@link MediaException} result in down grading away from UHD content.
     *
     * @param mediaException The {@link MediaException} to test.
     * @return is this {@link MediaException} one that we should consider for down grading from UHD.
     */
    public boolean shouldHandleLicenseUhdDowngradePolicy(@Nonnull final MediaException mediaException) {
        Preconditions.checkNotNull(mediaException, "mediaException");

        // Compared by name rather than identity, so any enum constant named
        // DRM_LICENSE_SERVICE_DOWNGRADE_HD matches.
        final String errorCode = ((Enum<?>) mediaException.getErrorCode()).name();
        return LicenseError.DRM_LICENSE_SERVICE_DOWNGRADE_HD.name().equals(errorCode);
    }

    /**
     * The configurable parameters that control when the {@link PlaybackSessionFailureManager} decides to fix certain errors.
     */
    public static class PlaybackSessionFailureManagerConfig extends MediaConfigBase implements SlidingWindowConfig {
        private static final PlaybackSessionFailureManagerConfig INSTANCE = new PlaybackSessionFailureManagerConfig();
        private final ConfigurationValue<Boolean> mPlaybackSessionFailureManagerEnabled;
        private final ConfigurationValue<Set<String>> mHandledUnrecoverableErrorSet;
        private final TimeConfigurationValue mPlaybackSessionFailureManagerWindowLength;
        private final ConfigurationValue<Integer> mPlaybackSessionFailureManagerThreshold;

        private PlaybackSessionFailureManagerConfig() {
            // These are the defaults used when handledUnrecoverableErrorSet is not configured; a
            // configured value is a semicolon-separated list of enum names.
            final String[] defaultErrors = {
                    PlaybackError.RENDERER_DECRYPTION_FAILURE.name(),
                    PlaybackError.RENDERER_DECRYPTION_FAILURE_MISSING_KEY.name(),
                    PlaybackError.RENDERER_DECRYPTION_FAILURE_INSUFFICIENT_OUTPUT_PROTECTION.name(),
                    PlaybackError.RENDERER_DECRYPTION_FAILURE_UNSUPPORTED_OPERATION.name(),
                    PlaybackError.RENDERER_INITIALIZE_FAILED_CODEC_CONFIG.name(),
                    PlaybackError.RENDERER_INITIALIZE_FAILED.name(),
                    PlaybackError.INTERNAL_FATAL_ERROR.name(),
                    PlaybackError.SAMPLE_ADAPTION_FAILURE.name(),
                    LicenseError.GENERATE_CHALLENGE_FAILURE.name(),
                    LicenseError.PROCESS_RESPONSE_FAILURE.name(),
                    LicenseError.AIV_LICENSE_SERVICE_CALL_FAILURE.name(),
                    PlaybackError.RESTART_LIMIT_EXCEEDED.name()
            };

            this.mPlaybackSessionFailureManagerEnabled = newBooleanConfigValue("playbackSessionFailureManagerEnabled", true);
            this.mHandledUnrecoverableErrorSet = newSemicolonDelimitedStringSetConfigurationValue("handledUnrecoverableErrorSet", defaultErrors);
            // Default window is 15 minutes, and the threshold below defaults to 3 exceptions
            // within it.
            this.mPlaybackSessionFailureManagerWindowLength = newTimeConfigurationValue("playbackSessionFailureManagerWindowLength", TimeSpan.fromMinutes(15L), TimeUnit.MINUTES);
            this.mPlaybackSessionFailureManagerThreshold = newIntConfigValue("playbackSessionFailureManagerThreshold", 3);

        }

        public static PlaybackSessionFailureManagerConfig getInstance() {
            return INSTANCE;
        }

        /**
         * @return The set of {@link MediaException}s that should be considered unrecoverable.
         */
        public Set<String> getHandledUnrecoverableErrorSet() {
            return this.mHandledUnrecoverableErrorSet.getValue();
        }

        /**
         * @return Whether {@link PlaybackSessionFailureManager} is enabled.
         */
        public boolean getPlaybackSessionFailureManagerEnabled() {
            return this.mPlaybackSessionFailureManagerEnabled.getValue();
        }
        
        @Override
        public TimeSpan getSlidingWindowLength() {
            return this.mPlaybackSessionFailureManagerWindowLength.getValue();
        }
        
        @Override
        public int getSlidingWindowThreshold() {
            return this.mPlaybackSessionFailureManagerThreshold.getValue();
        }
    }
}
