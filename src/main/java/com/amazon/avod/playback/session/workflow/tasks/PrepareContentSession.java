/*
 * Builds or reuses a content session for a playback session and prepares it for player creation.
 * The constructors capture the playback session's resources and context once, and `execute` reads
 * and writes that shared `PlaybackSessionContext`. `execute` picks one of three session sources
 * and stores the result in the context. It then binds event reporting to the session's dispatcher
 * and calls `begin()` before applying tokens and checking the session state. If the session is
 * active, it adjusts the context's data source and start time and initializes the bitrate adapter
 * and data collector. A session that is restarting halts the playback session, and a failed
 * session throws.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.event.ContentEventSessionStarting;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.session.TimelineUtils;
import com.amazon.avod.playbackclient.audiotrack.LiveLanguageConfig;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.EventBus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Prepares a {@link ContentSession} for playback: either a single-file session for a download, the reused live cache
 * session, or a newly created one.
 */
public class PrepareContentSession extends SimpleTask {
    private final PlaybackSession mPlaybackSession;
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;
    private final TimelineUtils mTimelineUtils;
    /**
     * Nullable; read only by the fallback branch of `execute`, which passes it to
     * `newContentSession`.
     */
    private final String mContentUrlSetId;
    private final ManifestCapturerInterface mManifestCapturer;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    /**
     * Read only in the fallback branch: when true and the context already holds a session, that
     * session's token is copied onto the new one after `begin()`.
     */
    private final boolean mShouldPreservePlaybackSessionToken;
    private final CacheMetricsReporter mCacheMetricsReporter;

    /**
     * Assigned once, by the full constructor, after a not-null check.
     */
    private AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;

    /**
     * Delegates with a null content URL set id, a fresh `TimelineUtils`, the shared-dependencies
     * singleton, the session's custom metrics reporter and the preserve-token flag from
     * `PlaybackResourcesV2Config`. `playbackSession` is dereferenced here, before the delegate's
     * not-null check, so a null session fails with a `NullPointerException` from `getResources()`.
     */
    public PrepareContentSession(@Nonnull final PlaybackSession playbackSession, @Nonnull final EventBus eventBus,
                                 @Nonnull final ExceptionCallback exceptionCallback,
                                 @Nonnull final ManifestCapturerInterface manifestCapturer,
                                 @Nonnull final CacheMetricsReporter cacheMetricsReporter) {
        this(eventBus, new TimelineUtils(), exceptionCallback, null, manifestCapturer,
                MediaSystemSharedDependencies.getInstance(), playbackSession, playbackSession.getResources().getMediaEventReporters().getAloysiusCustomMetricsReporter(),
                PlaybackResourcesV2Config.getInstance().shouldPreservePlaybackSessionToken(), cacheMetricsReporter);
    }

    /**
     * @param playbackSession Must be non-null
     * @param eventBus Must be non-null
     * @param exceptionCallback Must be non-null
     * @param contentUrlSetId Content URL set id passed to the newly created content session; may be null.
     * @param manifestCapturer Must be non-null
     */
    public PrepareContentSession(@Nonnull final PlaybackSession playbackSession, @Nonnull final EventBus eventBus,
                                 @Nonnull final ExceptionCallback exceptionCallback, @Nullable final String contentUrlSetId,
                                 @Nonnull final ManifestCapturerInterface manifestCapturer,
                                 @Nonnull final CacheMetricsReporter cacheMetricsReporter) {
        // Same delegation as the constructor above, except that the caller's content URL set id is
        // forwarded.
        this(eventBus, new TimelineUtils(), exceptionCallback, contentUrlSetId, manifestCapturer,
                MediaSystemSharedDependencies.getInstance(), playbackSession, playbackSession.getResources().getMediaEventReporters().getAloysiusCustomMetricsReporter(),
                PlaybackResourcesV2Config.getInstance().shouldPreservePlaybackSessionToken(), cacheMetricsReporter);
    }

    /**
     * Order matters: the session is stored and bound before `begin()`, and its state is checked
     * only after `begin()`. Later tasks read the session, data source and video spec that this
     * method leaves in the context.
     */
    @Override
    public void execute() throws MediaException {
        final LifecycleProfiler profiler = mPlaybackSessionResources.getLifecycleProfiler();

        // Paired with the stop call at the end of `execute`. A restart return or a thrown
        // exception skips the stop, so the trace step is left open on those paths.
        if (mAloysiusMicroTraceReporter != null)
            mAloysiusMicroTraceReporter.onMicroTraceEventStart(AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.ContentSessionPreperation,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PlayerInit, null, null);

        // Ended only on the full success path, like the micro trace.
        profiler.start(LifecycleProfilerMetrics.CONTENT_SESSION_BEGIN);
        final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();
        final ContentSession contentSession;
        final boolean shouldReportSessionReuse;
        final String playbackSessionToken;
        // A DASH download stored as a single file takes this branch even when the context already
        // holds a live cache session, because this test runs first.
        if (mPlaybackSessionContext.isDashSession() 
                && mPlaybackSessionContext.getDownload() != null 
                && mPlaybackSessionContext.getDownload().getDownloadStoreType() == DownloadStoreType.SINGLE_FILE) {
            contentSession =  mPlaybackSessionResources.getContentSessionFactory().newSingleFileContentSession(
                    videoSpec,
                    mPlaybackSessionContext.getStoragePath(),
                    mPlaybackSessionContext.getContentSessionType(),
                    mPlaybackSessionContext.getAudioVideoUrls(),
                    mPlaybackSessionContext.getDrmScheme(),
                    mPlaybackSessionContext.getRendererSchemeType(),
                    profiler,
                    mPlaybackSessionResources.getContentManagementEventBus(),
                    mPlaybackSessionResources.getEventReporter().getPlaybackReporter(), mManifestCapturer,
                    mCacheMetricsReporter);
            // A fresh single-file session carries no preserved token and posts no reuse event.
            shouldReportSessionReuse = false;
            playbackSessionToken = null;
        } else if (mPlaybackSessionContext.getContentSession() != null && mPlaybackSessionContext.getContentSessionType() == ContentSessionType.LIVE_CACHE) {
            contentSession = mPlaybackSessionContext.getContentSession();
            // Makes `execute` post `ContentEventSessionStarting` once the reused session is
            // confirmed active.
            shouldReportSessionReuse = true;
            playbackSessionToken = null;
        } else {
            // Keep the previous session's playback token when configured to preserve it.
            final ContentSession existingSession = mPlaybackSessionContext.getContentSession();
            // The token must be read here, because the old session is overwritten in the context
            // once the branches end.
            if(existingSession != null && mShouldPreservePlaybackSessionToken) {
                playbackSessionToken = existingSession.getPlaybackSessionToken();
            } else {
                playbackSessionToken = null;
            }
            contentSession =  mPlaybackSessionResources.getContentSessionFactory().newContentSession(
                    videoSpec,
                    mPlaybackSessionContext.getStoragePath(),
                    mPlaybackSessionContext.getContentSessionType(),
                    mPlaybackSessionContext.getAudioVideoUrls(),
                    mPlaybackSessionContext.getDrmScheme(),
                    mPlaybackSessionContext.getRendererSchemeType(),
                    profiler,
                    mPlaybackSessionResources.getLiveWindowDuration(),
                    mContentUrlSetId,
                    mPlaybackSessionResources.getContentManagementEventBus(),
                    mPlaybackSessionResources.getEventReporter().getPlaybackReporter(),
                    mManifestCapturer,
                    null,
                    mPlaybackSessionContext.isPreinit(),
                    mCacheMetricsReporter);
            shouldReportSessionReuse = false;
        }
        // Replaces any previous session, so later tasks and the reuse check of a later run see
        // this one.
        mPlaybackSessionContext.setContentSession(contentSession);

        // The reporter and the content event adapter are bound before `begin()`, so events the
        // session dispatches while beginning already reach them.
        final EventDispatcher dispatcher = contentSession.getEventDispatcher();
        mPlaybackSessionResources.getEventReporter().bindForContentSession(dispatcher);
        mPlaybackSessionResources.getContentEventAdapter().initialize(dispatcher, mPlaybackSessionResources.getMediaEventReporters().getAloysiusErrorEventReporter());

        // After this call the session is restarting, active or failed; the checks below handle
        // each state.
        contentSession.begin();

        // Both token setters run after `begin()`. If a token was preserved and the video spec also
        // carries a Sye playback-event-service token, the later Sye token is the one left on the
        // session.
        if (playbackSessionToken != null) {
            contentSession.setPlaybackSessionToken(playbackSessionToken);
        }

        if (videoSpec != null) {
            final SyeUrlSessionData syeUrlSessionData = videoSpec.getSyeUrlSessionData();
            if (syeUrlSessionData != null) {
                final String pesSessionToken = syeUrlSessionData.getPlaybackEventServiceSessionToken();
                if (pesSessionToken != null) {
                    contentSession.setPlaybackSessionToken(pesSessionToken);
                }
            }
        }

        // Halting stops the tasks that follow. The profiler end, the adapter setup and the
        // micro-trace stop are all skipped.
        if (contentSession.isRestarting()) {
            // The session has requested a restart, halt to prevent following tasks from executing
            mPlaybackSession.halt();
            return;
        } else if (!contentSession.isActive()) {
            if (contentSession.getLastFatalError() != null) {
                throw contentSession.getLastFatalError();
            }

            throw new ContentException(ContentException.ContentError.SESSION_BEGIN_FAILED, "ContentSession in an error state after "
                    + "calling begin()!");
        }
        // The reuse event is posted with the session's context, protocol and current content URL.
        if (shouldReportSessionReuse) {
            dispatcher.postEvent(
                new ContentEventSessionStarting(contentSession.getContext(), contentSession.getProtocol(), contentSession.getContentUrlSelector().getCurrentContentUrl()));
        }

        // Maps the session's audio language code through the configured bidirectional map. A code
        // with no mapping gives null from `BiMap.get`, and that null is passed to the reporter.
        if(videoSpec.isLiveStream()) {
            final BiMap<String, String> liveLanguageMap = LiveLanguageConfig.getInstance().getLanguageCodeMapping();
            final String currentAudioLanguage = liveLanguageMap.get(contentSession.getCurrentAudioLanguage());
            mPlaybackSessionResources.getEventReporter().setAudioLanguage(currentAudioLanguage);
        }

        /*
         * Detect if we can actually satisfy an audio request from the cached audio before creating the player.
         */
        final TimeSpan startTime = videoSpec.getStartTime();
        // Example: a non-live title whose data source is `FULLY_CACHED` and whose cached audio
        // does not cover the start time (in nanoseconds) is downgraded to `FULLY_CACHED_NO_AUDIO`
        // before the player is created.
        if (!ContentType.isLive(videoSpec.getContentType()) &&
                mPlaybackSessionContext.getDataSource() == PlaybackDataSource.FULLY_CACHED &&
                !contentSession.verifyAudioCachedContent(startTime.getTotalNanoSeconds())) {
                mPlaybackSessionContext.setDataSource(PlaybackDataSource.FULLY_CACHED_NO_AUDIO);
        }

        // Example: with a start time of 40 minutes and a last resumable position of 30 minutes,
        // `compareTo` is negative. The context then gets a copy of the spec with its start time
        // set to zero. Live streams, rapid-recap requests and the SDK player keep the requested
        // start.
        if (!videoSpec.isLiveStream() && !videoSpec.isRapidRecapRequest() && !mMediaSystemSharedDependencies.isSDKPlayer()
                && mTimelineUtils.getLastResumablePosition(contentSession).compareTo(startTime) < 0) {

            final VideoSpecification newVideoSpec = VideoSpecification.newBuilder(videoSpec).setStartTime(TimeSpan.ZERO).build();
            mPlaybackSessionContext.setVideoSpec(newVideoSpec);
        }

        // Reached only for an active session, so the bitrate adapter and the data collector are
        // initialized against a session that began successfully.
        final ContentSessionContext contentSessionContext = contentSession.getContext();
        mPlaybackSessionResources.getBitrateChangeAdapter().initialize(contentSessionContext);
        mPlaybackSessionResources.getDataCollector().initialize(dispatcher, contentSessionContext);

        profiler.end(LifecycleProfilerMetrics.CONTENT_SESSION_BEGIN);

        if (mAloysiusMicroTraceReporter != null)
            mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.ContentSessionPreperation,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PlayerInit, AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult.Success, null);
    }

    /**
     * Every argument except `contentUrlSetId` and `customMetricsReporter` is checked for null,
     * failing with a `NullPointerException`. The resources and context are fetched from
     * `playbackSession` once, here, and reused by every `execute` call.
     */
    public PrepareContentSession(@Nonnull final EventBus eventBus,
                          @Nonnull final TimelineUtils timelineUtils,
                          @Nonnull final ExceptionCallback exceptionCallback,
                          @Nullable final String contentUrlSetId,
                          @Nonnull final ManifestCapturerInterface manifestCapturer,
                          @Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                          @Nonnull final PlaybackSession playbackSession,
                          final AloysiusCustomMetricsReporter customMetricsReporter,
                          final boolean shouldPreservePlaybackSessionToken,
                          @Nonnull final CacheMetricsReporter cacheMetricsReporter) {

        super(eventBus, exceptionCallback, customMetricsReporter);
        Preconditions.checkNotNull(playbackSession, "playbackSession");
        mPlaybackSession = playbackSession;

        final PlaybackSessionResources playbackSessionResources = playbackSession.getResources();
        Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        mPlaybackSessionResources = playbackSessionResources;

        final PlaybackSessionContext playbackSessionContext = playbackSession.getContext();
        Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mPlaybackSessionContext = playbackSessionContext;

        Preconditions.checkNotNull(timelineUtils, "timelineUtils");
        mTimelineUtils = timelineUtils;
        mContentUrlSetId = contentUrlSetId;
        Preconditions.checkNotNull(manifestCapturer, "manifestCapturer");
        mManifestCapturer = manifestCapturer;
        Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        mMediaSystemSharedDependencies = mediaSystemSharedDependencies;
        mShouldPreservePlaybackSessionToken = shouldPreservePlaybackSessionToken;
        Preconditions.checkNotNull(cacheMetricsReporter, "cacheMetricsReporter");
        mCacheMetricsReporter = cacheMetricsReporter;

        // Fetched from the resources again rather than from the local variable. A null reporter
        // fails construction.
        final AloysiusMicroTraceReporter microTraceReporter = playbackSession.getResources().getMediaEventReporters().getAloysiusMicroTraceReporter();
        Preconditions.checkNotNull(microTraceReporter, "mAloysiusMicroTraceReporter");

        mAloysiusMicroTraceReporter = microTraceReporter;
    }
}
