package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaControlStatesElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.NextControlStateElement;
import MelviVo.v1_0.PreviousControlStateElement;
import MelviVo.v1_0.ScrubControlStateElement;
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;
import VelriDor.v1_0.PodcastAdEventsEnum;
import VelriDor.v1_0.VideoMediaEventsElement;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceEventHandlerAccessor;
import com.amazon.music.performance.PerformanceTracker;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {
    private final Logger logger = LoggerFactory.getLogger("Playback");
    private final Transport transport;
    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;
    private final MediaBrowserClient mediaBrowserClient;
    private final Set<StateCallback> stateCallbacks = new HashSet();
    private final Set<OnEnqueuedStartCallback> onEnqueuedStartCallbacks = new CopyOnWriteArraySet();
    private final Set<PositionCallback> positionCallbacks = new HashSet();
    private final Set<DurationCallback> durationCallbacks = new HashSet();
    private final Set<DecodedAudioDurationCallback> decodedAudioDurationCallbacks = new CopyOnWriteArraySet();
    private final Set<AdStateCallback> adStateCallbacks = new CopyOnWriteArraySet();
    private volatile boolean adSkipRequested = false;
    private volatile boolean adTerminationReported = false;
    private final Set<AudioStatsCallback> audioStatsCallbacks = new HashSet();
    private final Set<SeekCallback> seekCallbacks = new HashSet();
    private final Set<PlaybackNotificationCallback> notificationCallbacks = new HashSet();
    private final Set<NowPlayingDiscoveryCallback> discoveryCallbacks = new HashSet();
    private final Set<ContentStateCallback> contentStateCallbacks = new CopyOnWriteArraySet();
    private final Set<LiveEventStateCallback> liveEventStateCallbacks = new HashSet();
    private final Set<BufferCallback> bufferCallbacks = new HashSet();
    private int previousPlaybackState = 0;
    private SetPlaybackNotificationMethod notification;
    private volatile boolean isNovaMusicVideo = false;
    private volatile boolean isVideoPodcast = false;
    private volatile boolean novaVideoNavigationInFlight = false;
    private boolean novaVideoToggleRequestPending = false;
    private boolean novaVideoToggleDurationSnapshotReady = false;
    private boolean enqueuedStart = false;
    private long pendingAudioToVideoPlayerGeneration = -1L;
    private List<Method> pendingExplicitVideoToggleLegacyMethods;
    private List<Method> pendingExplicitVideoToggleAcknowledgedMethods;
    private long nextExplicitVideoToggleToken;
    private boolean explicitVideoToggleRequestInFlight;
    private long pendingExplicitVideoToggleToken = -1L;
    private long pendingExplicitVideoTogglePlayerGeneration = -1L;
    private int pendingExplicitVideoToggleTrackId = -1;
    private boolean pendingExplicitVideoToggleTrackStreamedCompleted;
    private volatile MediaType currentlyPlayingMediaType = MediaType.NONE;
    private AudioVideoCallback audioVideoCallback;
    private LiveVideoCallback liveVideoCallback;
    private volatile String pendingNovaAudioNavigationResponseOwnerId;


    public interface BufferCallback {
        void onBufferPositionChange(long j);
    }

    public interface StateCallback {
        void onPlaybackStateChange(int i);
    }

    public interface SeekCallback {
        void onSeekFinished();

        void onSeekStarted();
    }

    public interface PositionCallback {
        void onPositionChange(long j);
    }

    public interface OnEnqueuedStartCallback {
        void onEnqueuedStartMethodDispatched(Method method);
    }

    public enum MediaType {
        NONE,
        AUDIO,
        VIDEO,
        LIVE_VIDEO
    }

    public interface LiveEventStateCallback {
        void onLiveEventConcurrencyError();

        void onLiveEventFinished();
    }

    /**
     * Identifies the audio track by player generation and track id, with its event and action
     * elements; matching on both fields keeps late events from an older player from applying to a
     * newer one.
     */
    public static final class ActiveHarleyTrack {
        private final long playerGeneration;
        private final int trackId;
        private final MediaEventsElement events;
        private final MediaActionsElement actions;

        // The trailing argument is not used.
        public ActiveHarleyTrack(long playerGeneration, int trackId, MediaEventsElement events,
                MediaActionsElement actions, int mask) {
            this(playerGeneration, trackId, events, actions);
        }

        private ActiveHarleyTrack(
                long playerGeneration,
                int trackId,
                MediaEventsElement events,
                MediaActionsElement actions) {
            this.playerGeneration = playerGeneration;
            this.trackId = trackId;
            this.events = events;
            this.actions = actions;
        }
    }

    public interface DurationCallback {
        void onDurationChange(long j);
    }

    public interface DecodedAudioDurationCallback {
        void onDecodedAudioDurationChange(String str, long j);

        default void onVideoContentDurationChange(String audioContentId, long durationMs) {
        }
    }

    public interface ContentStateCallback {
        void onContentLoading();

        void onContentReady();

        void onPlaybackPrepared();

        void onPlaybackSkippedToNext();

        default void onPlaybackActionVideoOutputRemoved() {
        }

        default void onVideoPlaybackRestarted() {
        }
    }

    public interface AudioStatsCallback {
        void onAudioAttributesChange(AudioAttributes audioAttributes, DeviceCapability deviceCapability);

        void onAudioStatsStateChange(boolean z);
    }

    public interface AdStateCallback {
        void onAdStateChange(boolean inAdBreak, int position, int total);

        default void onAdTimeRemainingChange(long remainingMs) {
        }
    }

    /**
     * Chooses the methods to dispatch for an audio/video toggle. When going to video with an
     * asynchronous trackStreamed handoff, returns null and defers dispatch until the player
     * acknowledges the token; otherwise returns the methods to send now, possibly snapshotted.
     */
    public List<Method> prepareNovaVideoMetricMethods(List<Method> methods, boolean toVideoPlayback) {
        if (toVideoPlayback) {
            ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
            List<Method> trackStreamedMethods = activeTrack == null || activeTrack.actions == null
                    ? null
                    : activeTrack.actions.onToggleToVideo();
            List<Method> dispatchMethods = (
                    trackStreamedMethods == null || trackStreamedMethods.isEmpty())
                    ? methods
                    : trackStreamedMethods;
            if (!supportsAsyncTrackStreamed(dispatchMethods) || activeTrack == null) {
                return dispatchMethods;
            }

            long handoffToken;
            ClientInformationCache cache;
            synchronized (this) {
                // Only one explicit audio-to-video toggle handoff may be outstanding; while one is
                // pending, this returns null so the caller dispatches nothing rather than racing a
                // second handoff.
                if (explicitVideoToggleRequestInFlight || pendingExplicitVideoToggleToken >= 0L) {
                    return null;
                }
                // With an audio-to-video switch already pending, or no queued media events left
                // for the active track, there is nothing to finalize asynchronously, so the chosen
                // methods are dispatched directly.
                if (pendingAudioToVideoPlayerGeneration >= 0L
                        || !audioMedia.hasPendingMediaEventsForTrack(
                                activeTrack.playerGeneration,
                                activeTrack.trackId)) {
                    return dispatchMethods;
                }
                List<Method> trackStreamedOnlyMethods = activeTrack.events == null
                        ? null
                        : activeTrack.events.onTrackStreamed();
                if (trackStreamedOnlyMethods == null || trackStreamedOnlyMethods.isEmpty()) {
                    return dispatchMethods;
                }

                // Tokens grow strictly from 1, so any handoff token is positive and -1 in
                // pendingExplicitVideoToggleToken means "no handoff pending".
                handoffToken = ++nextExplicitVideoToggleToken;
                long capturedPlayerGeneration = activeTrack.playerGeneration;
                int capturedTrackId = activeTrack.trackId;
                cache = ClientInformationCache.INSTANCE;
                // The termination reason is recorded against the captured generation and track id
                // before the pending state is set, so a later trackStreamed report for this track
                // carries the toggle reason.
                cache.setClientTerminationReason(
                        "toggleToVideo",
                    capturedPlayerGeneration,
                    capturedTrackId);
                explicitVideoToggleRequestInFlight = true;
                pendingExplicitVideoToggleToken = handoffToken;
                pendingExplicitVideoTogglePlayerGeneration = capturedPlayerGeneration;
                pendingExplicitVideoToggleTrackId = capturedTrackId;
                // Both method lists are kept: the legacy list for a fallback dispatch, and the
                // acknowledged list once it is built outside the lock.
                pendingExplicitVideoToggleTrackStreamedCompleted = false;
                pendingExplicitVideoToggleLegacyMethods = dispatchMethods;
            }
            // Snapshotting runs outside the lock; the token is rechecked afterwards because the
            // pending state may have been cleared or replaced meanwhile.
            try {
                captureSegmentDurationForTermination();
                List<Method> acknowledgedMethods = cache
                        .cloneAndSnapshotClientInformationForMethods(
                                addAsyncTrackStreamedAcknowledgement(dispatchMethods));
                synchronized (this) {
                    // A different token means this handoff was superseded or cancelled, so the
                    // plain methods are returned instead of storing stale acknowledged methods.
                    if (pendingExplicitVideoToggleToken != handoffToken) {
                        return dispatchMethods;
                    }
                    pendingExplicitVideoToggleAcknowledgedMethods = acknowledgedMethods;
                }
                Bundle handoffBundle = new Bundle();
                handoffBundle.putLong(
                        "audioTrackStreamedVideoHandoffToken",
                        handoffToken);
                sendMediaControllerCustomAction(
                        "finalizeAudioForExplicitVideoToggle",
                        handoffBundle);
                // Null tells the caller not to dispatch; the acknowledged methods are sent once
                // the player finishes the audio for this token.
                return null;
            } catch (RuntimeException e) {
                synchronized (this) {
                    // Pending state is reset only if it still belongs to this token, so a failure
                    // here cannot clear a newer handoff.
                    if (pendingExplicitVideoToggleToken == handoffToken) {
                        clearPendingExplicitVideoToggleLocked();
                        explicitVideoToggleRequestInFlight = false;
                    }
                }
                logger.error("Failed to prepare asynchronous trackStreamed toggle", e);
                return dispatchMethods;
            }
        }

        // Outside Nova music video, client information is snapshotted only while video plays;
        // plain audio methods pass through unchanged.
        if (!isNovaMusicVideo()) {
            return isPlayingVideo()
                    ? ClientInformationCache.INSTANCE
                            .cloneAndSnapshotClientInformationForMethods(methods)
                    : methods;
        }

        cancelProvisionalNovaVideoNavigation();
        // A duration snapshot already taken for this toggle is reused once; the flag is then
        // cleared so the next toggle takes a fresh one.
        if (!novaVideoToggleDurationSnapshotReady) {
            updateVideoPlaybackDurationForTermination();
        }
        novaVideoToggleDurationSnapshotReady = false;
        novaVideoToggleRequestPending = true;
        return ClientInformationCache.INSTANCE.cloneAndSnapshotClientInformationForMethods(methods);
    }

    public void previous() {
        MediaControlStatesElement controls = transport.getMediaControls();
        if (controls != null) {
            PreviousControlStateElement previous = controls.previous();
            if (previous != null) {
                boolean isNovaVideoPlayback = MediaType.VIDEO == this.currentlyPlayingMediaType
                        && isNovaMusicVideo();
                // While a Nova video navigation or a Nova audio navigation response is still
                // outstanding, further presses are dropped so one skip cannot be sent twice.
                if (isNovaVideoPlayback && novaVideoNavigationInFlight
                        || activeNovaAudioTrack() != null
                                && pendingNovaAudioNavigationResponseOwnerId != null) {
                    return;
                }
                if (previous.isDisabled()) {
                    dispatchControlRefusal("previous", previous.onDisabledPreviousControlSelected());
                    // For Nova video or Nova audio, a disabled control ends here after reporting
                    // the refusal; other media still runs its onPrevious actions.
                    if (isNovaVideoPlayback || activeNovaAudioTrack() != null) {
                        return;
                    }
                } else {
                    dispatchMethods(previous.onEnabledPreviousControlSelected());
                }
                MediaActionsElement audioActions = activeAudioActionsOrCurrent();
                List<Method> actionMethods = audioActions == null
                        ? Collections.emptyList()
                        : audioActions.onPrevious();
                // A Nova video previous with no actions would arm the navigation gate with nothing
                // to release it, so it returns before arming.
                if (isNovaVideoPlayback
                        && (actionMethods == null
                                || actionMethods.isEmpty())) {
                    return;
                }
                if (isNovaVideoPlayback) {
                    armNovaVideoNavigationGate();
                    beginProvisionalNovaVideoDuration();
                }
                if (MediaType.VIDEO == this.currentlyPlayingMediaType) {
                    setTogglingAudioVideoToggle(true);
                    // State 2 is treated as buffering: a non-Nova video records a zero duration,
                    // and Nova clears the value to null instead of reporting time spent buffering.
                    if (this.previousPlaybackState == 2) {
                        ClientInformationCache.INSTANCE
                                .setVideoPlaybackDurationMilliSeconds(
                                        isNovaMusicVideo() ? null : Long.valueOf(0L));
                    } else {
                        updateVideoPlaybackDurationForTermination();
                    }
                }
                ActiveHarleyTrack harleyTrack =
                        isNovaVideoPlayback ? null : activeNovaAudioTrack();
                // The Nova audio path is used only when the actions contain a navigation HTTP
                // request; otherwise it falls back to ordinary lifecycle dispatch.
                if (harleyTrack != null
                        && playbackNavigationHttpRequest(actionMethods) == null) {
                    harleyTrack = null;
                }
                long navigationTimestampMs = System.currentTimeMillis();
                // The same timestamp is passed both to the segment-duration capture and to the
                // Nova audio dispatch, so both see one navigation instant.
                boolean wasBuffering = MediaType.AUDIO == this.currentlyPlayingMediaType
                        && this.previousPlaybackState == 2;
                if (harleyTrack != null) {
                    captureDeviceConnectivity();
                    ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
                } else {
                    captureSegmentDurationForTermination(navigationTimestampMs);
                }
                // Audio that was buffering at the press gets no "userPrev" termination reason; the
                // Nova audio path sets its reason through its own dispatch.
                if (harleyTrack == null && !wasBuffering) {
                    setTerminationReasonForCurrentPlayback(
                            "userPrev");
                }
                try {
                    if (isNovaVideoPlayback) {
                        dispatchNovaVideoNavigationMethods(
                                actionMethods,
                                "userPrev");
                    } else if (harleyTrack != null) {
                        dispatchNovaAudioNavigationMethods(
                                actionMethods,
                                harleyTrack,
                                navigationTimestampMs,
                                "userPrev");
                    } else {
                        dispatchCurrentPlaybackLifecycleMethods(actionMethods);
                    }
                } catch (RuntimeException e) {
                    // A failed dispatch must release the Nova video gate, or every later
                    // previous/next would be dropped by the in-flight check above.
                    if (isNovaVideoPlayback) {
                        clearNovaVideoNavigationGate();
                    }
                    throw e;
                }
                if (MediaType.AUDIO == this.currentlyPlayingMediaType) {
                    armActiveTrackStreamedOwnerExpiry();
                }
                // Non-Nova video starts a new playback instance id for each navigation; Nova video
                // leaves it alone.
                if (MediaType.VIDEO == this.currentlyPlayingMediaType && !isNovaMusicVideo()) {
                    ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
                }
            }
        }
    }

    public void reInitialize() {
        sendMediaControllerCustomAction(
                "reInitializeAudioPlayer",
                null);
    }

    public void recordPrewarmHit(String trackId) {
        resolvePrewarm(trackId,
                PerformanceConstants.Phase.PREWARM_HIT);
    }

    public void recordPrewarmMiss(String trackId) {
        resolvePrewarm(trackId,
                PerformanceConstants.Phase.PREWARM_MISS);
    }

    public void releasePrewarm(String trackId) {
        recordPrewarmMiss(trackId);
        clearPromotion();
    }

    public void removeAdStateCallback(AdStateCallback adstatecallback) {
        adStateCallbacks.remove(adstatecallback);
    }

    public void removeAudioStatsCallback(AudioStatsCallback audiostatscallback) {
        audioStatsCallbacks.remove(audiostatscallback);
    }

    public void removeAudioVideoCallback() {
        audioVideoCallback = null;
    }

    public void removeBufferCallback(BufferCallback buffercallback) {
        bufferCallbacks.remove(buffercallback);
    }

    public void removeContentStateCallback(ContentStateCallback contentstatecallback) {
        contentStateCallbacks.remove(contentstatecallback);
    }

    public void removeDecodedAudioDurationCallback(DecodedAudioDurationCallback decodedaudiodurationcallback) {
        decodedAudioDurationCallbacks.remove(decodedaudiodurationcallback);
    }

    public void removeDiscoveryCallback(NowPlayingDiscoveryCallback nowplayingdiscoverycallback) {
        discoveryCallbacks.remove(nowplayingdiscoverycallback);
    }

    public void removeDurationCallback(DurationCallback durationcallback) {
        durationCallbacks.remove(durationcallback);
    }

    public void removeLiveEventStateCallback(LiveEventStateCallback liveeventstatecallback) {
        liveEventStateCallbacks.remove(liveeventstatecallback);
    }

    public void removeLiveVideoCallback() {
        liveVideoCallback = null;
    }

    public void removeOnEnqueuedStartCallback(OnEnqueuedStartCallback onenqueuedstartcallback) {
        onEnqueuedStartCallbacks.remove(onenqueuedstartcallback);
    }

    public void removePlaybackNotification() {
        notification = null;

        for (PlaybackNotificationCallback callback : notificationCallbacks) {
            callback.onPlaybackNotificationRemove();
        }
    }

    public void removePlaybackNotificationCallback(
            PlaybackNotificationCallback playbacknotificationcallback) {
        notificationCallbacks.remove(playbacknotificationcallback);
    }

    public void removePositionCallback(PositionCallback positioncallback) {
        positionCallbacks.remove(positioncallback);
    }

    public void removeSeekCallback(SeekCallback seekcallback) {
        seekCallbacks.remove(seekcallback);
    }

    public void removeStateCallback(StateCallback statecallback) {
        stateCallbacks.remove(statecallback);
    }

    public void reportAdTerminated() {
        // Dispatch the terminal ad event exactly once.
        if (adTerminationReported) {
            return;
        }
        adTerminationReported = true;
        dispatchAdEvent(PodcastAdEventsEnum.AD_TERMINATED,
                adSkipRequested ? "AD_SKIPPED" : "AD_COMPLETED");
    }

    public void reportAudioVideoSwitchTimeout(boolean switchedToVideo, String trackId) {
        logger.debug("A/V switch playback timeout: target={}", switchedToVideo ? "VIDEO" : "AUDIO");
        reportAudioVideoPlaybackFailureSafely(switchedToVideo, null, trackId, null);
    }

    public void reportNovaVideoRebuffer(long oid, long rebufferDurationMilliSeconds,
            Long transferBytesPerSecond) {
        // Rebuffers of 10 ms or less, or outside Nova music-video playback in the video player
        // (podcast and ad playback excluded), are not reported; cached rebuffer fields are cleared
        // either way so no stale values leak into other events.
        if (rebufferDurationMilliSeconds <= 10L
                || !isNovaMusicVideo()
                || !isPlayingVideo()
                || !isVideoPlayer()
                || isVideoPodcast()
                || isAdPlayback()) {
            ClientInformationCache.INSTANCE.clearVideoRebufferInformation();
            return;
        }

        VideoMediaEventsElement videoMediaEventsElement = videoMedia.getMediaEventsElement();
        if (videoMediaEventsElement == null) {
            ClientInformationCache.INSTANCE.clearVideoRebufferInformation();
            return;
        }

        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.setVideoTrackProgress(oid);
        cache.setVideoRebufferDurationMilliSeconds(rebufferDurationMilliSeconds);
        cache.setVideoTransferBytesPerSecond(transferBytesPerSecond);
        logger.debug(
                "NOVA video rebuffer completed: durationMs={}, positionMs={}, transferBps={}",
                rebufferDurationMilliSeconds, oid, transferBytesPerSecond);
        // Rebuffer fields are cached only for the duration of this dispatch and cleared even if
        // dispatch throws.
        try {
            dispatchVideoMethods(videoMediaEventsElement.onRebuffered());
        } finally {
            cache.clearVideoRebufferInformation();
        }
    }

    public void resetAudioVideoSwitchStateForTerminal() {
        resetAudioVideoSwitchState();
    }

    public void seekControlSelected() {
        MediaControlStatesElement transportControls = transport.getMediaControls();
        if (transportControls != null) {
            ScrubControlStateElement scrubControls = transportControls.scrub();
            if (scrubControls != null) {
                if (scrubControls.isDisabled()) {
                    dispatchControlRefusal("scrub", scrubControls.onDisabledScrubControlSelected());
                } else {
                    dispatchMethods(scrubControls.onEnabledScrubControlSelected());
                }
            }
        }
    }

    public void seekTo(int i) {
        // Seeking is silently skipped when the media browser is not connected, since no controller
        // is available.
        if (!mediaBrowserClient.isConnected()) {
            return;
        }
        ((MediaControllerCompat.TransportControlsApi21) mediaBrowserClient
                .getMediaController()
                .mImpl.getTransportControls()).mControlsObj.seekTo(i);
    }

    /**
     * Handles a user skip to the next item: dispatches the next control's methods,
     * then the onNext actions of the current media.
     */
    public void serverSkipNext() {
        // Any fast-skip state is cleared first, so this skip starts from a clean state whether or
        // not the control is present.
        fastSkipInFlight = false;
        fastSkipTerminationPending = false;
        fastSkipMediaBound = false;
        MediaControlStatesElement controls = transport.getMediaControls();
        if (controls != null) {
            NextControlStateElement next = controls.next();
            if (next != null) {
                boolean isNovaVideoPlayback = MediaType.VIDEO == this.currentlyPlayingMediaType
                        && isNovaMusicVideo();
                // Unlike previous, next also waits on a pending Nova video navigation response,
                // not just the in-flight gate.
                if (isNovaVideoPlayback
                        && (novaVideoNavigationInFlight
                                || pendingNovaVideoNavigationResponseOwnerId != null)
                        || activeNovaAudioTrack() != null
                                && pendingNovaAudioNavigationResponseOwnerId != null) {
                    return;
                }
                if (next.isDisabled()) {
                    dispatchControlRefusal("next", next.onDisabledNextControlSelected());
                    if (isNovaVideoPlayback || activeNovaAudioTrack() != null) {
                        return;
                    }
                } else {
                    // The skip gate is armed only for audio and before dispatch; every early
                    // return after it in the Nova audio path clears it again.
                    if (MediaType.AUDIO == this.currentlyPlayingMediaType) {
                        armSkipGate();
                    }
                    // An enabled next drops any enqueued start and media and cancels ad-break exit
                    // and ad-load latency tracking, so they do not outlive the skip.
                    enqueuedStart = false;
                    audioMedia.setEnqueuedMedia(null);
                    PerformanceEventHandlerAccessor.cancelAdBreakExit(
                            "nextDuringBreakExit");
                    PerformanceTracker.cancelLatencyTracking(
                            PerformanceConstants.LatencyCode.AD_LOAD);
                    dispatchMethods(next.onEnabledNextControlSelected());
                }
                MediaActionsElement audioActions = activeAudioActionsOrCurrent();
                List<Method> actionMethods = audioActions == null
                        ? Collections.emptyList()
                        : audioActions.onNext();
                if (isNovaVideoPlayback
                        && (actionMethods == null
                                || actionMethods.isEmpty())) {
                    return;
                }
                ActiveHarleyTrack harleyTrack = isNovaVideoPlayback
                        ? null
                        : activeNovaAudioTrack();
                // Nova audio with no onNext actions has nothing to navigate, so the skip gate
                // armed above is released here.
                if (harleyTrack != null
                        && (actionMethods == null || actionMethods.isEmpty())) {
                    clearSkipGate();
                    return;
                }
                if (isNovaVideoPlayback) {
                    armNovaVideoNavigationGate();
                    beginProvisionalNovaVideoDuration();
                }
                if (MediaType.VIDEO == this.currentlyPlayingMediaType) {
                    setTogglingAudioVideoToggle(true);
                    if (this.previousPlaybackState == 2) {
                        ClientInformationCache.INSTANCE
                                .setVideoPlaybackDurationMilliSeconds(
                                        isNovaMusicVideo() ? null : Long.valueOf(0L));
                    } else {
                        updateVideoPlaybackDurationForTermination();
                    }
                }
                if (harleyTrack != null
                        && playbackNavigationHttpRequest(actionMethods) == null) {
                    harleyTrack = null;
                }
                long navigationTimestampMs = System.currentTimeMillis();
                if (harleyTrack != null) {
                    captureDeviceConnectivity();
                    ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
                } else {
                    // Without the Nova audio path, termination is always recorded as "userNext";
                    // unlike previous, buffering audio is not exempted.
                    captureSegmentDurationForTermination(navigationTimestampMs);
                    setTerminationReasonForCurrentPlayback(
                            "userNext");
                }
                try {
                    if (isNovaVideoPlayback) {
                        dispatchNovaVideoNavigationMethods(
                                actionMethods,
                                "userNext");
                    } else if (harleyTrack != null) {
                        dispatchNovaAudioNavigationMethods(
                                actionMethods,
                                harleyTrack,
                                navigationTimestampMs,
                                "userNext");
                    } else {
                        dispatchCurrentPlaybackLifecycleMethods(actionMethods);
                    }
                } catch (RuntimeException e) {
                    // The gate is cleared before rethrowing, so a failed dispatch does not block
                    // later navigation.
                    if (isNovaVideoPlayback) {
                        clearNovaVideoNavigationGate();
                    }
                    throw e;
                }
                // Only audio arms the trackStreamed owner expiry, which bounds how long the
                // pending navigation owner is held.
                if (MediaType.AUDIO == this.currentlyPlayingMediaType) {
                    armActiveTrackStreamedOwnerExpiry();
                }
                if (MediaType.VIDEO == this.currentlyPlayingMediaType && !isNovaMusicVideo()) {
                    ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
                }
            }
        }
    }

}
