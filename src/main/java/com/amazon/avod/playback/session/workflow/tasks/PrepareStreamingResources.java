/*
 * Resolves the streaming resources a playback session needs before startup. It picks the source: a
 * download, a reused live content session, a cache record, or a fresh request to the forwarding
 * playback resources cache. It then records that data source in cache metrics and the player
 * reporter, and stores the resulting audio/video urls and envelope-updated video specification on
 * the session context. execute runs the flow and shares the atomic flags and mRequest with
 * executeAbort, which uses them to cancel the network call only while getAudioVideoUrls is in
 * progress. Success is funnelled through notifyTaskCompletedIfNecessary so it is reported at most
 * once.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCache;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheKey;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.media.contentcache.CacheRecord;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceType;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerReporter;
import com.amazon.avod.playback.event.CacheStatusEvent;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playbackclient.presentation.PrepareFailedException;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresource.PlaybackResourcesInterface;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.xray.XRayPlaybackMode;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException;
import com.google.common.collect.ImmutableList;
import com.google.common.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;

/**
 * Loads urls and other resources necessary to stream this video, using the
 * {@link ForwardingPlaybackResourcesCache}.
 */
public class PrepareStreamingResources extends AsyncResponseBasedTask {
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;
    /**
     * Process-wide cache in the short constructor; used for peeking, fetching urls, fetching
     * validated resources and cancelling a pending network call.
     */
    private final ForwardingPlaybackResourcesCache mPlaybackResourcesCache;

    private final PlaybackConfig mPlaybackConfig;

    /**
     * Used only when execute has to fetch fresh urls and the video specification carries a
     * playback envelope.
     */
    private final PlaybackEnvelopeValidator mPlaybackEnvelopeValidator;

    /**
     * Flipped to true exactly once by notifyTaskCompletedIfNecessary; executeAbort reads it so a
     * finished task never has a request cancelled.
     */
    private final AtomicBoolean mIsTaskComplete = new AtomicBoolean(false);
    /**
     * Set by executeAbort; execute checks it after storing the request key and, if set, completes
     * without making the network call.
     */
    private final AtomicBoolean mIsTaskCancelled = new AtomicBoolean(false);
    /**
     * True only around the blocking getAudioVideoUrls call, so executeAbort cancels a request only
     * while one is outstanding.
     */
    private final AtomicBoolean mIsRequestingAudioVideoUrl = new AtomicBoolean(false);
    /**
     * Key of the request execute is about to send or has sent; executeAbort cancels with this same
     * key, and completion clears it to null.
     */
    private final AtomicReference<ForwardingPlaybackResourcesCacheKey> mRequest = new AtomicReference<>(null);

    /**
     * When false, executeAbort only marks the task cancelled and never cancels a network call.
     */
    private final boolean mShouldCancelPrsRequestOnPrepareStreamingResourcesAbort;

    private final CacheMetricsReporter mCacheMetricsReporter;
    private final AloysiusPlayerReporter mAloysiusPlayerReporter;
    private final AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;

    /**
     * Convenience constructor that takes the cache, envelope validator, cancel-on-abort flag and
     * Aloysius reporters from singletons and the session resources.
     */
    public PrepareStreamingResources(@Nonnull final EventBus eventBus,
                                     @Nonnull final ExceptionCallback exceptionCallback,
                                     @Nonnull final PlaybackSessionResources playbackSessionResources,
                                     @Nonnull final PlaybackSessionContext playbackSessionContext,
                                     @Nonnull final CacheMetricsReporter cacheMetricsReporter) {

        this(eventBus, exceptionCallback, playbackSessionResources, playbackSessionContext,
                ForwardingPlaybackResourcesCacheImpl.getInstance(),
                playbackSessionResources.getPlaybackConfig(),
                MediaSystemSharedDependencies.getInstance().getPlaybackEnvelopeValidator(),
                PlaybackConfig.INSTANCE.shouldCancelPrsRequestOnPrepareStreamingResourcesAbort(),
                playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter(),
                playbackSessionResources.getMediaEventReporters().getAloysiusMicroTraceReporter(),
                cacheMetricsReporter,
                playbackSessionResources.getMediaEventReporters().getAloysiusPlayerReporter());
    }

    /**
     * @param playbackSessionResources mandatory playback resources.
     * @param playbackSessionContext mandatory playback context.
     * @param playbackResourcesCache mandatory cache to interact with.
     * @param playbackConfig mutable playback configuration parameters.
     * @param playbackEnvelopeValidator validator for playback envelope
     * @param shouldCancelPrsRequestOnPrepareStreamingResourcesAbort to determine whether
     *                                                          request for {@link AudioVideoUrls}
     *                                                          should be cancelled.
     * @param aloysiusCustomMetricsReporter mandatory {@link AloysiusCustomMetricsReporter}
     * @param aloysiusMicroTraceReporter the reporter used to report micro traces
     * @param cacheMetricsReporter mandatory {@link CacheMetricsReporter}
     * @param aloysiusPlayerReporter mandatory {@link AloysiusPlayerReporter}
     */
    public PrepareStreamingResources(@Nonnull final EventBus eventBus,
            @Nonnull final ExceptionCallback exceptionCallback,
            @Nonnull final PlaybackSessionResources playbackSessionResources,
            @Nonnull final PlaybackSessionContext playbackSessionContext,
            @Nonnull final ForwardingPlaybackResourcesCache playbackResourcesCache,
            @Nonnull final PlaybackConfig playbackConfig,
            @Nonnull final PlaybackEnvelopeValidator playbackEnvelopeValidator,
            final boolean shouldCancelPrsRequestOnPrepareStreamingResourcesAbort,
            @Nonnull final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter,
            @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter,
            @Nonnull final CacheMetricsReporter cacheMetricsReporter,
            @Nonnull final AloysiusPlayerReporter aloysiusPlayerReporter) {

        super(eventBus, exceptionCallback, aloysiusCustomMetricsReporter);

        checkNotNull(playbackSessionResources, "playbackSessionResources");
        mPlaybackSessionResources = playbackSessionResources;

        checkNotNull(playbackSessionContext, "playbackSessionContext");
        mPlaybackSessionContext = playbackSessionContext;

        checkNotNull(playbackResourcesCache, "playbackResourcesCache");
        mPlaybackResourcesCache = playbackResourcesCache;

        checkNotNull(playbackConfig, "playbackConfig");
        mPlaybackConfig = playbackConfig;

        checkNotNull(playbackEnvelopeValidator, "playbackEnvelopeValidator");
        mPlaybackEnvelopeValidator = playbackEnvelopeValidator;

        // A plain boolean, so unlike the other arguments it needs no null check.
        mShouldCancelPrsRequestOnPrepareStreamingResourcesAbort = shouldCancelPrsRequestOnPrepareStreamingResourcesAbort;

        checkNotNull(cacheMetricsReporter, "cacheMetricsReporter");
        mCacheMetricsReporter = cacheMetricsReporter;

        checkNotNull(aloysiusPlayerReporter, "aloysiusPlayerReporter");
        mAloysiusPlayerReporter = aloysiusPlayerReporter;

        checkNotNull(aloysiusMicroTraceReporter, "aloysiusMicroTraceReporter");
        mAloysiusMicroTraceReporter = aloysiusMicroTraceReporter;
    }

    /**
     * Builds the cache key for this title with consumption type fixed to Streaming and
     * XRayPlaybackMode fixed to PLAYBACK. execute calls it several times with whichever
     * specification is current at that point, so a key built after an envelope replacement carries
     * the new envelope.
     */
    @Nonnull
    private ForwardingPlaybackResourcesCacheKey buildPlaybackResourcesCacheKey(
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final PlaybackSessionContext playbackSessionContext) {
        checkNotNull(videoSpecification, "videoSpecification");
        checkNotNull(playbackSessionContext, "playbackSessionContext");

        final ContentSession contentSession = playbackSessionContext.getContentSession();
        // The content session may not exist yet, for example before a live session is reused, and
        // then the key carries a null playback session token.
        final String playbackSessionToken = contentSession == null ? null : contentSession.getPlaybackSessionToken();

        return new ForwardingPlaybackResourcesCacheKey.Builder(true, videoSpecification.getTitleId(),
                VideoMaterialTypeUtils.fromPlayersContentType(videoSpecification.getContentType()), ConsumptionType.Streaming,
                playbackSessionContext.getVideoOptions().getSessionContext())
                .audioTrackId(videoSpecification.getPrimaryAudioTrackId()).playbackEnvelope(videoSpecification.getPlaybackEnvelope())
                .playbackExperiences(videoSpecification.getPlaybackExperiences()).playbackSettings(videoSpecification.getPlaybackSettings())
                .contentSessionType(playbackSessionContext.getContentSessionType()).rendererSchemeType(playbackSessionContext.getRendererSchemeType())
                .hasPlaybackBeenInvoked(playbackSessionContext.isPlaybackStarted()).xRayPlaybackMode(XRayPlaybackMode.PLAYBACK)
                .ePrivacyConsent(videoSpecification.getEPrivacyConsent()).clientPlaybackParameters(videoSpecification.getClientPlaybackParameters())
                .shouldSupportDai(videoSpecification.shouldSupportDai()).showAds(videoSpecification.shouldShowAds())
                .playbackToken(videoSpecification.getPlaybackToken()).playbackSessionToken(playbackSessionToken)
                .forceAVC(videoSpecification.shouldForceAVC()).preserveCdnAffinity(videoSpecification.preserveCdnAffinity())
                .build();
    }

    /**
     * Informs the lifecycle event handler of the validated resources for the current
     * specification; only a PrepareFailedException is caught, so the task continues without the
     * callback.
     */
    private void notifyPlaybackResourcesAvailable(@Nonnull final VideoSpecification videoSpecification) {
        final ForwardingPlaybackResourcesCacheKey playbackResourcesCacheKey = buildPlaybackResourcesCacheKey(videoSpecification,
                mPlaybackSessionContext);

        try {
            final PlaybackResourcesInterface playbackResources = mPlaybackResourcesCache.getValidatedResources(playbackResourcesCacheKey);
            PlayerDLog.logf("PlayerLifecycleWorkflow - PrepareStreamingResources triggering onPlaybackResourcesAvailable");
            mPlaybackSessionResources.getVideoPlayerLifecyleEventHandler().onPlaybackResourcesAvailable(playbackResources);
        } catch (final PrepareFailedException e) {
            // It should be fine to swallow an exception here, as notifyPlaybackResourcesAvailable only triggers an
            // informative callback.
            PlayerDLog.exceptionf(e, "Failed to load playback resources in PrepareStreamingResources");
        }
    }

    /**
     * Called on the download, cancelled and normal paths of execute; getAndSet lets only the first
     * caller clear mRequest and report success.
     */
    private void notifyTaskCompletedIfNecessary() {
        // Visibly complete the task, so cancellation can be handled correctly
        if (!mIsTaskComplete.getAndSet(true)) {
            // Immediately unreference the PlaybackResourcesCacheKey, so it can be garbage collected.
            mRequest.set(null);

            notifyTaskSuccess();
        }
    }

    /**
     * Classifies where playback data comes from. Examples: prestarted with no record gives
     * SESSION_PRESTARTED; a LIVE_CACHE record with urls gives FULLY_CACHED, or
     * FULLY_CACHED_SESSION_PRESTARTED when prestarted; a record or urls missing otherwise gives
     * STREAMING.
     */
    public PlaybackDataSource detectDataSource(final CacheRecord cacheRecord, final AudioVideoUrls audioVideoUrls,
                                               final VideoSpecification videoSpecification,
                                               final boolean isSessionPrestarted) {
        // A prestarted session that also has a cache record does not match here and falls through
        // to the record checks.
        if (isSessionPrestarted && cacheRecord == null) {
            return PlaybackDataSource.SESSION_PRESTARTED;

        } else if (cacheRecord != null && audioVideoUrls != null) {
            if (cacheRecord.getSessionType() == ContentSessionType.LIVE_CACHE) {
                if (isSessionPrestarted) {
                    return PlaybackDataSource.FULLY_CACHED_SESSION_PRESTARTED;
                } else {
                    return PlaybackDataSource.FULLY_CACHED;
                }
            }

            // A record that does not begin at the requested start time is not used as cached data;
            // for example, a resume at a later position on a record that starts elsewhere yields
            // STREAMING.
            if (!cacheRecord.beginsAtTimestamp(videoSpecification.getStartTime())) {
                return PlaybackDataSource.STREAMING;
            }

            // Any state other than FULLY_CACHED on a record that matches the start time counts as
            // PARTIALLY_CACHED.
            if (cacheRecord.getCacheState() == CacheRecord.RecordState.FULLY_CACHED) {
                return PlaybackDataSource.FULLY_CACHED;
            } else {
                return PlaybackDataSource.PARTIALLY_CACHED;
            }

        } else {
            return PlaybackDataSource.STREAMING;
        }
    }

    @Override
    public void execute() throws MediaException {
        // The specification must already be on the context; checkNotNull throws otherwise.
        final VideoSpecification videoSpecification = mPlaybackSessionContext.getVideoSpec();
        checkNotNull(videoSpecification, "videoSpecification");

        // Downloads are bypassed only when the specification asks not to use stored assets and the
        // config allows disabling downloads.
        final boolean canDisableDownloads = videoSpecification.doNotUseStoredAssets() && mPlaybackConfig.canDisableDownloads();
        PlaybackEnvelope playbackEnvelope = null;

        if (canDisableDownloads) {
            // Clearing the download here makes the download check below fail, so execution takes
            // the streaming path.
            mPlaybackSessionContext.setDownload(null);
        }

        mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceType.PlaybackStartup,
                AloysiusMicroTraceStepStateName.ResourceLookup,
                null, null, null);

        // FetchPlaybackResources is started with ResourceLookup as its parent, and each normal
        // return stops both with the same parent pairing.
        mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceType.PlaybackStartup,
                AloysiusMicroTraceStepStateName.FetchPlaybackResources,
                AloysiusMicroTraceStepStateName.ResourceLookup,
                null, null);

        // With a download present, no streaming setup happens: it reports DOWNLOADED with a PRS
        // cache miss, completes the task and stops both traces as Success.
        if (mPlaybackSessionContext.getDownload() != null) {
            mCacheMetricsReporter.setDataSourceStatus(PlaybackDataSource.DOWNLOADED);
            mCacheMetricsReporter.setIsPRSCacheHit(false);
            mCacheMetricsReporter.reportPRSCacheMetadataEvent();
            mAloysiusPlayerReporter.reportCacheStatus(PlaybackDataSource.DOWNLOADED);

            notifyTaskCompletedIfNecessary();
            mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.ResourceLookup,
                    null, AloysiusMicroTraceStepResult.Success, null);
            mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceStepStateName.FetchPlaybackResources,
                    AloysiusMicroTraceStepStateName.ResourceLookup,
                    AloysiusMicroTraceStepResult.Success, null);
            return;
        }

        // If the DRM system reports playback already active, the session is marked
        // STREAMING_CONTINUOUS instead of STREAMING.
        final boolean repeat = mPlaybackSessionResources.getDrmSystem().isPlaybackActive();
        mPlaybackSessionContext.setContentSessionType(repeat ? ContentSessionType.STREAMING_CONTINUOUS : ContentSessionType.STREAMING);
        mPlaybackSessionContext.setDeliveryType(DeliveryType.STREAMING);
        final SmoothStreamingVideoPresentationEventReporter eventReporter = mPlaybackSessionResources.getEventReporter();
        eventReporter.setDeliveryType(DeliveryType.STREAMING);

        // Like canDisableDownloads but gated by canDisableCache, so the two can differ for the
        // same specification.
        final boolean ignoreCache = videoSpecification.doNotUseStoredAssets() && mPlaybackConfig.canDisableCache();
        boolean liveCacheHit = false;
        AudioVideoUrls audioVideoUrls = mPlaybackSessionContext.getAudioVideoUrls();
        // Only live content can reuse a cached content session, and not when stored assets are to
        // be ignored.
        if (ContentType.isLive(videoSpecification.getContentType()) && !ignoreCache) {
            // The live cache is told about the prepared playback before a session is popped for
            // the same specification.
            mPlaybackSessionResources.getCacheManager().getLiveCache().notifyPlaybackPrepared(videoSpecification);
            final ContentSession contentSession = mPlaybackSessionResources.getCacheManager().getLiveCache().popFromCache(videoSpecification);

            if (contentSession != null) {
                PlayerDLog.logf("PlayerLifecycleWorkflow - Reusing the cached content session for live!");
                mPlaybackSessionContext.setContentSession(contentSession);
                mPlaybackSessionContext.setContentSessionType(ContentSessionType.LIVE_CACHE);
                // The reused session's event dispatcher is attached to this playback's content
                // management bus so its events reach the current session.
                contentSession.getEventDispatcher().registerEventBus(mPlaybackSessionResources.getContentManagementEventBus());
                // A reused live session's urls take precedence over any urls already on the
                // context.
                audioVideoUrls = contentSession.getAudioVideoUrls();
                liveCacheHit = true;
            }
        }

        final CacheRecord cacheRecord = mPlaybackSessionContext.getCacheRecord();
        // The cache status event is posted even when there is no cache record.
        mPlaybackSessionResources.getPlaybackEventTransport().postEvent(new CacheStatusEvent(videoSpecification, cacheRecord));
        if (cacheRecord != null) {
            mPlaybackSessionContext.setOfflineKeyId(cacheRecord.getOfflineKeyId());
        }

        // The video specification as updated with the envelope in use.
        VideoSpecification currentVideoSpecification = videoSpecification;
        // Cache-record urls are used only when neither the context nor a live session supplied
        // urls; the record's envelope then replaces the specification's, both locally and on the
        // context.
        if (audioVideoUrls == null && cacheRecord != null) {
            PlayerDLog.logf("PlayerLifecycleWorkflow - using cached audiovideourls from the cache record");
            audioVideoUrls = cacheRecord.getAudioVideoUrls();
            if (cacheRecord.getPlaybackEnvelope() != null) {
                currentVideoSpecification = VideoSpecification.newBuilder(videoSpecification)
                        .setPlaybackEnvelope(cacheRecord.getPlaybackEnvelope())
                        .build();
                mPlaybackSessionContext.setVideoSpec(currentVideoSpecification);
            }
        }

        // The original specification and liveCacheHit are passed, so a live cache hit with no
        // cache record yields SESSION_PRESTARTED.
        final PlaybackDataSource dataSource = detectDataSource(cacheRecord, audioVideoUrls, videoSpecification, liveCacheHit);
        mPlaybackSessionContext.setDataSource(dataSource);
        mCacheMetricsReporter.setDataSourceStatus(dataSource);

        // In order to determine if the underlying playbackresourcescache was actually hit, check
        // prior to our own invocation (which will populate the cache).
        final boolean prsCacheHit = audioVideoUrls != null
                || mPlaybackResourcesCache.getIfPresent(buildPlaybackResourcesCacheKey(currentVideoSpecification, mPlaybackSessionContext)) != null;
        mCacheMetricsReporter.setIsPRSCacheHit(prsCacheHit);

        // Request fresh audioVideoUrls when none are available, or when stored assets should not be used
        // and this is not a rapid recap request.
        if (audioVideoUrls == null || ((ignoreCache || canDisableDownloads) && !videoSpecification.isRapidRecapRequest())) {
            // The envelope validated is the one on the original specification, not one taken from
            // a cache record; a validation failure becomes a ContentException that ends execute
            // before the traces are stopped.
            if (videoSpecification.getPlaybackEnvelope() != null) {
                try {
                    playbackEnvelope = mPlaybackEnvelopeValidator.validate(videoSpecification.getPlaybackEnvelope());
                } catch (final PlaybackEnvelopeValidationException e) {
                    throw new ContentException(ContentException.ContentError.PLAYBACK_ENVELOPE_REFRESH_ERROR, e.getErrorMessage());
                }
            }

            // A validated envelope overrides any envelope taken from the cache record on both the
            // local and the context specification.
            if (playbackEnvelope != null) {
                currentVideoSpecification = VideoSpecification.newBuilder(currentVideoSpecification)
                        .setPlaybackEnvelope(playbackEnvelope)
                        .build();
                mPlaybackSessionContext.setVideoSpec(currentVideoSpecification);
            }

            // The key is published before the cancellation check, so an abort arriving later can
            // find and cancel the request, while an abort that already ran is caught by the check.
            mRequest.set(buildPlaybackResourcesCacheKey(currentVideoSpecification, mPlaybackSessionContext));
            if (mIsTaskCancelled.get()) {
                // A cancelled task still reports success and stops both traces as Success, with no
                // urls fetched or stored.
                notifyTaskCompletedIfNecessary();
                mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                        AloysiusMicroTraceStepStateName.ResourceLookup,
                        null, AloysiusMicroTraceStepResult.Success, null);
                mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                        AloysiusMicroTraceStepStateName.FetchPlaybackResources,
                        AloysiusMicroTraceStepStateName.ResourceLookup,
                        AloysiusMicroTraceStepResult.Success, null);
                return;
            }

            PlayerDLog.logf("PlayerLifecycleWorkflow - PrepareStreamingResources requesting audioVideoUrls from PRS.");
            mIsRequestingAudioVideoUrl.set(true);
            // Blocking fetch that also populates the cache; the flag around it marks the window in
            // which executeAbort may cancel.
            audioVideoUrls = mPlaybackResourcesCache.getAudioVideoUrls(mRequest.get());
            mIsRequestingAudioVideoUrl.set(false);
            PlayerDLog.logf("PlayerLifecycleWorkflow - PrepareStreamingResources successfully acquired audioVideoUrls from PRS.");
        }

        // The default audio language is derived from the specification's requested track ids and
        // the track metadata in the urls, which must be non-null at this point.
        eventReporter.setAudioLanguage(AudioTrackUtils.getDefaultLanguageCode(
                videoSpecification.getAudioTrackIds(),
                audioVideoUrls.getAudioTrackMetadataList()
        ));
        // Urls from any source end up on the context here: existing, reused live session, cache
        // record or fresh fetch.
        mPlaybackSessionContext.setAudioVideoUrls(audioVideoUrls);

        notifyPlaybackResourcesAvailable(currentVideoSpecification);

        // Audit pings are fetched only when the context's specification has none. The updated
        // specification is built from currentVideoSpecification with the pings added and replaces
        // the one on the context.
        if (mPlaybackSessionContext.getVideoSpec() != null && mPlaybackSessionContext.getVideoSpec().getAuditPingUrls().size() == 0) {
            final ForwardingPlaybackResourcesCacheKey playbackResourcesCacheKey = buildPlaybackResourcesCacheKey(currentVideoSpecification,
                    mPlaybackSessionContext);
            try {
                final PlaybackResourcesInterface playbackResources = mPlaybackResourcesCache.getValidatedResources(playbackResourcesCacheKey);
                final ImmutableList<AuditPing> auditPings = playbackResources.getAuditPings();
                final VideoSpecification updatedVideoSpecification = VideoSpecification.newBuilder(currentVideoSpecification).setAuditPingUrls(auditPings).build();
                mPlaybackSessionContext.setVideoSpec(updatedVideoSpecification);
            } catch (final PrepareFailedException e) {
                // On failure both traces are stopped as Failure and the error is logged, but
                // execution continues; the steps below stop them again as Success.
                mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                        AloysiusMicroTraceStepStateName.ResourceLookup,
                        null, AloysiusMicroTraceStepResult.Failure, null);
                mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                        AloysiusMicroTraceStepStateName.FetchPlaybackResources,
                        AloysiusMicroTraceStepStateName.ResourceLookup,
                        AloysiusMicroTraceStepResult.Failure, null);
                PlayerDLog.exceptionf(e, "Failed to load resources for audit ping in PrepareStreamingResources");
            }
        }

        // The data source chosen before any fetch is what gets reported, even when fresh urls were
        // requested.
        mAloysiusPlayerReporter.reportCacheStatus(dataSource);

        mCacheMetricsReporter.reportPRSCacheMetadataEvent();

        // Success is reported before the micro traces are stopped.
        notifyTaskCompletedIfNecessary();
        mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                AloysiusMicroTraceStepStateName.ResourceLookup,
                null, AloysiusMicroTraceStepResult.Success, null);
        mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceType.PlaybackStartup,
                AloysiusMicroTraceStepStateName.FetchPlaybackResources,
                AloysiusMicroTraceStepStateName.ResourceLookup,
                AloysiusMicroTraceStepResult.Success, null);
    }

    @Override
    public void executeAbort() {
        mIsTaskCancelled.set(true);
        final ForwardingPlaybackResourcesCacheKey request = mRequest.get();
        // Only cancel an in-flight request of a task that has not completed yet.
        if (mShouldCancelPrsRequestOnPrepareStreamingResourcesAbort && !mIsTaskComplete.get() && mIsRequestingAudioVideoUrl.get() && request != null) {
            PlayerDLog.logf("PlayerLifecycleWorkflow - PrepareStreamingResources cancelling request for audioVideoUrl.");
            // Cancels using the same key object that execute passed to getAudioVideoUrls.
            mPlaybackResourcesCache.cancelNetworkCall(request);
            PlayerDLog.logf("PlayerLifecycleWorkflow - PrepareStreamingResources successfully cancelled request for audioVideoUrl.");
        }
    }
}
