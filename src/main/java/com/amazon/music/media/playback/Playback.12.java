package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;
import TortaVel.v1_0.HDMediaOptionsElement;
import TortaVel.v1_0.SpatialResourcesElement;

import MelviVo.v1_0.AdvertisementPlaybackElement;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaControlStatesElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.MediaMetadataElement;
import MelviVo.v1_0.PlayControlStateElement;
import MelviVo.v1_0.PlaybackState;
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;
import com.amazon.music.core.ScopedOwnerId;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.playback.LiveVideoMedia;

import java.util.Collections;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {
    private final Logger logger = LoggerFactory.getLogger("Playback");
    /*
     * Listeners
     */

    @Nullable
    private AudioVideoCallback audioVideoCallback;

    @Nullable
    private LiveVideoCallback liveVideoCallback;

    /*
     * Media Player
     */

    @Nullable
    private Integer maxBitDepth;

    @Nullable
    private Integer maxSampleRate;

    public interface AudioVideoCallback {
        SurfaceView getSurfaceView();

        RelativeLayout getVideoLayout();

        void hideBackground();

        void hideSurfaceView();

        void playingAudio();

        void playingVideo();

        void showSurfaceView();
    }

    public interface LiveVideoCallback {
        SurfaceView getLiveSurfaceView();

        ConstraintLayout getLiveVideoLayout();

        void hideLiveSurfaceView();

        void playingLiveVideo();
    }

    public enum MediaType {NONE, AUDIO, VIDEO, LIVE_VIDEO}

    /**
     * Identity of the active Nova audio track: the player generation and track id, with the
     * track's events and actions.
     */
    public static final class ActiveHarleyTrack {
        private final long playerGeneration;
        private final int trackId;
        private final MediaEventsElement events;
        private final MediaActionsElement actions;

        public ActiveHarleyTrack(long playerGeneration, int trackId, MediaEventsElement events,
                MediaActionsElement actions, int ignored) {
            this(playerGeneration, trackId, events, actions);
        }

        private ActiveHarleyTrack(long playerGeneration, int trackId, MediaEventsElement events,
                MediaActionsElement actions) {
            this.playerGeneration = playerGeneration;
            this.trackId = trackId;
            this.events = events;
            this.actions = actions;
        }
    }

    private volatile boolean isPlayingAd = false;
    private volatile boolean adSkipRequested = false;
    private volatile boolean adTerminationReported = false;
    private volatile long adStartedAtMs = 0;
    private volatile String videoContentDurationContentId = null;
    private volatile long videoContentDurationMs = 0;
    private volatile long playbackPosition = 0;
    private boolean newVideoPlayback = false;
    private volatile boolean audioPlaybackActive = false;
    private volatile boolean activeEngineIsVideo = false;
    private volatile boolean isNovaMusicVideo = false;
    private String novaVideoMetricsMediaId;
    // Media id prewarmed on the video engine, and when the prewarm happened.
    private volatile String prewarmedMediaId = null;
    private long prewarmedAtElapsedMs = 0;
    // Used to determine if the current advertisement is audio or video (null when not in an ad)
    @Nullable
    private volatile AdvertisementPlaybackElement.MediaType advertisementMediaType = null;

    // Flag to determine if the current video content is a Video Podcast
    private volatile boolean isVideoPodcast = false;

    /**
     * Set when an audio/video switch session starts (see {@link #pauseForAudioVideoSwitch()}).
     */
    private volatile boolean isAudioVideoSwitchSession = false;

    private volatile boolean togglingAudioVideoToggle;

    private volatile boolean audioVideoSwitchInProgress = false;

    /**
     * Set by {@link #next()} when it fires a fast skip to the enqueued next item.
     */
    private volatile boolean fastSkipInFlight = false;

    /**
     * Set by {@link #next()} when it fires a fast skip; the old track's terminal state is still
     * to be reported.
     */
    private volatile boolean fastSkipTerminationPending = false;

    /**
     * Reset by {@link #next()} when a fast skip starts, before the replacement track is bound.
     */
    private volatile boolean fastSkipMediaBound = false;

    /**
     * True while a skip is in progress; {@link #next()} ignores further audio skips meanwhile.
     */
    private volatile boolean skipInProgress = false;
    private SpatialResourcesElement spatialResources = null;
    private volatile MediaType currentlyPlayingMediaType = MediaType.NONE;

    private boolean handleAccountRemovedOnConnect = false;
    private boolean handleAccountAddedOnConnect = false;
    private boolean isPlayerUnloadedAfterToggle = false;

    private volatile boolean promotionPending = false;

    /**
     * Generation counter of play responses.
     */
    private volatile long playResponseGeneration;

    public long playResponseGeneration() {
        return playResponseGeneration;
    }

    private final AudioStats audioStats;
    private final PlayerPreferences playerPreferences;
    private final AudioQuality audioQuality;
    private final Transport transport;
    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;
    private final LiveVideoMedia liveVideoMedia;
    private final MediaBrowserClient mediaBrowserClient;
    private final VideoPrewarmCoordinator videoPrewarmCoordinator;

    /**
     * Current playback notification; cleared when it is dismissed.
     */
    private SetPlaybackNotificationMethod notification;

    @Nullable
    private volatile VideoSurfaceProvider videoSurfaceProvider;

    // ============= Getters =============

    public @Nullable Integer getMaxBitDepth() {
        final int UNLIMITED = 0;
        if (null == maxBitDepth)
            return UNLIMITED;
        if (null == this.transport || null == this.transport.getDeviceCapability())
            return UNLIMITED;
        final int limit = this.transport.getDeviceCapability().getMaximumBitDepth();
        return limit > maxBitDepth ? maxBitDepth : limit;
    }

    public @Nullable Integer getMaxSampleRate() {
        final int UNLIMITED = 0;
        if (null == maxSampleRate)
            return UNLIMITED;
        if (null == this.transport|| null == this.transport.getDeviceCapability())
            return UNLIMITED;
        final int limit = this.transport.getDeviceCapability().getMaximumSampleRate();
        return limit > maxSampleRate ? maxSampleRate : limit;
    }

    public boolean getNewVideoPlayback() {
        return newVideoPlayback;
    }

    public @Nullable SetPlaybackNotificationMethod getPlaybackNotification() {
        return this.notification;
    }

    public long getPlaybackPosition() {
        return this.playbackPosition;
    }

    /**
     * Current player playback speed.
     */
    public float getPlaybackSpeed() {
        return audioQuality.getPlaybackSpeed();
    }

    @Nullable
    public SpatialResourcesElement getSpatialResources() {
        return spatialResources;
    }

    public @Nullable SurfaceView getSurfaceView() {
        if (null == audioVideoCallback)
            return null;
        return audioVideoCallback.getSurfaceView();
    }

    public Transport getTransport() {
        return transport;
    }

    public long getVideoContentDurationMs(@Nullable String mediaId) {
        if (mediaId != null && mediaId.equals(videoContentDurationContentId)) {
            return videoContentDurationMs;
        }
        return 0;
    }

    public @Nullable RelativeLayout getVideoLayout() {
        return audioVideoCallback == null ? null : audioVideoCallback.getVideoLayout();
    }

    public VideoMedia getVideoMedia() {
        return videoMedia;
    }

    @Nullable
    public VideoSurfaceProvider getVideoSurfaceProvider() {
        return videoSurfaceProvider;
    }

    // ============= Handlers =============

    public void handleAccountAdded() {
        logger.debug("account added");
        if (mediaBrowserClient.isConnected()) {
            handleAccountAddedInternal();
        } else {
            this.handleAccountAddedOnConnect = true;
            mediaBrowserClient .connect();
        }
    }

    public void handleAccountRemoved() {
        logger.debug("account removed");
        if (mediaBrowserClient.isConnected()) {
            handleAccountRemovedInternal();
        } else {
            this.handleAccountRemovedOnConnect = true;
            mediaBrowserClient.connect();
        }
    }

    /**
     * Called when an HTTP response has completed; completes Nova video or Nova audio
     * navigation by owner scope, then applies any deferred play/pause.
     */
    public void handleHttpResponseCompleted(@Nullable String ownerScopeId,
                                            @Nullable Method requestType,
                                            @Nullable List<Method> responseMethods,
                                            boolean successful) {
        logger.debug("HTTP response completed: requestType={}, successful={}, ownerScope={}",
                requestType == null ? "null" : requestType.getClass().getSimpleName(), successful,
                ownerScopeId);
        if (ScopedOwnerId.isNovaVideo(ownerScopeId)) {
            completeNovaVideoNavigationResponse(ownerScopeId, requestType, responseMethods, successful);
        } else if (ScopedOwnerId.isNovaAudioNavigation(ownerScopeId)) {
            completeNovaAudioNavigationResponse(ownerScopeId, requestType, responseMethods, successful);
        }
        applyDeferredPlayPauseIfPlaying();
    }

    public void handleMethods(@Nullable Method method) {
        handleMethods(method, null);
    }

    /**
     * @return {@code true} if the seek was performed, {@code false} otherwise.
     */
    public boolean handleSeekAttempt(int position) {
        if (isAdPlayback() || isPlayingAd) return false;
        if (isSeekingEnabled()) {
            seekTo(position);
            return true;
        }
        seekControlSelected();
        return false;
    }

    public void hideAudioStats() {
        disableAudioStatsMethod();
    }

    public void hideLiveSurfaceView() {
        LiveVideoCallback callback = liveVideoCallback;
        if (callback == null)
            return;
        Handlers.INSTANCE
                .getForeground()
                .post(callback::hideLiveSurfaceView);
    }

    public void hideSurfaceView() {
        AudioVideoCallback callback = audioVideoCallback;
        if (callback == null)
            return;
        Handlers.INSTANCE
                .getForeground()
                .post(() -> {
                    if (null != callback)
                        callback.hideSurfaceView();
                });
    }

    public void initialize() {
        sendMediaControllerCustomAction("initializeAudioPlayer", null);
    }

    public void initializeVideoSDK() {
        sendMediaControllerCustomAction("initializeVideoPlayer", null);
    }

    public boolean isActiveNovaAudioPlaybackIdentity(long playerGeneration, int trackId) {
        ActiveHarleyTrack track = activeNovaAudioTrack();
        return track != null && track.playerGeneration == playerGeneration && track.trackId == trackId;
    }

    public boolean isAdPlayback() {
        return null != advertisementMediaType;
    }

    /**
     * Returns {@code true} if audio playback is active.
     */
    public boolean isAudioPlaybackActive() {
        return audioPlaybackActive;
    }

    public boolean isAudioStatsVisible() {
        HDMediaOptionsElement hdMediaOptions = transport.getHDMediaOptions();
        return this.audioStats.isAudioStatsVisible() && null != hdMediaOptions && null != hdMediaOptions.audioStats();
    }

    public boolean isClosedCaptionsEnabled() {
        return playerPreferences.isClosedCaptionsOn();
    }

    public boolean isLiveVideoClosedCaptionsEnabled() {
        return playerPreferences.isLiveVideoClosedCaptionsOn();
    }

    public boolean isNovaMusicVideo() {
        return isNovaMusicVideo;
    }

    /**
     * True when playback is a Nova music video or a Video Podcast.
     */
    public boolean isNovaVideoExperience() {
        return isNovaMusicVideo || isVideoPodcast;
    }

    public boolean isPlayerUnloadedAfterToggle() {
        return isPlayerUnloadedAfterToggle;
    }

    /**
     * Returns {@code true} if the current content is a Video Podcast.
     */
    public boolean isSinglePlayerAvToggle() {
        return isVideoPodcast();
    }

    public boolean isPlayingAd() {
        return isPlayingAd;
    }

    public boolean isPlayingLiveVideo() {
        return MediaType.LIVE_VIDEO == currentlyPlayingMediaType;
    }

    public boolean isPlayingVideo() {
        return MediaType.VIDEO == currentlyPlayingMediaType;
    }

    /**
     * Returns whether a video prewarm is pending. A prewarm older than 25 seconds is
     * resolved as expired and no longer counts as pending.
     */
    public boolean isPrewarmPending() {
        if (prewarmedMediaId == null) return false;
        synchronized (this) {
            if (prewarmedMediaId == null) return false;
            if (SystemClock.elapsedRealtime() - prewarmedAtElapsedMs
                    < 25000L) return true;
            resolvePrewarm(prewarmedMediaId, PerformanceConstants.Phase.PREWARM_EXPIRED);
            return false;
        }
    }

    public boolean isPromotionPending() {
        return promotionPending;
    }

    /**
     * Returns {@code false} if the playback is in an ad or playing an ad, or if the
     * scrub control is missing or disabled; otherwise {@code true}.
     */
    public boolean isSeekingEnabled() {
        if (isAdPlayback() || isPlayingAd) return false;
        MediaControlStatesElement mediaControls = transport.getMediaControls();
        return !(null == mediaControls || null == mediaControls.scrub() || mediaControls.scrub().isDisabled());
    }

    public boolean isSkipInProgress() {
        return skipInProgress;
    }

    public boolean isTogglingAudioVideoToggle() {
        return togglingAudioVideoToggle;
    }

    public boolean isVideoAd() {
        return AdvertisementPlaybackElement.MediaType.VIDEO == advertisementMediaType;
    }

    public boolean isVideoPlayer() {
        return activeEngineIsVideo;
    }

    /**
     * Returns {@code true} if the current content is a Video Podcast.
     */
    public boolean isVideoPodcast() {
        return isVideoPodcast;
    }

    public boolean isVideoToggleGatedByAlert() {
        ActiveHarleyTrack track = activeNovaAudioTrack();
        List<Method> candidates = track == null || track.actions == null
                ? null : track.actions.onToggleToVideo();
        if (null == candidates || candidates.isEmpty()) {
            candidates = transport.toggleToVideoActions();
        }
        return opensAlert(candidates);
    }

    public void liveVideoMediaViewed() {
        if (null == liveVideoMedia.getLiveVideoMediaMetadataElement())
            return;

        dispatchMethods(liveVideoMedia.getLiveVideoMediaMetadataElement().onMediaViewed());
    }

    /**
     * Records the ad start time and resets the ad skip and termination flags.
     */
    public void markAdStarted() {
        adStartedAtMs = System.currentTimeMillis();
        adTerminationReported = false;
        adSkipRequested = false;
    }

    /**
     * Marks the Nova video metrics session as pending, if there is a Nova video context.
     */
    public void markNovaVideoMetricsSessionPending() {
        if (!isNovaMusicVideo() && novaVideoMetricsMediaId == null) {
            return;
        }
        markNovaVideoMetricsSessionPendingInternal();
    }

    /**
     * Called when the video player is ready.
     */
    public void markVideoPlayerReady() {
        videoPrewarmCoordinator.markOwner(PerformanceConstants.Phase.VIDEO_PLAYER_READY);
    }

    public void mediaViewedOnOpen(boolean isVideoPlayer) {
        List<Method> videoMethods = videoMedia.getMediaMetadataElement() == null
                ? Collections.emptyList()
                : videoMedia.getMediaMetadataElement().onMediaViewed();
        List<Method> audioMethods = audioMedia.getMediaMetadataElement() == null
                ? Collections.emptyList()
                : audioMedia.getMediaMetadataElement().onMediaViewed();

        List<Method> selected = isVideoPlayer ? videoMethods : audioMethods;
        if (selected.isEmpty()) {
            selected = isVideoPlayer ? audioMethods : videoMethods;
        }

        dispatchMethods(selected);
    }

    /**
     * Skips to the next media.
     */
    public void next() {
        boolean isAudioPlayback = MediaType.AUDIO == currentlyPlayingMediaType;

        if (isAudioPlayback && skipInProgress) return; // stop multiple clicks on audio tracks

        // Fast skip-next: ask the controller to advance to the already-enqueued next item.
        if (isAudioPlayback && audioPlaybackActive && audioMedia.getEnqueuedMedia() != null
                && checkIfPrefetchedStateMatchesLocalMode(audioMedia.getEnqueuedMedia())
                && isFastSkipNextControlEnabled()) {
            armSkipGate();
            fastSkipInFlight = true;
            fastSkipTerminationPending = true;
            fastSkipMediaBound = false;
            sendMediaControllerCustomAction("skipToEnqueuedNext", null);
            return;
        }

        serverSkipNext();
    }

    public void nowPlayingRemoved() {
        logger.info("Now Playing Removed Called");
        sendMediaBrowserCustomAction("nowPlayingRemoved", null);
    }

    public void nowPlayingVisible() {
        logger.info("Now Playing Visible Called");
        sendMediaBrowserCustomAction("nowPlayingVisible", null);
    }

    public void nowPlayingWillBeRemoved() {
        logger.info("Now Playing WillBeRemoved Called");
        sendMediaBrowserCustomAction("nowPlayingWillBeRemoved", null);
    }

    /**
     * Starts an audio/video switch session and pauses playback.
     */
    public void pauseForAudioVideoSwitch() {
        isAudioVideoSwitchSession = true;
        audioVideoSwitchInProgress = true;
        audioPlaybackActive = false;
        if (PlaybackStateCompat.STATE_PLAYING == playbackState() )
            setTogglingAudioVideoToggle(true);
        if (null != mediaBrowserClient.getMediaController()) {
            mediaBrowserClient.getMediaController().getTransportControls().pause();
        }
    }

    /**
     * Called when pause/play button is used to pause/play media.
     */
    public void playPause() {
        final int state = mediaBrowserClient.getMediaController().getPlaybackState().getState();
        if (deferPlayPauseForPendingNavigation(state)) {
            return;
        }
        MediaControlStatesElement mediaControls = transport.getMediaControls();
        if (null == mediaControls)
            return;

        PlayControlStateElement playControlState = mediaControls.play();
        if (null == playControlState)
            return;

        final List<Method> actions = playControlState.onEnabledPlayControlSelected();
        final boolean canPause = PlaybackStateCompat.STATE_PLAYING == state;
        final boolean canPlay = PlaybackStateCompat.STATE_PAUSED == state || PlaybackStateCompat.STATE_STOPPED == state;
        if (playControlState.isDisabled()) {
            dispatchControlRefusal("play", playControlState.onDisabledPlayControlSelected());
        } else if (!actions.isEmpty() && (canPause || canPlay)) {
            ClientInformationCache.INSTANCE
                    .setPlaybackState(canPause ? PlaybackState.PLAYING : PlaybackStateCompat.STATE_STOPPED == state ? PlaybackState.STOPPED : PlaybackState.PAUSED);
            dispatchMethods(ClientInformationCache.INSTANCE.cloneAndSnapshotClientInformationForMethods(actions));
        }

        if (PlaybackStateCompat.STATE_PAUSED == state || PlaybackStateCompat.STATE_STOPPED == state) {
            mediaBrowserClient.getMediaController().getTransportControls().play();

            if (MediaType.VIDEO == currentlyPlayingMediaType) {
                ClientInformationCache.INSTANCE.setVideoPlaybackResumedRequestedTimeStamp(System.currentTimeMillis());
            }

        } else if (PlaybackStateCompat.STATE_PLAYING == state) {
            cancelProvisionalNovaVideoNavigation();
            mediaBrowserClient.getMediaController().getTransportControls().pause();
        }
    }

    /**
     * Clears the current playback notification.
     */
    public void playbackNotificationDismissed() {
        notification = null;
    }

    public int playbackState() {
        if (null == mediaBrowserClient.getMediaController())
            return PlaybackStateCompat.STATE_NONE;

        final PlaybackStateCompat playbackState = mediaBrowserClient.getMediaController().getPlaybackState();
        if (null == playbackState)
            return PlaybackStateCompat.STATE_NONE;

        return playbackState.getState();
    }

    public @Nullable String playingContentId() {
        MediaMetadataElement metadata = audioMedia.getMediaMetadataElement();
        if (null == metadata)
            return null;

        return metadata.contentId();
    }

    public void podcastMediaViewedOnOpen(boolean isVideoPlayer) {

        mediaViewedOnOpen(isVideoPlayer);
    }
}
