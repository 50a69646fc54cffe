package com.amazon.music.media.playback;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;
import IxriRen.v1_0.InvokeHttpSkillMethod;
import WelroTro.v1_0.PlayLiveVideoMediaMethod;

import MelviVo.v1_0.AdvertisementPlaybackElement;
import MelviVo.v1_0.BufferMediaMethod;
import MelviVo.v1_0.ClearMediaMethod;
import MelviVo.v1_0.MediaControlStatesElement;
import MelviVo.v1_0.MediaStateClientInformation;
import MelviVo.v1_0.PauseMediaMethod;
import MelviVo.v1_0.PlayMediaMethod;
import MelviVo.v1_0.SetMediaMethod;

import Remote.AlertTemplateInterface.v3_0.AlertTemplate;
import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetExpandedShovelerMethod;
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;

import WeldeRio.v1_0.CreateAndBindTemplateMethod;

import VelriDor.v1_0.AudioVideoStateElement;
import VelriDor.v1_0.ClearVideoMediaMethod;
import VelriDor.v1_0.PlayVideoMediaMethod;
import VelriDor.v1_0.SetVideoMediaMethod;
import VelriDor.v1_0.VideoMediaStateClientInformation;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;
import com.amazon.music.core.ScopedOwnerId;
import com.amazon.music.performance.LatencyEvent;
import com.amazon.music.performance.LatencyEventDispatcher;
import com.amazon.music.performance.PerformanceConstants;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {
    private volatile String activeNovaVideoResponseOwnerId;
    private boolean explicitVideoToggleRequestInFlight;
    private long nextVideoResponseRequestId;
    private volatile long pendingBufferPosition;
    private NovaVideoDurationCheckpoint pendingNovaVideoDurationCheckpoint;
    private volatile boolean pendingNovaVideoNavigationMutationObserved;
    private volatile Method pendingNovaVideoNavigationRequestMethod;
    private volatile String pendingNovaVideoNavigationResponseOwnerId;
    private volatile String pendingNovaVideoNavigationTerminationReason;
    private volatile long pendingPosition;
    private volatile String pendingVideoContractResponseOwnerId;
    private volatile VideoSurfaceProvider videoSurfaceProvider;
    private final Logger logger = LoggerFactory.getLogger("Playback");
    private final Set<PositionCallback> positionCallbacks = new HashSet();
    private volatile boolean contentHasPlayed = false;
    private int adEventSequence = 0;
    private final Set<NowPlayingDiscoveryCallback> discoveryCallbacks = new HashSet();
    private final Set<ContentStateCallback> contentStateCallbacks = new CopyOnWriteArraySet();
    private final Set<LiveEventStateCallback> liveEventStateCallbacks = new HashSet();
    private final Set<BufferCallback> bufferCallbacks = new HashSet();
    private long videoPlaybackClockStartedAtElapsedMilliSeconds = -1L;
    private long videoCurrentPlaybackDurationMilliSeconds = 0;
    private volatile boolean isNovaMusicVideo = false;
    private volatile String prewarmedMediaId = null;
    private volatile AdvertisementPlaybackElement.MediaType advertisementMediaType = null;
    private boolean pendingVideoAdToAudioHandoff = false;
    private volatile boolean isVideoPodcast = false;
    private boolean videoPodcastClearPending = false;
    private volatile boolean isAudioVideoSwitchSession = false;
    private volatile boolean audioVideoSwitchInProgress = false;
    private volatile long currentVideoContractGeneration = -1;
    private volatile long novaVideoMetricsGeneration = -1;
    private boolean novaVideoToggleRequestPending = false;
    private boolean awaitingNovaAudioStartAfterVideoToggle = false;
    private Set<String> legacyHarleyPlaybackIdentities = new HashSet<String>();
    private long videoTotalPlaybackDurationSeconds = 0L;
    private volatile MediaType currentlyPlayingMediaType = MediaType.NONE;
    private Long startTimeStampForTTFF = System.currentTimeMillis();

    private volatile boolean promotionPending = false;
    // Uptime deadline for a pending promotion; not proof it will be satisfied.
    private volatile long promotionDeadlineUptimeMs = 0L;

    private static final long PROMOTION_DEADLINE_MS = 10 * 1000;

    // Watchdog that acts ONLY if a promotion is still pending. If
    // promotion lands first, promotionPending is false and the callback is a
    // no-op.
    private final Runnable promotionWatchdog = this::onPromotionDeadline;
    private final PlayerPreferences playerPreferences;
    private final Transport transport;
    private final MediaBrowserClient mediaBrowserClient;

    public interface PositionCallback {
        void onPositionChange(long position);
    }

    public enum MediaType {
        NONE, AUDIO, VIDEO, LIVE_VIDEO
    }

    public interface LiveEventStateCallback {
        void onLiveEventFinished();

        void onLiveEventConcurrencyError();
    }

    public interface ContentStateCallback {
        void onContentLoading();

        void onContentReady();

        void onPlaybackSkippedToNext();

        void onPlaybackPrepared();

        default void onPlaybackActionVideoOutputRemoved() {
        }

        default void onVideoPlaybackRestarted() {
        }
    }

    public interface BufferCallback {
        void onBufferPositionChange(long buffer);
    }

    public interface AudioVideoCallback {
        public void playingAudio();

        public void playingVideo();

        public void hideBackground();

        public RelativeLayout getVideoLayout();

        public SurfaceView getSurfaceView();

        public void hideSurfaceView();

        public void showSurfaceView();
    }

    // Rejects Nova video mutations that belong to an expired, superseded or unknown response owner.
    private synchronized boolean isStaleNovaVideoResponse(Method response, String responseOwnerId, long generation) {
        // Only Nova video owners sending playback mutations are checked; every other response
        // passes through untouched.
        if (!ScopedOwnerId.isNovaVideo(responseOwnerId) || !isVideoPlaybackMutation(response)) {
            return false;
        }
        // An owner whose response timeout already fired is rejected before any ownership rule, so
        // a late reply cannot reclaim playback.
        if (isExpiredNovaVideoResponse(responseOwnerId)) {
            return true;
        }
        // While a navigation request is pending, only its own owner may mutate video; responses
        // from any other owner are dropped.
        if (pendingNovaVideoNavigationResponseOwnerId != null
                && !responseOwnerId.equals(pendingNovaVideoNavigationResponseOwnerId)) {
            return true;
        }
        String currentOwner = activeNovaVideoResponseOwnerId;
        // The current owner keeps ownership, and each accepted response re-arms its timeout so an
        // active stream is not expired mid-sequence.
        if (responseOwnerId.equals(currentOwner)) {
            armActiveNovaVideoResponseTimeout(responseOwnerId);
            return false;
        }
        // The owner issued for the pending video contract takes over even if another owner is
        // active, replacing it.
        if (responseOwnerId.equals(pendingVideoContractResponseOwnerId)) {
            activeNovaVideoResponseOwnerId = responseOwnerId;
            armActiveNovaVideoResponseTimeout(responseOwnerId);
            return false;
        }
        // Past this point the owner is unknown; an existing active owner wins, so unknown owners
        // never displace it.
        if (currentOwner != null) {
            return true;
        }
        // With no active owner, an unknown owner is accepted only when a contract generation
        // exists and matches, and no other contract owner is pending.
        if (currentVideoContractGeneration < 0) {
            return true;
        }
        if (generation != currentVideoContractGeneration) {
            return true;
        }
        if (pendingVideoContractResponseOwnerId != null
                && !responseOwnerId.equals(pendingVideoContractResponseOwnerId)) {
            return true;
        }
        // The first matching response adopts ownership and starts the timeout, so later responses
        // from other owners are rejected above.
        activeNovaVideoResponseOwnerId = responseOwnerId;
        armActiveNovaVideoResponseTimeout(responseOwnerId);
        return false;
    }

    /**
     * These are the response types that change what is loaded or playing; only they are subject to
     * the stale-owner check.
     */
    private static boolean isVideoPlaybackMutation(Method response) {
        return response instanceof ClearMediaMethod
                || response instanceof ClearVideoMediaMethod
                || response instanceof SetMediaMethod
                || response instanceof SetVideoMediaMethod
                || response instanceof BufferMediaMethod
                || response instanceof PlayMediaMethod
                || response instanceof PlayVideoMediaMethod;
    }

    private void notifyLiveEventFinished() {
        Iterator it = liveEventStateCallbacks.iterator();
        while (it.hasNext()) {
            LiveEventStateCallback liveEventStateCallback = (LiveEventStateCallback) it.next();
            liveEventStateCallback.onLiveEventFinished();
        }
    }

    private void notifyPositionChanged() {
        Iterator it = positionCallbacks.iterator();
        while (it.hasNext()) {
            PositionCallback positionCallback = (PositionCallback) it.next();
            positionCallback.onPositionChange(pendingPosition);
        }
    }

    private void notifyBufferPositionChanged() {
        Iterator it = bufferCallbacks.iterator();
        while (it.hasNext()) {
            BufferCallback bufferCallback = (BufferCallback) it.next();
            bufferCallback.onBufferPositionChange(pendingBufferPosition);
        }
    }

    private void notifyDiscoverySectionReceived(SetDiscoverySectionMethod method) {
        Iterator it = discoveryCallbacks.iterator();
        while (it.hasNext()) {
            NowPlayingDiscoveryCallback nowPlayingDiscoveryCallback = (NowPlayingDiscoveryCallback) it.next();
            nowPlayingDiscoveryCallback.onDiscoverySectionReceived(method);
        }
    }

    private void notifyExpandedShovelerReceived(SetExpandedShovelerMethod method) {
        Iterator it = discoveryCallbacks.iterator();
        while (it.hasNext()) {
            NowPlayingDiscoveryCallback nowPlayingDiscoveryCallback = (NowPlayingDiscoveryCallback) it.next();
            nowPlayingDiscoveryCallback.onExpandedShovelerReceived(method);
        }
    }

    private static void notifyPlaybackNotificationReceived(Set<PlaybackNotificationCallback> callbacks, SetPlaybackNotificationMethod method) {
        for (PlaybackNotificationCallback callback : callbacks) {
            callback.onPlaybackNotificationReceived(method);
        }
    }

    private static void notifyPlayingVideo(AudioVideoCallback callback) {
        if (callback != null) {
            callback.playingVideo();
        }
    }

    /**
     * The set is recreated when null so marking works even after it has been cleared by assigning
     * null.
     */
    private synchronized void markLegacyHarleyPlaybackIdentity(long harleyAudioVideoRequestId, int mediaType) {
        if (legacyHarleyPlaybackIdentities == null) {
            legacyHarleyPlaybackIdentities = new HashSet<String>();
        }
        legacyHarleyPlaybackIdentities.add(harleyTrackIdentity(harleyAudioVideoRequestId, mediaType));
    }

    /**
     * Finalizes the previous metrics session before clearing navigation state, so the old session
     * is recorded with the state it had.
     */
    private void markNovaVideoMetricsSessionPendingInternal() {
        finalizeNovaVideoMetricsSessionState();
        pendingNovaVideoNavigationResponseOwnerId = null;
        pendingNovaVideoNavigationRequestMethod = null;
        pendingNovaVideoNavigationTerminationReason = null;
        pendingNovaVideoNavigationMutationObserved = false;
        pendingNovaVideoDurationCheckpoint = null;
    }

    /**
     * The request id is pre-incremented so each owner id is distinct within a generation; the
     * contract generation takes precedence over the metrics generation when set.
     */
    private synchronized String nextNovaVideoResponseOwnerId(String currentVideoMediaId) {
        return ScopedOwnerId.novaVideo(currentVideoMediaId,
                currentVideoContractGeneration >= 0 ? currentVideoContractGeneration : novaVideoMetricsGeneration,
                ++nextVideoResponseRequestId);
    }

    private void notifyPlaybackActionVideoOutputRemoved() {
        if (contentStateCallbacks.isEmpty()) {
            return;
        }
        for (ContentStateCallback callback : contentStateCallbacks) {
            callback.onPlaybackActionVideoOutputRemoved();
        }
    }

    /**
     * A fallback request, or a session without Nova video or without any generation, uses the bare
     * media id as the owner.
     */
    private String novaVideoResponseOwnerId(String currentVideoMediaId, boolean fallbackRequested) {
        if (fallbackRequested) {
            return currentVideoMediaId;
        }
        if (isNovaMusicVideo()
                && (currentVideoContractGeneration != -1 || novaVideoMetricsGeneration != -1)) {
            return nextNovaVideoResponseOwnerId(currentVideoMediaId);
        }
        return currentVideoMediaId;
    }

    /**
     * Runs on the foreground handler. While a surface provider is open and the uptime deadline has
     * not passed, it re-posts itself instead of stopping.
     */
    private void onPromotionDeadline() {
        if (!promotionPending) {
            return;
        }
        if (videoSurfaceProvider != null
                && SystemClock.uptimeMillis() < promotionDeadlineUptimeMs) {
            Handlers.INSTANCE.getForeground().postDelayed(promotionWatchdog, PROMOTION_DEADLINE_MS);
            return;
        }
        // Both flags are cleared before stopping so a re-entrant or later watchdog run is a no-op.
        promotionPending = false;
        promotionDeadlineUptimeMs = 0L;
        String stalledId = prewarmedMediaId;
        logger.warn("Tile preview promotion watchdog — promotion did not land (providerOpen={}). "
                + "force-stopping orphaned preview to release the secure decoder", videoSurfaceProvider != null);
        // A known prewarmed id is resolved as expired and stopped by id; with no id, the preview
        // itself is stopped.
        if (stalledId != null) {
            resolvePrewarm(stalledId, PerformanceConstants.Phase.PREWARM_EXPIRED);
            stopVideoPrewarm(stalledId);
        } else {
            stopVideoPreview();
        }
    }

    /**
     * Returns true if any CreateAndBindTemplate method binds an alert template of either interface
     * version; null or empty input gives false.
     */
    public static boolean opensAlert(List<Method> methods) {
        if (methods == null) {
            return false;
        }

        for (Method method : methods) {
            if (method instanceof CreateAndBindTemplateMethod) {
                final Template template = ((CreateAndBindTemplateMethod) method).template();
                if (template instanceof AlertTemplate
                        || template instanceof Remote.AlertTemplateInterface.v4_0.AlertTemplate) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Podcast events stay owned until a pending clear completes, not only while the podcast flag
     * is set.
     */
    private boolean ownsVideoPodcastEvents() {
        return isVideoPodcast || videoPodcastClearPending;
    }

    private void pauseMediaMethod(PauseMediaMethod pauseMediaMethod) {
        mediaBrowserClient.getMediaController().getTransportControls().pause();
    }

    private void pauseVideoController() {
        if (mediaBrowserClient.getMediaController() != null) {
            mediaBrowserClient.getMediaController().getTransportControls().pause();
        }
    }

    /**
     * Returns false when the clock is not running, which is marked by -1, so pausing twice adds
     * nothing. A negative interval from the clock is clamped to 0.
     */
    private boolean pauseVideoPlaybackDurationClock() {
        if (videoPlaybackClockStartedAtElapsedMilliSeconds < 0) {
            return false;
        }

        long duration = Math.max(0, elapsedRealtime() - videoPlaybackClockStartedAtElapsedMilliSeconds);
        videoPlaybackClockStartedAtElapsedMilliSeconds = -1L;
        videoCurrentPlaybackDurationMilliSeconds += duration;
        // This total adds milliseconds although the field is named in seconds; both counters
        // receive the same duration.
        videoTotalPlaybackDurationSeconds += duration;
        return true;
    }

    private void playFromMediaId(String mediaId) {
        mediaBrowserClient.getMediaController().getTransportControls().playFromMediaId(mediaId, null);
    }

    private void playLiveVideoMediaMethod(PlayLiveVideoMediaMethod playLiveVideoMediaMethod) {
        LatencyEventDispatcher.dispatch(LatencyEvent.LIVE_VIDEOS_VIDEO_BUFFERING_START);
        setNewLiveVideoPlayback(true);
        currentlyPlayingMediaType = MediaType.LIVE_VIDEO;
        sendMediaControllerCustomAction("playLiveVideoWithVideoPlayer", null);
        playFromMediaId(playLiveVideoMediaMethod.titleId());
        sendPlayLiveVideoNotification();
    }

    private void playMediaMethod(PlayMediaMethod playMediaMethod) {
        // Flags are captured before dispatch because toggling to audio may change the session
        // state that they read.
        boolean completeNovaAudioResponse = novaVideoToggleRequestPending;
        boolean audioVideoSwitchResponse = isAudioVideoSwitchSession
                || audioVideoSwitchInProgress
                || pendingVideoAdToAudioHandoff
                || novaVideoToggleRequestPending;
        boolean completeAudioToggle = audioVideoSwitchInProgress
                || isNovaMusicVideo
                || pendingVideoAdToAudioHandoff
                || novaVideoToggleRequestPending;
        if (isAdPlayback() || pendingVideoAdToAudioHandoff) {
            logger.debug("[NOVA_VIDEO_AD_DIAG] PlayMedia route: engine=HARLEY, advertisementType={}, videoAdToAudioHandoff={}, currentMediaType={}, deferPlayback={}",
                    advertisementMediaType, pendingVideoAdToAudioHandoff, currentlyPlayingMediaType, playMediaMethod.deferPlayback());
        }
        try {
            startTimeStampForTTFF = System.currentTimeMillis();
            // Switch responses send the audio notification before dispatching and others send it
            // after, so the notification always precedes or follows the player change consistently
            // per case.
            if (audioVideoSwitchResponse) {
                sendPlayAudioNotification();
            }
            // Deferred playback only defers when audio is already playing; otherwise a deferred
            // request still toggles to audio.
            if (playMediaMethod.deferPlayback() && currentlyPlayingMediaType == MediaType.AUDIO) {
                // Deferred playback while audio is already playing: hand the media id to the audio player
                Bundle bundle = new Bundle();
                bundle.putString("mediaId", playMediaMethod.mediaId());
                sendMediaControllerCustomAction("deferPlayerWithAudioPlayer", bundle);
            } else if (currentlyPlayingMediaType == MediaType.AUDIO) {
                // If already playing audio then we can continue to play using media
                // session and start playing the new item
                sendMediaControllerCustomAction("playWithAudioPlayer", null);
                playFromMediaId(playMediaMethod.mediaId());
            } else {
                toggleToAudio(playMediaMethod.mediaId());
            }
            if (!audioVideoSwitchResponse) {
                sendPlayAudioNotification();
            }
            if (completeNovaAudioResponse) {
                completeNovaVideoToggleSessionIfPending();
            }
        } catch (RuntimeException ex) {
            // Only failures during an audio/video toggle are reported and swallowed; plain audio
            // playback failures propagate.
            if (!completeAudioToggle) {
                throw ex;
            }
            reportAudioVideoPlaybackDispatchFailureSafely(false, playMediaMethod.mediaId(), ex);
        } finally {
            // The switch and handoff flags are cleared in finally so a failed dispatch cannot
            // leave the next response treated as a switch.
            if (audioVideoSwitchResponse) {
                audioVideoSwitchInProgress = false;
            }
            pendingVideoAdToAudioHandoff = false;
        }
    }

    private void playVideoMediaMethod(PlayVideoMediaMethod playMediaMethod) {
        // Any video start ends the wait for audio after a toggle, even if the dispatch below
        // fails.
        awaitingNovaAudioStartAfterVideoToggle = false;
        boolean audioVideoSwitchResponse = isNovaMusicVideo || isVideoAd() || audioVideoSwitchInProgress;
        if (isVideoAd()) {
            logger.debug("[NOVA_VIDEO_AD_DIAG] PlayVideoMedia route: engine=EXO, currentMediaType={}, switchResponse={}",
                    currentlyPlayingMediaType, audioVideoSwitchResponse);
        }
        // Computed before dispatch because the podcast branch changes the current media type.
        boolean podcastAudioOnly = isVideoPodcast() && transport.currentAudioVideoState() == AudioVideoStateElement.State.AUDIO;
        boolean usesExoVideoEngine = isVideoPodcast() && !isVideoPlayer();
        try {
            startTimeStampForTTFF = System.currentTimeMillis();
            // Playback state and ad sequence are reset before dispatch so callbacks see position 0
            // for the new item.
            setNewVideoPlayback(true);
            contentHasPlayed = false;
            adEventSequence = 0;
            setPlaybackPosition(0L);
            if (audioVideoSwitchResponse) {
                sendPlayVideoNotification();
            }

            if (isVideoPodcast()) {
                if (!usesExoVideoEngine) {
                    sendMediaControllerCustomAction("playWithVideoPlayer", null);
                }
                // A video podcast in audio state plays through the video item with its output
                // switched off, and reports AUDIO.
                if (podcastAudioOnly) {
                    currentlyPlayingMediaType = MediaType.AUDIO;
                    playerPreferences.playAudio();
                    ClientInformationCache.INSTANCE.setAudioVideoState(
                            VideoMediaStateClientInformation.AudioVideoState.AUDIO.toString());
                    sendMediaControllerCustomAction("videoOutputOff", null);
                } else {
                    currentlyPlayingMediaType = MediaType.VIDEO;
                    playerPreferences.playVideo();
                    sendMediaControllerCustomAction("videoOutputOn", null);
                }
                if (usesExoVideoEngine) {
                    requestVideoPlayback(playMediaMethod.mediaId());
                } else {
                    playFromMediaId(playMediaMethod.mediaId());
                }
            } else if (currentlyPlayingMediaType == MediaType.VIDEO) {
                sendMediaControllerCustomAction("playWithVideoPlayer", null);
                playFromMediaId(playMediaMethod.mediaId());
            } else if (isVideoPlayer() && usesExoVideoEngine()) {
                currentlyPlayingMediaType = MediaType.VIDEO;
                playerPreferences.playVideo();
                sendMediaControllerCustomAction("playWithVideoPlayer", null);
                playFromMediaId(playMediaMethod.mediaId());
            } else {
                toggleToVideo(playMediaMethod.mediaId());
            }
            if (!audioVideoSwitchResponse) {
                sendPlayVideoNotification();
            }
        } catch (RuntimeException ex) {
            // Non-switch failures propagate; switch failures are reported and return early, so the
            // VIDEO state below is not recorded.
            if (!audioVideoSwitchResponse) {
                throw ex;
            }
            reportAudioVideoPlaybackDispatchFailureSafely(true, playMediaMethod.mediaId(), ex);
            return;
        } finally {
            if (audioVideoSwitchResponse) {
                audioVideoSwitchInProgress = false;
                explicitVideoToggleRequestInFlight = false;
            }
            pendingVideoAdToAudioHandoff = false;
        }

        // Ads and audio-only podcasts do not publish the VIDEO state to client information.
        if (!isVideoAd() && !podcastAudioOnly) {
            ClientInformationCache.INSTANCE.setAudioVideoState(
                    VideoMediaStateClientInformation.AudioVideoState.VIDEO.toString());
        }
    }

    /**
     * With no control states, all actions are offered; otherwise each action is added only when
     * its control is present.
     */
    private long playbackActions() {
        final MediaControlStatesElement mediaControlStatesElement = transport.getMediaControls();

        if (mediaControlStatesElement == null) {
            return allMediaActions();
        }

        long actions = defaultMediaActions();

        if (mediaControlStatesElement.scrub() != null) {
            actions |= PlaybackStateCompat.ACTION_SEEK_TO;
        }

        if (mediaControlStatesElement.next() != null) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }

        if (mediaControlStatesElement.previous() != null) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        }

        if (mediaControlStatesElement.repeat() != null) {
            actions |= PlaybackStateCompat.ACTION_SET_REPEAT_MODE;
        }

        if (mediaControlStatesElement.shuffle() != null) {
            actions |= PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE;
        }

        // Rating is offered only when both thumbs controls are present.
        if (mediaControlStatesElement.thumbsDown() != null && mediaControlStatesElement.thumbsUp() != null) {
            actions |= PlaybackStateCompat.ACTION_SET_RATING;
        }

        return actions;
    }

    /**
     * Returns the first HTTP skill call that requests media-state client information, or null for
     * null, empty or no match.
     */
    private static Method playbackNavigationHttpRequest(List<Method> responses) {
        if (responses == null || responses.isEmpty()) {
            return null;
        }
        for (Method response : responses) {
            if (response instanceof InvokeHttpSkillMethod) {
                final List<String> clientInformation = ((InvokeHttpSkillMethod) response).clientInformation();
                if (clientInformation != null
                        && clientInformation.contains(MediaStateClientInformation.class.getCanonicalName())) {
                    return response;
                }
            }
        }
        return null;
    }
}
