/*
 * Runs the preparing step of a player lifecycle state machine. On entry it takes the Prepare
 * trigger's video spec and adjusts audio format and quality for the device and for autoplay. It
 * then chooses where the audio/video URLs come from: an offline download, a prestarted live
 * session, a cache record, or a fresh fetch from the content URL policy manager. With those URLs
 * it settles the DRM and renderer schemes, builds the playback engine and content session, and
 * binds reporters to the session's event bus. It then begins the session, queues a LoadAction with
 * the final start time, and acquires the license. A PlaybackLoadedEvent that arrives while the
 * state is active (a flag guarded by mMutex) marks the primary player prepared, and exit
 * unregisters the handlers and clears that flag.
 */
package com.amazon.avod.playback.smoothstream.fsm;

import android.text.TextUtils;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.event.AuxCacheKeyEvent;
import com.amazon.avod.content.event.ContentEventSessionStarting;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.manifest.acquisition.CompositeManifestUploader;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturer;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerConfig;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestUploaderFactory;
import com.amazon.avod.content.smoothstream.manifest.acquisition.NoOpManifestCapturer;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.CuepointPlaylistTransformer;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.ads.internal.EmptyAdPlan;
import com.amazon.avod.media.ads.internal.VastReporter;
import com.amazon.avod.media.ads.internal.config.AdsConfig;
import com.amazon.avod.media.ads.internal.state.AsyncAdPlanRetriever;
import com.amazon.avod.media.contentcache.CacheRecord;
import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDiagnosticsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.LiveLanguageConfig;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.event.AdPlanFetchedEvent;
import com.amazon.avod.playback.event.CacheStatusEvent;
import com.amazon.avod.playback.event.playback.InitialLoadingEvent;
import com.amazon.avod.playback.event.playback.PlaybackLoadedEvent;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.player.actions.LoadAction;
import com.amazon.avod.playback.player.states.PlaybackStateContext;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.smoothstream.SmoothStreamingBitrateChangeAdapter;
import com.amazon.avod.playback.smoothstream.TimelineUtils;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.qos.listeners.ContentManagementEventListener;
import com.amazon.avod.qos.listeners.DefaultPlaybackEventReporter;
import com.amazon.avod.qos.listeners.LicenseAcquisitionEventListener;
import com.amazon.avod.qos.metadata.DeliveryType;
import com.amazon.avod.qos.reporter.CompositeSmoothStreamingEventReporter;
import com.amazon.avod.qos.reporter.LicenseAcquisitionEventReporter;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.util.DLog;
import com.amazon.video.sdk.content.CacheLevel;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.eventbus.Subscribe;

import java.io.File;

import javax.annotation.Nonnull;

/**
 * {@link PreparingState} prepares playback: it resolves the audio/video URLs (from a download, the cache or the
 * content URL policy manager), creates the playback engine and the content session, and acquires the license.
 */
@Deprecated
public final class PreparingState extends PlayerLifecycleState {

    /**
     * True between doEnter and exit; read and written only under mMutex, so onPreparedEvent
     * ignores PlaybackLoadedEvents posted after exit.
     */
    public Boolean mIsStateActive = Boolean.FALSE;
    /**
     * Used after the content session begins to find the last valid resume position when clamping a
     * VOD start time.
     */
    public final TimelineUtils mTimelineUtils;
    /**
     * Rebuilt on every doEnter and registered on both the playback event transport and the content
     * management event bus; exit unregisters it from both.
     */
    public VastReporter mVastReporter;
    public final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    public final PlaybackEnvelopeValidator mPlaybackEnvelopeValidator;
    public final LifecycleProfiler mLifecycleProfiler;
    /**
     * Read once at construction; when true a real ManifestCapturer is built even for titles that
     * are not live streams.
     */
    public final boolean mShouldEnableAdManifestCapturer;
    /**
     * Snapshot taken at construction; gates both the VastReporter's SSAI mode and whether the
     * async ad plan retriever is driven with cuepoints.
     */
    public final boolean mIsSSAIEnabled;
    /**
     * Lock shared by doEnter, exit and onPreparedEvent to guard mIsStateActive.
     */
    public final Object mMutex;

    /**
     * Captures shared singletons once per state instance; the shared dependencies singleton must
     * already exist, otherwise checkNotNull throws NullPointerException during construction.
     */
    public PreparingState(@Nonnull final PlayerLifecycleStateMachine playerLifecycleStateMachine,
                   @Nonnull final PLSMBasedPlaybackSessionResources playbackSessionResources,
                   @Nonnull final PLSMBasedPlaybackSessionContext playbackSessionContext) {
        super(playerLifecycleStateMachine, PlayerLifecycleState.Type.PREPARING, playbackSessionResources,
                playbackSessionContext);
        mMutex = new Object();
        mTimelineUtils = new TimelineUtils();
        mMediaSystemSharedDependencies = Preconditions.checkNotNull(
                MediaSystemSharedDependencies.SingletonHolder.sInstance, "mediaSystemSharedDependencies");
        mLifecycleProfiler = playbackSessionResources.mLifecycleProfiler;
        mShouldEnableAdManifestCapturer = ManifestCapturerConfig.INSTANCE.shouldEnableAdManifestCapturer();
        mIsSSAIEnabled = AdsConfig.getInstance().isSSAIEnabled();
        mPlaybackEnvelopeValidator = mMediaSystemSharedDependencies.getPlaybackEnvelopeValidator();
    }

    /**
     * Requires a Triggers.Prepare trigger and keeps a strict order: URLs are resolved before the
     * DRM and renderer overrides, the engine and session are built before begin(), start-time
     * clamping needs the begun session's timeline, and licensing runs last. Throws
     * ContentException when the session is inactive after begin() and rethrows any MediaException
     * from licensing.
     */
    @Override
    public final void doEnter(@Nonnull final Trigger<Triggers.Type> fromTrigger) throws MediaException {
        // This PLSM_PREPARE timer is ended just before contentSession.begin(), so it covers URL
        // resolution and engine and session construction.
        mLifecycleProfiler.start(LifecycleProfilerMetrics.PLSM_PREPARE);
        synchronized (mMutex) {
            // Marked active before any other work, so a PlaybackLoadedEvent arriving during the
            // rest of entry is acted upon.
            mIsStateActive = Boolean.TRUE;
        }
        // Any other trigger type throws IllegalArgumentException before any URL or session work
        // starts.
        Preconditions.checkArgument(fromTrigger instanceof Triggers.Prepare,
                "trigger must be instance of Triggers.Preparing.");
        final Triggers.Prepare trigger = (Triggers.Prepare) fromTrigger;

        final VideoSpecification basicVideoSpec = trigger.mSpec;
        final File storagePath = trigger.mStoragePath;

        // Only the original spec and later playback envelope replacements are written to the
        // context; the audio, autoplay, download and start-time changes stay in the local
        // videoSpec handed to the engine, session and LoadAction.
        mPlaybackSessionContext.setVideoSpec(basicVideoSpec);

        final SmoothStreamingVideoPresentationEventReporter reporter = mPlaybackSessionResources.getEventReporter();
        final PlaybackEventTransport eventTransport = mPlaybackSessionResources.getPlaybackEventTransport();

        // The reporter is bound to the transport before InitialLoadingEvent and later events are
        // posted on it.
        reporter.bindForPlayback(eventTransport);

        PlayableContent.newPlayableContent(basicVideoSpec);
        // Starts as the requested start; for non-live SSAI it is re-read from the context after ad
        // plan acquisition, and it is compared with the last valid position after the session
        // begins.
        TimeSpan startTime = basicVideoSpec.mStartTime;
        final AsyncAdPlanRetriever adPlanRetriever =  mPlaybackSessionContext.getAsyncAdPlanRetriever();
        final boolean isSsaiEnabled =  mIsSSAIEnabled;
        final boolean shouldEnableVastReporting = AdsConfig.getInstance().mEnableVastReporting.getValue();
        final DefaultPlaybackEventReporter playbackReporter = reporter.mPlaybackReporterView;
        final AloysiusDiagnosticsReporter  aloysiusDiagnosticsReporter =  mPlaybackSessionResources.getMediaEventReporters().getDiagnosticsReporter();
        mVastReporter = new VastReporter(isSsaiEnabled,
                shouldEnableVastReporting,
                playbackReporter,
                aloysiusDiagnosticsReporter,
                PlaybackPmetMetricReporter.SingletonHolder.INSTANCE);
        eventTransport.registerEventBusHandler(mVastReporter);
        mPlaybackSessionResources.getContentManagementEventBus().registerEventBusHandler(mVastReporter);

        eventTransport.postEvent(new InitialLoadingEvent(startTime));

        // True only when the caller asked to skip stored assets and config allows disabling the
        // cache; it skips the live cache and cache record lookup and forces a fresh URL fetch
        // unless the request is a rapid recap.
        final boolean doNotUseCache = basicVideoSpec.mDoNotUseStoredAssets &&
                mPlaybackSessionResources.getPlaybackConfig().mCanDisableCache.getValue();

        PlaybackDataSource dataSource = PlaybackDataSource.STREAMING;
        ContentSessionType contentSessionType;
        DeliveryType deliveryType;
        AudioVideoUrls audioVideoUrls = trigger.mAudioVideoUrls;
        VideoSpecification videoSpec;
        // Stays MAX unless a cache record supplies its level; it is passed only to
        // newContentSession.
        CacheLevel cacheLevel = CacheLevel.MAX;
        // Filled from the download's DRM record or the cache record, handed to licensing, and
        // replaced by the key licensing returns.
        String offlineKeyId = null;

        final String rendererSchemeTypeString = basicVideoSpec.mRendererSchemeTypeString;
        // Null when the spec names no scheme, letting the renderer scheme controller pick one.
        final RendererSchemeType requestedSchemeType = (rendererSchemeTypeString != null) ?
                RendererSchemeType.fromSchemeString(rendererSchemeTypeString).get() : null;
        final RendererScheme rendererScheme = mPlaybackSessionResources.getRendererSchemeController()
                .getRendererScheme(requestedSchemeType, null);
        // Initial schemes from the chosen renderer; they can later be overridden by a download's
        // DRM record, by the TNF settings, and by the non-DASH fallback.
        DrmScheme drmScheme = rendererScheme.getDrmFramework().getCurrentDrmScheme();
        RendererSchemeType rendererSchemeType = rendererScheme.getSchemeType();

        // If the video spec has AC-3 (Dolby 5.1) audio, but the device does
        // not support it, fall back to STEREO
        if (basicVideoSpec.mAudioFormat != AudioFormat.STEREO
                && !mPlaybackSessionResources.getPlaybackSupportEvaluator()
                        .isDolbyDigitalPlusSupported(rendererSchemeType)) {
            DLog.warnf("Requested AC-3 (Dolby 5.1) audio not supported by this device.  Falling back to STEREO.");
            // The builder copies the whole spec so only the audio format changes; every later spec
            // change uses the same copy-and-override pattern.
            final VideoSpecification.Builder stereoVideoSpecBuilder = new VideoSpecification.Builder(basicVideoSpec);
            stereoVideoSpecBuilder.mAudioFormat = AudioFormat.STEREO;
            videoSpec = stereoVideoSpecBuilder.build();
        } else if (basicVideoSpec.mAudioFormat != AudioFormat.STEREO && basicVideoSpec.isAutoPlayRequest()) {
            // this request is an auto play request
            final VideoSpecification.Builder autoplayVideoSpecBuilder = new VideoSpecification.Builder(basicVideoSpec);
            // Reached only when the device supports the non-stereo format; the stereo fallback and
            // the quality lowering apply independently, and with neither enabled the built spec
            // matches the original.
            if (mPlaybackSessionResources.getPlaybackConfig().mShouldDisableDolbyForAutoPlay.getValue()) {
                DLog.warnf("Requested AC-3 (Dolby 5.1) audio disabled for autoplay. Falling back to STEREO.");
                autoplayVideoSpecBuilder.mAudioFormat = AudioFormat.STEREO;
            }
            if (mPlaybackSessionResources.getPlaybackConfig().mShouldLowerQualityOnAutoPlay.getValue()) {
                final MediaQuality autoplayMediaQuality =
                        mPlaybackSessionResources.getPlaybackConfig().mMediaQualityForAutoPlay.getValue();
                DLog.warnf(
                        String.format("Setting media quality to %s for autoplay from %s",
                                autoplayMediaQuality,
                                basicVideoSpec.mMediaQuality));
                autoplayVideoSpecBuilder.mMediaQuality = autoplayMediaQuality;
            }
            videoSpec = autoplayVideoSpecBuilder.build();
        } else {
            videoSpec = basicVideoSpec;
        }

        // If the titleId is part of the offline database, then initialize that content.
        final Optional<PVDownloadPlayerShim> downloadOption =
                mPlaybackSessionResources.getDownloadManager().getOfflineDownloadIfPresent(
                        basicVideoSpec,
                        mPlaybackSessionResources.getIdentity().getPlaybackSessionContext());

        // When true, an existing download is ignored and the streaming and cache path below runs
        // instead.
        final boolean shouldUseCachedPlayback = videoSpec.mDoNotUseStoredAssets &&
                mPlaybackSessionResources.getPlaybackConfig().mCanDisableDownloads.getValue();

        final boolean validDownload = downloadOption.isPresent() && !shouldUseCachedPlayback;

        // Set only when a live session is popped from the live cache; result is then reused
        // instead of creating a new content session.
        boolean isSessionPrestarted = false;
        ContentSession result = null;
        // See if we should use the download and not the cache.
        final TraceKey cacheTaskKey = Profiler.beginTrace(1,
                "PreparingState.cacheManagerBlockingCall");
        if (validDownload) {
            final PVDownloadPlayerShim download = downloadOption.get();
            mPlaybackSessionContext.setDownload(download);
            // The download's own audio format, quality, mime type and audio track ids replace
            // whatever fallback or autoplay changes were made above.
            final VideoSpecification.Builder downloadVideoSpecBuilder = new VideoSpecification.Builder(videoSpec);
            downloadVideoSpecBuilder.mAudioFormat = download.getAudioFormat();
            downloadVideoSpecBuilder.mMediaQuality = download.getDownloadQuality();
            downloadVideoSpecBuilder.mMimeType = "video/aiv-asin";
            downloadVideoSpecBuilder.setAudioTrackIds(download.getAudioTrackIds());
            videoSpec = downloadVideoSpecBuilder.build();

            dataSource = PlaybackDataSource.DOWNLOADED;
            contentSessionType = ContentSessionType.PROGRESSIVE_PLAYBACK;
            deliveryType = DeliveryType.DOWNLOAD;

            final Optional<String> url = download.getUrl();
            final Optional<String> downloadSessionId = download.getSessionId();
            final ImmutableList<AudioTrackMetadata> audioTrackMetadataList = download.getAudioTrackMetadataList();
            // URLs are built only when both the URL and session id are present; otherwise the
            // trigger's URLs, possibly null, are kept and fetched below.
            if (url.isPresent() && downloadSessionId.isPresent()) {
                AudioVideoUrlsBuilder audioVideoUrlsBuilder = new AudioVideoUrlsBuilder();
                ContentUrl contentUrl = new ContentUrl(url.get(), downloadSessionId.get(), null, null);
                audioVideoUrlsBuilder.setContentUrls(ImmutableList.of(contentUrl));
                audioVideoUrlsBuilder.setAudioTrackMetadataList(audioTrackMetadataList);
                // If the title is downloaded, there is no reason to have CompositePlaybackSetting
                audioVideoUrlsBuilder.setCompositePlaybackSettings(new CompositePlaybackSettings());
                audioVideoUrls = audioVideoUrlsBuilder.build();
            }

            // A stored DRM record makes the download play with the DRM and renderer schemes it was
            // licensed for, not the ones chosen from the device.
            final Optional<DrmRecord> maybeDrmRecord = download.getDrmRecord();
            if (maybeDrmRecord.isPresent()) {
                final DrmRecord drmRecord = maybeDrmRecord.get();
                offlineKeyId = drmRecord.mOfflineKeyId;
                drmScheme = drmRecord.mDrmScheme;
                rendererSchemeType = drmRecord.mRendererSchemeType;
            }
        } else {
            // CONTINUOUS is chosen when the DRM system reports a playback already active.
            if (mPlaybackSessionResources.getDrmSystem().isPlaybackActive()) {
                contentSessionType = ContentSessionType.STREAMING_CONTINUOUS;
            } else {
                contentSessionType = ContentSessionType.STREAMING;
            }
            deliveryType = DeliveryType.STREAMING;

            final boolean shouldUseLiveCache = ContentType.isLive(videoSpec.mContentType) && !doNotUseCache;
            if (shouldUseLiveCache) {
                mPlaybackSessionResources.getCacheManager().getLiveCache().notifyPlaybackPrepared(videoSpec);
                // popFromCache removes the prestarted session; its dispatcher is attached to this
                // playback's management bus so its events reach the reporters bound here.
                result = mPlaybackSessionResources.getCacheManager().getLiveCache().popFromCache(videoSpec);
                if (result != null) {
                    DLog.logf("Reusing the cached content session for live! titleId: %s", videoSpec.mTitleId);
                    result.getEventDispatcher().registerEventBus(mPlaybackSessionResources.getContentManagementEventBus());
                    audioVideoUrls = result.getAudioVideoUrls();
                    dataSource = PlaybackDataSource.SESSION_PRESTARTED;
                    isSessionPrestarted = true;
                }
            }
            final WritableCacheRecord record = doNotUseCache ? null : mPlaybackSessionResources.getCacheManager().queryFor(videoSpec, true);
            // The cache status event is posted even when the record is null, including when the
            // lookup was skipped.
            this.mPlaybackSessionResources.getPlaybackEventTransport().postEvent(new CacheStatusEvent(videoSpec, record));
            DLog.logf("PreparingState query for %s got cache record %s", videoSpec, record);
            if (record != null) {
                cacheLevel = record.mCacheLevel;
            }

            // Embedded playback keeps the record only for its cache level; its keys and URLs are
            // not used.
            if (record != null && !videoSpec.mIsEmbedded) {
                offlineKeyId = record.mOfflineKeyId;

                final AudioVideoUrls cachedAudioVideoUrls = record.mAudioVideoUrls;
                if (cachedAudioVideoUrls != null) {
                    // Cached URLs fill in only when none are known yet, so trigger or prestarted
                    // URLs win, while the data source below still follows the record.
                    if (audioVideoUrls == null) {
                        if (record.mPlaybackEnvelope != null) {
                            final VideoSpecification.Builder builder = new VideoSpecification.Builder(videoSpec);
                            builder.mPlaybackEnvelope = record.mPlaybackEnvelope;
                            videoSpec = builder.build();
                            mPlaybackSessionContext.setVideoSpec(videoSpec);
                        }
                        audioVideoUrls = cachedAudioVideoUrls;
                    }
                    // For example, a live cache record after a popped session gives
                    // FULLY_CACHED_SESSION_PRESTARTED; a record beginning at startTime gives
                    // FULLY_CACHED or PARTIALLY_CACHED by its state; any other record leaves
                    // STREAMING or SESSION_PRESTARTED.
                    if (record.getSessionType() == ContentSessionType.LIVE_CACHE) {
                        dataSource = (isSessionPrestarted) ?
                                PlaybackDataSource.FULLY_CACHED_SESSION_PRESTARTED : PlaybackDataSource.FULLY_CACHED;
                    } else if (record.beginsAtTimestamp(startTime)) {
                        dataSource = (record.getCacheState() == CacheRecord.RecordState.FULLY_CACHED) ?
                                PlaybackDataSource.FULLY_CACHED : PlaybackDataSource.PARTIALLY_CACHED;
                    }
                }
            }
        }
        mPlaybackSessionContext.setContentSessionType(contentSessionType);
        Profiler.endTrace(cacheTaskKey);

        // The delivery type is set on the reporter once the download or streaming path is decided.
        reporter.mPlaybackEventListener.mReporter.setDeliveryType(deliveryType);

        final String userWatchSessionId = mPlaybackSessionResources.getEventReporter().getUserWatchSessionId();
        // Fetch 'audioVideoUrls' when none are known yet or the caller overrode the cache behavior
        final boolean marginalizeCache = doNotUseCache && !basicVideoSpec.isRapidRecapRequest();
        // Also refetches URLs that came from the download, cache or trigger when marginalizeCache
        // is true.
        if (audioVideoUrls == null || marginalizeCache) {

            // Playback envelope handling
            if (videoSpec.mPlaybackEnvelope != null) {
                // A validated envelope replaces the override; when validate returns null the
                // original envelope stays in the spec.
                PlaybackEnvelope playbackEnvelope = mPlaybackEnvelopeValidator.validate(videoSpec.mPlaybackEnvelope);
                // Replace override with validated playback envelope
                if (playbackEnvelope != null) {
                    VideoSpecification.Builder builder = new VideoSpecification.Builder(videoSpec);
                    builder.mPlaybackEnvelope = playbackEnvelope;
                    videoSpec = builder.build();
                    mPlaybackSessionContext.setVideoSpec(videoSpec);
                }
            }

            mLifecycleProfiler.start(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES);
            // The final flag is true only for live content with the preparing-state validation
            // path enabled in config.
            audioVideoUrls = mPlaybackSessionResources.getContentUrlPolicyManager().getAudioVideoUrls(
                    contentSessionType, videoSpec, rendererScheme,
                    mPlaybackSessionResources.getEventReporter().mPlaybackReporterView, rendererSchemeType,
                    userWatchSessionId, mPlaybackSessionContext.getVideoOptions().mSessionContext,
                    ContentType.isLive(basicVideoSpec.mContentType)
                            && PlaybackResourcesV2Config.SingletonHolder.INSTANCE
                                    .mIsPreparingStateValidationPathEnabled.getValue());
            mLifecycleProfiler.end(LifecycleProfilerMetrics.FETCH_PLAYBACK_RESOURCES);
        }

        // Relies on audioVideoUrls being non-null here, which every path above either supplies or
        // fetches.
        final String currentAudioLanguage = AudioTrackUtils.getDefaultLanguageCode(videoSpec.mAudioTrackIds,
                audioVideoUrls.mAudioTrackMetadataList);
        reporter.mPlaybackEventListener.mReporter.mReporterContext.setAudioLanguage(currentAudioLanguage);

        // The first content URL decides the DRM and renderer overrides below
        final ContentUrl currentContentUrl = audioVideoUrls.mContentUrls.get(0);
        // get(0) above requires at least one content URL; an empty list throws
        // IndexOutOfBoundsException.
        if (currentContentUrl.isTnf()) {
            if (mPlaybackSessionResources.getPlaybackConfig().mShouldUseWidevineForTnf.getValue() ||
                mPlaybackSessionResources.getPlaybackConfig().shouldForceMediaCodecMediaDrmForTnf()) {
                DLog.warnf("Falling back to use Widevine DrmScheme for TNF!");
                drmScheme = DrmScheme.WIDEVINE;
            }
        }

        // Override the rendererSchemeType if the stream is tnf.
        if (currentContentUrl.isTnf()) {
            // When both are configured, OMXIL takes priority over MEDIACODEC_MEDIADRM.
            if (mPlaybackSessionResources.getPlaybackConfig().mShouldForceOmxForTnf.getValue()) {
                rendererSchemeType = RendererSchemeType.OMXIL;
            }
            else if (mPlaybackSessionResources.getPlaybackConfig().shouldForceMediaCodecMediaDrmForTnf()) {
                rendererSchemeType = RendererSchemeType.MEDIACODEC_MEDIADRM;
            }
        }

        boolean isDashStream = ContentUrl.isDashUrl(currentContentUrl.url);
        // Runs after the TNF overrides, so for example a TNF stream forced to WIDEVINE but served
        // from a non-DASH URL ends up on PLAYREADY.
        if (!isDashStream && drmScheme == DrmScheme.WIDEVINE) {
            DLog.warnf("Cannot use Widevine DrmScheme without DASH, reverting to PlayReady!");
            drmScheme = DrmScheme.PLAYREADY;
        }

        final ManifestCapturerInterface manifestCapturer;
        if (basicVideoSpec.isLiveStream() || mShouldEnableAdManifestCapturer) {
            CompositeManifestUploader manifestUploader = new ManifestUploaderFactory().createManifestUploader();
            manifestCapturer = new ManifestCapturer(manifestUploader, basicVideoSpec);
        } else {
            manifestCapturer = new NoOpManifestCapturer();
        }
        // The same capturer instance is passed to the playback engine and to whichever content
        // session is created.
        mManifestCapturer = manifestCapturer;

        // Ad plan setup from the vended cuepoints
        if (!basicVideoSpec.isLiveStream()) {
            DLog.logf("ServerInsertedPlaybackSession: Reading cuepoint from audioVideoUrls.");
            // Cuepoints are read only for streams that are not live; live streams drive the
            // retriever with no cuepoint playlist.
            final CuepointPlaylist cuepointPlaylist = CuepointPlaylistTransformer
                    .transform(audioVideoUrls.mCuepointPlaylistInfo);

            if (adPlanRetriever != null && mIsSSAIEnabled) {
                DLog.logf(startTime, "ServerInsertedPlaybackSession: start time before update: %s");
                adPlanRetriever.mCuepointPlaylist = cuepointPlaylist;
                // After acquireManifest the start time is re-read from the context's spec and
                // copied into the local spec, so a start time written to the context wins over the
                // local one.
                adPlanRetriever.acquireManifest();
                startTime = mPlaybackSessionContext.getVideoSpec().mStartTime;
                final VideoSpecification.Builder startTimeBuilder = new VideoSpecification.Builder(videoSpec);
                startTimeBuilder.mStartTime = startTime;
                videoSpec = startTimeBuilder.build();
                DLog.logf(startTime, "ServerInsertedPlaybackSession: start time after update: %s");
            } else {
                // Covers both a null retriever and SSAI disabled; an empty ad plan is posted so
                // listeners still receive an AdPlanFetchedEvent.
                DLog.logf("ServerInsertedPlaybackSession: adPlanRetriever is null");
                EmptyAdPlan adPlan = EmptyAdPlan.INSTANCE;
                eventTransport.postEvent(new AdPlanFetchedEvent(adPlan));
            }
        } else {
            // For live streams no ad plan event is posted from this state when SSAI is off or the
            // retriever is null.
            if (adPlanRetriever != null && mIsSSAIEnabled) {
                adPlanRetriever.mCuepointPlaylist = null;
                adPlanRetriever.acquireManifest();
            }
        }

        // Post whether an aux cache key was vended
        boolean auxCacheKeyExists =
                !TextUtils.isEmpty(audioVideoUrls.mAuxCacheKey);
        // TextUtils.isEmpty treats both null and "" as absent.
        eventTransport.postEvent(new AuxCacheKeyEvent(
                auxCacheKeyExists));

        // Config selects the unified reporter set or the main one; the engine takes all its
        // reporters from the same set.
        PlaybackMediaEventReporters eventReporters =
            AloysiusConfig.InstanceHolder.ALOYSIUS_CONFIG.shouldUnifyMediaEventReporters() ?
                mPlaybackSessionResources.getMediaEventReporters() :
                mPlaybackSessionResources.getMediaEventReportersMain();
        // Built with the final DRM and renderer schemes after the download, TNF and non-DASH
        // overrides.
        final VideoPlaybackEngine videoPlaybackEngine = mPlaybackSessionResources.getVideoPlaybackEngineFactory()
                .createVideoPlaybackEngine(rendererSchemeType, drmScheme,
                            eventReporters.getPlaybackReporter(),
                            eventReporters.getAloysiusInteractionReporter(),
                            eventReporters.getAloysiusPlayerHeuristicReporter(),
                            mManifestCapturer,
                            eventReporters.getAloysiusDeviceReporter(),
                            eventReporters.getAloysiusPlayerReporter(),
                            mPlaybackSessionResources.getEventReporter().mPlaybackReporterView,
                            mPlaybackSessionContext.getContentSessionType(),
                            eventReporters.getAloysiusErrorEventReporter());
        mPlaybackSessionContext.setPlaybackEngine(videoPlaybackEngine);
        // Initialized with the possibly downgraded format in videoSpec, not the requested audio
        // format.
        videoPlaybackEngine.initialize(videoSpec.mAudioFormat);
        final SubtitlesEngine subtitlesEngine = mPlaybackSessionResources.getSubtitlesEngine();
        // The subtitles engine is mandatory; it is given to both the playback engine and its state
        // context.
        Preconditions.checkNotNull(subtitlesEngine, "subtitlesEngine");
        videoPlaybackEngine.mSubtitlesEngine = subtitlesEngine;
        final PlaybackStateContext playbackStateContext =
                videoPlaybackEngine.mStateMachine.mStateFactory.mStateContext;
        playbackStateContext.mSubtitlesEngine = subtitlesEngine;
        playbackStateContext.mLifecycleProfiler = Preconditions.checkNotNull(mLifecycleProfiler, "lifecycleProfiler");

        final ContentSession contentSession;
        // Only use a single file content session if it is a DASH URL and has a single file download store type.
        if (isDashStream && mPlaybackSessionContext.getDownload() != null
                && DownloadStoreType.SINGLE_FILE == mPlaybackSessionContext.getDownload().getDownloadStoreType()) {
            contentSession = mPlaybackSessionResources.getContentSessionFactory().newSingleFileContentSession(
                    videoSpec,
                    storagePath,
                    contentSessionType,
                    audioVideoUrls,
                    drmScheme,
                    rendererSchemeType,
                    mLifecycleProfiler, mPlaybackSessionResources.getContentManagementEventBus(),
                    mPlaybackSessionResources.getEventReporter().mPlaybackReporterView,
                    mManifestCapturer);
        } else {
            // A prestarted live session is reused as is, so the spec, storage path, cache level
            // and URL set id gathered here do not reach it.
            contentSession = (result == null) ? mPlaybackSessionResources.getContentSessionFactory().newContentSession(
                    videoSpec,
                    storagePath,
                    contentSessionType,
                    audioVideoUrls,
                    drmScheme,
                    rendererSchemeType,
                    mLifecycleProfiler,
                    mPlaybackSessionResources.getLiveWindowDuration(),
                    trigger.mUrlSetId,
                    mPlaybackSessionResources.getContentManagementEventBus(),
                    mPlaybackSessionResources.getEventReporter().mPlaybackReporterView,
                    mManifestCapturer,
                    cacheLevel) : result;
        }

        // The schemes are stored only after the session exists, matching what the engine and
        // session were built with.
        mPlaybackSessionContext.setDrmScheme(drmScheme);
        mPlaybackSessionContext.setRendererSchemeType(rendererSchemeType);

        // Configure event reporters and listeners
        final ContentManagementEventBus contentSessionEventBus = contentSession.getEventDispatcher();
        final CompositeSmoothStreamingEventReporter qosReporter = reporter.mQosReporter;
        final ContentManagementEventListener contentEventListener = reporter.mContentEventListener;
        // The listeners are pointed at the QoS reporters and bound to the session's bus before
        // begin(), so events raised during begin() are reported.
        contentEventListener.mReporter = qosReporter.mContentEventReporter;
        contentEventListener.mSmoothStreamingReporter = qosReporter.mSmoothStreamingReporter;
        contentEventListener.bind(contentSessionEventBus);
        contentEventListener.mLowMemReceiver.register(contentEventListener.mReporter);

        final LicenseAcquisitionEventReporter licenseReporter = reporter.mQosReporter.mLicensingEventReporter;
        final LicenseAcquisitionEventListener licenseListener = reporter.mLicensingEventListener;
        licenseListener.mReporter = licenseReporter;
        licenseListener.bind(contentSessionEventBus);
        mPlaybackSessionResources.getContentEventAdapter().initialize(contentSessionEventBus,
                mPlaybackSessionResources.getMediaEventReporters().getAloysiusErrorEventReporter());
        // Stored before begin(); it may later be narrowed to FULLY_CACHED_NO_AUDIO after the audio
        // cache check.
        mPlaybackSessionContext.setDataSource(dataSource);
        mPlaybackSessionContext.setContentSession(contentSession);

        this.mLifecycleProfiler.end(LifecycleProfilerMetrics.PLSM_PREPARE);
        this.mLifecycleProfiler.start(LifecycleProfilerMetrics.CONTENT_SESSION_BEGIN);
        contentSession.begin();

        // A restarting session returns early: no LoadAction is queued, licensing is skipped, the
        // handler is not registered and the CONTENT_SESSION_BEGIN timer is left running.
        if (contentSession.isRestarting()) {
            return;
        }

        // The thrown error code comes from the session's last fatal error, or SESSION_BEGIN_FAILED
        // when it has none.
        if (!contentSession.isActive()) {
            final ContentException.ContentError errorCode = contentSession.getLastFatalError() != null
                    ? contentSession.getLastFatalError().getErrorCode()
                    : ContentException.ContentError.SESSION_BEGIN_FAILED;
            throw new ContentException(
                    errorCode,
                    "ContentSession in an error state after calling begin()!",
                    contentSession.getLastFatalError(),
                    null);
        }

        // A prestarted live session has not announced its start on the new event bus yet
        if (isSessionPrestarted) {
            // Built from the reused session's current context, protocol and selected URL so
            // listeners on the newly attached bus see a start event.
            final ContentSessionContext latestContentSessionContext = contentSession.getContext();
            final PlaybackSessionProtocol playbackSessionProtocol = contentSession.getProtocol();
            final ContentUrl audioVideoContentUrl = contentSession.getContentUrlSelector().getCurrentContentUrl();
            final ContentEventSessionStarting eventSessionStarting =
                    new ContentEventSessionStarting(latestContentSessionContext, playbackSessionProtocol,
                            audioVideoContentUrl);
            contentSessionEventBus.postEvent(eventSessionStarting);
        }

        if(contentSession.getContext().mVideoSpec.isLiveStream()) {
            // The live session's audio language is remapped through LiveLanguageConfig; a code
            // with no mapping sets a null language.
            final String currentAudioLanguageForLive = (String) LiveLanguageConfig.SingletonHolder.INSTANCE
                    .getLanguageCodeMapping().get(contentSession.getCurrentAudioLanguage());
            mPlaybackSessionResources.getEventReporter().mPlaybackEventListener.mReporter.mReporterContext
                    .setAudioLanguage(currentAudioLanguageForLive);
        }

        mLifecycleProfiler.end(LifecycleProfilerMetrics.CONTENT_SESSION_BEGIN);

        // Only VOD sources marked FULLY_CACHED are checked; a cache missing audio at the start
        // time (in nanoseconds) is downgraded to FULLY_CACHED_NO_AUDIO.
        if (!ContentType.isLive(videoSpec.mContentType) && dataSource == PlaybackDataSource.FULLY_CACHED) {
            if (!contentSession.verifyAudioCachedContent(startTime.mTimeNanoSeconds)) {
                dataSource = PlaybackDataSource.FULLY_CACHED_NO_AUDIO;
                mPlaybackSessionContext.setDataSource(dataSource);
            }
        }

        // if the startTime requested is greater than the last valid position, start VOD from zero.
        final ContentSessionContext latestContentSessionContext = contentSession.getContext();
        // Skipped for live streams, rapid recap requests and SDK players; for example a 50-minute
        // resume against a 45-minute last valid position starts at zero.
        if (!latestContentSessionContext.mVideoSpec.isLiveStream() && !basicVideoSpec.isRapidRecapRequest()
                && !mMediaSystemSharedDependencies.isSDKPlayer()) {
            final ContentSessionContext timelineContext =
                    Preconditions.checkNotNull(contentSession.getContext(), "context");
            final TimeSpan lastValidPosition = timelineContext.mVideoSpec.isLiveStream() ? TimeSpan.MAX_VALUE
                    : mTimelineUtils.getLastValidPosition(contentSession, mTimelineUtils.mResumeMarginFromEnd);
            if (lastValidPosition.compareTo(startTime) < 0) {
                final VideoSpecification.Builder zeroStartBuilder = new VideoSpecification.Builder(videoSpec);
                zeroStartBuilder.mStartTime = TimeSpan.ZERO;
                videoSpec = zeroStartBuilder.build();
            }
        }

        // Live streams whose manifest is not dynamic always start from zero.
        final boolean isDynamicManifest = contentSession.getContext().mManifest.isDynamic();
        // Live streams with a static manifest always start from zero, overriding any start time
        // set above.
        if (latestContentSessionContext.mVideoSpec.isLiveStream() && !isDynamicManifest ) {
            final VideoSpecification.Builder zeroStartBuilder = new VideoSpecification.Builder(videoSpec);
            zeroStartBuilder.mStartTime = TimeSpan.ZERO;
            videoSpec = zeroStartBuilder.build();
        }
        // Registered before the LoadAction is queued so onPreparedEvent can receive the
        // PlaybackLoadedEvent.
        mPlaybackSessionResources.getPlaybackEventTransport().registerEventBusHandler(this);
        final VideoRenderingSettings outputSettings = mPlaybackSessionContext.getOutputSettings();
        // The LoadAction carries the final spec, including any start-time reset or ad-plan update.
        final LoadAction playbackAction = new LoadAction(videoSpec, contentSession, outputSettings);
        videoPlaybackEngine.mStateMachine.enqueueAction(playbackAction);

        final SmoothStreamingBitrateChangeAdapter bitrateChangeAdapter = mPlaybackSessionResources.getBitrateChangeAdapter();
        // The bitrate adapter gets the begun session's context before it starts receiving events.
        bitrateChangeAdapter.mContext = latestContentSessionContext;
        bitrateChangeAdapter.mEventTransport.registerEventBusHandler(bitrateChangeAdapter);
        mPlaybackSessionResources.getDataCollector().initialize(contentSession.getEventDispatcher(), latestContentSessionContext);

        try {
            mLifecycleProfiler.start(LifecycleProfilerMetrics.LICENSING);
            // Passes the previous offline key and the envelope from the context's spec, not the
            // local spec, and stores the key licensing returns.
            offlineKeyId = mPlaybackSessionResources.getLicenseAcquirer().doLicensing(contentSession,
                    mPlaybackSessionContext.getVideoOptions().mSessionContext,
                    drmScheme, rendererSchemeType,
                    offlineKeyId, mPlaybackSessionContext.getVideoSpec().mPlaybackEnvelope);

            mLifecycleProfiler.end(LifecycleProfilerMetrics.LICENSING);
            // Stored only on success; on failure the LICENSING timer is not ended and the context
            // keeps its previous key.
            mPlaybackSessionContext.setOfflineKeyId(offlineKeyId);
        } catch (final MediaException mediaException) {
            final PVDownloadPlayerShim download = mPlaybackSessionContext.getDownload();
            // If it is derived from local download and it is a DrmLicensingException, notify Download Manager to handle it.
            if (download != null && mediaException instanceof DrmLicensingException) {
                final DrmLicensingException drmLicensingException = (DrmLicensingException) mediaException;
                mPlaybackSessionResources.getDownloadManager().onPlaybackLicenseError(download,
                        drmLicensingException.toLicenseQueryException(null), LicenseOperationCause.PLAYER_LICENSE_ERROR);
            }
            throw mediaException;
        }
    }

    @Override
    public final void exit(@Nonnull final Trigger<Triggers.Type> withTrigger) {
        mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(this);
        mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(mVastReporter);
        mPlaybackSessionResources.getContentManagementEventBus().unregisterEventBusHandler(mVastReporter);
        synchronized (mMutex) {
            mIsStateActive = Boolean.FALSE;
        }
    }

    @Subscribe
    public void onPreparedEvent(final PlaybackLoadedEvent event) {
        synchronized (mMutex) {
            if (mIsStateActive) {
                mPlaybackSessionContext.notifyPrimaryPlayerPrepared();
                ContentSession cSession = mPlaybackSessionContext.getContentSession();
                Preconditions.checkState(cSession != null);
                cSession.setPlaybackRestrictedToBufferedContent(true);
            }
        }
    }
}
