/*
 * Exposes server-overridable player lifecycle settings through one lazily created instance. Each
 * field registers a key and a default with MediaConfigBase, and each getter reads the current
 * value when called, so callers that do not cache the result see updates. The nested holder
 * creates the instance on the first getInstance call, and the JVM's class initialization makes
 * that creation happen once even with several threads.
 */
package com.amazon.avod.playback.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.concurrent.TimeUnit;

/**
 * Settings of the player lifecycle workflow: how many of its tasks run at once, how the session waits for them
 * to end on termination, and which failures restart the player instead of ending playback. The recovery and
 * reporting features are off unless the server turns them on.
 */
public class PlayerLifecycleConfig extends MediaConfigBase {
    /**
     * Returned as is by its getter, with no range check on what the server sends.
     */
    private final ConfigurationValue<Integer> mDAGMaximumConcurrentTasks =
            newIntConfigValue("playerLifecycle_dagMaximumConcurrentTasks", 4);
    /**
     * Read with millisecond units per the TimeUnit argument, so a server value of 2000 means two
     * seconds; the default is five seconds.
     */
    private final TimeConfigurationValue mDAGTerminationTimeout = newTimeConfigurationValue(
            "playerLifecycle_dagTerminationTimeoutMillis", TimeSpan.fromSeconds(5), TimeUnit.MILLISECONDS);
    private final ConfigurationValue<Boolean> mEnforceWaitUntilDAGTermination =
            newBooleanConfigValue("playerLifecycle_enforceWaitUntilDAGTermination", false);
    private final ConfigurationValue<Boolean> mEnforceWaitUntilDAGTerminationForQuickClip =
            newBooleanConfigValue("playerLifecycle_enforceWaitUntilDAGTerminationForQuickClip", false);
    /**
     * The only flag here that defaults to true; every other boolean defaults to false and stays
     * off unless the server sets it.
     */
    private final ConfigurationValue<Boolean> mExplicitlyShutdownThreadPool =
            newBooleanConfigValue("playerLifecycle_explicitlyShutdownThreadPool", true);
    /**
     * Public, like the DRM handoff flag below, so callers can reach the value object directly as
     * well as through its getter.
     */
    public final ConfigurationValue<Boolean> mIsUhdDowngradeSupported =
            newBooleanConfigValue("playerLifecycle_isUhdDowngradeSupported", false);
    public final ConfigurationValue<Boolean> mShouldRestartForDrmHandoffMismatch =
            newBooleanConfigValue("playerLifecycle_shouldRestartForDrmHandoffMismatch", false);
    private final ConfigurationValue<Boolean> mShouldTrackRestartForSsai =
            newBooleanConfigValue("playerLifecycle_shouldTrackRestartForSsai", false);
    private final ConfigurationValue<Boolean> mShouldReportDrmErrorAsNonFatalAfterAbort =
            newBooleanConfigValue("playerLifecycle_shouldReportDrmErrorAsNonFatalAfterAbort", false);
    private final ConfigurationValue<Boolean> mShouldEnableCustomMetricsAccumulator =
            newBooleanConfigValue("playerLifecycle_shouldEnableCustomMetricsAccumulator", false);
    private final ConfigurationValue<Boolean> mShouldSkipHaltAfterTermination =
            newBooleanConfigValue("playerLifecycle_shouldSkipHaltAfterTermination", false);

    /**
     * Not loaded until getInstance first touches it, which defers building the config until it is
     * needed.
     */
    private static final class SingletonHolder {
        private static final PlayerLifecycleConfig INSTANCE = new PlayerLifecycleConfig();
    }

    public static PlayerLifecycleConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Package-private, so code in this package can create instances besides the shared one.
     */
    PlayerLifecycleConfig() {
    }

    public int getDAGMaximumConcurrentTasks() {
        return mDAGMaximumConcurrentTasks.getValue();
    }

    public TimeSpan getDAGTerminationTimeout() {
        return mDAGTerminationTimeout.getValue();
    }

    /**
     * Read independently of the quick-clip flag below; turning one on does not turn on the other.
     */
    public boolean shouldEnforceWaitUntilDAGTermination() {
        return mEnforceWaitUntilDAGTermination.getValue();
    }

    public boolean shouldEnforceWaitUntilDAGTerminationForQuickClip() {
        return mEnforceWaitUntilDAGTerminationForQuickClip.getValue();
    }

    public boolean shouldExplicitlyShutdownThreadPool() {
        return mExplicitlyShutdownThreadPool.getValue();
    }

    public boolean isUhdDowngradeSupported() {
        return mIsUhdDowngradeSupported.getValue();
    }

    public boolean shouldRestartForDrmHandoffMismatch() {
        return mShouldRestartForDrmHandoffMismatch.getValue();
    }

    public boolean shouldTrackRestartForSsai() {
        return mShouldTrackRestartForSsai.getValue();
    }

    public boolean shouldReportDrmErrorAsNonFatalAfterAbort() {
        return mShouldReportDrmErrorAsNonFatalAfterAbort.getValue();
    }

    public boolean shouldEnableCustomMetricsAccumulator() {
        return mShouldEnableCustomMetricsAccumulator.getValue();
    }

    /**
     * Like the other getters, reads the value at call time rather than a copy taken at
     * construction.
     */
    public boolean shouldSkipHaltAfterTermination() {
        return mShouldSkipHaltAfterTermination.getValue();
    }
}
