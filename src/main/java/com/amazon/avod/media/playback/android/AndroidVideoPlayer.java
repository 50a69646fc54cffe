/*
 * Plays a single URL through a wrapped Android MediaPlayer, turning its state transitions into
 * playback and ad listener events and sizing a rendering surface to the video. prepareAsync hands
 * the parsed URI to the player, and setRenderingSettings either attaches a caller's surface or
 * creates one asynchronously behind a one-permit semaphore. The PREPARED handler waits on that
 * semaphore for up to five seconds before sizing the surface and reporting preparation. Video size
 * changes rebuild the VideoConfig and resize the surface through the zoom calculator. Many
 * controller features (live windows, UTC time, audio tracks, subtitles, failover) only log, return
 * empty values or throw UnsupportedOperationException.
 */
package com.amazon.avod.media.playback.android;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.amazon.avod.media.framework.playback.util.ZoomCalculator;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.VideoPlayerBase;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.GenericVideoPlayerState;
import com.amazon.avod.media.playback.internal.GenericVideoPlayerStateTracker;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.media.playback.util.VideoRegionBuilder;
import com.amazon.avod.media.playback.util.VideoRegionRules;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.IllegalPlayerStateException;
import com.amazon.avod.playback.LiveEventInfo;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.subtitles.SubtitlesListener;
import com.amazon.avod.playbackclient.displaymode.LayoutUpdater;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A basic MediaPlayer-based implementation of VideoPlayerBase.
 *
 * <p>State transitions of the underlying Android MediaPlayer are tracked by a state machine.
 */
public class AndroidVideoPlayer extends VideoPlayerBase {

    /**
     * Layout listener installed on the parent view in CREATE mode when dynamic surface resizing is
     * enabled; each update re-runs applyVideoDimensions so the surface follows the parent's new
     * size.
     */
    public class VideoSurfaceUpdater extends LayoutUpdater {
        /**
         * Private, so instances are only made by the enclosing player inside setRenderingSettings.
         */
        private VideoSurfaceUpdater() {}

        @Override
        public void update() {
            applyVideoDimensions();
        }
    }
    /**
     * Returned by both aux-content duration getters, since this player tracks no aux content.
     */
    private static final long DEFAULT_DURATION = 0;

    /**
     * Takes the device configuration from the shared context and delegates to the next
     * constructor.
     */
    public AndroidVideoPlayer(@Nonnull final MediaSystemSharedContext systemContext,
            @Nonnull final QOSCommunicationService qosCommunicationService) {
        this(systemContext, systemContext.getDeviceConfiguration(), qosCommunicationService);
    }

    /**
     * Builds the production collaborators: a new listener proxy, the stateful player, a surface, a
     * one-thread executor for state callbacks, a zoom calculator and a semaphore with a single
     * permit that guards surface creation.
     */
    public AndroidVideoPlayer(@Nonnull final MediaSystemSharedContext systemContext,
            @Nonnull final DeviceConfiguration deviceConfiguration,
            @Nonnull final QOSCommunicationService qosCommunicationService) {
        this(new PlaybackListenerProxy(),
                new StatefulAndroidMediaPlayer(systemContext.getAppContext(), qosCommunicationService),
                new AndroidVideoSurface(systemContext.getAppContext()),
                ExecutorBuilder.newBuilderFor(AndroidVideoPlayer.class).withFixedThreadPoolSize(
                        1).withProfilerTraceLevel(Profiler.TraceLevel.DEBUG).build(),
                new ZoomCalculator(deviceConfiguration),
                new Semaphore(1),
                deviceConfiguration,
                MediaDefaultConfiguration.getInstance());
    }

    /**
     * Injectable constructor; it registers every player listener before anything else can use the
     * player.
     */
    @VisibleForTesting
    public AndroidVideoPlayer(@Nonnull final PlaybackListenerProxy eventProxy,
            @Nonnull final StatefulAndroidMediaPlayer mediaPlayer,
            @Nonnull final AndroidVideoSurface surface,
            @Nonnull final ExecutorService callbackExecutor,
            @Nonnull final ZoomCalculator zoomCalculator,
            @Nonnull final Semaphore surfaceSemaphore,
            @Nonnull final DeviceConfiguration deviceConfiguration,
            @Nonnull final MediaDefaultConfiguration mediaDefaultConfiguration) {
        super(eventProxy);

        mMediaPlayer = mediaPlayer;
        mSurface = surface;
        mZoomCalculator = zoomCalculator;
        mCallbackExecutor = callbackExecutor;
        mSurfaceSemaphore = surfaceSemaphore;

        // Instance field initializers run right after super(), so the anonymous listener fields
        // are already non-null when they are registered here.
        mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangeListener);

        // The state listener is wrapped so its callbacks are handed to mCallbackExecutor; the
        // PREPARED handler can then block on the surface semaphore on that executor's thread.
        mMediaPlayer.setStateChangeListener(new GenericVideoPlayerStateTracker.AsynchronousStateChangeListenerDelegate(mCallbackExecutor, mStateChangeListener));

        mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);

        // Note: In some cases we may update this mRegion in setVideoRegion, but let's
        // initialize it to the assumed VideoRegion.
        mRegion = mZoomCalculator.getVideoRegionForScreenSize();
        // Kept only for the screen width and height that setVideoRegion needs.
        this.mDeviceConfiguration = Preconditions.checkNotNull(deviceConfiguration, "deviceConfiguration");
        Preconditions.checkNotNull(mediaDefaultConfiguration, "mediaDefaultConfiguration");
        // Read once; it decides whether CREATE mode installs the layout updater and parent-layout
        // override.
        this.mIsDynamicVideoSurfaceResizeEnabled = mediaDefaultConfiguration.isDynamicVideoSurfaceResizeEnabled();
    }

    @Override
    public long getAuxContentDuration() {
        return DEFAULT_DURATION;
    }

    @Override
    public int getBufferPercentage() {
        return this.mMediaPlayer.getBufferPercentage();
    }

    @Override
    public long getBufferPosition() {
        return this.mMediaPlayer.getBufferPosition();
    }

    /**
     * There is no separate absolute timeline, so the absolute position equals the current playback
     * position.
     */
    @Override
    public long getCurrentAbsolutePosition() {
        return getCurrentPosition();
    }

    @Override
    public long getCurrentEncodeTimeUTCMillis() {
        throw new UnsupportedOperationException("getCurrentEncodeTimeUTCMillis is not supported in AndroidVideoPlayer");
    }

    @Override
    public long getCurrentPosition() {
        return this.mMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getCurrentPositionUTC() {
        throw new UnsupportedOperationException("getCurrentPositionUTC is not supported in AndroidVideoPlayer");
    }

    @Override
    public long getDuration() {
        return this.mMediaPlayer.getDuration();
    }

    @Override
    public long getElapsedAuxDuration() {
        return DEFAULT_DURATION;
    }

    @Override
    @Nonnull
    public PlaybackExperienceController getPlaybackExperienceController() {
        return mExperienceController;
    }

    @Override
    @Nonnull
    public PlayerStatistics getPlayerStatistics() {
        return PlayerStatistics.EMPTY_PLAYER_STATS;
    }

    @Override
    public void pause() {
        mMediaPlayer.pause();
    }

    /**
     * Only the specification's URL is used; localContentFile is ignored. Preparation finishes
     * asynchronously and is signalled by the PREPARED state change.
     */
    @Override
    public void prepareAsync(@Nonnull final VideoSpecification videoSpecification, @Nonnull final File localContentFile) throws MediaException {
        Uri uri = Uri.parse(videoSpecification.getUrl());
        mMediaPlayer.prepareAsync(uri);
    }

    @Override
    public void seekTo(final long positionMs) {
        /*
         * Unfortunately, some APIs on the AndroidMediaPlayer are internally represented using "int" and
         * this will be guaranteed to fail above the maximum supported size of such an int range. So let's check early
         * and in a more guaranteed fashion.
         */
        Preconditions.checkArgument(positionMs <= (long)Integer.MAX_VALUE,
                                    "seek time for AndroidVideoPlayer is out of range");

        // Stored before seeking so the SEEKING handler can report the target; for example 90000
        // passes the check and is cast to the same int, while 3000000000 fails it with
        // IllegalArgumentException.
        mSeekToPosition = TimeSpan.fromMilliseconds(positionMs);

        mMediaPlayer.seekTo((int)positionMs);
    }

    @Override
    public void seekToUTC(final long absolutePositionMillis) {
        throw new UnsupportedOperationException("seekToUTC is not supported in AndroidVideoPlayer");
    }

    @Override
    public void seekToUTCEncodeTime(final long encodeTimeMillis) {
        throw new UnsupportedOperationException("seekToUTCEncodeTime is not supported in AndroidVideoPlayer");
    }

    @Override
    public void setRenderingSettings(@Nonnull final VideoRenderingSettings renderingSettings) {
        Preconditions.checkNotNull(renderingSettings, "settings");

        // The mode decides who owns the surface and whether the surface permit is taken, which in
        // turn controls how long the PREPARED handler waits.
        switch (renderingSettings.getSurfaceHandlingMode()) {
            // The caller owns the surface; no permit is taken, so the PREPARED wait gets the
            // permit at once.
            case ATTACH:
                final Surface suppliedSurface = renderingSettings.getSurface();
                mMediaPlayer.setSurface(suppliedSurface);
                break;
            case CREATE:
                // Takes the single permit; mSurfaceCreationListener.onCreated returns it once the
                // surface exists. An interruption is only logged, and creation goes ahead without
                // the permit.
                try {
                    mSurfaceSemaphore.acquire();
                } catch (InterruptedException ie) {
                    PlayerDLog.exceptionf(ie);
                }
                mParentViewGroup = renderingSettings.getParentView();
                // Lets the zoom calculator size against the parent and re-applies dimensions on
                // every parent layout change.
                if (mIsDynamicVideoSurfaceResizeEnabled) {
                    mZoomCalculator.setParentLayoutOverride(mParentViewGroup);
                    mVideoSurfaceUpdater = new VideoSurfaceUpdater();
                    mParentViewGroup.addOnLayoutChangeListener(mVideoSurfaceUpdater);
                }
                // Completion arrives through mSurfaceCreationListener, which releases the permit
                // and attaches the holder to the player.
                mSurface.createAsync(
                        mParentViewGroup,
                        mSurfaceCreationListener,
                        renderingSettings.isMediaOverlay(),
                        renderingSettings.getSystemUIFlags());
                break;
            // No surface is made and no permit taken, so preparation is never held up waiting for
            // a display.
            case AUDIO_ONLY:
                PlayerDLog.warnf("AndroidVideoPlayer: Audio only surface handling mode, starting without a playback surface");
                break;
            // Reached only by an enum value with no case above; it fails fast with the mode's
            // name.
            default:
                throw new IllegalStateException(String.format(Locale.US, "Please handle new surface handling mode %s",
                        renderingSettings.getSurfaceHandlingMode().name()));
        }
    }

    @Override
    public void start() {
        mMediaPlayer.start();
    }

    @Override
    public void terminatePlayback(
            final boolean isReleasing,
            @Nonnull final MediaException mediaException) {
        // Both parameters are unused. The player is stopped first, then the layout listener is
        // removed, the surface destroyed and the callback executor shut down.
        mMediaPlayer.stop();
        // The parent is cleared only when an updater was registered, so a second call skips the
        // removal; without dynamic resizing the parent reference stays set.
        if (this.mParentViewGroup != null && this.mVideoSurfaceUpdater != null) {
            mParentViewGroup.removeOnLayoutChangeListener(this.mVideoSurfaceUpdater);
            this.mParentViewGroup = null;
        }
        mSurface.destroy();
        mCallbackExecutor.shutdown();
    }

    /**
     * Inspects the MediaPlayer to obtain the video resolution. Based on this information,
     * it then triggers a full resolution change, and applies the dimensions to the underlying surface
     * in which the video reflected onto the screen.
     */
    private void applyVideoDimensions() {
        // Called from size changes, parent layout changes, zoom changes and the PREPARED handler;
        // dimensions are read only when the player's state counts as playback.
        if (mMediaPlayer.getState().isPlayback()) {
            final int videoWidth;
            final int videoHeight;

            /*
             * We have observed that the MediaPlayer may not be in the correct state at the time
             * we are performing this reads, as the mediaplayer is now running on a separate thread.
             * To provide a safe-guard against such cases, we'll need to catch exceptions
             * and log them silently.
             */
            try {
                videoWidth = mMediaPlayer.getVideoWidth();
                videoHeight = mMediaPlayer.getVideoHeight();
            } catch (final IllegalStateException exception) {
                PlayerDLog.warnf("MediaPlayer threw unexpected IllegalStateException reading video dimensions: %s, " +
                        "unable to apply video dimensions to video surface", exception);
                return;
            }

            PlayerDLog.logf("MediaPlayer content width=%d height=%d", videoWidth, videoHeight);

            // Now that we know the video resolution swap out the video region matching the mZoomLevel so we scale properly.
            mZoomCalculator.initialize(new VideoResolution(videoWidth, videoHeight));

            // Note: mZoomCalculator.width may differ from VideoRegion.width if zooming has been set. Thus we need to query the actual calculated VideoRegion.
            final VideoRegion zoomedVideoRegion = mZoomCalculator.getVideoRegion(mZoomLevel);

            // Update surface's dimensions.
            final int dimensionWidth = zoomedVideoRegion.getWidth();
            final int dimensionHeight = zoomedVideoRegion.getHeight();

            PlayerDLog.logf("MediaPlayer zoomed to width=%d height=%d", dimensionWidth, dimensionHeight);
            // The surface gets the zoomed size, not the native video size.
            mSurface.setDimensions(dimensionWidth, dimensionHeight);
        }
    }

    /**
     * Used only by setVideoRegion to read the screen size.
     */
    @Nonnull
    private final DeviceConfiguration mDeviceConfiguration;

    /**
     * Actual video region that the video is being rendered to.
     */
    @Nonnull
    private VideoRegion mRegion;

    /**
     * Starts at NATIVE and changes only through the controller's setZoomLevel, which re-applies
     * dimensions at once.
     */
    @Nonnull
    private PlaybackZoomLevel mZoomLevel = PlaybackZoomLevel.NATIVE;

    /**
     * Null until the first onVideoSizeChanged call; until then getVideoConfig fails with
     * IllegalStateException.
     */
    @Nullable
    private VideoConfig mVideoConfig = null;

    /**
     * Controller handed to callers through getPlaybackExperienceController; zoom, volume, video
     * region and display changes act on the player and surface, and the remaining members are
     * stubs.
     */
    @Nonnull
    protected final PlaybackExperienceController mExperienceController = new PlaybackExperienceController() {
        @Override
        public ImmutableSet<AudioFormat> getAudioFormatSet() throws IllegalPlayerStateException {
            return ImmutableSet.of();
        }

        @Override
        public AudioFormat getCurrentAudioFormat() throws IllegalPlayerStateException {
            return AudioFormat.DEFAULT;
        }

        @Override
        public void setHdrStatus(final boolean isHdrEnabled) {
            PlayerDLog.warnf("setHdrStatus not supported in AndroidVideoPlayer");
        }

        @Override
        public void setWANStreamingStatus(final boolean isWANStreamingEnabled) {
            PlayerDLog.warnf("setWANStreamingStatus not implemented for AndroidVideoPlayer");
        }

        // The display is cleared before the new settings attach or create a surface; in CREATE
        // mode setRenderingSettings can block in the semaphore acquire, and this method must run
        // off the main thread.
        @Override
        public void changeOutputDisplay(@Nonnull final VideoRenderingSettings settings) throws PlaybackException {
            Preconditions2.checkNotMainThread();
            mMediaPlayer.setDisplay(null);
            setRenderingSettings(settings);
        }

        @Override
        public void setVideoPlayerInBackground(final boolean isInBackground) {
            throw new UnsupportedOperationException("setVideoPlayerInBackground is not supported on the AndroidVideoPlayer. do so through the AdPlaybackStateMachine");
        }

        @Override
        public void scaleVolume(final float adjustedVolume) {
            // Clamps into [0, 1] and uses the same value for both channels: 1.4 becomes 1.0, -0.2
            // becomes 0.0, 0.5 stays 0.5.
            final float cappedVolume = Math.max(0.f, Math.min(1.f, adjustedVolume));
            PlayerDLog.logf("Scaling volume to %s", cappedVolume);
            mMediaPlayer.setVolume(cappedVolume, cappedVolume);
        }

        @Override
        public void setZoomLevel(@Nonnull final PlaybackZoomLevel zoomLevel) {
            mZoomLevel = Preconditions.checkNotNull(zoomLevel, "zoomLevel");
            // Has no visible effect unless the player is in a playback state; otherwise the new
            // level is used at the next size or layout change.
            applyVideoDimensions();
        }

        @Nonnull
        @Override
        public PlaybackZoomLevel getZoomLevel() {
            return mZoomLevel;
        }

        @Nonnull
        @Override
        public VideoConfig getVideoConfig() throws IllegalPlayerStateException {
            // mVideoConfig is set only by the size-change listener, so a call before the first
            // size report fails here.
            Preconditions.checkState(
                    AndroidVideoPlayer.this.mVideoConfig != null,
                    "This method must be called after preparation");
            return AndroidVideoPlayer.this.mVideoConfig;
        }

        @Override
        public boolean isVideoTrackRecreationSupported() {
            return true;
        }

        @Override
        public void restrictLiveWindowMillis(final long liveWindowMillis) {
            throw new UnsupportedOperationException("restrictLiveWindowMillis not supported");
        }

        @Nonnull
        @Override
        public VideoRegion getVideoRegion() {
            // Starts as the screen-size region from the zoom calculator and is replaced only by
            // setVideoRegion.
            return mRegion;
        }

        @Override
        public void setVideoRegion(@Nonnull final VideoRegionRules videoRegionRules) {
            // Clears the size listener first, so later size reports no longer rebuild mVideoConfig
            // or resize the surface over the region set here.
            mMediaPlayer.setOnVideoSizeChangedListener(null);

            final int screenWidth = mDeviceConfiguration.getScreenWidth();
            final int screenHeight = mDeviceConfiguration.getScreenHeight();
            // Width over height as a float, for example 1920 by 1080 gives about 1.778; a zero
            // height gives Infinity, or NaN when both are zero, and the value goes to the builder
            // unchanged.
            final float contentAspectRatio = mMediaPlayer.getVideoWidth()/(float)mMediaPlayer.getVideoHeight();

            mRegion = VideoRegionBuilder.fromVideoRegionRules(videoRegionRules).build(contentAspectRatio, screenWidth, screenHeight);

            // The surface gets the computed region, and getVideoRegion returns it from now on.
            mSurface.setVideoRegion(mRegion);
        }

        @Override
        public void changeAudio(
                final String nextAudioLanguage,
                final AudioFormat nextAudioFormat,
                String unlocalizedTrackName,
                final String nextAudioTrackId,
                final boolean resetSubtitleSettings) {
            PlayerDLog.warnf("changeAudio is unimplemented.");
            // Reports a start with no previous track and the requested language, then at once a
            // FAILURE completion, so listeners always see each change end in failure.
            getEventProxy().onAudioTrackChangeStarted(
                    (Optional<String>)Optional.<String>absent(),
                    Optional.fromNullable(nextAudioLanguage));
            getEventProxy().onAudioTrackChangeCompleted(AudioTrackChangeListener.Status.FAILURE);
        }

        // Empty: language change requests are dropped.
        @Override
        public void changeAudioLanguage(final String audioLanguageCode) {
        }

        @Override
        public void changeMaxResolution(final VideoResolution.ResolutionBand maxResolution) {
            PlayerDLog.warnf("changeMaxResolution not implemented for AndroidVideoPlayer");
        }

        @Override
        public void changeMediaQuality(final MediaQuality mediaQuality) {
            PlayerDLog.warnf("changeMediaQuality not implemented for AndroidVideoPlayer");
        }

        @Override
        public Optional<String> getAudioTrackId() {
            PlayerDLog.warnf("getAudioTrackId is unimplemented.");
            return Optional.absent();
        }

        @Override
        public Optional<String> getLanguage() {
            PlayerDLog.warnf("getLanguage is unimplemented.");
            return Optional.absent();
        }

        @Override
        public Optional<String> getCurrentAudioLanguage() {
            return Optional.absent();
        }

        @Override
        public Optional<LiveEventInfo> getLiveEventInfo() {
            return Optional.absent();
        }

        @Override
        public long getLiveTimeWindowStartMillis() {
            throw new UnsupportedOperationException("getLiveTimeWindowStartMillis not supported");
        }

        @Override
        public long getLiveTimeWindowEndMillis() {
            throw new UnsupportedOperationException("getLiveTimeWindowEndMillis not supported");
        }

        @Override
        public Set<String> getAvailableAudioLanguages() {
            return Collections.emptySet();
        }

        @Override
        public void deregisterSubtitleListener(final SubtitlesListener subtitlesListener) {

        }

        @Override
        public void registerSubtitleListener(final SubtitlesListener subtitlesListener) {

        }

        @Override
        public void setPlaybackSpeed(final float playbackSpeed) {
            PlayerDLog.warnf("setPlaybackSpeed not implemented in AndroidVideoPlayer");
        }

        @Override
        public VideoPlaybackEngine getVideoPlaybackEngine() throws IllegalPlayerStateException {
            throw new UnsupportedOperationException("getVideoPlaybackEngine not supported");
        }

        @Override
        public ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList() {
            return ImmutableList.of();
        }

        @Override
        public void onSubtitlesCallbackComplete() {

        }

        @Override
        public void setRestrictPlaybackToBufferedContent(
                final boolean restrictPlaybackToBufferedContent) {
            PlayerDLog.warnf("setRestrictPlaybackToBufferedContent not implemented for AndroidVideoPlayer");
        }

        @Override
        public void setFailoverZigZagSpeed(int failoverZigZagSpeed) {
            // ignored
        }

        @Override
        public void restart(@Nonnull final PlaybackRestartEvent restartEvent) {
            throw new UnsupportedOperationException("AndroidVideoPlayer: restart() not implemented.");
        }

        @Override
        public long convertMediaTimeToUTCMillis(final long mediaTimeMillis) {
            throw new UnsupportedOperationException("convertMediaTimeToUTCMillis not supported");
        }

        @Override
        public PlaybackMediaEventReporters getAloysiusReporter() {
            // No reporter exists for this player; callers get null, not an absent Optional.
            return null;
        }

        @Override
        public Optional<AudioQualityLevel> getPrimaryAudioQualityLevel() {
            return Optional.absent();
        }

        @Override
        public boolean hasSingleTrackAudioAuxCard() {
            return false;
        }

        @Override
        public Optional<List<QualityLevel>> getQualityLevelsForGivenAudioStream(
                String audioStreamId) {
            return Optional.absent();
        }

        @Override
        public void manuallyTriggerFailover(
                FailoverType failoverType,
                FailoverMode failoverMode) {
            throw new UnsupportedOperationException(
                    "AndroidVideoPlayer: manuallyTriggerFailover() not implemented.");
        }

        @Override
        public TimeShiftPolicy getTimeShiftPolicy() throws IllegalPlayerStateException {
            // No time-shift policy exists; callers get null.
            return null;
        }

        @Override
        public boolean isStreamingSubtitlesSupported() {
            return false;
        }

        @Override
        public void startSubtitleDownload(
                final String subtitleUrl, final String subtitleLang) {

        }

        @Override
        public void startForcedNarrativeDownload(
                final String narrativeUrl, final String narrativeLang) {

        }

        @Override
        public void stopSubtitleDownload() {

        }
        @Override
        public Set<String> getAvailableSubtitleLanguageCodes() {
            return Collections.emptySet();
        }
    };

    /**
     * Upper bound on how long the PREPARED handler waits for a CREATE-mode surface before going on
     * without it.
     */
    private static final int SURFACE_CREATION_TIMEOUT_SECONDS = 5;

    /**
     * Runs in two passes for each change: first a coarse ad-playback event for the new state, then
     * a transition-specific playback event chosen from the old and new states.
     */
    @Nonnull
    protected final GenericVideoPlayerStateTracker.StateChangeListener mStateChangeListener = new GenericVideoPlayerStateTracker.StateChangeListener() {
        @Override
        public void onStateChange(@Nonnull final GenericVideoPlayerState oldState, @Nonnull final GenericVideoPlayerState newState) {
            // The position is read when the callback runs, which can be after the change itself
            // happened.
            final PlaybackEventContext playbackEventWithPositions = new PlaybackEventContext(
                    getCurrentPosition(), PlaybackEventContext.PlayerType.ANDROID_PLAYER);

            switch(newState){
                case PREPARED:
                    getEventProxy().onAdPlaybackLoaded();
                    break;
                case PLAYING:
                    getEventProxy().onAdPlaybackPlaying();
                    break;
                case PAUSED:
                // Pauses, paused-while-buffering and buffering are all reported to ad listeners as
                // a pause.
                case PAUSED_DURING_BUFFERING:
                case BUFFERING:
                    getEventProxy().onAdPlaybackPaused();
                    break;
                case COMPLETED:
                    getEventProxy().onAdPlaybackCompleted();
                    break;
                default:
                    break;
            }

            if (newState == GenericVideoPlayerState.COMPLETED) {
                notifyCompleted();
                return;
            } else if (newState == GenericVideoPlayerState.PREPARING) {
                getEventProxy().sendBufferStartEvent(PlaybackBufferEventType.INITIAL_LOADING, playbackEventWithPositions, null);
                return;
            } else if (newState == GenericVideoPlayerState.PREPARED) {
                try {
                    // Blocks while a CREATE-mode surface is still pending. The permit is handed
                    // back at once so it stays free for later waits; on timeout or interruption
                    // preparation goes on and is still reported.
                    if (mSurfaceSemaphore.tryAcquire(SURFACE_CREATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                        mSurfaceSemaphore.release();
                    } else {
                        PlayerDLog.warnf("Timed out while waiting for surface (%s seconds)", SURFACE_CREATION_TIMEOUT_SECONDS);
                    }
                } catch (InterruptedException ie) {
                    PlayerDLog.warnf("Interrupted while waiting for surface");
                }

                // Sizes the surface before listeners learn of preparation, so playback never
                // starts on an unsized surface.
                applyVideoDimensions();

                notifyPrepared(mMediaPlayer.getPlaybackStatus());
            } else if (newState == GenericVideoPlayerState.PLAYING) {

                // The old state picks the event: PREPARED is the first start and closes initial
                // loading; PAUSED is a resume; BUFFERING closes an unexpected buffer; SEEKING ends
                // a seek; any other old state sends nothing.
                if (oldState == GenericVideoPlayerState.PREPARED) {
                    getEventProxy().onStart(playbackEventWithPositions);
                    getEventProxy().sendBufferEndEvent(PlaybackBufferEventType.INITIAL_LOADING, playbackEventWithPositions);
                    getEventProxy().onStarted(mMediaPlayer.getPlaybackStatus());
                } else if (oldState == GenericVideoPlayerState.PAUSED) {
                    getEventProxy().onResume(playbackEventWithPositions);
                } else if (oldState == GenericVideoPlayerState.BUFFERING) {
                    getEventProxy().sendBufferEndEvent(PlaybackBufferEventType.UNEXPECTED, playbackEventWithPositions);
                } else if (oldState == GenericVideoPlayerState.SEEKING) {
                    getEventProxy().onSeekEnd(playbackEventWithPositions);
                }
            } else if (newState == GenericVideoPlayerState.PAUSED_DURING_BUFFERING) {
                // The pause is reported here; the buffer that was open is closed later, either
                // when the pause finishes buffering into PAUSED or when playback resumes
                // buffering.
                getEventProxy().onPause(playbackEventWithPositions);
            } else if (newState == GenericVideoPlayerState.PAUSED) {
                if (oldState == GenericVideoPlayerState.PAUSED_DURING_BUFFERING) {
                    getEventProxy().sendBufferEndEvent(PlaybackBufferEventType.UNEXPECTED, playbackEventWithPositions);
                } else if (oldState == GenericVideoPlayerState.SEEKING) {
                    // A seek completed while paused ends the seek; the pause was already reported.
                    getEventProxy().onSeekEnd(playbackEventWithPositions);
                } else {
                    // An ordinary pause from playing or another state is reported once.
                    getEventProxy().onPause(playbackEventWithPositions);
                }
            } else if (newState == GenericVideoPlayerState.SEEKING) {
                // Uses the target saved by seekTo; it is null if SEEKING is entered before any
                // seekTo on this player.
                getEventProxy().onSeekStart(mSeekToPosition, playbackEventWithPositions);
            } else if (newState == GenericVideoPlayerState.BUFFERING) {
                // Leaving a pause taken during buffering, onStart balances the earlier onPause
                // before the new buffer is opened.
                if (oldState == GenericVideoPlayerState.PAUSED_DURING_BUFFERING) {
                    getEventProxy().onStart(playbackEventWithPositions);
                }
                getEventProxy().sendBufferStartEvent(PlaybackBufferEventType.UNEXPECTED, playbackEventWithPositions, null);
            } else if (newState == GenericVideoPlayerState.TERMINATED) {
                getEventProxy().onStop(playbackEventWithPositions);
            } else if (newState == GenericVideoPlayerState.ERRORED) {
                // Every player error is reported with the same generic MediaPlayer error code.
                notifyError(StandardErrorCode.ANDROID_MEDIAPLAYER_ERROR);
            }
        }
    };

    @Nonnull
    protected final MediaPlayer.OnVideoSizeChangedListener mSizeChangeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int vidw, int vidh) {
            // The MediaPlayer may report zero for one of the dimensions.

            PlayerDLog.logf("onVideoSizeChanged invoked: w:%d, h:%d", vidw, vidh);

            // For 1920 by 1080 the ratio is about 1.778; a zero height gives -1 instead of a
            // division by zero.
            double aspectRatio = (vidh > 0) ? ((double)vidw / vidh) : -1;

            // The actual and maxSupported VideoResolutions are the same here.
            VideoResolution videoResolution = new VideoResolution(vidw, vidh, aspectRatio);

            // The same resolution is passed as both actual and maximum, and the ratio is passed
            // again as the config's aspect ratio.
            mVideoConfig = new VideoConfig("unkn",
                videoResolution,
                videoResolution,
                null,
                false,
                false,
                false,
                aspectRatio,
                null);

            applyVideoDimensions();
        }
    };

    @Nonnull
    protected final AndroidVideoSurface.CreationListener mSurfaceCreationListener = new AndroidVideoSurface.CreationListener() {
        @Override
        public void onCreated(@Nonnull final SurfaceHolder surfaceHolder) {
            // Released before the display is set, so a waiting PREPARED handler may go on just
            // before the holder is attached.
            mSurfaceSemaphore.release();
            mMediaPlayer.setDisplay(surfaceHolder);
        }

        @Override
        public void onDestroyed(@Nonnull final SurfaceHolder surfaceHolder) {
            mMediaPlayer.setDisplay(null);
        }
    };

    private final MediaPlayer.OnBufferingUpdateListener
      mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer player, int percent)
        {
            if(percent == 100)
            {
                PlayerDLog.devf("Content file downloaded.");
                getEventProxy().onContentDownloaded();
            }
        }
    };

    @Nonnull
    private final StatefulAndroidMediaPlayer mMediaPlayer;

    @Nonnull
    private final AndroidVideoSurface mSurface;

    @Nonnull
    private final ZoomCalculator mZoomCalculator;

    /**
     * Target of the latest seekTo, read when the SEEKING state is reported.
     */
    @Nullable
    private TimeSpan mSeekToPosition;

    /**
     * Executor on which state change callbacks are delivered.
     */
    @Nonnull
    private final ExecutorService mCallbackExecutor;

    /**
     * One permit: held from CREATE-mode surface creation until onCreated, and briefly taken and
     * returned by the PREPARED handler.
     */
    @Nonnull
    private final Semaphore mSurfaceSemaphore;

    private final boolean mIsDynamicVideoSurfaceResizeEnabled;

    /**
     * Set only in CREATE mode and cleared in terminatePlayback only when an updater was
     * registered.
     */
    private ViewGroup mParentViewGroup;

    /**
     * Created only when dynamic surface resizing is enabled; its presence decides whether
     * terminatePlayback removes the layout listener.
     */
    private VideoSurfaceUpdater mVideoSurfaceUpdater;
}
