/*
 * Acquires a DRM license through the session's license acquirer as one asynchronous workflow task,
 * then reports success or failure to the base task. For live encrypted streams with manifest PSSH
 * fetching enabled, the task also subscribes to the content session's event dispatcher. In that
 * case it succeeds only once the protection header is verified, either at the end of execute or
 * later from handlePsshMatchEvent. Two atomic flags, shared between execute and the event handler,
 * record whether a license is held and whether a key rotation needs a fresh one. Failures of an
 * offline download are forwarded to the download manager before notifyFailure.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.event.PsshVerificationEvent;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.media.drm.DrmLicenseAcquirer;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceType;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Task used to acquire a license for encrypted content.
 * On failure, a licensing error is reported to the download manager
 * (if this was a download playback and not a streaming playback), and the task failure is notified.
 */
public class PrepareLicense extends AsyncResponseBasedTask {

    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    private final AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;

    /**
     * Set only after acquireLicense finishes every step. The PSSH handler consumes it with
     * compareAndSet(true, false), so a rotation event triggers at most one reacquisition per
     * acquired license. An event without rotation can complete the task only once this is true.
     */
    private final AtomicBoolean mLicenseAcquired = new AtomicBoolean(false);
    /**
     * Set when a key-rotation event arrives. If it arrives while execute is still licensing, with
     * no license held yet, execute sees it after the header check and licenses again. Cleared by
     * notifyTaskSuccess(bus) and by handleMediaException.
     */
    private final AtomicBoolean mShouldReacquireLicense = new AtomicBoolean(false);

    /**
     * Convenience constructor that takes both Aloysius reporters from the session resources and
     * uses the shared SmoothStreamingPlaybackConfig instance.
     */
    public PrepareLicense(final EventBus eventBus,
                          final ExceptionCallback exceptionCallback,
                          final PlaybackSessionResources playbackSessionResources,
                          final PlaybackSessionContext playbackSessionContext) {
        this(eventBus, exceptionCallback, playbackSessionResources, playbackSessionContext,
                playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter(),
                playbackSessionResources.getMediaEventReporters().getAloysiusMicroTraceReporter(),
                SmoothStreamingPlaybackConfig.INSTANCE);
    }
    
    /**
     * Full constructor. The custom metrics reporter is handed to the base task, and the other
     * collaborators are null-checked here, so a missing one fails at construction rather than
     * during execute.
     */
    public PrepareLicense(final EventBus eventBus,
                          final ExceptionCallback exceptionCallback,
                          final PlaybackSessionResources playbackSessionResources,
                          final PlaybackSessionContext playbackSessionContext,
                          final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter,
                          final AloysiusMicroTraceReporter aloysiusMicroTraceReporter,
                          final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig) {
        super(eventBus, exceptionCallback, aloysiusCustomMetricsReporter);
        this.mPlaybackSessionResources = Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        this.mPlaybackSessionContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        this.mPlaybackConfig = Preconditions.checkNotNull(smoothStreamingPlaybackConfig, "smoothStreamingPlaybackConfig");
        this.mAloysiusMicroTraceReporter = Preconditions.checkNotNull(aloysiusMicroTraceReporter, "aloysiusMicroTraceReporter");
    }

    @Override
    public void execute() throws MediaException {

        final ContentSession contentSession = this.mPlaybackSessionContext.getContentSession();
        Preconditions.checkNotNull(contentSession, "contentSession");
        final ContentManagementEventBus contentManagementEventBus = contentSession.getEventDispatcher();

        final VideoSpecification videoSpec = this.mPlaybackSessionContext.getVideoSpec();
        // The handler is registered before licensing, so a PsshVerificationEvent posted while the
        // license is being fetched still reaches handlePsshMatchEvent. If the header is not yet
        // verified when licensing returns, execute ends without notifying, and the task completes
        // later from the handler.
        try {
        // DRM allowed when live and live pssh setting is on.
            if (this.mPlaybackConfig.shouldFetchLivePsshFromManifest()
                    && videoSpec != null && videoSpec.isLiveStream() && contentSession.isEncryptedContent()) {
                // Register for pssh verification events.
                contentSession.getEventDispatcher().registerEventBusHandler(this);
                acquireLicense(contentSession);
                // We cannot continue to Playback until PSSH has been verified with the Manifest.
                if (contentSession.getContext().getState().hasProtectionHeaderVerified()) {
                    // Example: a rotation event arrives mid-licensing while mLicenseAcquired is
                    // still false. The handler only sets this flag, and the second acquireLicense
                    // below runs once the header is verified.
                    if (this.mShouldReacquireLicense.get()) {
                        // Acquire again incase PSSH rotated before license.
                        PlayerDLog.logf("PlayerLifecycleWorkflow - PrepareLicense reacquire because key has rotated.");
                        acquireLicense(contentSession);
                    }
                    notifyTaskSuccess(contentManagementEventBus);
                }
            } else {
                // This branch covers non-live or unencrypted content, or the setting being off. It
                // licenses once and succeeds at once; no handler was registered, so none needs
                // removing.
                acquireLicense(contentSession);
                notifyTaskSuccess();
            }
        } catch(final MediaException mediaException) {
            // Closes both micro-trace steps opened in acquireLicense with Failure, matching the
            // Success stops at its end. The child AcquireLicensing step names Licensing as its
            // parent.
            this.mAloysiusMicroTraceReporter.onMicroTraceEventStop(
                    AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.Licensing,
                    null,
                    AloysiusMicroTraceStepResult.Failure,
                    null);
            this.mAloysiusMicroTraceReporter.onMicroTraceEventStop(
                    AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.AcquireLicensing,
                    AloysiusMicroTraceStepStateName.Licensing,
                    AloysiusMicroTraceStepResult.Failure,
                    null);
            // The handler is unregistered before the failure is reported, so no later PSSH event
            // can relicense or report success for a task that has already failed.
            setSignalArrived(contentManagementEventBus);
            handleMediaException(mediaException);
        }
    }

    /**
     * Aborting only detaches the PSSH handler, so later verification or rotation events no longer
     * reach this task.
     */
    @Override
    public void executeAbort() {
        final ContentSession contentSession = this.mPlaybackSessionContext.getContentSession();
        Preconditions.checkNotNull(contentSession, "contentSession");
        contentSession.getEventDispatcher().unregisterEventBusHandler(this);
    }

    /**
     * Starts the LICENSING profiler metric and two startup micro-trace steps, then resolves an
     * offline key id and asks the license acquirer for the license. On return it closes the
     * metrics with Success, stores the returned key id in the context and marks the license as
     * held. If doLicensing throws, nothing after it runs: the flag stays false and the profiler is
     * not ended.
     */
    private void acquireLicense(final ContentSession contentSession) throws MediaException {
        final DrmLicenseAcquirer licenseAcquirer = this.mPlaybackSessionResources.getLicenseAcquirer();
        final LifecycleProfiler lifecycleProfiler = this.mPlaybackSessionResources.getLifecycleProfiler();
        lifecycleProfiler.start(LifecycleProfilerMetrics.LICENSING);
        this.mAloysiusMicroTraceReporter.onMicroTraceEventStart(
                AloysiusMicroTraceType.PlaybackStartup,
                AloysiusMicroTraceStepStateName.Licensing,
                null,
                null,
                null);
        this.mAloysiusMicroTraceReporter.onMicroTraceEventStart(
                AloysiusMicroTraceType.PlaybackStartup,
                AloysiusMicroTraceStepStateName.AcquireLicensing,
                AloysiusMicroTraceStepStateName.Licensing,
                null,
                null);
        // The key id already in the context is used first, else one from the cache record. For a
        // download playback, or when stored assets are forbidden, a missing id stays null.
        String offlineKeyId = this.mPlaybackSessionContext.getOfflineKeyId();
        if (offlineKeyId == null
                && this.mPlaybackSessionContext.getDownload() == null
                && !this.mPlaybackSessionContext.getVideoSpec().doNotUseStoredAssets()) {
            // Only attempt to fetch the key id from cache if we're not downloading and permitted to use stored assets.
            final Downloadable downloadableFromCache =
                    this.mPlaybackSessionResources.getCacheManager().queryFor(this.mPlaybackSessionContext.getVideoSpec(), true);
            // A null query result, meaning no cached record, leaves the key id null instead of
            // failing.
            offlineKeyId = (downloadableFromCache != null) ? downloadableFromCache.getOfflineKeyId() : null;
        }

        PlayerDLog.logf("PlayerLifecycleWorkflow - PrepareLicense requesting for license.");
        // Returns only when licensing completes, or throws MediaException. Because the returned id
        // replaces the context value, a reacquisition after rotation passes in the id from the
        // previous attempt.
        final String updatedOfflineKeyId = licenseAcquirer.doLicensing(
                    contentSession,
                    this.mPlaybackSessionContext.getVideoOptions().getSessionContext(),
                    this.mPlaybackSessionContext.getDrmScheme(),
                    this.mPlaybackSessionContext.getRendererSchemeType(),
                    offlineKeyId,
                    this.mPlaybackSessionContext.getVideoSpec().getPlaybackEnvelope(),
                    true);
        PlayerDLog.logf("PlayerLifecycleWorkflow - PrepareLicense successfully acquired license.");
        lifecycleProfiler.end(LifecycleProfilerMetrics.LICENSING);
        this.mAloysiusMicroTraceReporter.onMicroTraceEventStop(
                AloysiusMicroTraceType.PlaybackStartup,
                AloysiusMicroTraceStepStateName.Licensing,
                null,
                AloysiusMicroTraceStepResult.Success,
                null);
        this.mAloysiusMicroTraceReporter.onMicroTraceEventStop(
                AloysiusMicroTraceType.PlaybackStartup,
                AloysiusMicroTraceStepStateName.AcquireLicensing,
                AloysiusMicroTraceStepStateName.Licensing,
                AloysiusMicroTraceStepResult.Success,
                null);
        this.mPlaybackSessionContext.setOfflineKeyId(updatedOfflineKeyId);
        // This is set last, after every report, so the PSSH handler never treats a license as held
        // while acquisition is still in progress.
        this.mLicenseAcquired.set(true);
    }

    /**
     * For an offline download whose failure is a DrmLicensingException, the download manager
     * receives a license-query error tagged PLAYER_LICENSE_ERROR. Streaming playback, or other
     * MediaException types, only fail the task. The rotation flag is cleared before the base task
     * learns of the failure.
     */
    private void handleMediaException(final MediaException mediaException) {
        final PVDownloadPlayerShim offlineDownload = this.mPlaybackSessionContext.getDownload();
        if (offlineDownload != null && mediaException instanceof DrmLicensingException) {
            this.mPlaybackSessionResources.getDownloadManager().onPlaybackLicenseError(offlineDownload,
                    ((DrmLicensingException) mediaException).toLicenseQueryException(null),
                    LicenseOperationCause.PLAYER_LICENSE_ERROR);
        }
        this.mShouldReacquireLicense.set(false);
        notifyFailure(mediaException);
    }

    /**
     * Runs on the content session's event dispatcher while registered. A rotation marks a
     * reacquire and, if a license is held, relicenses at once. An event without rotation completes
     * the task once a license exists. With no license yet, the event is left to execute, which
     * checks the verified state after licensing.
     */
    @Subscribe
    public void handlePsshMatchEvent(final PsshVerificationEvent psshVerificationEvent) {
        final ContentSession contentSession = Preconditions.checkNotNull(
                this.mPlaybackSessionContext.getContentSession(), "contentSession");
        final ContentManagementEventBus contentManagementEventBus = contentSession.getEventDispatcher();
        if (psshVerificationEvent.hasKeyRotated()) {
            this.mShouldReacquireLicense.set(true);
            // Only request a new license if we've acquired one.
            if (this.mLicenseAcquired.compareAndSet(true, false)) {
                PlayerDLog.logf("PlayerLifecycleWorkflow - PrepareLicense received key rotation event, reacquiring license.");
                try {
                    acquireLicense(contentSession);
                    // Success is notified before the event bus handler is unregistered.
                    notifyTaskSuccess();
                } catch(final MediaException mediaException) {
                    handleMediaException(mediaException);
                } finally {
                    // The finally block unregisters on both success and failure, so this path
                    // handles at most one rotation.
                    setSignalArrived(contentManagementEventBus);
                }
            }
        } else if (this.mLicenseAcquired.get()) {
            // In case PSSH match event is fired only after
            // license is acquired.
            notifyTaskSuccess(contentManagementEventBus);
        }
    }

    /**
     * Unregistering means the task stops waiting for PSSH verification. It is called from the
     * success, failure and rotation paths.
     */
    private void setSignalArrived(final ContentManagementEventBus contentManagementEventBus) {
        contentManagementEventBus.unregisterEventBusHandler(this);
    }

    /**
     * Live-path success detaches the handler and clears the reacquire flag before notifying, so no
     * later event can start another licensing round for this task.
     */
    private void notifyTaskSuccess(final ContentManagementEventBus contentManagementEventBus) {
        setSignalArrived(contentManagementEventBus);
        this.mShouldReacquireLicense.set(false);
        notifyTaskSuccess();
    }

}
