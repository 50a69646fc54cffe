package com.amazon.music.media.playback;

import CoreInterface.v1_0.Method;
import TortaVel.v1_0.HDResourcesElement;
import MelviVo.v1_0.MediaEventsElement;
import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod;
import VelriDor.v1_0.PodcastAdEventsEnum;
import VelriDor.v1_0.VideoMediaEventsElement;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;
import com.amazon.music.playback.LiveVideoMedia;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {

    private final Transport transport;
    private final AudioMedia audioMedia;

    private final Logger logger = LoggerFactory.getLogger("Playback");

    public enum MediaType {
        NONE,
        AUDIO,
        VIDEO,
        LIVE_VIDEO
    }

    private volatile MediaType currentlyPlayingMediaType = MediaType.NONE;
    private volatile boolean promotionPending = false;
    private volatile long promotionDeadlineUptimeMs = 0L;
    private final Runnable promotionWatchdog = () -> {
        // Cleared promotion sets pending false, so a watchdog that fires late does nothing.
        if (promotionPending && SystemClock.uptimeMillis() >= promotionDeadlineUptimeMs) {
            logger.debug(
                    "promotion watchdog firing (pending still true at "
                            + promotionDeadlineUptimeMs + "); clearing now");
            clearPromotion();
            nowPlayingRemoved();
        }
    };

    private AudioVideoCallback audioVideoCallback;
    private LiveVideoCallback liveVideoCallback;
    private boolean explicitVideoToggleRequestInFlight;

    private volatile String pendingNovaAudioNavigationResponseOwnerId;
    private String pendingNovaAudioNavigationTerminationReason;

    private volatile boolean audioVideoSwitchInProgress = false;
    private boolean novaVideoToggleRequestPending = false;
    private boolean awaitingNovaAudioStartAfterVideoToggle = false;
    private boolean novaVideoToggleFailurePreservesSession = false;
    private long pendingAudioToVideoPlayerGeneration = -1L;
    private int pendingAudioToVideoTrackId = -1;
    private long pendingAudioToVideoHandoffToken = -1L;
    private long activeHarleyPlayerGeneration = -1L;
    private int activeHarleyTrackId = -1;
    private long pendingNovaAudioNavigationPlayerGeneration = -1L;
    private int pendingNovaAudioNavigationTrackId = -1;
    private long pendingExplicitVideoToggleToken = -1L;
    private long pendingExplicitVideoTogglePlayerGeneration = -1L;
    private int pendingExplicitVideoToggleTrackId = -1;

    public interface AudioVideoCallback {
        void showSurfaceView();

        void hideSurfaceView();

        void hideBackground();

        SurfaceView getSurfaceView();

        RelativeLayout getVideoLayout();

        void playingAudio();

        void playingVideo();
    }

    public interface AudioStatsCallback {
        void onAudioStatsStateChange(boolean areAudioStatsDisplayed);

        void onAudioAttributesChange(
                AudioAttributes audioAttributes,
                DeviceCapability deviceCapability);
    }

    public interface StateCallback {
        void onPlaybackStateChange(int newState);
    }

    public interface PositionCallback {
        void onPositionChange(long newPosition);
    }

    public interface DurationCallback {
        void onDurationChange(long newDuration);
    }

    public interface DecodedAudioDurationCallback {
        void onDecodedAudioDurationChange(String mediaId, long durationMs);

        default void onVideoContentDurationChange(String mediaId, long durationMs) {
            // Default no-op for implementations that do not need video duration updates.
        }
    }

    public interface SeekCallback {
        void onSeekStarted();

        void onSeekFinished();
    }

    public interface ContentStateCallback {
        // Called when the player enters its preparing state
        void onPlaybackPrepared();
        // Called when content starts loading
        void onContentLoading();
        // Called when the content is ready
        void onContentReady();

        void onPlaybackSkippedToNext();

        /**
         * Signals that video output has been removed from the current playback action.
         */
        default void onPlaybackActionVideoOutputRemoved() {
            // Default no-op.
        }

        /**
         * Signals that paused video playback has resumed rendering.
         */
        default void onVideoPlaybackRestarted() {
            // Default no-op.
        }
    }

    public interface OnEnqueuedStartCallback {
        void onEnqueuedStartMethodDispatched(Method method);
    }

    public interface LiveEventStateCallback {
        void onLiveEventFinished();

        void onLiveEventConcurrencyError();
    }

    public interface LiveVideoCallback {
        void playingLiveVideo();

        void hideLiveSurfaceView();

        ConstraintLayout getLiveVideoLayout();

        SurfaceView getLiveSurfaceView();
    }

    public interface BufferCallback {
        void onBufferPositionChange(long newPosition);
    }

    /**
     * Sets built with CopyOnWriteArraySet tolerate registration during iteration; the HashSet ones
     * do not.
     */
    private final Set<StateCallback> stateCallbacks = new HashSet<>();
    private final Set<OnEnqueuedStartCallback> onEnqueuedStartCallbacks = new CopyOnWriteArraySet<>();
    private final Set<PositionCallback> positionCallbacks = new HashSet<>();
    private final Set<DurationCallback> durationCallbacks = new HashSet<>();
    private final Set<DecodedAudioDurationCallback> decodedAudioDurationCallbacks = new CopyOnWriteArraySet<>();
    private final Set<AudioStatsCallback> audioStatsCallbacks = new HashSet<>();
    private final Set<SeekCallback> seekCallbacks = new HashSet<>();
    private final Set<PlaybackNotificationCallback> notificationCallbacks = new HashSet<>();
    private final Set<NowPlayingDiscoveryCallback> discoveryCallbacks = new HashSet<>();
    private SetDiscoverySectionMethod cachedDiscoveryMethod = null;
    private final Set<ContentStateCallback> contentStateCallbacks = new CopyOnWriteArraySet<>();
    private final Set<LiveEventStateCallback> liveEventStateCallbacks = new HashSet<>();
    private final Set<BufferCallback> bufferCallbacks = new HashSet<>();

    public void addStateCallback(StateCallback stateCallback) {
        stateCallbacks.add(stateCallback);
    }

    public void addOnEnqueuedStartCallback(OnEnqueuedStartCallback callback) {
        onEnqueuedStartCallbacks.add(callback);
    }

    public void addDecodedAudioDurationCallback(DecodedAudioDurationCallback callback) {
        decodedAudioDurationCallbacks.add(callback);
    }

    public void addPositionCallback(PositionCallback positionCallback) {
        positionCallbacks.add(positionCallback);
    }

    public void addDurationCallback(DurationCallback durationCallback) {
        durationCallbacks.add(durationCallback);
    }

    public void addAudioStatsCallback(AudioStatsCallback audioStatsCallback) {
        audioStatsCallbacks.add(audioStatsCallback);
    }

    public void addSeekCallback(SeekCallback seekCallback) {
        seekCallbacks.add(seekCallback);
    }

    public void addPlaybackNotificationCallback(PlaybackNotificationCallback callback) {
        notificationCallbacks.add(callback);
    }

    public void addDiscoveryCallback(NowPlayingDiscoveryCallback callback) {
        discoveryCallbacks.add(callback);
        // A late subscriber immediately receives the last cached discovery section, if any.
        SetDiscoverySectionMethod cached = cachedDiscoveryMethod;
        if (cached != null) {
            callback.onDiscoverySectionReceived(cached);
        }
    }

    public void addContentStateCallback(ContentStateCallback callback) {
        contentStateCallbacks.add(callback);
    }

    public void addLiveEventStateCallback(LiveEventStateCallback callback) {
        liveEventStateCallbacks.add(callback);
    }

    public void addBufferCallback(BufferCallback callback) {
        bufferCallbacks.add(callback);
    }

    private long videoPlaybackClockStartedAtElapsedMilliSeconds = -1L;

    private volatile boolean isNovaMusicVideo = false;
    private volatile String videoPodcastSkipLabel = null;
    private volatile String videoPodcastAdBadge = null;
    private volatile String videoPodcastAdPositionInBreak = null;

    public String advertisementBadge() {
        return videoPodcastAdBadge;
    }

    public String advertisementPositionInBreak() {
        return videoPodcastAdPositionInBreak;
    }

    public String advertisementSkipLabel() {
        return videoPodcastSkipLabel;
    }

    public void audioAttributesChanged(AudioAttributes audioAttributes, DeviceCapability deviceCapability) {
        transport.setAudioAttributes(audioAttributes);
        transport.setDeviceCapability(deviceCapability);
        postAudioAttributesUpdates(audioStatsCallbacks, audioAttributes, deviceCapability);
    }

    public synchronized String audioVideoHandoffTrackStreamedTerminationReason(
            final long playerGeneration,
            final int trackId) {
        final ClientInformationCache clientInformationCache = ClientInformationCache.INSTANCE;
        final String reportedReason =
                clientInformationCache.reportedTrackStreamedTerminationReason(playerGeneration, trackId);
        // "trackFinished" is treated as no answer at each level, so a more specific reason from a
        // later source can override a natural finish.
        if (reportedReason != null && !"trackFinished".equals(reportedReason)) {
            return reportedReason;
        }
        final String identityReason =
                clientInformationCache.terminationReasonForHarleyIdentity(playerGeneration, trackId);
        if (identityReason != null && !"trackFinished".equals(identityReason)) {
            return identityReason;
        }
        // A pending audio navigation supplies the reason only when it targets exactly this
        // generation and track.
        if (pendingNovaAudioNavigationResponseOwnerId != null
                && pendingNovaAudioNavigationPlayerGeneration == playerGeneration
                && pendingNovaAudioNavigationTrackId == trackId) {
            return pendingNovaAudioNavigationTerminationReason;
        }
        // An active track that has not been marked finished but still has pending media events is
        // reported as "userStop"; null means no source knows a reason.
        if (activeHarleyPlayerGeneration == playerGeneration
                && activeHarleyTrackId == trackId
                && !isHarleyFinishedHandled(playerGeneration, trackId)
                && audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
            return "userStop";
        }
        return null;
    }

    public synchronized boolean beginAudioTrackStreamedVideoHandoff(
            final long playerGeneration,
            final int trackId,
            final long handoffToken) {
        // Only one audio-to-video handoff may be pending at a time.
        if (pendingAudioToVideoPlayerGeneration >= 0L) {
            return false;
        }
        // A handoff for the pending explicit toggle must target the same track.
        if (pendingExplicitVideoToggleToken == handoffToken
                && (pendingExplicitVideoTogglePlayerGeneration != playerGeneration
                || pendingExplicitVideoToggleTrackId != trackId)) {
            return false;
        }
        // A handoff is only started while the track still has unreported media events to hand
        // over.
        if (!audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
            return false;
        }
        pendingAudioToVideoPlayerGeneration = playerGeneration;
        pendingAudioToVideoTrackId = trackId;
        pendingAudioToVideoHandoffToken = handoffToken;
        return true;
    }

    public synchronized void cancelAudioTrackStreamedVideoHandoff(long handoffToken) {
        // Only the token that began the handoff may cancel it, so a stale cancel cannot clear a
        // newer handoff.
        if (pendingAudioToVideoHandoffToken != handoffToken) {
            return;
        }
        pendingAudioToVideoPlayerGeneration = -1L;
        pendingAudioToVideoTrackId = -1;
        pendingAudioToVideoHandoffToken = -1L;
    }

    public void clearAudioVideoSwitchFailureState() {
        cancelPendingExplicitVideoToggle();
        explicitVideoToggleRequestInFlight = false;
        awaitingNovaAudioStartAfterVideoToggle = false;
        audioVideoSwitchInProgress = false;
        setTogglingAudioVideoToggle(false);
        // Whether the failed toggle preserves the session is captured from the pending flag before
        // that flag is cleared; swapping these two lines would always store false.
        novaVideoToggleFailurePreservesSession = novaVideoToggleRequestPending;
        novaVideoToggleRequestPending = false;
    }

    public void completeNovaVideoToggleSessionIfPending() {
        // Only a pending Nova toggle marks the metrics session, and it does so once, because the
        // flag is cleared right after.
        if (!novaVideoToggleRequestPending) {
            return;
        }
        markNovaVideoMetricsSessionPendingInternal();
        novaVideoToggleRequestPending = false;
    }

    public void dispatchAdEvent(PodcastAdEventsEnum adEvent) {
        if (adEvent == PodcastAdEventsEnum.AD_SKIP_CLICKED) {
            // A skip click while no ad is playing is dropped, so adSkipRequested is never set
            // outside an ad.
            if (!isPlayingAd) {
                return;
            }
            adSkipRequested = true;
        }
        dispatchAdEvent(adEvent, null);
    }

    public void dispatchExplicitVideoToggleAfterReset(long toggleToken) {
        final long playerGeneration;
        final boolean trackStreamedCompleted;
        final List<Method> acknowledgedMethods;
        synchronized (this) {
            if (pendingExplicitVideoToggleToken != toggleToken) {
                return;
            }
            playerGeneration = pendingExplicitVideoTogglePlayerGeneration;
            final int trackId = pendingExplicitVideoToggleTrackId;
            trackStreamedCompleted = pendingExplicitVideoToggleTrackStreamedCompleted;
            if (trackStreamedCompleted) {
                acknowledgedMethods = pendingExplicitVideoToggleAcknowledgedMethods;
            } else {
                final ClientInformationCache clientInformationCache = ClientInformationCache.INSTANCE;
                // A toggle whose track-streamed report has not completed reports the audio track
                // as ended by "toggleToVideo" and snapshots client information before dispatching,
                // all under the lock so no other termination reason can interleave.
                clientInformationCache.setClientTerminationReason("toggleToVideo", playerGeneration, trackId);
                clientInformationCache.prepareCumulativeListenedDuration(playerGeneration, trackId);
                acknowledgedMethods = clientInformationCache.cloneAndSnapshotClientInformationForMethods(
                        pendingExplicitVideoToggleLegacyMethods);
                try {
                    transport.dispatchPreparedAudioVideoToggle(acknowledgedMethods);
                } catch (RuntimeException e) {
                    clearPendingExplicitVideoToggleLocked();
                    explicitVideoToggleRequestInFlight = false;
                    cancelAudioTrackStreamedVideoHandoff(toggleToken);
                    cleanupRetiredHarleyGenerationIfReady(playerGeneration);
                    throw e;
                }
                // These completions run only after a successful dispatch, so a failed toggle
                // leaves the track's media events pending and still reportable.
                audioMedia.completeMediaEventsForTrack(playerGeneration, trackId);
                clientInformationCache.completeReportedTrackStreamed(playerGeneration, trackId);
                completeTrackStreamedOwnerRetention(playerGeneration, trackId);
                // The active track identity is cleared only if it still names the toggled track; a
                // newer track that became active meanwhile is left alone.
                if (activeHarleyPlayerGeneration == playerGeneration && activeHarleyTrackId == trackId) {
                    activeHarleyPlayerGeneration = -1L;
                    activeHarleyTrackId = -1;
                }
            }
            clearPendingExplicitVideoToggleLocked();
            explicitVideoToggleRequestInFlight = false;
            cancelAudioTrackStreamedVideoHandoff(toggleToken);
        }
        // The already-acknowledged toggle is dispatched outside the lock.
        if (trackStreamedCompleted) {
            try {
                transport.dispatchPreparedAudioVideoToggle(acknowledgedMethods);
            } catch (Throwable e) {
                cleanupRetiredHarleyGenerationIfReady(playerGeneration);
                throw e;
            }
        }
        // Cleanup of the retired generation runs on every exit path, including both rethrows
        // above.
        cleanupRetiredHarleyGenerationIfReady(playerGeneration);
    }

    public boolean dispatchGatedVideoToggle(boolean isVideoToggle) {
        if (!isVideoToggle || !isVideoToggleGatedByAlert()) {
            return false;
        }
        logger.debug("A/V toggle opens the explicit-video gate; audio keeps playing");
        transport.requestAudioVideoToggle();
        return true;
    }

    public boolean captureVideoTerminationReason(String terminationReason) {
        int playbackState = playbackState();
        // Only a non-ad Exo-engine video in playback state 3 or 6 records a termination reason; a
        // blank reason is rejected and false is returned.
        if (StringUtils.isBlank(terminationReason)
                || (currentlyPlayingMediaType != MediaType.VIDEO)
                || !usesExoVideoEngine()
                || isVideoAd()
                || (playbackState != 3 && playbackState != 6)) {
            return false;
        }
        cancelProvisionalNovaVideoNavigation();
        ClientInformationCache.INSTANCE.setVideoTerminationReason(terminationReason);
        return true;
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public void finalizeVideoMetricsForAppTermination() {
        // Runs at most once per session, and only if the "appTerminated" reason was accepted.
        if (!isNovaMusicVideo()
                || appTerminationMetricsFinalized
                || !captureVideoTerminationReason("appTerminated")) {
            return;
        }
        VideoMediaEventsElement mediaEventsElement = videoMedia.getMediaEventsElement();
        // Without a media events element nothing is reported, but the controller is still paused.
        if (mediaEventsElement == null) {
            pauseVideoController();
            return;
        }
        updateVideoPlaybackDurationForTermination();
        appTerminationMetricsFinalized = true;
        try {
            // The finally block marks the session and pauses even if dispatching the stop methods
            // throws.
            dispatchVideoMethods(true, mediaEventsElement.onStopped());
        } finally {
            markNovaVideoMetricsSessionPending();
            pauseVideoController();
        }
    }

    public void finish() {
        final ActiveHarleyTrack track = activeNovaAudioTrack();
        if (track == null && isActiveHarleyFinishHandled()) {
            return;
        }
        final MediaEventsElement events =
                track != null ? track.events : audioMedia.getMediaEventsElement();
        if (events == null) {
            return;
        }
        // The fast-skip flag is consumed here so it applies to only one finish; it makes the
        // reason "userNext" instead of "trackFinished".
        final boolean fastSkip = fastSkipTerminationPending;
        fastSkipTerminationPending = false;
        if (track != null) {
            final String terminationReason = ClientInformationCache.INSTANCE
                    .terminationReasonForHarleyIdentity(track.playerGeneration, track.trackId);
            // A natural finish is deferred while a navigation for this track is pending; a fast
            // skip bypasses the deferral.
            if (!fastSkip && deferNaturalFinishIfNavigationPending(
                    track.playerGeneration, track.trackId, System.currentTimeMillis())) {
                return;
            }
            // A navigation already owns this track's termination; only mark it finished.
            if (!fastSkip && isAudioNavigationTerminationReason(terminationReason)) {
                beginHarleyFinished(track.playerGeneration, track.trackId);
                return;
            }
            // If the finish was already begun for this identity, events are not dispatched a
            // second time.
            if (!beginHarleyFinished(track.playerGeneration, track.trackId)) {
                return;
            }
        }
        captureSegmentDurationForTermination();
        applyHarleyDurationForCurrentPlayback();
        setTerminationReasonForCurrentPlayback(fastSkip ? "userNext" : "trackFinished");
        finishedTrackEventsElement = events;
        dispatchAudioLifecycleMethods(events.onFinished());
        armActiveTrackStreamedOwnerExpiry();
        // The segment listen clock restarts at wall-clock time after the finished events are sent.
        ClientInformationCache.INSTANCE.startSegmentListenClock(System.currentTimeMillis());
    }

    public void audioSelectedFromLegacyTransport() {
        final boolean deferPodcastVideoReporting = isNovaMusicVideo();
        // Nova music video skips the video duration bookkeeping here.
        if (!deferPodcastVideoReporting) {
            updateVideoPlaybackDuration();
        }
        transport.audioSelected();
        if (!deferPodcastVideoReporting) {
            clearVideoPlaybackDuration();
            ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
        }
    }

    public void clearVideoPlaybackDuration() {
        videoPlaybackClockStartedAtElapsedMilliSeconds = -1L;
        videoCurrentPlaybackDurationMilliSeconds = 0L;
        videoTotalPlaybackDurationSeconds = 0L;
        ClientInformationCache.INSTANCE.clearVideoPlaybackDuration();
    }

    public void clearVideoSurfaceProvider(VideoSurfaceProvider videoSurfaceProvider) {
        // Only the currently registered provider may clear itself; a stale provider's clear is
        // ignored.
        if (this.videoSurfaceProvider != videoSurfaceProvider) {
            return;
        }
        this.videoSurfaceProvider = null;
        if (videoSurfaceProvider.supportsPlaybackActionFirstFrameTracking()) {
            notifyPlaybackActionVideoOutputRemoved();
        }
    }

    public boolean detachAudioTrackStreamedVideoHandoff(long pendingAudioToVideoHandoffToken) {
        final long playerGenerationToExpire;
        final int trackIdToExpire;
        synchronized (this) {
            // Detaching requires the current token; the pending identity moves into the immediate
            // set under the lock, and expiry is scheduled outside it.
            if (this.pendingAudioToVideoHandoffToken != pendingAudioToVideoHandoffToken) {
                return false;
            }
            playerGenerationToExpire = this.pendingAudioToVideoPlayerGeneration;
            trackIdToExpire = this.pendingAudioToVideoTrackId;
            this.pendingAudioToVideoPlayerGeneration = -1L;
            this.pendingAudioToVideoTrackId = -1;
            this.pendingAudioToVideoHandoffToken = -1L;
            immediateVideoHandoffTrackStreamedIdentities.add(
                    harleyTrackIdentity(playerGenerationToExpire, trackIdToExpire));
        }
        // The identity stays in the immediate-handoff set for 30 000 ms before expiry runs on the
        // foreground handler.
        Handlers.INSTANCE
                .getForeground()
                .postDelayed(
                        () -> expireImmediateVideoHandoffTrackStreamed(
                                playerGenerationToExpire,
                                trackIdToExpire),
                        30_000L);
        return true;
    }

    public void addAudioVideoCallback(AudioVideoCallback audioVideoCallback) {
        AudioVideoCallback previous = this.audioVideoCallback;
        // Re-registering the same callback does not trigger removal; only a different non-null
        // predecessor does.
        if (previous != null && previous != audioVideoCallback) {
            // A different host replaced the previous one.
            nowPlayingRemoved();
        }
        this.audioVideoCallback = audioVideoCallback;
    }

    public void addLiveVideoCallback(LiveVideoCallback liveVideoCallback) {
        LiveVideoCallback previous = this.liveVideoCallback;
        if (previous != null && previous != liveVideoCallback) {
            nowPlayingRemoved();
        }
        this.liveVideoCallback = liveVideoCallback;
        logger.debug("LiveVideoCallback registered: " + (liveVideoCallback != null));
    }
    static final long PROMOTION_WATCHDOG_DELAY_MS = 10_000L;
    static final long PROMOTION_DEADLINE_MS = 25_000L;

    public void beginPromotion() {
        // The watchdog fires after 10 000 ms but clears only once uptime passes the 25 000 ms
        // deadline; a watchdog that finds the deadline unmet does not reschedule itself.
        promotionPending = true;
        promotionDeadlineUptimeMs = SystemClock.uptimeMillis() + PROMOTION_DEADLINE_MS;
        // Removing first keeps at most one watchdog queued when promotion restarts.
        Handlers.INSTANCE.getForeground().removeCallbacks(promotionWatchdog);
        Handlers.INSTANCE.getForeground().postDelayed(promotionWatchdog, PROMOTION_WATCHDOG_DELAY_MS);
    }

    public void clearPromotion() {
        promotionPending = false;
        promotionDeadlineUptimeMs = 0L;
        Handlers.INSTANCE.getForeground().removeCallbacks(promotionWatchdog);
    }

    public void audioMediaViewed() {
        if (audioMedia.getMediaMetadataElement() == null) {
            return;
        }
        dispatchMethods(audioMedia.getMediaMetadataElement().onMediaViewed());
    }

    public String getAdvertisementMediaId() {
        return advertisementMediaId;
    }

    public long getAdvertisementSequence() {
        return advertisementSequence;
    }

    public AudioMedia getAudioMedia() {
        return audioMedia;
    }

    public long getDecodedAudioDurationMs(String mediaId) {
        return decodedAudioDurationState.durationMsFor(mediaId);
    }

    public HDResourcesElement getHdResources() {
        return hdResources;
    }

    public ConstraintLayout getLiveVideoLayout() {
        if (liveVideoCallback == null) return null;
        return liveVideoCallback.getLiveVideoLayout();
    }

    public LiveVideoMedia getLiveVideoMedia() {
        return liveVideoMedia;
    }

    public SurfaceView getLiveVideoSurfaceView() {
        if (liveVideoCallback == null) return null;
        return liveVideoCallback.getLiveSurfaceView();
    }
}
