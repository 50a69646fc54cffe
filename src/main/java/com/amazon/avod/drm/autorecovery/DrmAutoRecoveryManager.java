package com.amazon.avod.drm.autorecovery;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.drm.reporting.DrmReporter;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.ResetObserver;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * Manages the auto recovery logic associated with the DRM system.
 * When sequences of DRM exceptions are encountered, the recovery logic will reset the Player DRM system.
 * A reset of the Player DRM system will remove all the locally acquired offline or streaming licenses and reset the DRM system.
 */
public class DrmAutoRecoveryManager {
    private static final String DRM_RESET_SUCCESS_PMET_STRING = "DrmReset-Success";
    private static final String DRM_RESET_FAILURE_PMET_STRING = "DrmReset-Failure";
    private static final String DRM_RESET_ATTEMPT_PMET_STRING = "DrmReset-Attempt";

    @Nonnull
    private final NetworkConnectionManager mNetworkConnectionManager;

    @Nonnull
    private final DrmAutoRecoveryPolicy mDrmAutoRecoveryPolicy;

    @Nonnull
    private final DrmFramework mDrmFramework;

    @Nonnull
    private final DrmReporter mDrmReporter;

    @Nonnull
    private final Set<ResetObserver> mResetObservers = new HashSet<ResetObserver>();

    private final Object mResetObserverSetMutex = new Object();

    private final MinervaEventData EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_DRM,
                                                                     MinervaEventData.MetricSchema.PLAYBACK_DRM_SIMPLE_METRIC_WITH_DTID);

    /**
     * Creates a DrmAutoRecoveryManager with the specified {@link DrmFramework} and a reporter factory.
     * @param drmFramework Used to reset DRM state.
     * @param reporterFactory Used to create a DrmReporter for reporting DRM exceptions and statistics.
     */
    public DrmAutoRecoveryManager(@Nonnull final DrmFramework drmFramework, @Nonnull final EventReporterFactory reporterFactory) {
        this(NetworkConnectionManager.getInstance(), DrmAutoRecoveryPolicy.getInstance(), drmFramework,
             new DrmReporter(reporterFactory, "AndroidDrmFramework_" + UUID.randomUUID().toString()));
    }

    @VisibleForTesting
    public DrmAutoRecoveryManager(@Nonnull final NetworkConnectionManager networkConnectionManager,
            @Nonnull final DrmAutoRecoveryPolicy drmAutoRecoveryPolicy, @Nonnull final DrmFramework drmFramework,
            @Nonnull final DrmReporter drmReporter) {

        Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        mNetworkConnectionManager = networkConnectionManager;

        Preconditions.checkNotNull(drmAutoRecoveryPolicy, "drmAutoRecoveryPolicy");
        mDrmAutoRecoveryPolicy = drmAutoRecoveryPolicy;

        Preconditions.checkNotNull(drmFramework, "drmFramework");
        mDrmFramework = drmFramework;

        Preconditions.checkNotNull(drmReporter, "DrmReporter");
        mDrmReporter = drmReporter;
    }

    /**
     * Resets the DRM system.
     * @param dre Exception that set off the auto-reset.
     */
    private void executeAutoReset(@Nonnull final MediaException dre) {
        // Telemetry is sent before the reset is tried, so an attempt is counted even when the
        // reset then fails.
        PlayerDLog.warnf("Executing Drm Auto Reset, DRM subsystem will be reset and all the licenses will be deleted and reacquired");

        // Telemetry.
        mDrmAutoRecoveryPolicy.incrementAutoResetCount();
        mDrmReporter.reportDrmReset(dre);
        Profiler.reportCounterMetric(new SimpleCounterMetric(DRM_RESET_ATTEMPT_PMET_STRING, EVENT_DATA));

        // DRM client calls are enabled first; the license removal that follows goes through the
        // same client.
        try {
            // Enable Drm calls first, then remove all PlayReady licenses.
            mDrmFramework.enableDrmClientCalls();

            // Success is reported only if removeRights returns without throwing.
            mDrmFramework.removeRights("playready://AllLicenses.playready", "dummyOfflineKeyId", DrmScheme.PLAYREADY);
            Profiler.reportCounterMetric(new SimpleCounterMetric(DRM_RESET_SUCCESS_PMET_STRING, EVENT_DATA));
        } catch (final DrmLicensingException e) {
            mDrmReporter.reportDrmResetFailure(e);
        }

        // Notify observers that a DRM reset has occurred.
        synchronized (mResetObserverSetMutex) {
            for (final ResetObserver observer : mResetObservers) {
                PlayerDLog.logf("Notifying observer %s of drm auto-reset", observer.getClass().getSimpleName());
                observer.notifyReset();
            }
        }
    }

    /**
     * Register an observer to be notified of resets that occur due to this class.
     * @param resetObserver Observer to be registered with this manager
     */
    public void addResetObserver(@Nonnull final ResetObserver resetObserver) {
        Preconditions.checkNotNull(resetObserver, "resetObserver");
        synchronized (mResetObserverSetMutex) {
            mResetObservers.add(resetObserver);
        }
    }

    /**
     * Remove an observer from this manager so that it no longer receives reset notifications.
     * @param resetObserver Observer to be removed from this manager
     */
    public void removeResetObserver(@Nonnull final ResetObserver resetObserver) {
        Preconditions.checkNotNull(resetObserver, "resetObserver");
        synchronized (mResetObserverSetMutex) {
            mResetObservers.remove(resetObserver);
        }
    }

    /**
     * Called whenever a {@link DrmLicensingException} is caught by the player.
     * @param exception {@link DrmLicensingException} to be handled.
     * @return Exception that should be thrown by the player.
     */
    @Nonnull
    public DrmLicensingException handleLicensingException(final DrmLicensingException exception) {
        // Any non-licensing result is wrapped with UNKNOWN_PLAYREADY_ERROR, so callers always get
        // a DrmLicensingException back.
        final MediaException convertedException = handleMediaException(exception);
        if (convertedException instanceof DrmLicensingException) {
            return (DrmLicensingException) convertedException;
        }
        return new DrmLicensingException(LicenseError.UNKNOWN_PLAYREADY_ERROR, convertedException);
    }

    /**
     * Called whenever a {@link MediaException} is caught by the player.
     * @param exception {@link MediaException} to be handled.
     * @return Exception that should be thrown by the player.
     */
    @Nonnull
    public MediaException handleMediaException(final MediaException exception) {

        // The network state is read on each call, so whether recovery is enabled can change
        // between calls.
        final boolean hasNetworkConnections = mNetworkConnectionManager.hasDataConnection();
        if (mDrmAutoRecoveryPolicy.getDrmAutoRecoveryEnabled(hasNetworkConnections)
                && mDrmAutoRecoveryPolicy.shouldHandle(exception)) {
            // Every handled exception is counted, including the one that triggers the reset.
            mDrmAutoRecoveryPolicy.notifyException(exception);
            if (mDrmAutoRecoveryPolicy.shouldReset()) {
                mDrmReporter.reportRetriedLicensingException(exception);
                executeAutoReset(exception);
                // After a reset the caller gets this auto-reset error in place of the original
                // one; otherwise the original is returned unchanged.
                return new DrmLicensingException(LicenseError.AIV_PLAYREADY_DRM_AUTO_RESET, "Drm System was in a bad state and was reset");
            }
        }
        return exception;
    }
}
