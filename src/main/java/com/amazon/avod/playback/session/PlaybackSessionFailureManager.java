package com.amazon.avod.playback.session;

import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCache;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.HardwareAccelerationState;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qos.metadata.QOSEventName;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * This is a central point for the decision making class to execute playback session recovery
 * actions for specified unrecoverable errors.
 * 
 */
public class PlaybackSessionFailureManager {
	
	/**
	 * Key in the custom metadata map sent when recovery runs; its value is the toggled state's
	 * reportable string, a colon, then the error code.
	 */
	private static final String HARDWARE_ACCELERATION_TOGGLE_REASON_CUSTOM_METADATA = "HardwareAccelerationToggleReason";
    private final RendererSchemeController mRendererSchemeController;
	private final PlaybackSessionFailureManagerPolicy mPolicy;
	private final VideoPresentationEventReporter mVideoPresentationEventReporter;
	private final VideoCacheManager mCacheManager;
	private final ForwardingPlaybackResourcesCache mPlaybackResourcesCache;
	private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;
    private final AloysiusReportingExtensions mREX;
	private final PlaybackConfig mPlaybackConfig;
	private final PlaybackMediaEventReporters.Factory mPlaybackMediaEventReportersFactory;

	/**
	 * Create a new instance of PlaybackSessionFailureManager with an appropriate policy and recovery
     * action executor.
	 */
    public PlaybackSessionFailureManager(
			@Nonnull final RendererSchemeController rendererSchemeController,
			@Nonnull final VideoPresentationEventReporter videoPresentationEventReporter,
			@Nonnull final VideoCacheManager cacheManager,
			@Nonnull final PlaybackMediaEventReporters.Factory playbackMediaEventReportersFactory) {
		// Production wiring: the policy, the resources cache, the metric reporters and the
		// playback config all come from their process-wide singletons, so every manager built this
		// way shares the same exception window.
		this(rendererSchemeController, PlaybackSessionFailureManagerPolicy.getInstance(), videoPresentationEventReporter,
				cacheManager, ForwardingPlaybackResourcesCacheImpl.getInstance(),
                PlaybackPmetMetricReporter.getInstance(), AloysiusReportingExtensions.getInstance(),
                PlaybackConfig.getInstance(),
                playbackMediaEventReportersFactory);
	}

    /**
     * Every dependency is injected here and checked for null at once, so a missing collaborator
     * fails at construction rather than during recovery.
     */
    @VisibleForTesting
    public PlaybackSessionFailureManager(@Nonnull final RendererSchemeController rendererSchemeController,
                                         @Nonnull final PlaybackSessionFailureManagerPolicy policy,
                                         @Nonnull final VideoPresentationEventReporter videoPresentationEventReporter,
                                         @Nonnull final VideoCacheManager cacheManager,
                                         @Nonnull final ForwardingPlaybackResourcesCache playbackResourcesCache,
                                         @Nonnull final PlaybackPmetMetricReporter playbackPmetMetricReporter,
                                         @Nonnull final AloysiusReportingExtensions rex,
                                         @Nonnull final PlaybackConfig playbackConfig,
                                         @Nonnull final PlaybackMediaEventReporters.Factory playbackMediaEventReportersFactory) {
        this.mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        this.mPolicy = Preconditions.checkNotNull(policy, "policy");
        this.mVideoPresentationEventReporter = Preconditions.checkNotNull(videoPresentationEventReporter, "videoPresentationEventReporter");
        this.mCacheManager = Preconditions.checkNotNull(cacheManager, "cacheManager");
        this.mPlaybackResourcesCache = Preconditions.checkNotNull(playbackResourcesCache, "playbackResourcesCache");
        this.mPlaybackPmetMetricReporter = Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        this.mREX = Preconditions.checkNotNull(rex, "rex");
        this.mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        this.mPlaybackMediaEventReportersFactory = Preconditions.checkNotNull(playbackMediaEventReportersFactory, "playbackMediaEventReportersFactory");
    }

    /**
     * Clear the caches in the playback stack, blowing away both caches completely.
     */
    private void clearCaches() {
        // Both caches are cleared together because data in either may have been produced under the
        // renderer setup that just failed.
        mCacheManager.clearCache();

        mPlaybackResourcesCache.clearAll();
    }

    /**
     * Execute the recovery action after a specified exception.
     */
    public void executeRecoveryAction(@Nonnull final MediaException mediaException,
                                      @Nonnull final RendererSchemeType rendererSchemeType) {
        // The message says terminationCause because notifyMediaException forwards its
        // terminationCause argument here.
        Preconditions.checkNotNull(mediaException, "terminationCause");
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");

        /**
         * Attempt to activate any fallback schemes.
         * If successful, clear cache because we have now changed how we render, so cached data is likely to be invalid.
         */
        if (mRendererSchemeController.changeRendererSchemeStatus(mediaException, rendererSchemeType, true)) {
            // Cache clearing and all reporting only happen when the controller reports that a
            // fallback scheme was activated; if it returns false, nothing is cleared or reported.
            PlayerDLog.errorf("PlaybackSessionFailureManager clearing ALL whisper cache data and cached playback resources following " +
                              "%s renderer scheme failure!", rendererSchemeType);
            clearCaches();

            // The same message goes to the QOS metric and to the realtime report, so the two can
            // be matched; Locale.US keeps its formatting the same on every device.
            final String message = String.format(Locale.US, "PlaybackSessionFailureManager executing recovery " +
                    "action on error: %s, policy: %s", mediaException, mPolicy.getPolicyNote());
            PlayerDLog.warnf(message);

            mVideoPresentationEventReporter.getPlaybackReporter().reportMetric(
                    QOSEventName.Information.toString(),
                    "PlaybackStackFailureRecoveryTriggered",
                    null,
                    message,
                    null);
            // Also report to realtime monitoring system.
            mREX.report(AloysiusReportingExtensions.REXType.PlaybackStackFailureRecoveryTriggered, message);

            // Canary failures or severe performance issues may trigger automatic disablement of hw acceleration.
            // Always report this so it can be monitored.
            HardwareAccelerationState hardwareAccelerationToggledState;
            // The external code is used for the comparison, but the full error code is what gets
            // reported below.
            MediaErrorCode errorCode = mediaException.getErrorCode().getExternalCode();
            // Only the two auto-eval codes get their own states; any other error that reaches this
            // point is recorded as DISABLED_FATAL.
            if (errorCode == StandardErrorCode.AUTO_EVAL_CANARY_FAILURE) {
                hardwareAccelerationToggledState = HardwareAccelerationState.DISABLED_CANARY;
            } else if (errorCode == StandardErrorCode.AUTO_EVAL_POOR_PLAYER_PERFORMANCE) {
                hardwareAccelerationToggledState = HardwareAccelerationState.DISABLED_PERFORMANCE;
            } else {
                hardwareAccelerationToggledState = HardwareAccelerationState.DISABLED_FATAL;
            }
            // Reported on every successful fallback, not only for the auto-eval errors, so every
            // toggle can be monitored.
            this.mPlaybackPmetMetricReporter.reportPlaybackHardwareAccelerationToggled(hardwareAccelerationToggledState, mediaException.getErrorCode());

            // Report the reason for hardware acceleration toggle to Aloysius
            AloysiusCustomMetadataReporter metadataReporter = this.mPlaybackMediaEventReportersFactory.createAloysiusCustomMetadataReporter();
            // Example value: the toggled state's reportable string, then ":", then the error code,
            // under the HardwareAccelerationToggleReason key.
            metadataReporter.reportMetadata(new AloysiusCustomMetadataEvent(ImmutableMap.<String, String>builder()
                            .put(HARDWARE_ACCELERATION_TOGGLE_REASON_CUSTOM_METADATA, HardwareAccelerationState.toReportableString(hardwareAccelerationToggledState)
                                    .toReportableString() + ":" + mediaException.getErrorCode()).build()
            ));
        }
    }

    /**
     * Executes recovery from a handoff promise mismatching.
     */
    public void executeRecoveryFromHandOffMismatching() {
        // Clears both caches every time; unlike the stall and SFR paths, no config flag controls
        // this.
        clearCaches();
    }

    /**
     * Executes recovery from renderer stall.
     */
    public void executeRecoveryFromRendererStall() {
        // A config flag controls whether a renderer stall clears the caches; when it is off, this
        // method does nothing.
        if (mPlaybackConfig.shouldClearCacheAfterRendererStall()) {
            clearCaches();
        }
    }

    /**
     * Executes recovery from a SFR fallback action.
     */
    public void executeRecoveryFromSFRFallback() {
        // A config flag controls whether an SFR fallback clears the caches; when it is off, this
        // method does nothing.
        if (mPlaybackConfig.shouldClearCacheAfterSFRFallback()) {
            clearCaches();
        }
    }

    /**
     * Executes recovery from a UHD down grade action.
     */
    public void executeRecoveryFromUhdDowngrade() {
        // UHD is marked unsupported before the caches are cleared, so nothing re-fetched
        // afterwards is picked for UHD.
        mPlaybackConfig.setUHDPlaybackNotSupported();

        mCacheManager.clearCache();
        mPlaybackResourcesCache.clearAll();
    }

    /**
     * Is the supplied exception a UHD downgrade from a License service.
     *
     * @param exception The exception to test.
     * @return Whether the supplied exception was a UHD downgrade.
     */
    public boolean isUhdDowngradeException(@Nonnull final MediaException exception) {
        Preconditions.checkNotNull(exception, "exception");

        // Only DRM_LICENSE_SERVICE_DOWNGRADE_HD counts; the policy matches it by enum name.
        return mPolicy.shouldHandleLicenseUhdDowngradePolicy(exception);
    }

    /**
     * Notify {@link PlaybackSessionFailureManager} of a {@link MediaException} that can trigger an action.
     */
    public void notifyMediaException(@Nonnull final MediaException terminationCause,
                                     @Nonnull final RendererSchemeType rendererSchemeType) {
		// Both arguments are checked here because they are handed on to executeRecoveryAction.
		Preconditions.checkNotNull(terminationCause, "terminationCause");
		Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");

        /* The knobs for this are all controlled via policy (which in turn uses config) */
        if (mPolicy.shouldHandle(terminationCause)) {
            // Every handled exception is recorded before the threshold is checked, so the
            // exception that triggered this call counts toward the window.
            mPolicy.reportException();

            if (mPolicy.shouldExecuteRecoveryAction()) {
                // Once the count reaches the threshold, every further handled exception inside the
                // window runs recovery again.
                executeRecoveryAction(terminationCause, rendererSchemeType);
            }
        }
	}

    /**
     * Test if a {@link MediaException} reports a handoff promise mismatching.
     * @param exception to be tested.
     * @return whether the exception represents a handoff promise mismatching.
     */
    public boolean shouldHandleDrmLicenseServiceHandoffPromiseMismatch(@Nonnull final MediaException exception) {
        Preconditions.checkNotNull(exception, "exception");

        // Only an exact equals match on DRM_LICENSE_SERVICE_HANDOFF_PROMISE_MISMATCH counts.
        return mPolicy.shouldHandleDrmLicenseServiceHandoffPromiseMismatch(exception);
    }
}
