/*
 * Fetches the ad plan for a playback session and hands it to the ad-enabled playback manager, as
 * one asynchronous workflow task. execute decides whether ads apply at all; if they do, getAdPlan
 * picks the playback resources and a cuepoint playlist, may capture and upload the ad manifest,
 * and asks the ad plan factory for a plan, falling back to an empty plan on the failures it
 * catches. Completion goes through one lock-guarded flag shared by execute, executeAbort and an
 * optional timeout timer, so task success is signalled at most once whichever path finishes first.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import android.util.Base64;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCache;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheKey;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerConfig;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.urlvending.CuepointPlaylistTransformer;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.AdPlan;
import com.amazon.avod.media.ads.internal.AdEnabledPlaybackManager;
import com.amazon.avod.media.ads.internal.AdException;
import com.amazon.avod.media.ads.internal.AdPlaybackStateMachineContext;
import com.amazon.avod.media.ads.internal.EmptyAdPlan;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.AdEnabledPlaybackTimer;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playbackclient.presentation.PrepareFailedException;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.pmet.PMETEventReporter;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.xray.XRayPlaybackMode;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.google.common.eventbus.EventBus;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Prepares the ad plan for video playback and hands it to the ad enabled playback manager.
 */
public class PrepareAdPlan extends AsyncResponseBasedTask {

    // Name of the counter metric reported when ad plan retrieval fails
    private static final String AD_PLAN_RETRIEVAL_FAILED_COUNTER_NAME = "AdPlanRetrievalFailed";

    // Event data for counters which will export the Ad Plan creating error
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_ADS,
            MinervaEventData.MetricSchema.PLAYBACK_ADS_SIMPLE_METRIC_WITH_DTID);

    // Object used to get synchronized access to the flag.
    private final Object mTaskCompleteLock = new Object();

    /**
     * Supplies the ad plan factory, the lifecycle profiler, the event reporters and the Aloysius
     * micro-trace reporter used while building the plan.
     */
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;
    /**
     * Runs the optional timeout callback; it is stopped inside the completion path so the timeout
     * cannot fire after success has been signalled.
     */
    private final AdEnabledPlaybackTimer mAdEnabledPlaybackTimer;
    /**
     * Drives the ad plan download stopwatch, so tests can control the elapsed time reported in the
     * AdPlanDownloaded metric.
     */
    private final Ticker mTicker;
    private final PMETEventReporter mPMETEventReporter;
    private final ForwardingPlaybackResourcesCache mPlaybackResourcesCache;
    private final AdsConfig mAdsConfig;
    private final DeviceIdentity mDeviceIdentity;
    /**
     * Manifest capture runs only when this flag and mShouldCaptureSSAIManifests are both true.
     */
    private final boolean mShouldEnableAdManifestCapturer;
    private final boolean mShouldCaptureSSAIManifests;
    /**
     * Passed unchanged to the manifest capturer as the identifier of captured ad manifests.
     */
    private final String mAdManifestS3Identifier;
    private final ManifestCapturerInterface mManifestCapturer;
    /**
     * When true and the session is a download, resources and cuepoints come from the download
     * record instead of the playback resources cache.
     */
    private final boolean mIsAuxiliaryCardStitchingEnabledForDownloads;

    // If True then task is Complete otherwise False.
    private boolean mIsTaskComplete = false;

    /**
     * Convenience constructor that reads the timer timeout, the config flags, the caches and the
     * device identity from their shared singletons, and fixes the manifest identifier to
     * "AdManifest".
     */
    public PrepareAdPlan(
            @Nonnull final EventBus taskEventBus,
            @Nonnull final ExceptionCallback notifyError,
            @Nonnull final PlaybackSession playbackSession,
            @Nonnull final PlaybackSessionContext playbackSessionContext,
            @Nonnull final ManifestCapturerInterface manifestCapturer) {
        this(taskEventBus,
                notifyError,
                playbackSession.getResources(),
                playbackSessionContext,
                new AdEnabledPlaybackTimer(AdsConfig.getInstance().getAdClipPrepareTimeout()),
                Tickers.androidTicker(),
                new PMETEventReporter(),
                ForwardingPlaybackResourcesCacheImpl.getInstance(),
                AdsConfig.getInstance(),
                MediaSystemSharedDependencies.getInstance().getDeviceIdentity(),
                ManifestCapturerConfig.INSTANCE.shouldEnableAdManifestCapturer(),
                ManifestCapturerConfig.INSTANCE.shouldCaptureSSAIManifests(),
                "AdManifest",
                manifestCapturer,
                AuxiliaryCardsConfig.getInstance().isAuxiliaryCardStitchingEnabledForDownloads(),
                playbackSession.getResources().getMediaEventReporters().getAloysiusCustomMetricsReporter());
    }

    /**
     * Constructor that takes every dependency, so tests can replace each one; all object arguments
     * except the Aloysius reporter are null-checked.
     */
    public PrepareAdPlan(@Nonnull final EventBus taskEventBus,
            @Nonnull final ExceptionCallback notifyError,
            @Nonnull final PlaybackSessionResources playbackSessionResources,
            @Nonnull final PlaybackSessionContext playbackSessionContext,
            @Nonnull final AdEnabledPlaybackTimer adEnabledPlaybackTimer,
            @Nonnull final Ticker ticker,
            @Nonnull final PMETEventReporter pmetEventReporter,
            @Nonnull final ForwardingPlaybackResourcesCache playbackResourcesCache,
            @Nonnull final AdsConfig adsConfig,
            @Nonnull final DeviceIdentity deviceIdentity,
            final boolean shouldEnableAdManifestCapturer,
            final boolean shouldCaptureSSAIManifests,
            @Nonnull final String adManifestS3Identifier,
            @Nonnull final ManifestCapturerInterface manifestCapturer,
            final boolean isAuxiliaryCardStitchingEnabledForDownloads,
            @Nullable final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        // The Aloysius reporter may be null and is passed to the base task without being checked.
        super(taskEventBus, notifyError, aloysiusCustomMetricsReporter);

        mPlaybackSessionResources = Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        mPlaybackSessionContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mAdEnabledPlaybackTimer = Preconditions.checkNotNull(adEnabledPlaybackTimer, "adEnabledPlaybackTimer");
        mTicker = Preconditions.checkNotNull(ticker, "ticker");
        mPMETEventReporter = Preconditions.checkNotNull(pmetEventReporter, "pmetEventReporter");
        mPlaybackResourcesCache = Preconditions.checkNotNull(playbackResourcesCache, "playbackResourcesCache");
        mAdsConfig = Preconditions.checkNotNull(adsConfig, "adsConfig");
        mDeviceIdentity = Preconditions.checkNotNull(deviceIdentity, "deviceIdentity");
        mShouldEnableAdManifestCapturer = shouldEnableAdManifestCapturer;
        mShouldCaptureSSAIManifests = shouldCaptureSSAIManifests;
        mAdManifestS3Identifier = Preconditions.checkNotNull(adManifestS3Identifier, "adManifestS3Identifier");
        mManifestCapturer = Preconditions.checkNotNull(manifestCapturer, "manifestCapturer");
        mIsAuxiliaryCardStitchingEnabledForDownloads = isAuxiliaryCardStitchingEnabledForDownloads;
    }

    private ForwardingPlaybackResourcesCacheKey buildPlaybackResourcesCacheKey(
            @Nonnull final VideoSpecification videoSpec,
            @Nonnull final PlaybackSessionContext playbackSessionContext) {
        Preconditions.checkNotNull(videoSpec, "videoSpecification");
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");

        // The content session can be absent, in which case the key is built with a null playback
        // session token.
        final ContentSession contentSession = playbackSessionContext.getContentSession();
        final String playbackSessionToken =
                (contentSession == null) ? null : contentSession.getPlaybackSessionToken();

        // The fixed arguments (Streaming consumption, CONTENT_CACHE session type, PLAYBACK X-Ray
        // mode, playback not yet invoked) make this a streaming lookup; download sessions with
        // stitching enabled never build a key, because getPlaybackResources returns before this
        // point.
        return new ForwardingPlaybackResourcesCacheKey.Builder(
            true,
            videoSpec.getTitleId(),
            VideoMaterialTypeUtils.fromPlayersContentType(videoSpec.getContentType()),
            ConsumptionType.Streaming,
            playbackSessionContext.getVideoOptions().getSessionContext())
            .audioTrackId(videoSpec.getPrimaryAudioTrackId())
            .playbackEnvelope(videoSpec.getPlaybackEnvelope())
            .playbackExperiences(videoSpec.getPlaybackExperiences())
            .playbackSettings(videoSpec.getPlaybackSettings())
            .contentSessionType(ContentSessionType.CONTENT_CACHE)
            .rendererSchemeType(playbackSessionContext.getRendererSchemeType())
            .hasPlaybackBeenInvoked(false)
            .xRayPlaybackMode(XRayPlaybackMode.PLAYBACK)
            .ePrivacyConsent(videoSpec.getEPrivacyConsent())
            .clientPlaybackParameters(videoSpec.getClientPlaybackParameters())
            .shouldSupportDai(videoSpec.shouldSupportDai())
            .showAds(videoSpec.shouldShowAds())
            .playbackToken(videoSpec.getPlaybackToken())
            .playbackSessionToken(playbackSessionToken)
            .forceAVC(videoSpec.shouldForceAVC()).build();
    }

    /**
     * Decodes the base64 manifest carried in the cuepoint playlist, hands the bytes to the
     * capturer, triggers the upload and reports an AdManifestUpload event; encodedManifest must be
     * non-null for the decode to succeed.
     */
    private void captureAndUploadAdManifest(
            @Nonnull final CuepointPlaylist cuepointPlaylist) {
        final AdPlaybackStateMachineContext adPlaybackContext =
                mPlaybackSessionContext.getAdEnabledPlaybackManager().getContext();
        // ByteBuffer.wrap shares the decoded array instead of copying it.
        final ByteBuffer localAdManifestBuffer =
                ByteBuffer.wrap(Base64.decode(cuepointPlaylist.encodedManifest.getBytes(), Base64.DEFAULT));

        // Stamped with the current wall-clock time in milliseconds; the consumption id is null
        // when there is no content session.
        mManifestCapturer.capture(
                new Date().getTime(),
                localAdManifestBuffer,
                getConsumptionId(),
                mDeviceIdentity.getDeviceId(),
                mAdManifestS3Identifier,
                /* isEmptyMPD= */ false,
                null);
        mManifestCapturer.uploadAdManifest();
        adPlaybackContext.getPrimaryEventReporter().reportMetric("AdEvent",
                "AdManifestUpload", null,
                "ServerInsertedPlaybackSession: uploading adManifest to s3", null);
    }

    /**
     * Builds the plan through the factory, then stops the shared stopwatch, reports the download
     * time and an event of the given type, and stores the plan in the manager's state machine
     * context; any MediaException from the factory goes to the caller's catch block.
     */
    private AdPlan createAdPlan(VideoSpecification videoSpec, VideoOptions videoOptions,
                                String adTechnologyKey, PlaybackEventReporter primaryEventReporter,
                                PlaybackResourcesInterface playbackResources,
                                CuepointPlaylist cuepointPlaylist,
                                AdEnabledPlaybackManager adEnabledPlaybackManager,
                                Stopwatch adPlanDownloadStopwatch,
                                String adTypeEvent) throws MediaException {
        AdPlan adPlan =
                mPlaybackSessionResources.getAdPlanFactory()
                        .newAdPlan(
                                videoSpec,
                                videoOptions.getSessionContext(),
                                adTechnologyKey,
                                primaryEventReporter,
                                getConsumptionId(),
                                playbackResources,
                                cuepointPlaylist,
                                mPlaybackSessionContext.getRendererSchemeType(),
                                mPlaybackSessionResources.getLifecycleProfiler(),
                                mPlaybackSessionResources.getMediaEventReporters().getAloysiusMicroTraceReporter())
                        .getAdPlan();
        PlayerDLog.logf("PlayerLifecycleWorkflow - Successfully acquired ad plan.");
        final TimeSpan timeSecs = TimeSpan.MAX_VALUE;
        // Guava's Stopwatch.stop throws IllegalStateException if it is already stopped, so each
        // stopwatch can be passed here only once. The measured span runs from just after the
        // resources lookup to here, covering the cuepoint lookup, any manifest upload and the
        // factory call.
        adPlanDownloadStopwatch.stop();
        primaryEventReporter.reportMetric("AdEvent", "AdPlanDownloaded",
            new TimeSpan(adPlanDownloadStopwatch), adTechnologyKey, null);
        // adTypeEvent separates the two call sites, "ServerInsertedDownload" and
        // "ServerInsertedStreaming".
        primaryEventReporter.reportMetric("AdEvent", adTypeEvent, null,
            "AdPlanCreated successfully", null);
        adEnabledPlaybackManager.getContext().updatePlan(adPlan);

        return adPlan;
    }

    /**
     * Returns the empty plan when no plan can be built; MediaException, IllegalStateException and
     * PrepareFailedException are logged, reported and counted instead of being passed on to
     * execute.
     */
    private AdPlan getAdPlan(@Nonnull VideoSpecification videoSpec,
                             @Nonnull final VideoOptions videoOptions,
                             @Nonnull final String adTechnologyKey,
                             @Nonnull final PlaybackEventReporter primaryEventReporter,
                             @Nonnull final AdEnabledPlaybackManager adEnabledPlaybackManager) {

        // Starting from the empty plan means both the early download return and every caught
        // failure end with EmptyAdPlan.INSTANCE.
        AdPlan adPlan = EmptyAdPlan.INSTANCE;
        try {
            // Null for downloads when stitching is enabled; otherwise validated resources from the
            // forwarding cache, which can throw PrepareFailedException.
            PlaybackResourcesInterface playbackResources = getPlaybackResources(videoSpec);
            CuepointPlaylist cuepointPlaylist;
            Stopwatch adPlanDownloadStopwatch = Stopwatch.createStarted(mTicker);
            cuepointPlaylist = getCuepointPlaylist(playbackResources);
            // The same download-with-stitching condition is tested in getCuepointPlaylist and
            // getPlaybackResources, so all three methods take the download branch together.
            if (mIsAuxiliaryCardStitchingEnabledForDownloads && mPlaybackSessionContext.getDeliveryType() == DeliveryType.DOWNLOAD) {
                // During downloads, if CuepointPlayListInfo is missing, avoiding the step of ad plan creation
                if (cuepointPlaylist == null) {
                    return adPlan;
                } else if (!mPlaybackSessionContext.getDownload().getActualRuntimeInMs().isPresent()) {
                    // A download without a recorded runtime cannot give the plan a duration, so
                    // plan creation is abandoned here.
                    throw new AdException("Manifest duration not present. Cannot Create ad plan due to corrupted download");
                }

                // Replaces the spec's duration with the download's actual runtime; for example a
                // runtime of 5400000 ms gives the plan a duration of 90 minutes.
                videoSpec = VideoSpecification.newBuilder(videoSpec)
                        .setDuration(new TimeSpan(TimeSpan.fromMilliseconds(
                                mPlaybackSessionContext.getDownload().getActualRuntimeInMs().get())))
                        .build();
                adPlan = createAdPlan(videoSpec, videoOptions, adTechnologyKey,
                        primaryEventReporter, playbackResources, cuepointPlaylist,
                        adEnabledPlaybackManager, adPlanDownloadStopwatch,
                        "ServerInsertedDownload");
            } else {
                // Capture needs both config flags and a playlist to decode; a streaming session
                // with no playlist still goes on to plan creation with a null playlist.
                if (shouldCaptureAdManifest() && cuepointPlaylist != null) {
                    captureAndUploadAdManifest(cuepointPlaylist);
                }

                adPlan = createAdPlan(videoSpec, videoOptions, adTechnologyKey,
                        primaryEventReporter, playbackResources, cuepointPlaylist,
                        adEnabledPlaybackManager, adPlanDownloadStopwatch,
                        "ServerInsertedStreaming");

            }
        } catch (final MediaException | IllegalStateException | PrepareFailedException e) {
            String message = "PlayerLifecycleWorkflow - Error acquiring ad plan: " + e.getMessage();
            PlayerDLog.errorf(message);
            primaryEventReporter.reportError("AdPlanError", message, null);
            // The counter is tagged with the simple class name of the wrapped cause when there is
            // one, so a PrepareFailedException wrapping an IOException is counted under
            // "IOException".
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            mPMETEventReporter.reportCounterMetric(
                new SimpleCounterMetric(AD_PLAN_RETRIEVAL_FAILED_COUNTER_NAME,
                    ImmutableList.of(
                        "Counter",
                        cause.getClass().getSimpleName()
                    ),
                    EVENT_DATA
                )
            );
        }

        return adPlan;
    }

    /**
     * For downloads with stitching it returns the download's cuepoint info; otherwise a cache
     * record with audio/video URLs wins over the playlist fetched with the playback resources, and
     * null means neither source has one.
     */
    private CuepointPlaylist getCuepointPlaylist(PlaybackResourcesInterface playbackResources) {
        if (mIsAuxiliaryCardStitchingEnabledForDownloads && mPlaybackSessionContext.getDeliveryType() == DeliveryType.DOWNLOAD) {
            // orNull turns missing download cuepoint info into null before the transform.
            return CuepointPlaylistTransformer.transform(mPlaybackSessionContext.getDownload().getCuepointPlaylistInfo().orNull());
        }

        final Downloadable cacheRecord = mPlaybackSessionContext.getCacheRecord();
        // Read before the cache record check, so playbackResources must be non-null on this path;
        // it is null only on the download branch, which has already returned.
        Optional<CuepointPlaylist> fetchedCuepointPlaylist = playbackResources.getCuepointPlaylist();
        if (cacheRecord != null && cacheRecord.getAudioVideoUrls() != null) {
            // Use cached cuepointPlaylistInfo info if available
            PlayerDLog.logf("PlayerLifecycleWorkflow - using cuepointPlaylistInfo from the cache record");

            return CuepointPlaylistTransformer
                    .transform(cacheRecord.getAudioVideoUrls().getCuepointPlaylistInfo());
        } else if (fetchedCuepointPlaylist.isPresent()) {
            return fetchedCuepointPlaylist.get();
        }

        return null;
    }

    /**
     * No resource lookup is done for downloads with stitching enabled, and null is returned
     * instead.
     */
    private PlaybackResourcesInterface getPlaybackResources(VideoSpecification videoSpec)
            throws PrepareFailedException {
        if(mIsAuxiliaryCardStitchingEnabledForDownloads && mPlaybackSessionContext.getDeliveryType() == DeliveryType.DOWNLOAD) {
            return null;
        }
        ForwardingPlaybackResourcesCacheKey key = buildPlaybackResourcesCacheKey(videoSpec, mPlaybackSessionContext);
        return mPlaybackResourcesCache.getValidatedResources(key);
    }

    /**
     * Completion is idempotent: the first caller stops the timer, sets the flag and signals
     * success under the lock, and every later call from execute, executeAbort or the timeout does
     * nothing.
     */
    private void notifyTaskCompletedIfNecessary() {
        synchronized (mTaskCompleteLock) {
            if (!mIsTaskComplete) {
                mAdEnabledPlaybackTimer.stop();
                mIsTaskComplete = true;
                notifyTaskSuccess();
            }
        }
    }

    /**
     * Both flags are fixed at construction, so the answer does not change for the life of the
     * task.
     */
    private boolean shouldCaptureAdManifest() {
        return this.mShouldEnableAdManifestCapturer && this.mShouldCaptureSSAIManifests;
    }

    /**
     * Decides between an empty plan and a fetched one, hands it to the manager, then signals
     * completion; with no manager it completes right away without touching ads.
     */
    @Override
    public void execute() throws MediaException {
        final AdEnabledPlaybackManager adEnabledPlaybackManager = mPlaybackSessionContext.getAdEnabledPlaybackManager();
        if (adEnabledPlaybackManager == null) {
            notifyTaskCompletedIfNecessary();
            return;
        }

        PlayerDLog.logf("PlayerLifecycleWorkflow - Preparing ad plan...");
        // The trace is ended only after completion has been signalled, so it also covers the
        // update of the manager.
        TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.CRITICAL, "%s:AdPlanRetrieval", this.getClass().getSimpleName());

        // The timeout is started only when the config enables it; otherwise execute is the only
        // normal path to completion.
        if (mAdsConfig.shouldEnableAdPlanTimeOutInDAGSSAI()) {
            mAdEnabledPlaybackTimer.start(new TimerTask() {
                @Override
                public void run() {
                    reportTimeoutError();
                }
            });
        }

        AdPlan adPlan;
        final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();
        final VideoOptions videoOptions = mPlaybackSessionContext.getVideoOptions();
        final PlaybackEventReporter primaryEventReporter = mPlaybackSessionResources.getEventReporter().getPlaybackReporter();
        final String adTechnologyKey = videoOptions.getOfferType();
        // Ads are suppressed for any session with a download record when the config says so, even
        // if stitching for downloads is enabled.
        boolean adsDisabledForDownload = mAdsConfig.shouldSuppressAdsForDownloads() && mPlaybackSessionContext.getDownload() != null;
        // videoSpec is null-checked first so the later calls on it cannot hit a null; live
        // streams, trailers, rapid recap requests and specs without ads all skip resource and
        // cuepoint lookup and get the empty plan.
        if (videoSpec == null || videoSpec.isLiveStream() || videoSpec.isTrailer() || adsDisabledForDownload
                || !videoSpec.shouldShowAds() || videoSpec.isRapidRecapRequest()) {
            adPlan = EmptyAdPlan.INSTANCE;
        } else {
            adPlan = getAdPlan(videoSpec, videoOptions, adTechnologyKey,
                    primaryEventReporter, adEnabledPlaybackManager);
        }

        // The manager always receives a plan, the empty one included, and receives it before
        // success is signalled, so later tasks see the plan in place.
        adEnabledPlaybackManager.updateAdPlan(adPlan);
        // If the timeout already fired, success was signalled then and this call does nothing,
        // though the plan above is still handed over.
        notifyTaskCompletedIfNecessary();

        Profiler.endTrace(traceKey);
    }

    /**
     * Aborting only marks the task complete; it does not interrupt an execute already in progress.
     */
    @Override
    public void executeAbort() {
        notifyTaskCompletedIfNecessary();
    }

    /**
     * Returns null when the session has no content session; the same value is used for manifest
     * capture and plan creation.
     */
    public String getConsumptionId() {
        ContentSession contentSession = mPlaybackSessionContext.getContentSession();
        return contentSession != null ? contentSession.getConsumptionId() : null;
    }

    /**
     * Timer callback: it returns early once the task is complete, otherwise it logs and reports an
     * AdPlanError and then completes the task so the workflow can move on without a plan.
     */
    public void reportTimeoutError() {
        synchronized (mTaskCompleteLock) {
            if (mIsTaskComplete) {
                return;
            }
        }
        // Locale.US keeps the message format the same on every device locale.
        String message = String.format(Locale.US, "Timed out download ad plan after %s", mAdEnabledPlaybackTimer.getTimeout());
        PlayerDLog.errorf(message);
        mPlaybackSessionResources.getEventReporter().getPlaybackReporter().reportError("AdPlanError", message, null);
        // The completion flag is checked again under the lock here, so success is still signalled
        // only once if execute finishes at the same time.
        notifyTaskCompletedIfNecessary();
    }
}
