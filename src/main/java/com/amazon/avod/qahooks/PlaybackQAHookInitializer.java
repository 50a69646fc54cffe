/*
 * Sets up playback QA hooks for test automation. initializeOverrides hands the app-mode QA flag
 * and a context to PlaybackQASettings. initializeQAHooks acts only when the app mode supports QA
 * and playback QA hooks are enabled: it enables QAAutomationReceiver, registers the
 * action-to-feature map with it, enables QAAutomationTestHooks and activates each playback test
 * feature. The single instance reads the app mode and fetches the settings object once, when it is
 * first created.
 */
package com.amazon.avod.qahooks;

import android.content.Context;

import com.amazon.avod.content.QATriggerManifestSimulation;
import com.amazon.avod.content.qahook.QAHdcpOverride;
import com.amazon.avod.drm.QATriggerDrmLicensingFailure;
import com.amazon.avod.media.downloadservice.internal.QATriggerDrmLicenseRequestDelay;
import com.amazon.avod.media.downloadservice.internal.QATriggerPlaybackBuffer;
import com.amazon.avod.media.events.AloysiusEventHolder;
import com.amazon.avod.media.service.QATriggerManifestAcquisitionFailure;
import com.amazon.avod.media.service.QATriggerPRSError;
import com.amazon.avod.playback.player.QATriggerPlaybackFatal;
import com.amazon.avod.playback.sye.QATriggerSyePlayer;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

public class PlaybackQAHookInitializer {
    /**
     * Maps each automation action string to the feature class it drives; Guava's build throws if a
     * key repeats. Every class here except QAProfilerFeature has an instance activated
     * unconditionally below, while the profiler is activated only on request.
     */
    private static final ImmutableMap<String, Class<? extends QATestFeature>> PLAYBACK_FEATURE_ACTION_MAP =
            new ImmutableMap.Builder<String, Class<? extends QATestFeature>>()
            .put("com.amazon.avod.ALOYSIUS_EVENTS", AloysiusEventHolder.class)
            .put("com.amazon.avod.player.TRIGGER_BUFFER", QATriggerPlaybackBuffer.class)
            .put("com.amazon.avod.player.TRIGGER_FATAL", QATriggerPlaybackFatal.class)
            .put("com.amazon.avod.player.TRIGGER_PRS_ERROR", QATriggerPRSError.class)
            .put("com.amazon.avod.drm.TRIGGER_DRM_LICENSING_FAILURE", QATriggerDrmLicensingFailure.class)
            .put("com.amazon.avod.drm.TRIGGER_DRM_LICENSE_REQUEST_DELAY", QATriggerDrmLicenseRequestDelay.class)
            .put("com.amazon.avod.player.TRIGGER_MANIFEST_ACQUISITION_FAILURE", QATriggerManifestAcquisitionFailure.class)
            .put("com.amazon.avod.FAIL_OVER", QAFailoverFeature.class)
            .put("com.amazon.avod.PROFILER", QAProfilerFeature.class)
            .put("com.amazon.avod.SYE_PLAYER", QATriggerSyePlayer.class)
            .put("com.amazon.avod.TRIGGER_MANIFEST_SIMULATION", QATriggerManifestSimulation.class)
            .put("com.amazon.avod.HDCP_OVERRIDE", QAHdcpOverride.class)
            .put("com.amazon.avod.TRIGGER_LIVE_EVENT_END", QATriggerLiveEventEndFeature.class)
            .build();

    /**
     * The holder class is initialized, and the instance built, on the first getInstance call.
     */
    public static class SingletonHolder {

        private static final PlaybackQAHookInitializer INSTANCE = new PlaybackQAHookInitializer();

        private SingletonHolder() {
        }
    }

    public static PlaybackQAHookInitializer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Evaluated once at construction, so a later change of app mode doesn't reach this instance.
     */
    private final boolean mIsConfigurationAllowed = QaSettings.getInstance().getAppMode().supportsQa();
    private final PlaybackQASettings mPlaybackQASettings = PlaybackQASettings.getInstance();

    private PlaybackQAHookInitializer() {
    }

    /**
     * Initialize QA override settings for playback.
     * @param context android Context
     */
    public void initializeOverrides(final Context context) {
        // Always calls through with the app-mode flag; unlike initializeQAHooks, this method has
        // no gating of its own.
        mPlaybackQASettings.initialize(mIsConfigurationAllowed, context);
    }

    /**
     * Initialize the QA hooks for playback without activating the profiler.
     */
    public void initializeQAHooks(Context context) {
        Preconditions.checkNotNull(context, "context");

        // Same as the two-argument form with the profiler left off.
        initializeQAHooks(context, /*initializeProfiler=*/false);
    }

    /**
     * Initialize the QA hooks for playback.
     *
     * @param initializeProfiler the method will activate a profiler if this flag is set to true
     *   AND {@link com.amazon.avod.qahooks.PlaybackQASettings#isPlaybackQAHooksEnabled} returns true
     *   and the app mode supports QA.
     */
    public void initializeQAHooks(final Context context, final boolean initializeProfiler) {
        Preconditions.checkNotNull(context, "context");

        // Either condition alone returns before the receiver, the test hooks or any feature is
        // touched. For example, hooks enabled in settings but an app mode without QA support
        // leaves everything off.
        if (!mIsConfigurationAllowed || !mPlaybackQASettings.isPlaybackQAHooksEnabled()) {
            return;
        }

        // The receiver is enabled and given the map before the test hooks are enabled and the
        // features activated.
        final QAAutomationReceiver automationReceiver = QAAutomationReceiver.getInstance();
        automationReceiver.setEnabled(true);
        automationReceiver.registerFeatureActions(PLAYBACK_FEATURE_ACTION_MAP);

        QAAutomationTestHooks.setEnabled(true);

        final QAAutomationTestHooks testHooks = QAAutomationTestHooks.getInstance();
        // Twelve fixed features are activated here, one for each map entry apart from the
        // profiler.
        testHooks.activateFeature(AloysiusEventHolder.INSTANCE);
        testHooks.activateFeature(QATriggerPlaybackBuffer.getInstance());
        testHooks.activateFeature(QATriggerPlaybackFatal.getInstance());
        testHooks.activateFeature(QATriggerPRSError.getInstance());
        testHooks.activateFeature(QATriggerDrmLicensingFailure.getInstance());
        testHooks.activateFeature(QATriggerDrmLicenseRequestDelay.INSTANCE);
        testHooks.activateFeature(QATriggerManifestAcquisitionFailure.getInstance());
        testHooks.activateFeature(QAFailoverFeature.getInstance());
        testHooks.activateFeature(QATriggerSyePlayer.getInstance());
        testHooks.activateFeature(QATriggerManifestSimulation.getInstance());
        testHooks.activateFeature(QAHdcpOverride.INSTANCE);
        testHooks.activateFeature(QATriggerLiveEventEndFeature.INSTANCE);

        if (initializeProfiler) {
            // A new profiler feature is built from the context on each call with the flag set,
            // rather than a shared instance.
            testHooks.activateFeature(new QAProfilerFeature(context));
        }
    }
}
