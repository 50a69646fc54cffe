/*
 * Plays a single progressive media URL through an ExoPlayer2 SimpleExoPlayer behind the
 * VideoPlayerBase contract and reports its progress to a PlaybackListenerProxy. A caller binds a
 * display with setRenderingSettings, calls prepareAsync to build an ExtractorMediaSource (reading
 * through a SimpleCache when caching is enabled and a cache exists), then drives start, pause and
 * seekTo, which throw before preparation and do nothing after terminatePlayback.
 * ExoPlayerStateListener turns buffering, ready and ended states into buffer, seek, start, resume
 * and completion events, and turns each video size change into a new VideoConfig. recalculateZoom
 * feeds that config and the chosen zoom level to ZoomCalculator and resizes the surface; the
 * parent layout listener and setZoomLevel call it too. seekTo and the listener share the
 * mIsSeeking flag, and terminatePlayback must run last because it releases the player and quits
 * its handler thread.
 */
package com.amazon.avod.media.playback.android;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.ads.internal.AndroidVideoPlayerV2Cache;
import com.amazon.avod.media.ads.internal.CacheStatus;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.media.framework.playback.util.ZoomCalculator;
import com.amazon.avod.media.framework.uriproxy.EnhancedURI;
import com.amazon.avod.media.framework.util.UrlUtils;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.SurfaceHandlingMode;
import com.amazon.avod.media.playback.VideoPlayerBase;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.playback.IllegalPlayerStateException;
import com.amazon.avod.playback.LiveEventInfo;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.video.sdk.avod.playbackclient.subtitle.download.SubtitleStreamingDownloader;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.CharMatcher;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An implementation of {@link VideoPlayerBase} which is built on ExoPlayer2.
 */
public final class AndroidVideoPlayerV2 extends VideoPlayerBase {
    /**
     * Used to build the default data source factory and its user agent, and to construct the
     * AndroidVideoSurface.
     */
    @Nonnull
    private final Context mContext;

    /**
     * Owned by this instance: listeners are attached in the constructor and the player is stopped
     * and released in terminatePlayback.
     */
    @Nonnull
    private final SimpleExoPlayer mPlayer;

    /**
     * Quit during terminatePlayback after its handler's pending work is cleared.
     */
    @Nonnull
    private final HandlerThread mHandlerThread;

    @Nonnull
    private final Handler mHandler;

    /**
     * When null, player errors are still reported through notifyError, but no retriable error
     * event is posted.
     */
    @Nullable
    private final QOSCommunicationService mQOSCommunicationService;

    /**
     * Supplies the SimpleCache and the per-URL cache status, and is consulted only when
     * mIsAndroidVideoPlayerV2CacheEnabled is true.
     */
    @Nonnull
    private final AndroidVideoPlayerV2Cache mAndroidVideoPlayerV2Cache;
    
    /**
     * Read once from the config in the constructor, so later config changes have no effect on this
     * instance.
     */
    private final boolean mIsAndroidVideoPlayerV2CacheEnabled;

    /**
     * One object receives both player state and video size callbacks; it is removed from the
     * player before release.
     */
    private final ExoPlayerStateListener mExoPlayerStateListener;

    /**
     * Created asynchronously in the automatic surface mode and resized by recalculateZoom.
     */
    @Nonnull
    private final AndroidVideoSurface mSurface;

    private final ZoomCalculator mZoomCalculator;

    /**
     * When true, the automatic surface mode makes ZoomCalculator use the parent view's layout and
     * re-runs zoom on parent size changes.
     */
    private final boolean mIsDynamicVideoSurfaceResizeEnabled;

    /**
     * The current parent of the surface view within the view hierarchy.
     */
    @Nullable
    private ViewGroup mParentViewGroup;

    /**
     * The layout listener currently registered on the parent view, if any.
     */
    @Nullable
    private LayoutChangeListener mLayoutChangeListener;

    /**
     * Set in prepareAsync and passed to notifyPrepared on the first ready state and to onStarted
     * on the first start.
     */
    @Nullable
    private PlaybackDataSource mInitialDataSource;

    /**
     * Set once mPlayer.prepare returns, not when the media becomes ready; an unsupported content
     * type throws before this is set, so later start, pause and seekTo calls fail their state
     * checks.
     */
    private volatile boolean mIsPrepared;

    /**
     * Starts as a 1080p default built in the constructor and is replaced on each video size
     * change.
     */
    @Nullable
    private VideoConfig mVideoConfig;

    @Nonnull
    private PlaybackZoomLevel mZoomLevel = PlaybackZoomLevel.NATIVE;

    /**
     * Checked first by prepareAsync and, after the prepared check, by start, pause and seekTo so
     * calls after termination are logged and ignored.
     */
    private volatile boolean mIsTerminated;

    /**
     * Used by toString to name the content in log lines.
     */
    @Nullable
    private volatile VideoSpecification mVideoSpecification;

    /**
     * Reacts to the creation and destruction of the surfaces and routes video display resources
     *  to and from the media player instance respectively.
     */
    private final AndroidVideoSurface.CreationListener mSurfaceCreationListener = new AndroidVideoSurface.CreationListener() {
        // Runs when the AndroidVideoSurface created in setRenderingSettings is ready, and makes it
        // the player's output.
        @Override
        public void onCreated(@Nonnull final SurfaceHolder holder) {
            final SimpleExoPlayer player = mPlayer;
            Surface surface = holder.getSurface();
            // Existing surface callbacks on the player are dropped before the raw Surface is
            // bound, so the player renders only to this holder's surface.
            player.removeSurfaceCallbacks();
            player.setVideoSurfaceInternal(surface, false);
        }

        @Override
        public void onDestroyed(@Nonnull final SurfaceHolder holder) {
            // Only the surface the player is currently rendering to is detached, so a late destroy
            // notice for an older surface cannot clear a newer one.
            final SimpleExoPlayer player = mPlayer;
            Surface surface = holder.getSurface();
            if (surface != null) {
                if (surface == player.surface) {
                    player.removeSurfaceCallbacks();
                    player.setVideoSurfaceInternal(null, false);
                }
            }
        }
    };

    /**
     * Expose the playback experience data access interface.
     */
    private final PlaybackExperienceController mExperienceController =  new PlaybackExperienceController() {
        @Override
        @Nonnull
        public VideoConfig getVideoConfig() throws IllegalPlayerStateException {
            // Because the constructor assigns a default config, this returns the 1080p default
            // until the first video size change replaces it.
            Preconditions.checkState(mVideoConfig != null, "This method must be called after preparation");
            return mVideoConfig;
        }

        @Override
        @Nullable
        public String getCurrentOrigin() {
            // TODO : Add support for this.
            return null;
        }

        @Override
        @Nullable
        public String getCurrentCdn() {
            // TODO : Add support for this.
            return null;
        }

        @Override
        public void overrideVideoQuality(final QualityLevel qualityLevel) {
            // TODO : Add support for this.
        }

        @Override
        public void changeOutputDisplay(@Nonnull final VideoRenderingSettings videoRenderingSettings) throws PlaybackException {
            // Throws when called on the main thread.
            Preconditions2.checkNotMainThread();

            // Destroy existing view before calling create
            mPlayer.removeSurfaceCallbacks();
            // The current output is cleared before the new settings run, so the player stops
            // rendering into the old surface while a replacement may still be created
            // asynchronously.
            mPlayer.setVideoSurfaceInternal(null, false);

            setRenderingSettings(videoRenderingSettings); 
        }

        @Override
        public void changeMaxResolution(@Nonnull final VideoResolution.ResolutionBand resolution) {
        }

        @Override
        public void changePictureAspectRatio(final double aspectRatio) {
        }

        // REVIEW Do we need an implementation of setPlaybackSpeed in the player?
        @Override
        public void setPlaybackSpeed(final float newPlaybackSpeed) {
            // The request is logged and the playback speed stays as it was.
            DLog.warnf("setPlaybackSpeed not implemented in AndroidVideoPlayerV2");
        }

        @Override
        public void setFailoverZigZagSpeed(final int newFailoverSpeed) {
        }

        @Nullable
        @Override
        public PlaybackMediaEventReporters getAloysiusReporter() {
            // This should probably always be null
            return null;
        }

        @Nonnull
        @Override
        public Optional<String> getCurrentAudioLanguage() {
            // This player reports no audio language, track or quality data; these members return
            // absent or empty values.
            return Optional.absent();
        }

        @Nonnull
        @Override
        public Optional<String> getAudioTrackId() {
            DLog.warnf("getAudioTrackId() is unimplemented in AndroidVideoPlayerV2.");
            return Optional.absent();
        }

        @Override
        @Nonnull
        public Set<String> getAvailableAudioLanguages() {
            return Collections.emptySet();
        }

        @Nonnull
        @Override
        public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList()
            throws IllegalPlayerStateException {
            return ImmutableList.of();
        }

        @Override
        @Nonnull
        public Optional<AudioQualityLevel> getPrimaryAudioQualityLevel() {
            return Optional.absent();
        }

        @Nonnull
        @Override
        public Optional<List<QualityLevel>> getQualityLevelsForGivenAudioStream(@Nonnull final String audioStreamID) {
            return Optional.absent();
        }

        @Override
        public void scaleVolume(final float scaleAmount) {
            // The amount is clamped to the player's 0 to 1 range, so 1.5 becomes 1.0, -0.2 becomes
            // 0.0 and 0.4 is kept.
            final float normalizedVolume = Math.max(0.0f, Math.min(1.0f, scaleAmount));
            DLog.logf(normalizedVolume, "Scaling volume to %s");
            mPlayer.setVolume(normalizedVolume);
        }

        @Override
        public void setZoomLevel(@Nonnull final PlaybackZoomLevel newZoomLevel) {
            // A null level throws before assignment, so the previous zoom level is kept.
            mZoomLevel = Preconditions.checkNotNull(newZoomLevel, "zoomLevel");

            // The new level is applied at once against the current VideoConfig, without waiting
            // for a size or layout change.
            recalculateZoom();
        };

        @Nonnull
        @Override
        public PlaybackZoomLevel getZoomLevel() {
            return mZoomLevel;
        }

        @Nonnull
        @Override
        public Set<String> getAvailableSubtitleLanguageCodes() {
            return Collections.emptySet();
        }

        @Override
        public void startSubtitleDownload() {
        }

        @Override
        public void stopSubtitleDownload() {
        }

        @Override
        public boolean isStreamingSubtitlesSupported() {
            return false;
        }

        @Override
        public void registerSubtitleListener(@Nonnull final SubtitleStreamingDownloader.DataLoadedSubtitleListener listener) {
        }

        @Override
        public void onSubtitlesCallbackComplete() {
        }

        @Override
        public void deregisterSubtitleListener(@Nonnull final SubtitleStreamingDownloader.DataLoadedSubtitleListener listener) {
        }

        @Override
        public boolean isPlaybackSpeedAdjustmentSupported() {
            return false;
        }

        @Override
        public void manuallyTriggerFailover(@Nonnull final FailoverType type, @Nullable final FailoverMode mode) {
            // TODO : We should add support for manually triggering downlevel/uplevels
            // on ExoPlayer2 at some point.
        }

        // Callers must not rely on this method, since it always throws
        // UnsupportedOperationException.
        @Override
        public QualityLevel getResolutionCap(final int bandwidthSlot) {
            // TODO : Add support for this.
            throw new UnsupportedOperationException("getResolutionCap is not supported.");
        }

        @Override
        public void setRestrictPlaybackToBufferedContent(final boolean shouldPlaybackBeRestrictedToBufferedContent)
        {
            // TODO : Add support for this.
            DLog.warnf("setRestrictPlaybackToBufferedContent() is unimplemented in AndroidVideoPlayerV2.");
        }

        @Override
        @Nonnull
        public Optional<LiveEventInfo> getLiveEventInfo() {
            // TODO : Add support for this.
            return Optional.absent();
        }

        @Override
        public long getLiveTimeWindowStartMillis() {
            // Live time windows are not reported by this player; both window getters throw.
            throw new UnsupportedOperationException("getLiveTimeWindowStartMillis() not supported");
        }

        @Override
        public long getLiveTimeWindowEndMillis() {
            throw new UnsupportedOperationException("getLiveTimeWindowEndMillis() not supported");
        }

        @Override
        public void setVideoPlayerInBackground(final boolean videoPlayerInBackground) {
            // Background state is handled outside this player, so this call throws rather than
            // ignoring the request.
            throw new UnsupportedOperationException(
                    "setVideoPlayerInBackground() is not supported on the AndroidVideoPlayerV2. do so through the AdPlaybackStateMachine");
        }
    };

    /**
     * Construct the instance within valid starting state.
     *
     * @param context  An Android context. Must not be {@code null}.
     */
    public AndroidVideoPlayerV2(@Nonnull final Context context,
                                @Nonnull final SimpleExoPlayer player,
                                @Nonnull final HandlerThread handlerThread,
                                @Nonnull final Handler handler,
                                @Nonnull final PlaybackListenerProxy listenerProxy,
                                @Nonnull final DeviceConfiguration deviceConfiguration,
                                @Nonnull final MediaDefaultConfiguration mediaDefaultConfiguration,
                                @Nullable final QOSCommunicationService qosCommunicationService,
                                @Nonnull final AndroidVideoPlayerV2Cache exoPlayerCache,
                                @Nonnull final AndroidVideoPlayerV2Config androidVideoPlayerV2Config) {
        // The listener created below copies the base class's event proxy, so the proxy must be in
        // place once this call returns.
        super(listenerProxy);

        Preconditions.checkNotNull(context, "context");
        mContext = context;

        mPlayer = player;
        mHandlerThread = handlerThread;
        mHandler = handler;

        // Checked here because it is passed to the ZoomCalculator created below.
        Preconditions.checkNotNull(deviceConfiguration, "deviceConfiguration");
        mQOSCommunicationService = qosCommunicationService;

        Preconditions.checkNotNull(exoPlayerCache, "exoPlayerCache");
        mAndroidVideoPlayerV2Cache = exoPlayerCache;

        Preconditions.checkNotNull(androidVideoPlayerV2Config, "androidVideoPlayerV2Config");
        mIsAndroidVideoPlayerV2CacheEnabled = androidVideoPlayerV2Config.isAndroidVideoPlayerV2CacheEnabled();

        // Prime this instance back to starting internal state
        mExoPlayerStateListener = new ExoPlayerStateListener();
        // The same listener object is registered for player state and for video size changes.
        mPlayer.addListener(mExoPlayerStateListener);
        mPlayer.addVideoListener(mExoPlayerStateListener);

        // No surface exists yet; one is created or supplied later through setRenderingSettings.
        mSurface = new AndroidVideoSurface(context);
        mZoomCalculator = new ZoomCalculator(deviceConfiguration);

        Preconditions.checkNotNull(mediaDefaultConfiguration, "mediaDefaultConfiguration");
        mIsDynamicVideoSurfaceResizeEnabled = mediaDefaultConfiguration.isDynamicVideoSurfaceResizeEnabled();

        // The default config uses the minimum 1080p band size, and its aspect ratio is width
        // divided by height as a double, so a 1920 by 1080 size would give about 1.78.
        final int defaultWidth = VideoResolution.ResolutionBand.HD_1080P.getMinWidth();
        final int defaultHeight = VideoResolution.ResolutionBand.HD_1080P.getMinHeight();
        VideoResolution defaultResolution = new VideoResolution(
                defaultWidth,
                (double) defaultWidth / defaultHeight,
                defaultHeight);
        VideoConfig defaultVideoConfig = new VideoConfig(
                "unkn",
                defaultResolution,
                defaultResolution,
                defaultResolution.getAspectRatio());

        // Assigning a config here means getVideoConfig and recalculateZoom have a value before any
        // video size is known.
        mVideoConfig = defaultVideoConfig;
    }

    @Override
    public void terminatePlayback(final boolean forceTerminateMediaSession,
                                  @Nullable final MediaException e) {
        // A second call is logged and returns, so teardown runs at most once per instance.
        if (!mIsTerminated) {
            DLog.logf(this, "Terminate %s");
            mIsTerminated = true;
        } else {
            DLog.warnf("Ignoring duplicate Terminate call for %s", this);
            return;
        }

        // onStop is sent first because createPlaybackEventContext reads the player position, which
        // must happen before the player is released below.
        mEventListenerProxy.onStop(createPlaybackEventContext());
        // Pending handler messages are removed before the looper and thread are quit, so queued
        // work is dropped rather than run.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.getLooper().quit();
        mHandlerThread.quit();

        mPlayer.stop();
        // Removing both listeners before release stops further state or size callbacks from
        // reaching this instance.
        mPlayer.removeListener(mExoPlayerStateListener);
        mPlayer.removeVideoListener(mExoPlayerStateListener);
        mPlayer.release();
        // Drop the reference to the parent view of the surface.
        removeLayoutChangeListener();
        mParentViewGroup = null;
    }

    /**
     * Prepare the underlying ExoPlayer instance and internal state to attempt playback of the URL
     * given in the {@link VideoSpecification}.
     */
    @Override
    public void prepareAsync(@Nonnull final VideoSpecification spec,
                             @Nullable final File destinationFile) {
        // After termination the call is logged and the spec is not stored.
        if (mIsTerminated) {
            DLog.warnf("Ignoring PrepareAsync call after Terminate for %s", this);
            return;
        }

        Preconditions.checkNotNull(spec, "spec");
        mVideoSpecification = spec;
        DLog.logf(this, "Prepare Async %s");

        String url = spec.mUrl;
        String adIdentifier = spec.mAdIdentifier;
        // An empty URL throws IllegalArgumentException, and a null URL fails with a
        // NullPointerException at isEmpty.
        Preconditions.checkArgument(!url.isEmpty(), "url string should not be empty");
        Uri uri = Uri.parse(url);
        // ExoPlayer infers the type from the URI, mostly its file extension; for example a path
        // ending in .m3u8 gives TYPE_HLS and is rejected, while a .mp4 path gives TYPE_OTHER.
        @C.ContentType int type = Util.inferContentType(uri);
        DataSource.Factory mediaDataSourceFactory =
                new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext));

        // Only TYPE_OTHER is played; any other type throws IllegalStateException before
        // mIsPrepared is set.
        switch (type) {
            case C.TYPE_SS:
            case C.TYPE_HLS:
            case C.TYPE_DASH:
                throw new IllegalStateException("AmazonVideoPlayerV2 Unsupported type: " + type);
            case C.TYPE_OTHER:
                // With a cache available, reads go through CacheDataSourceFactory, which serves
                // cached bytes and fetches misses through the default factory; without one the
                // default factory is used.
                if (mIsAndroidVideoPlayerV2CacheEnabled) {
                    // TODO: call isInitialized first, if not, call initialize.
                    final SimpleCache simpleCache = mAndroidVideoPlayerV2Cache.getSimpleCache();
                    if (simpleCache != null) {
                        mediaDataSourceFactory =
                                new CacheDataSourceFactory(
                                        mAndroidVideoPlayerV2Cache.getSimpleCache(), mediaDataSourceFactory);
                    }
                }
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                ExtractorMediaSource mediaSource = new ExtractorMediaSource(
                        uri, mediaDataSourceFactory, extractorsFactory);
                // Preparation itself is asynchronous; loading and readiness are reported later
                // through ExoPlayerStateListener.
                mPlayer.prepare(mediaSource);
                break;
            default:
                throw new IllegalStateException("AmazonVideoPlayerV2 Unsupported type: " + type);
        }

        mIsPrepared = true;

        // The initial data source is classified from the cache status: fully cached gives
        // DOWNLOADED, uncached gives STREAMING, and anything between gives PARTIALLY_CACHED.
        if (mIsAndroidVideoPlayerV2CacheEnabled) {
            try {
                // The status is looked up by the ad identifier together with a java.net.URI, which
                // is stricter than Uri.parse and can throw for URLs the player already accepted.
                final CacheStatus cacheStatus =
                        mAndroidVideoPlayerV2Cache.getCacheStatus(new EnhancedURI(adIdentifier,
                                new URI(url)));
                if (cacheStatus.isFullyCached()) {
                    mInitialDataSource = PlaybackDataSource.DOWNLOADED;
                } else if (cacheStatus.isUncached()) {
                    mInitialDataSource = PlaybackDataSource.STREAMING;
                } else {
                    mInitialDataSource = PlaybackDataSource.PARTIALLY_CACHED;
                }
                DLog.logf("AndroidVideoPlayerV2 prepareAsync called for url: %s cacheStatus: %s",
                        url, cacheStatus);
            } catch (final URISyntaxException uriSyntaxException) {
                DLog.warnf("Failed to get cache status for url: %s, adIdentifier: %s, error: %s",
                        url, adIdentifier, uriSyntaxException);
                // When the URL cannot be parsed as a java.net.URI, the source is reported as
                // STREAMING.
                mInitialDataSource = PlaybackDataSource.STREAMING;
            }
        } else {
            // Without caching, a scheme that UrlUtils treats as local counts as DOWNLOADED and
            // every other scheme as STREAMING.
            if (UrlUtils.isLocalProtocol(uri.getScheme())) {
                mInitialDataSource = PlaybackDataSource.DOWNLOADED;
            } else {
                mInitialDataSource = PlaybackDataSource.STREAMING;
            }
        }
    }

    @Override
    public void start() {
        // The prepared check runs before the terminated check, so an unprepared player throws even
        // after termination.
        Preconditions.checkState(mIsPrepared, "Start cannot be called before prepare");
        if (mIsTerminated) {
            DLog.warnf("Ignoring Start call after Terminate for %s", this);
            return;
        }

        DLog.logf(this, "Start %s");
        // Updating playWhenReady here should cause corresponding callbacks to
        // Player.EventListener.onPlayerStateChanged.
        mPlayer.setPlayWhenReady(true);
    }

    @Override
    public int getBufferPercentage() {
        // ExoPlayer reports this as a whole percentage from 0 to 100.
        return mPlayer.getBufferedPercentage();
    }

    @Override
    public long getCurrentPosition() {
        // Position in milliseconds as reported by ExoPlayer.
        return mPlayer.getCurrentPosition();
    }

    @Override
    public long getCurrentAbsolutePosition() {
        // No separate absolute timeline exists here, so this equals getCurrentPosition.
        return getCurrentPosition();
    }

    @Override
    public long getCurrentPositionUTC() {
        // UTC positions are not supported and this always throws.
        throw new UnsupportedOperationException("getCurrentPositionUTC() is not supported in AndroidVideoPlayerV2");
    }

    @Override
    public long getDuration() {
        // ExoPlayer returns C.TIME_UNSET if the duration isn't set, so it's safe to expose directly.
        return mPlayer.getDuration();
    }

    /**
     * Return a reference to an instance conformant with the expected {@link PlaybackExperienceController}
     * setup with this class.
     *
     * @return An instance of {@code PlaybackExperienceController}.
     */
    @Nonnull
    @Override
    public PlaybackExperienceController getPlaybackExperienceController() {
        // The same controller instance is returned on every call.
        return mExperienceController;
    }

    @Nonnull
    @Override
    public PlayerStatistics getPlayerStatistics() {
        // No statistics are gathered; a shared empty instance is returned.
        return PlayerStatistics.EMPTY_PLAYER_STATS;
    }

    @Override
    public void pause() {
        // Same check order as start: an unprepared player throws before termination is considered.
        Preconditions.checkState(mIsPrepared, "Pause cannot be called before prepare");
        if (mIsTerminated) {
            DLog.warnf("Ignoring Pause call after Terminate for %s", this);
            return;
        }

        DLog.logf(this, "Pause %s");
        // Updating playWhenReady here should cause corresponding callbacks to
        // Player.EventListener.onPlayerStateChanged.
        mPlayer.setPlayWhenReady(false);
        // Pause events are sent directly here, while start and resume events come from the
        // ready-state callback, which reports nothing for a ready state with playWhenReady false.
        mEventListenerProxy.onPause(createPlaybackEventContext());
        mEventListenerProxy.onAdPlaybackPaused();
    }

    @Nonnull
    public PlaybackEventContext createPlaybackEventContext() {
        // Snapshots the player position at the moment of the call, so events carry the position at
        // which they were raised.
        return new PlaybackEventContext(mPlayer.getCurrentPosition());
    }

    @Override
    public void seekTo(@Nonnegative final long positionMillis) {
        Preconditions.checkState(mIsPrepared, "SeekTo cannot be called before prepare");
        if (mIsTerminated) {
            DLog.warnf("Ignoring SeekTo call after Terminate for %s", this);
            return;
        }

        // A negative position throws here; the annotation alone does not enforce it.
        Preconditions2.checkNonNegative(positionMillis, "positionMillis");
        DLog.logf("Seek %s to position: %s millis", this, positionMillis);
        // The flag is set before the seek so the buffering state the seek causes is classified as
        // SEEK; it is cleared with onSeekEnd on the next ready state.
        mExoPlayerStateListener.mIsSeeking = true;
        // onSeekStart is sent with the target time before the player moves, so listeners see the
        // start before any buffering events.
        mExoPlayerStateListener.mPlaybackListenerProxy.onSeekStart(TimeSpan.fromMilliseconds(positionMillis),
                createPlaybackEventContext());
        mPlayer.seekTo(positionMillis);
    }

    @Override
    public void seekToUTC(final long positionUTC) {
        // UTC seeking is not supported and this always throws.
        throw new UnsupportedOperationException("seekToUTC() is not supported in AndroidVideoPlayerV2");
    }

    /**
     * Configures the device specific rendering for the player including the positioning
     * of the playback surface.
     */
    @Override
    public void setRenderingSettings(@Nonnull final VideoRenderingSettings settings) {
        // A null mode from the settings would fail at the switch with a NullPointerException.
        Preconditions.checkNotNull(settings, "settings");

        final SurfaceHandlingMode surfaceHandlingMode = settings.getSurfaceHandlingMode();

        switch(surfaceHandlingMode) {
            // With dynamic resize enabled, layout changes of this parent re-run the zoom
            // calculation. Each call with this mode replaces the previous layout listener.
            case AUTOMATICALLY_HANDLE_SURFACE_LIFECYCLE:
                // The listener on the old parent is removed before mParentViewGroup is replaced,
                // since removal uses the current parent reference.
                removeLayoutChangeListener();
                mParentViewGroup = settings.getParentView();
                
                if (mIsDynamicVideoSurfaceResizeEnabled) {
                    // ZoomCalculator is given the parent view's layout to size against.
                    mZoomCalculator.setParentLayoutOverride(mParentViewGroup);

                    final LayoutChangeListener layoutChangeListener = new LayoutChangeListener();
                    mParentViewGroup.addOnLayoutChangeListener(layoutChangeListener);
                    mLayoutChangeListener = layoutChangeListener;
                }

                // The surface is created asynchronously; mSurfaceCreationListener binds it to the
                // player once it exists and detaches it when it is destroyed.
                mSurface.createAsync(mParentViewGroup,
                        mSurfaceCreationListener, settings.isMediaOverlay(),
                        settings.getSystemUIFlags(), false);
                break;
            // The caller supplies the Surface and controls its lifecycle; it is bound directly
            // with no creation listener.
            case MANUALLY_HANDLE_SURFACE_LIFECYCLE:
                final SimpleExoPlayer player = mPlayer;
                player.removeSurfaceCallbacks();
                player.setVideoSurfaceInternal(settings.getSurface(), false);
                break;
            // No surface is bound, so only audio is rendered until a later call supplies a
            // display.
            case AUDIO_ONLY_START_WITHOUT_SURFACE:
                DLog.warnf("AndroidVideoPlayerV2: Audio only surface handling mode, starting without a playback surface");
                break;
            default:
                // Any mode not listed above throws.
                throw new IllegalStateException(String.format(Locale.US, "Unknown surface handling mode %s", surfaceHandlingMode.name()));
        }
    }

    @Override
    @Nonnull
    public String toString() {
        // Before prepareAsync stores a spec, this prints "(Unspecified content)".
        return String.format(Locale.US, "[AndroidVideoPlayerV2 for %s]",
                (mVideoSpecification != null) ? mVideoSpecification : "(Unspecified content)");
    }

    /**
     * The listener field is cleared even when there is no parent, so repeated calls do nothing
     * further.
     */
    private void removeLayoutChangeListener() {
        if (mParentViewGroup != null && mLayoutChangeListener != null) {
            mParentViewGroup.removeOnLayoutChangeListener(mLayoutChangeListener);
        }
        mLayoutChangeListener = null;
    }

    /**
     * Resizes the surface to the region ZoomCalculator computes for the current content size and
     * zoom level, and does nothing while no VideoConfig is set.
     */
    private void recalculateZoom() {
        if (mVideoConfig != null) {
            final VideoResolution maxResolution = mVideoConfig.getMaxVideoResolution();
            final int contentWidth = maxResolution.getWidth();
            final int contentHeight = maxResolution.getHeight();

            DLog.logf("AndroidVideoPlayerV2 content width=%d height=%d", contentWidth, contentHeight);

            final VideoResolution contentVideoResolution =
                    new VideoResolution(contentWidth, contentHeight);
            // The calculator must be initialized with the content size before a region is
            // requested, because the region is derived from that size.
            mZoomCalculator.initialize(contentVideoResolution);
            final VideoRegion region = mZoomCalculator.getVideoRegion(mZoomLevel);

            final int regionWidth = region.getWidth();
            final int regionHeight = region.getHeight();

            DLog.logf("AndroidVideoPlayerV2 zoomed to width=%d height=%d zoomLevel=%s", regionWidth,
                      regionHeight, mZoomLevel.getZoomLevel());

            // The resize is dispatched to the main thread because this method runs from player,
            // layout and controller callbacks.
            mSurface.dispatchSetDimensionsOnMainThread(regionWidth, regionHeight, null);
        }
    }

    /**
     * Turns ExoPlayer state and video size callbacks into listener proxy events and VideoConfig
     * updates; its flags are read and written from these callbacks, apart from mIsSeeking, which
     * seekTo also sets.
     */
    private final class ExoPlayerStateListener implements Player.EventListener,
                                                          SimpleExoPlayer.VideoListener {
        private final PlaybackListenerProxy mPlaybackListenerProxy;

        /**
         * False until the first ready state with playWhenReady true; that state sends onStart and
         * later ones send onResume.
         */
        private boolean mHasInitialPlaybackStarted;

        /**
         * Becomes true on the first ready state; until then every buffering state counts as
         * INITIAL_LOADING.
         */
        private boolean mHasFinishedInitialLoading;

        /**
         * Non-null while a buffering episode is open; it is set on entering buffering and cleared
         * after the matching end event.
         */
        private PlaybackBufferEventType mBufferEventType;

        /**
         * Volatile because seekTo writes it from the caller's thread while the callbacks read and
         * clear it.
         */
        private volatile boolean mIsSeeking;

        public ExoPlayerStateListener() {
            mPlaybackListenerProxy = AndroidVideoPlayerV2.this.mEventListenerProxy;
        }

        @Override
        public void onTimelineChanged() {
        }

        @Override
        public void onTracksChanged() {
        }

        @Override
        public void onLoadingChanged() {
        }

        @Override
        public void onPlayerStateChanged(final int playbackState, final boolean playWhenReady) {
            // States not listed, such as idle, produce no events.
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    // A repeated buffering callback, as after a playWhenReady change, starts
                    // nothing new.
                    if (mBufferEventType != null) {
                        break;
                    }
                    // Classification priority is initial loading, then seek, then unexpected; for
                    // example a seek issued before the first ready state is reported as
                    // INITIAL_LOADING.
                    if (!mHasFinishedInitialLoading) {
                        mBufferEventType = PlaybackBufferEventType.INITIAL_LOADING;
                    } else if (mIsSeeking) {
                        mBufferEventType = PlaybackBufferEventType.SEEK;
                    } else {
                        mBufferEventType = PlaybackBufferEventType.UNEXPECTED;
                    }
                    // Ad playback is marked paused before the buffer start event is sent.
                    mPlaybackListenerProxy.onAdPlaybackPaused();
                    mPlaybackListenerProxy.sendBufferStartEvent(mBufferEventType, createPlaybackEventContext(), null);
                    break;
                case Player.STATE_ENDED:
                    // Completion is reported to the ad listener first and then through
                    // notifyCompleted.
                    mPlaybackListenerProxy.onAdPlaybackCompleted();
                    notifyCompleted();
                    break;
                case Player.STATE_READY:
                    final PlaybackEventContext eventContext = createPlaybackEventContext();

                    // The first ready state marks loading complete and reports preparation with
                    // the data source chosen in prepareAsync.
                    if (!mHasFinishedInitialLoading) {
                        mHasFinishedInitialLoading = true;
                        // First time we've loaded content.
                        mPlaybackListenerProxy.onAdPlaybackLoaded();
                        mPlaybackListenerProxy.onContentDownloaded();

                        notifyPrepared(mInitialDataSource);
                    }

                    if (mBufferEventType != null) {
                        // The end event carries the same type as the start event, so each buffer
                        // start is paired with an end of the same kind.
                        mPlaybackListenerProxy.sendBufferEndEvent(mBufferEventType, eventContext);
                        mBufferEventType = null;
                    }

                    if (mIsSeeking) {
                        // The seek end is sent after the buffer end, so a seek that buffered
                        // closes its buffering before the seek itself.
                        mPlaybackListenerProxy.onSeekEnd(eventContext);
                        mIsSeeking = false;
                    }

                    // After the first start, any ready state with playWhenReady true sends
                    // onResume, including those that follow a finished buffering episode or seek.
                    if (mHasInitialPlaybackStarted) {
                        if (playWhenReady) {
                            mPlaybackListenerProxy.onAdPlaybackPlaying();
                            mPlaybackListenerProxy.onResume(eventContext);
                        }
                    } else {
                        // Trace: start sets playWhenReady, the next ready state sends onStart and
                        // onStarted and sets the flag; pausing and starting again then lead here
                        // with the flag set and send onResume.
                        if (playWhenReady) {
                            mPlaybackListenerProxy.onAdPlaybackPlaying();
                            mPlaybackListenerProxy.onStart(eventContext);
                            mPlaybackListenerProxy.onStarted(mInitialDataSource);
                            mHasInitialPlaybackStarted = true;
                        }
                    }
                    break;
            }
        }

        @Override
        public void onRepeatModeChanged() {
        }

        @Override
        public void onPlaybackParametersChanged() {
        }

        @Override
        public void onPositionDiscontinuity() {
        }

        @Override
        public void onPlayerError(final ExoPlaybackException error) {
            // The retriable error event carries the current position and the ExoPlayer error text,
            // and is posted only when a QOS service was supplied.
            if(mQOSCommunicationService != null) {
                mQOSCommunicationService.getEventTransport().postEvent(
                        new RetriablePlaybackErrorEvent(
                                TimeSpan.fromMilliseconds(getCurrentPosition()),
                                new ContentException(ContentException.ContentError.UNKNOWN_ERROR,
                                        String.format(Locale.US, "onPlayerError: %s", error), null, null)));
            }
            // Every player error is reported to the base class with the same standard error code,
            // whatever the ExoPlayer error type.
            notifyError(StandardErrorCode.ANDROID_MEDIAPLAYER_ERROR);
        }


        @Override
        public void onRenderedFirstFrame() {
            // Unused
        }

        @Override
        public void onVideoSizeChanged(final int width, final int height) {
            // The ratio is width divided by height, so 1280 by 720 gives about 1.78; a height of
            // zero gives -1.0 instead of dividing by zero.
            double frameRatio = height > 0 ? (double) width / height : -1.0;
            final VideoResolution resolution = new VideoResolution(width, frameRatio, height);
            final String videoFormat = mPlayer.getVideoFormat().containerMimeType;
            // The container mime type is used as the video usage code only when it is a
            // four character ASCII code.
            final String videoUsageCode = videoFormat == null || videoFormat.length() != 4
                    || !CharMatcher.ascii().matchesAllOf(videoFormat) ? "unkn" : videoFormat;
            // The new size is used as both the current and the maximum resolution, and
            // recalculateZoom reads the maximum.
            mVideoConfig = new VideoConfig(videoUsageCode, resolution, resolution, frameRatio);
            recalculateZoom();
        }
    }

    /**
     * Receives callbacks when the layout of the parent view changes, and updates the video surface
     * size to fit the new layout.
     */
    private final class LayoutChangeListener implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(final View view,
                                   final int left, final int top, final int right, final int bottom,
                                   final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
            // The view's current size is compared with the previous bounds; for example a 1920
            // wide parent that moves but keeps its size returns early, while one resized to 1280
            // wide triggers a new zoom calculation.
            final int width = view.getWidth();
            final int height = view.getHeight();

            // If the parent view size is the same as before, then this triggers from moving the existing
            // view within its parent, and we don't care about this case
            if (width == (oldRight - oldLeft) && height == (oldBottom - oldTop)) {
                return;
            }

            DLog.logf("Video surface parent layout size changed to (w=%s h=%s), Resizing video surface.", width, height);

            recalculateZoom();
        }
    }
}
