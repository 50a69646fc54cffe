/*
 * Builds a dependency graph of preparation tasks for one playback session, runs it on a DAG task
 * scheduler, and turns task failures into restarts or error events. preparePlaybackSession builds
 * the plan and starts the scheduler. restartPlaybackSession stops the running plan, runs a restart
 * task, then rebuilds the plan from the restart event and starts again. terminate sets the
 * terminated flag, runs a shutdown task and may wait on the session's termination latch. All four
 * public methods hold one lock, and the terminated flag is shared by terminate, restart and the
 * exception callback that every task receives.
 */
package com.amazon.avod.playback.session.workflow;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturer;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestUploaderFactory;
import com.amazon.avod.content.smoothstream.manifest.acquisition.NoOpManifestCapturer;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.PlayerStackFailover;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.config.PlayerLifecycleConfig;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.PlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionFailureManager;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.session.workflow.scheduler.BaseTask;
import com.amazon.avod.playback.session.workflow.scheduler.DAGTaskScheduler;
import com.amazon.avod.playback.session.workflow.scheduler.Task;
import com.amazon.avod.playback.session.workflow.scheduler.TaskScheduler;
import com.amazon.avod.playback.session.workflow.tasks.ConsumePrerolls;
import com.amazon.avod.playback.session.workflow.tasks.ExceptionCallback;
import com.amazon.avod.playback.session.workflow.tasks.MainPlayerTriggeredOnPrepared;
import com.amazon.avod.playback.session.workflow.tasks.MonitorPerformanceEvents;
import com.amazon.avod.playback.session.workflow.tasks.PreloadPrerollBreaks;
import com.amazon.avod.playback.session.workflow.tasks.PrepareAdPlan;
import com.amazon.avod.playback.session.workflow.tasks.PrepareContentSession;
import com.amazon.avod.playback.session.workflow.tasks.PrepareDRMScheme;
import com.amazon.avod.playback.session.workflow.tasks.PrepareDownloadResources;
import com.amazon.avod.playback.session.workflow.tasks.PrepareLicense;
import com.amazon.avod.playback.session.workflow.tasks.PreparePlaybackSession;
import com.amazon.avod.playback.session.workflow.tasks.PreparePlayerEngine;
import com.amazon.avod.playback.session.workflow.tasks.PrepareRenderScheme;
import com.amazon.avod.playback.session.workflow.tasks.PrepareStreamingResources;
import com.amazon.avod.playback.session.workflow.tasks.RestartPlaybackSessionTask;
import com.amazon.avod.playback.session.workflow.tasks.ShutdownPlaybackSessionTask;
import com.amazon.avod.playback.session.workflow.tasks.StartPlayback;
import com.amazon.avod.playback.session.workflow.tasks.StartPlaybackSignal;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.player.PlaybackExperience;
import com.google.common.eventbus.EventBus;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Job factory class that will create all the Task objects for the Player Session
 * A new PlayerLifecycleWorkflow should be created for each PlaybackSession
 */
public class PlayerLifecycleWorkflow {
    /**
     * Held by every public method, so building a plan, restarting, halting and terminating never
     * interleave on the shared scheduler.
     */
    private final Object mSessionLock = new Object();
    /**
     * Set by terminate and never cleared; once true, restartPlaybackSession does nothing and the
     * exception callback may report DrmLicensingException as retriable.
     */
    private final AtomicBoolean mIsSessionTerminated = new AtomicBoolean(false);
    /**
     * One accumulator shared by all tasks of the current plan; createExecutionPlan resets it each
     * time, so a restart discards the figures from the previous run.
     */
    private final CustomMetricsAccumulator mMetricsAccumulator = new CustomMetricsAccumulator();
    /**
     * Passed to the scheduler and to every task, including the restart and shutdown tasks.
     */
    private final EventBus mEventBus = new EventBus("PlayerLifecycleWorkflowEventBus");
    private final TaskScheduler mTaskScheduler;
    private final boolean mEnforceWaitUntilDAGTermination;
    private final boolean mEnforceWaitUntilDAGTerminationForQuickClip;
    /**
     * Read once in the constructor and used only as the latch timeout in terminate.
     */
    private final long mDAGTerminationTimeoutInMillis;
    /**
     * Passed to the scheduler only by terminate; restartPlaybackSession always passes false when
     * it stops processing.
     */
    private final boolean mExplicitlyShutdownThreadPool;
    private final boolean mIsUhdDowngradeSupported;
    private final boolean mShouldRestartForDrmHandoffMismatch;
    private final boolean mShouldTrackRestartForSsai;
    private final boolean mShouldReportDrmErrorAsNonFatalAfterAbort;
    /**
     * Comes from PlaybackConfig rather than the lifecycle config; it must be combined with the
     * video spec's own prewarm flag to reorder license and engine preparation.
     */
    private final boolean mShouldPrewarmRenderer;
    private final boolean mShouldEnableCustomMetricsAccumulator;

    public PlayerLifecycleWorkflow(final PlayerLifecycleConfig playerLifecycleConfig, final PlaybackConfig playbackConfig) {
        final int dagMaximumConcurrentTasks = playerLifecycleConfig.getDAGMaximumConcurrentTasks();
        // The pool has as many fixed threads as the scheduler's concurrency limit, so with a limit
        // of 4 up to 4 tasks run at once on 4 threads; idle core threads expire after one minute.
        mTaskScheduler = new DAGTaskScheduler(mEventBus, dagMaximumConcurrentTasks,
                ScheduledExecutorBuilder.newBuilderFor(DAGTaskScheduler.class)
                        .withFixedThreadPoolSize(dagMaximumConcurrentTasks)
                        .allowCoreThreadExpiry(1, TimeUnit.MINUTES)
                        .build());
        mEnforceWaitUntilDAGTermination = playerLifecycleConfig.shouldEnforceWaitUntilDAGTermination();
        mEnforceWaitUntilDAGTerminationForQuickClip = playerLifecycleConfig.shouldEnforceWaitUntilDAGTerminationForQuickClip();
        // Converted to milliseconds once, in the unit used by the await call in terminate.
        mDAGTerminationTimeoutInMillis = playerLifecycleConfig.getDAGTerminationTimeout().getTotalMilliseconds();
        mExplicitlyShutdownThreadPool = playerLifecycleConfig.shouldExplicitlyShutdownThreadPool();
        mIsUhdDowngradeSupported = playerLifecycleConfig.isUhdDowngradeSupported();
        mShouldRestartForDrmHandoffMismatch = playerLifecycleConfig.shouldRestartForDrmHandoffMismatch();
        mShouldTrackRestartForSsai = playerLifecycleConfig.shouldTrackRestartForSsai();
        mShouldReportDrmErrorAsNonFatalAfterAbort = playerLifecycleConfig.shouldReportDrmErrorAsNonFatalAfterAbort();
        mShouldPrewarmRenderer = playbackConfig.shouldPrewarmRenderer();
        mShouldEnableCustomMetricsAccumulator = playerLifecycleConfig.shouldEnableCustomMetricsAccumulator();
    }

    /**
     * Creates the session's tasks and registers them with their dependencies on the TaskScheduler.
     */
    private void createExecutionPlan(final PlaybackSession playbackSession, final PlaybackRestartEvent restartEvent) {

        final PlaybackSessionContext playbackSessionContext = playbackSession.getContext();

        final PlaybackSessionResources playbackSessionResources = playbackSession.getResources();
        // One callback instance is shared by every task created for this plan.
        final ExceptionCallback exceptionCallback = getExceptionCallback(playbackSession);
        final VideoSpecification videoSpec = playbackSessionContext.getVideoSpec();
        // Without a video spec a no-op capturer is used; the content session, player engine and ad
        // plan tasks all receive the same capturer.
        final ManifestCapturerInterface manifestCapturer = videoSpec == null ? new NoOpManifestCapturer() :
                                                           new ManifestCapturer(new ManifestUploaderFactory().createManifestUploader(), videoSpec);
        // A missing spec gives a null scheme string, and orNull turns an unparsed scheme into
        // null, so the controller makes the choice unaided.
        final String inputScheme = videoSpec != null ? videoSpec.getRendererSchemeTypeString() : null;
        final RendererScheme selectedRendererScheme = playbackSession.getResources().getRendererSchemeController()
                .getRendererScheme(RendererSchemeType.fromSchemeString(inputScheme).orNull(), null);
        // Both values are stored on the context before any task is built, so tasks read the chosen
        // scheme; the callback's failover check also reads the scheme type later.
        playbackSessionContext.setRendererSchemeType(selectedRendererScheme.getSchemeType());
        playbackSessionContext.setDrmScheme(selectedRendererScheme.getDrmFramework().getCurrentDrmScheme());

        // The multiview flag is true for any multiview type other than NONE; a default context is
        // used when there is no spec.
        final MediaEventContext mediaEventContext = videoSpec != null ? MediaEventContext.Companion.createMediaEventContext(
                videoSpec.getTitleId(), videoSpec.getMultiviewType() != MultiviewType.NONE, videoSpec.isTrailer()) : new MediaEventContext();
        final CacheMetricsReporter cacheMetricsReporter = new CacheMetricsReporter(
                AloysiusReportingExtensions.getInstance().getAloysiusCustomMetadataReporter(mediaEventContext));

        // On a restart, the event's audio and video URLs replace the context's URLs before any
        // task is built.
        if (restartEvent != null) {
            playbackSessionContext.setAudioVideoUrls(restartEvent.getAudioVideoUrls());
        }

        // Reset before the new tasks exist, so no task of the new plan sees counts left from an
        // earlier plan.
        mMetricsAccumulator.reset();
        final PreparePlaybackSession preparePlaybackSessionTask =
                new PreparePlaybackSession(playbackSession, mEventBus, exceptionCallback);
        final StartPlaybackSignal startPlaybackSignal =
                new StartPlaybackSignal(playbackSession, mEventBus, exceptionCallback);
        final PrepareDownloadResources prepareDownloadResources =
                new PrepareDownloadResources(mEventBus, exceptionCallback, playbackSessionResources, playbackSessionContext);
        final PrepareStreamingResources prepareStreamingResources =
                new PrepareStreamingResources(mEventBus, exceptionCallback, playbackSessionResources, playbackSessionContext, cacheMetricsReporter);
        final PrepareRenderScheme prepareRenderScheme =
                new PrepareRenderScheme(mEventBus, exceptionCallback, playbackSessionResources, playbackSessionContext);
        final PrepareDRMScheme prepareDRMScheme =
                new PrepareDRMScheme(mEventBus, exceptionCallback, playbackSessionResources, playbackSessionContext);
        final PrepareContentSession prepareContentSession;
        // Only a restart passes the event's content URL set id; a first start uses the constructor
        // without it.
        if (restartEvent != null) {
            prepareContentSession =
                    new PrepareContentSession(playbackSession, mEventBus, exceptionCallback, restartEvent.getContentUrlSetId(), manifestCapturer,
                            cacheMetricsReporter);
        } else {
            prepareContentSession =
                    new PrepareContentSession(playbackSession, mEventBus, exceptionCallback, manifestCapturer, cacheMetricsReporter);
        }
        final PreparePlayerEngine preparePlayerEngine = new PreparePlayerEngine(mEventBus, exceptionCallback, playbackSessionResources,
                playbackSessionContext, manifestCapturer);
        final PrepareLicense prepareLicense = new PrepareLicense(mEventBus, exceptionCallback, playbackSessionResources, playbackSessionContext);
        final StartPlayback startPlayback = new StartPlayback(mEventBus, exceptionCallback, playbackSessionResources, playbackSessionContext);
        final MonitorPerformanceEvents monitorPerformanceEvents = new MonitorPerformanceEvents(playbackSession, mEventBus, exceptionCallback);
        final PrepareAdPlan prepareAdPlan = new PrepareAdPlan(mEventBus, exceptionCallback, playbackSession, playbackSessionContext, manifestCapturer);
        final PreloadPrerollBreaks preloadPrerollBreaks =
                new PreloadPrerollBreaks(mEventBus, exceptionCallback, playbackSessionResources, playbackSessionContext);
        final MainPlayerTriggeredOnPrepared mainPlayerTriggeredOnPrepared =
                new MainPlayerTriggeredOnPrepared(mEventBus, exceptionCallback, playbackSessionResources, playbackSessionContext);
        final ConsumePrerolls consumePrerolls = new ConsumePrerolls(mEventBus, exceptionCallback, playbackSessionResources,
                playbackSessionContext, mShouldTrackRestartForSsai);
        // Attached only when enabled; setAccumulatorOnTask silently skips any task that is not a
        // BaseTask.
        if (mShouldEnableCustomMetricsAccumulator) {
            setAccumulatorOnTask(preparePlaybackSessionTask);
            setAccumulatorOnTask(startPlaybackSignal);
            setAccumulatorOnTask(prepareDownloadResources);
            setAccumulatorOnTask(prepareStreamingResources);
            setAccumulatorOnTask(prepareRenderScheme);
            setAccumulatorOnTask(prepareDRMScheme);
            setAccumulatorOnTask(prepareContentSession);
            setAccumulatorOnTask(preparePlayerEngine);
            setAccumulatorOnTask(prepareLicense);
            setAccumulatorOnTask(startPlayback);
            setAccumulatorOnTask(monitorPerformanceEvents);
            setAccumulatorOnTask(prepareAdPlan);
            setAccumulatorOnTask(preloadPrerollBreaks);
            setAccumulatorOnTask(mainPlayerTriggeredOnPrepared);
            setAccumulatorOnTask(consumePrerolls);
        }

        // Each addTask names the task first and its prerequisites after it. Session preparation is
        // the only root; download and streaming resources follow it, render scheme, DRM scheme and
        // ad plan follow both resource tasks, and content session waits for those three.
        mTaskScheduler.addTask(preparePlaybackSessionTask);
        mTaskScheduler.addTask(startPlaybackSignal, preparePlaybackSessionTask);
        mTaskScheduler.addTask(prepareDownloadResources, preparePlaybackSessionTask);
        mTaskScheduler.addTask(prepareStreamingResources, preparePlaybackSessionTask);
        // The ad plan waits for session preparation and both resource tasks, so it can run
        // alongside render and DRM scheme preparation.
        mTaskScheduler.addTask(prepareAdPlan, preparePlaybackSessionTask, prepareStreamingResources, prepareDownloadResources);
        // Preroll preloading needs both the ad plan and the content session before it can start.
        mTaskScheduler.addTask(preloadPrerollBreaks, prepareAdPlan, prepareContentSession);
        mTaskScheduler.addTask(prepareRenderScheme, prepareDownloadResources, prepareStreamingResources);
        mTaskScheduler.addTask(prepareDRMScheme, prepareDownloadResources, prepareStreamingResources);
        mTaskScheduler.addTask(prepareContentSession, prepareRenderScheme, prepareDRMScheme, prepareAdPlan);
        // License first only when the config flag, a non-null spec and the spec's own flag all
        // agree; otherwise engine and license both start as soon as the content session is ready.
        if (mShouldPrewarmRenderer && videoSpec != null && videoSpec.shouldPrewarmRenderer()) {
            mTaskScheduler.addTask(prepareLicense, prepareContentSession);
            mTaskScheduler.addTask(preparePlayerEngine, prepareLicense);
        } else {
            mTaskScheduler.addTask(preparePlayerEngine, prepareContentSession);
            mTaskScheduler.addTask(prepareLicense, prepareContentSession);
        }
        // Join point: the main player step waits for the engine, the license and preroll
        // preloading together.
        mTaskScheduler.addTask(mainPlayerTriggeredOnPrepared, preparePlayerEngine, prepareLicense, preloadPrerollBreaks);
        // Prerolls are consumed only after the start signal and the preloaded breaks, which keeps
        // playback start gated by both.
        mTaskScheduler.addTask(consumePrerolls, startPlaybackSignal, preloadPrerollBreaks);
        // Playback starts once prerolls are consumed and the main player is prepared; performance
        // monitoring is the last task in the graph.
        mTaskScheduler.addTask(startPlayback, consumePrerolls, mainPlayerTriggeredOnPrepared);
        mTaskScheduler.addTask(monitorPerformanceEvents, startPlayback);
    }

    /**
     * The returned callback tries the recoveries in a fixed order: DRM handoff mismatch, UHD
     * downgrade, canary failure, then stack failover. The first match posts a restart event and
     * returns without ending the session; only an exception that matches none of them posts an
     * error event and terminates the session.
     */
    private ExceptionCallback getExceptionCallback(final PlaybackSession playbackSession) {
        return (MediaException exception) -> {
            PlayerDLog.logf("PlayerLifecycleWorkflow - exception being handled by ExceptionCallback");

            final PlaybackSessionFailureManager failureManager = playbackSession.getResources().getPlaybackSessionFailureManager();

            // Checked only when the config flag allows it; the restart event carries the current
            // playhead and the error's external code name.
            if (mShouldRestartForDrmHandoffMismatch
                    && failureManager.shouldHandleDrmLicenseServiceHandoffPromiseMismatch(exception)) {
                PlayerDLog.logf("PlayerLifecycleWorkflow - restarting the player due to %s", exception.toString());
                playbackSession.getResources().getPlaybackEventTransport()
                        .postEvent(PlaybackRestartEvent.newHandoffMismatchingRestartEvent(getPlayheadTimeMillis(playbackSession),
                                exception.getErrorCode().getExternalCode().getName()));
                return;
            }

            // Recovery runs on the failure manager before the restart event is posted.
            if (mIsUhdDowngradeSupported && failureManager.isUhdDowngradeException(exception)) {
                PlayerDLog.logf("PlayerLifecycleWorkflow - restarting the player due to license exception for UHD downgrade");
                failureManager.executeRecoveryFromUhdDowngrade();
                playbackSession.getResources().getPlaybackEventTransport()
                        .postEvent(PlaybackRestartEvent.newUHDDowngradeRestartEvent(getPlayheadTimeMillis(playbackSession),
                                exception.getErrorCode().getExternalCode().getName()));
                return;
            }

            // The controller decides whether this failure counts as a canary failure; if so, an
            // Information metric with zero duration records the cause besides the restart.
            if (playbackSession.getResources().getRendererSchemeController()
                    .notifyAutoEvalCanaryPlaybackFailureEvent(exception, playbackSession.getContext().getVideoSpec())) {
                PlayerDLog.warnf("Restarting the player as auto eval canary has failed due to: %s", exception);
                playbackSession.getResources().getPlaybackEventTransport()
                        .postEvent(PlaybackRestartEvent.newAutoEvalCanaryFailedRestartEvent(getPlayheadTimeMillis(playbackSession),
                                exception.getErrorCode().getExternalCode().getName()));

                playbackSession.getResources().getEventReporter().getPlaybackReporter().reportMetric(
                        QoSMetric.Information.toString(), "PlayerAutoEvalCanaryFailed", TimeSpan.ZERO,
                        String.format(Locale.US, "Failure cause: %s", exception), null);
                return;
            }

            final ContentSessionType contentSessionType = playbackSession.getContext().getContentSessionType();
            final PlayerStackFailover failover;
            // Download sessions never get a failover; a null session type is treated as not a
            // download and goes to the controller.
            if (contentSessionType != null
                    && playbackSession.getContext().getContentSessionType().isDownload()) {
                failover = null;
            } else {
                failover = playbackSession.getResources().getRendererSchemeController()
                        .notifyPlayerStackFailoverPolicy(exception, playbackSession.getContext().getRendererSchemeType(),
                                                         playbackSession.getContext().getVideoSpec());
            }
            if (failover != null) {
                PlayerDLog.warnf("Restarting the player as per player stack failover policy %s due to: %s", failover, exception);
                final VideoPlaybackEngine engine = playbackSession.getPlaybackEngine();
                // Same conversion as getPlayheadTimeMillis: 0 when there is no engine.
                final long playHeadTime = engine != null ? TimeUnit.NANOSECONDS.toMillis(engine.getCurrentPositionInNanos()) : 0L;
                playbackSession.getResources().getPlaybackEventTransport()
                        .postEvent(PlaybackRestartEvent.newPlayerStackFailoverRestartEvent(failover, exception, playHeadTime));
                return;
            }

            final ContentSession contentSession = playbackSession.getContentSession();
            // The consumption id is null when no content session exists yet; it is passed only to
            // the fatal event.
            final String consumptionId = contentSession != null ? contentSession.getConsumptionId() : null;
            // Option to report DrmLicensingException as non-fatal once the session was terminated.
            final PlaybackErrorEvent errorEvent;
            // Retriable only when all three hold, for example a license failure arriving after
            // terminate with the flag on; any other exception, or the same one before terminate,
            // is fatal.
            if (mShouldReportDrmErrorAsNonFatalAfterAbort && mIsSessionTerminated.get() && exception instanceof DrmLicensingException) {
                PlayerDLog.logf("PlayerLifecycleWorkflow - reporting DrmLicensingException as non-fatal as session is already terminated.");
                errorEvent = new RetriablePlaybackErrorEvent(TimeSpan.ZERO, exception);
            } else {
                errorEvent = new FatalPlaybackErrorEvent(TimeSpan.ZERO, exception, consumptionId);
            }

            // The same event goes to the session's transport and to the error reporter before the
            // session is terminated.
            playbackSession.getResources().getPlaybackEventTransport().postEvent(errorEvent);
            playbackSession.getResources().getMediaEventReporters().getAloysiusErrorEventReporter().reportError(errorEvent);

            playbackSession.terminate(false, exception);
        };
    }

    /**
     * Truncates the engine's nanosecond position to milliseconds, for example 12_345_678_901 ns
     * gives 12345 ms; 0 when the session has no engine.
     */
    private long getPlayheadTimeMillis(final PlaybackSession playbackSession) {
        long currentPlayHeadPositionMillis = 0L;
        final VideoPlaybackEngine currentPlaybackEngine = playbackSession.getPlaybackEngine();
        if (currentPlaybackEngine != null) {
            currentPlayHeadPositionMillis = TimeUnit.NANOSECONDS.toMillis(
                    currentPlaybackEngine.getCurrentPositionInNanos());
        }
        return currentPlayHeadPositionMillis;
    }

    /**
     * Only BaseTask exposes the setter, so other Task types run without the accumulator.
     */
    private void setAccumulatorOnTask(final Task task) {
        if (task instanceof BaseTask) {
            ((BaseTask) task).setMetricsAccumulator(mMetricsAccumulator);
        }
    }

    /**
     * Halts the lifecycle workflow by stopping the task scheduler from processing further tasks.
     */
    public void halt(final PlaybackSession playbackSession) {
        // Only stops the scheduler; the terminated flag stays false, so a later restart still
        // rebuilds the plan.
        synchronized (mSessionLock) {
            PlayerDLog.logf("PlayerLifecycleWorkflow - halt for %s", playbackSession.getContext().getVideoSpec());
            mTaskScheduler.stopProcessing();
        }
    }

    public void preparePlaybackSession(final PlaybackSession playbackSession) {
        synchronized (mSessionLock) {
            // The log call reads the spec's title id, so the session must have a video spec here
            // even though createExecutionPlan handles a missing one.
            PlayerDLog.logf("PlayerLifecycleWorkflow - preparePlaybackSession for %s",
                    playbackSession.getContext().getVideoSpec().getTitleId());
            // The plan is built with no restart event, so the context keeps its URLs and the
            // content session gets no URL set id.
            createExecutionPlan(playbackSession, null);
            mTaskScheduler.startProcessing();
        }
    }

    public void restartPlaybackSession(final PlaybackSession playbackSession, final PlaybackRestartEvent restartEvent) {
        synchronized (mSessionLock) {
            PlaybackSessionContext playbackSessionContext = playbackSession.getContext();
            final VideoSpecification videoSpec = playbackSessionContext.getVideoSpec();
            // Checked under the same lock that terminate holds while setting the flag, so a
            // restart arriving after terminate is dropped.
            if (!mIsSessionTerminated.get()) {
                PlayerDLog.logf("PlayerLifecycleWorkflow - restartPlaybackSession for %s, cause %s", videoSpec.getTitleId(), restartEvent.getType());
                RestartPlaybackSessionTask restartPlaybackSessionTask = new RestartPlaybackSessionTask(mEventBus, getExceptionCallback(playbackSession),
                        playbackSession.getResources(), playbackSessionContext, videoSpec, restartEvent);
                // The old plan is stopped and the restart task run before the new tasks are added;
                // the thread pool is never shut down on this path, because it is reused at once.
                mTaskScheduler.stopProcessingAndExecuteTask(restartPlaybackSessionTask, false);
                createExecutionPlan(playbackSession, restartEvent);
                mTaskScheduler.startProcessing();
            } else {
                PlayerDLog.logf("PlayerLifecycleWorkflow - restartPlaybackSession for %s, cause %s no-op as session is terminated", videoSpec.getTitleId(), restartEvent.getType());
            }
        }
    }

    public void terminate(final PlaybackSession playbackSession, final boolean errorOccurred, final MediaException mediaException) {
        synchronized (mSessionLock) {
            final PlaybackSessionContext playbackSessionContext = playbackSession.getContext();
            final VideoSpecification videoSpec = playbackSessionContext.getVideoSpec();
            PlayerDLog.logf("PlayerLifecycleWorkflow - terminate for %s", videoSpec.getTitleId());
            // Set before the shutdown task runs, so a DrmLicensingException raised during shutdown
            // is seen as occurring after termination.
            mIsSessionTerminated.set(true);
            final ShutdownPlaybackSessionTask shutdownPlaybackSessionTask = new ShutdownPlaybackSessionTask(mEventBus, getExceptionCallback(playbackSession),
                    playbackSession.getResources(), playbackSessionContext, errorOccurred, mediaException, AloysiusReportingExtensions.getInstance());
            // Only this call may shut down the thread pool, depending on the config flag.
            mTaskScheduler.stopProcessingAndExecuteTask(shutdownPlaybackSessionTask, mExplicitlyShutdownThreadPool);
            final boolean isQuickClip = videoSpec.getPlaybackExperiences().contains(PlaybackExperience.QuickClip);
            // Waits when enforcement is on and the title is not a QuickClip, or the QuickClip flag
            // is also on; for a QuickClip with that flag off, terminate returns at once.
            if (mEnforceWaitUntilDAGTermination && (!isQuickClip || mEnforceWaitUntilDAGTerminationForQuickClip)) {
                PlayerDLog.devf("DAG: Waiting on playback session termination");
                try {
                    // Blocks while holding the lock, so the other public methods wait too, for at
                    // most the configured timeout; await returns false on timeout, and an
                    // interruption is only logged.
                    final boolean terminated = playbackSessionContext
                            .getTerminationLatch()
                            .await(mDAGTerminationTimeoutInMillis, TimeUnit.MILLISECONDS);
                    if (!terminated) {
                        PlayerDLog.warnf("DAG: Failed to terminate player in the allotted time: %s ms",
                                mDAGTerminationTimeoutInMillis);
                    }
                } catch (InterruptedException e) {
                    PlayerDLog.warnf("DAG: Interrupted while trying to terminate: %s", e.getMessage());
                }
            }
        }
    }

}
