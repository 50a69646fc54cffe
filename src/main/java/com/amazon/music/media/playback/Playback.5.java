package com.amazon.music.media.playback;

import CoreInterface.v1_0.HeaderElement;
import CoreInterface.v1_0.Method;
import WelroTro.v1_0.LiveVideoMediaEventsElement;
import MelviVo.v1_0.ClearMediaMethod;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaControlStatesElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.NextControlStateElement;
import MelviVo.v1_0.PlayMediaMethod;
import MelviVo.v1_0.PlaybackState;
import MelviVo.v1_0.SetMediaMethod;
import VelriDor.v1_0.ClearVideoMediaMethod;
import VelriDor.v1_0.PlayVideoMediaMethod;
import VelriDor.v1_0.VideoMediaEventsElement;
import android.os.Bundle;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;
import com.amazon.music.core.ScopedOwnerId;
import com.amazon.music.performance.LatencyEvent;
import com.amazon.music.performance.LatencyEventDispatcher;
import com.amazon.music.playback.LiveVideoMedia;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;

public final class Playback {

    private final LiveVideoMedia liveVideoMedia;
    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;
    private final Transport transport;
    private final AudioStats audioStats;
    private final PlayerPreferences playerPreferences;
    private final AudioQuality audioQuality;
    private final Set<LiveEventStateCallback> liveEventStateCallbacks = new HashSet<>();
    private int previousPlaybackState = 0;
    private boolean newLiveVideoPlayback = false;
    private volatile boolean isNovaMusicVideo = false;
    private volatile boolean originalVideoPlaybackFinalized = false;
    private long expiredNovaVideoResponseGeneration = -1L;
    private long expiredNovaVideoResponseRequestId = -1L;
    private boolean deferredPlayPauseAwaitingReplacementStart;
    private volatile String pendingNovaVideoNavigationResponseOwnerId;
    private volatile long novaVideoMetricsGeneration = -1L;
    private volatile boolean novaVideoMetricsSessionPending = true;
    private volatile boolean novaVideoMetricsSessionFinalized = true;
    private volatile boolean novaVideoMetricsSegmentOpen = false;
    private volatile boolean novaVideoNavigationAwaitingReplacement = false;
    private volatile boolean novaVideoNavigationInFlight = false;
    /**
     * Runs on the foreground handler when a Nova video navigation gate times out.
     */
    private final Runnable novaVideoNavigationGateTimeout = new Runnable() {
        @Override
        public void run() {
            expireNovaVideoNavigationGate();
        }
    };
    private boolean novaVideoToggleFailurePreservesSession = false;
    private boolean novaVideoToggleDurationSnapshotReady = false;
    private boolean novaVideoScrubEventPending = false;
    private boolean suppressNextNovaVideoStartAfterScrub = false;

    private long activeHarleyPlayerGeneration = -1L;
    private int activeHarleyTrackId = -1;
    private long pendingExplicitVideoToggleToken = -1L;
    private long pendingExplicitVideoTogglePlayerGeneration = -1L;
    private int pendingExplicitVideoToggleTrackId = -1;
    private Set<String> immediateVideoHandoffTrackStreamedIdentities = new HashSet<>();
    private Set<Long> retiredHarleyPlayerGenerations = new HashSet<>();
    private Set<String> discardedPreStartTrackStreamedIdentities = new HashSet<>();
    private Set<String> handledHarleyFinishedIdentities = new HashSet<>();
    private Set<String> legacyHarleyPlaybackIdentities = new HashSet<>();
    private Map<String, Runnable> expiringHarleyTrackStreamedCallbacks = new HashMap<>();
    private Set<String> expiredHarleyTrackStreamedIdentities = new HashSet<>();

    public interface LiveEventStateCallback {
        void onLiveEventConcurrencyError();

        void onLiveEventFinished();
    }

    public static final class ActiveHarleyTrack {
        private final long playerGeneration;
        private final int trackId;
        private final MediaEventsElement events;
        private final MediaActionsElement actions;

        /**
         * The trailing int is not stored.
         */
        public ActiveHarleyTrack(long playerGeneration, int trackId, MediaEventsElement events,
                MediaActionsElement actions, int reserved) {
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

    private void expireImmediateVideoHandoffTrackStreamed(long playerGeneration, int trackId) {
        boolean removed;
        synchronized (this) {
            Set<String> identities = this.immediateVideoHandoffTrackStreamedIdentities;
            // Only the caller that actually removes the identity clears the active track and
            // triggers cleanup; repeated expiry for the same identity does nothing.
            removed = identities != null && identities.remove(harleyTrackIdentity(playerGeneration, trackId));
            // The active track is cleared only if it is still this one; a newer active track is
            // left alone.
            if (removed && activeHarleyPlayerGeneration == playerGeneration && activeHarleyTrackId == trackId) {
                activeHarleyPlayerGeneration = -1L;
                activeHarleyTrackId = -1;
            }
        }
        if (removed) {
            cleanupRetiredHarleyGenerationIfReady(playerGeneration);
        }
    }

    private void expireNovaVideoNavigationGate() {
        boolean applyDeferredPlayPause;
        synchronized (this) {
            String ownerId = this.pendingNovaVideoNavigationResponseOwnerId;
            applyDeferredPlayPause = false;
            // The gate only lapses when no navigation response is still awaited.
            if (ownerId == null) {
                novaVideoNavigationInFlight = false;
                applyDeferredPlayPause = deferredPlayPauseAwaitingReplacementStart;
                deferredPlayPauseAwaitingReplacementStart = false;
            }
            if (novaVideoNavigationGateTimeout != null) {
                Handlers.INSTANCE.getForeground().removeCallbacks(novaVideoNavigationGateTimeout);
            }
        }
        // The deferred play/pause runs outside the lock, after the flag has been cleared, so it is
        // applied at most once per gate.
        if (applyDeferredPlayPause) {
            applyDeferredPlayPauseIfPlaying();
        }
    }

    private void expireTrackStreamedOwner(long playerGeneration, int trackId) {
        String identity = harleyTrackIdentity(playerGeneration, trackId);
        synchronized (this) {
            Map<String, Runnable> callbacks = this.expiringHarleyTrackStreamedCallbacks;
            // Returns when no expiry callback is registered for this identity, so the cleanup
            // below runs at most once per identity even if the timeout fires after a cancel.
            if (callbacks == null || callbacks.remove(identity) == null) {
                return;
            }
            if (expiredHarleyTrackStreamedIdentities == null) {
                expiredHarleyTrackStreamedIdentities = new HashSet<>();
            }
            expiredHarleyTrackStreamedIdentities.add(identity);
            Set<String> handledIdentities = this.handledHarleyFinishedIdentities;
            if (handledIdentities != null) {
                handledIdentities.remove(identity);
            }
            if (activeHarleyPlayerGeneration == playerGeneration && activeHarleyTrackId == trackId) {
                activeHarleyPlayerGeneration = -1L;
                activeHarleyTrackId = -1;
            }
        }
        // Event completion, cache clearing and generation cleanup happen outside the lock; the
        // identity is already marked expired, so later checks see it as gone.
        audioMedia.completeMediaEventsForTrack(playerGeneration, trackId);
        ClientInformationCache.INSTANCE.clearHarleyIdentityInformation(playerGeneration, trackId);
        cleanupRetiredHarleyGenerationIfReady(playerGeneration);
    }

    private void finalizeNovaVideoMetricsSessionState() {
        novaVideoMetricsSessionPending = true;
        novaVideoMetricsSessionFinalized = true;
        novaVideoMetricsSegmentOpen = false;
        novaVideoToggleDurationSnapshotReady = false;
        novaVideoScrubEventPending = false;
        suppressNextNovaVideoStartAfterScrub = false;
        novaVideoNavigationAwaitingReplacement = false;
        ClientInformationCache.INSTANCE.invalidateFinalizedVideoMetricsState();
    }

    private void finalizeSegmentListenedDuration(long timestampMs) {
        ActiveHarleyTrack track = activeNovaAudioTrack();
        if (track == null) {
            ClientInformationCache.INSTANCE.finalizeSegmentListenedDuration(timestampMs);
            return;
        }
        ClientInformationCache.INSTANCE.finalizeSegmentListenedDuration(timestampMs, track.playerGeneration,
                track.trackId);
    }

    private static String findHeaderValue(List<HeaderElement> headers, String name) {
        for (HeaderElement header : headers) {
            if (name.equalsIgnoreCase(header.name())) {
                return header.value();
            }
        }
        return null;
    }

    private void forceRetireHarleyGeneration(long playerGeneration) {
        synchronized (this) {
            // Only a generation still in the retired set is purged; a second call for the same
            // generation is a no-op.
            if (!retiredHarleyPlayerGenerations.remove(playerGeneration)) {
                return;
            }
            removeHarleyIdentitiesForPhysicalPlayer(immediateVideoHandoffTrackStreamedIdentities, playerGeneration);
            removeHarleyIdentitiesForPhysicalPlayer(discardedPreStartTrackStreamedIdentities, playerGeneration);
            removeHarleyIdentitiesForPhysicalPlayer(handledHarleyFinishedIdentities, playerGeneration);
            removeHarleyIdentitiesForPhysicalPlayer(legacyHarleyPlaybackIdentities, playerGeneration);
            // Pending expiry callbacks are cancelled before their expired identities are removed,
            // so none can re-add an identity for this generation afterwards.
            cancelTrackStreamedOwnerExpiryCallbacksForPhysicalPlayer(playerGeneration);
            removeHarleyIdentitiesForPhysicalPlayer(expiredHarleyTrackStreamedIdentities, playerGeneration);
        }
        audioMedia.retireMediaEventsForPlayerGeneration(playerGeneration);
        ClientInformationCache.INSTANCE.clearTerminationReasonsForPlayerGeneration(playerGeneration);
    }

    private void handleAccountAddedInternal() {
        sendMediaControllerCustomAction("accountAdded", null);
    }

    private void handleAccountRemovedInternal() {
        audioStats.clear();
        playerPreferences.clear();
        audioQuality.clear();
        clearMediaMethod(false);
        clearVideoMedia();
        clearLiveVideoMediaMethod();
        sendMediaControllerCustomAction("accountRemoved", null);
    }

    private void handleAudioErrorState(MediaEventsElement mediaEventsElement, Bundle bundle) {
        // An audio error drops any deferred play/pause so it cannot be applied to a failed
        // playback.
        clearDeferredPlayPause();
        String errorMessage = bundle != null && bundle.containsKey("playbackError")
                ? bundle.getString("playbackError")
                : "Unknown Playback Error";
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.setPlaybackErrorMessage(errorMessage);
        cache.resetSegmentListenClock();
        resetFastSkipAndEnqueuedState();
        clearSkipGate();
        MediaEventsElement activeEvents = activeAudioEventsOrCurrent();
        if (activeEvents != null) {
            dispatchAudioLifecycleMethods(activeEvents.onError());
            // After onError, the active track's track-streamed owner is set to expire, as on a
            // natural finish.
            armActiveTrackStreamedOwnerExpiry();
        }
    }

    private void handleAudioPausedState(MediaEventsElement mediaEventsElement) {
        // A pause caused by an audio/video toggle is not a user stop: it only clears the toggle
        // flag, and no userStop reason or onPaused is recorded.
        if (!isTogglingAudioVideoToggle()) {
            finalizeSegmentListenedDuration(System.currentTimeMillis());
            captureDeviceConnectivity();
            ClientInformationCache cache = ClientInformationCache.INSTANCE;
            cache.clearTerminationTrackProgressMs();
            ActiveHarleyTrack track = activeNovaAudioTrack();
            if (track != null) {
                cache.setTerminationReasonForHarleyIdentity("userStop", track.playerGeneration, track.trackId);
            }
            MediaEventsElement activeEvents = activeAudioEventsOrCurrent();
            // onPaused is skipped once the active track's finish has been handled, so a pause
            // after finishing sends no extra event.
            if (activeEvents != null && !isActiveHarleyFinishHandled()) {
                dispatchAudioLifecycleMethods(activeEvents.onPaused());
            }
            cache.clearPauseSource();
        } else {
            setTogglingAudioVideoToggle(false);
        }
        sendMediaControllerCustomAction("audioPlaybackStopped", null);
    }

    private void handleAudioPlayingState(MediaEventsElement mediaEventsElement, Bundle bundle) {
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.startSegmentListenClock(System.currentTimeMillis());
        int previousState = this.previousPlaybackState;
        // Resume handling only applies when the previous state was 1 or 2; a first start from
        // other states skips onResumed.
        if (previousState == 2 || previousState == 1) {
            boolean streamingInitiated = bundle != null && bundle.containsKey("streamingInitiated");
            // Resuming from a user pause clears the pending "userStop" termination reason.
            if (this.previousPlaybackState == 2 && !streamingInitiated) {
                ActiveHarleyTrack track = activeNovaAudioTrack();
                if (track != null) {
                    cache.clearClientTerminationReasonForHarleyIdentityIfMatches("userStop", track.playerGeneration,
                            track.trackId);
                }
                cache.clearClientTerminationReasonIfMatches("userStop");
            }
            cache.setResumedAtTimeStamp(System.currentTimeMillis());
            captureDeviceConnectivity();
            if (!isActiveHarleyFinishHandled()) {
                dispatchMethods(mediaEventsElement.onResumed());
            }
        }
        // Runs on every transition to playing, so a play/pause deferred during navigation is
        // applied once playback is actually running.
        applyDeferredPlayPauseIfPlaying();
    }

    private void handleAudioStoppedState(MediaEventsElement mediaEventsElement, Bundle bundle) {
        resetFastSkipAndEnqueuedState();
        if (bundle != null && bundle.containsKey("playbackFinished")) {
            if (bundle.containsKey("harleyPlayerGeneration") && bundle.containsKey("harleyTrackId")) {
                long playerGeneration = bundle.getLong("harleyPlayerGeneration");
                int trackId = bundle.getInt("harleyTrackId");
                // A playback-scoped finish only counts for the currently active Harley track.
                if (HarleyPlaybackIdentity.isPlaybackScoped(playerGeneration)
                        && !isLegacyHarleyPlaybackIdentity(playerGeneration, trackId)) {
                    synchronized (this) {
                        // A playback-scoped finish for any other generation or track is stale and
                        // is dropped before it can touch termination reasons or dispatch events.
                        if (activeHarleyPlayerGeneration != playerGeneration || activeHarleyTrackId != trackId) {
                            return;
                        }
                    }
                }
                String terminationReason = ClientInformationCache.INSTANCE
                        .terminationReasonForHarleyIdentity(playerGeneration, trackId);
                // Navigation pending takes precedence: the finish is parked instead of being
                // processed now, so no lifecycle events fire here.
                if (deferNaturalFinishIfNavigationPending(playerGeneration, trackId, System.currentTimeMillis())) {
                    return;
                }
                // A finish caused by next, previous or a toggle to video is recorded as handled,
                // but the natural-finish path below is skipped so it is not reported as
                // "trackFinished".
                if (isAudioNavigationTerminationReason(terminationReason)) {
                    beginHarleyFinished(playerGeneration, trackId);
                    return;
                }
                // beginHarleyFinished returns false when this identity was already handled, so a
                // duplicate finish for the same track dispatches nothing twice.
                if (!beginHarleyFinished(playerGeneration, trackId)) {
                    return;
                }
            }
            // Segment duration is captured before the termination reason is set, so the finish is
            // measured against the segment that just ended.
            captureSegmentDurationForTermination();
            applyHarleyDurationForCurrentPlayback();
            setTerminationReasonForCurrentPlayback("trackFinished");
            MediaEventsElement activeEvents = activeAudioEventsOrCurrent();
            if (activeEvents != null) {
                dispatchAudioLifecycleMethods(activeEvents.onFinished());
                armActiveTrackStreamedOwnerExpiry();
            }
            setNewAudioPlayback(true);
            return;
        }
        // Any stop that is not a natural finish only resets the segment clock; no lifecycle
        // methods are dispatched.
        ClientInformationCache.INSTANCE.resetSegmentListenClock();
    }

    private void handleLiveVideoErrorState(LiveVideoMediaEventsElement liveEvents, Bundle bundle) {
        if (bundle != null && bundle.containsKey("playbackConcurrencyError")) {
            dispatchMethods(liveVideoMedia.titleId(), liveEvents.onConcurrencyError());
            // Callbacks are invoked on the foreground handler, not on the calling thread.
            Handlers.INSTANCE.getForeground().post(() -> {
                for (LiveEventStateCallback callback : liveEventStateCallbacks) {
                    callback.onLiveEventConcurrencyError();
                }
            });
        }
        dispatchMethods(liveVideoMedia.titleId(), liveEvents.onError());
    }

    private void handleLiveVideoPlayingState(LiveVideoMediaEventsElement liveEvents) {
        int previousState = this.previousPlaybackState;
        // onStarted and the buffering-complete latency event fire once per new live playback, only
        // when coming from state 0 or 6; the flag is cleared first so a later re-entry does not
        // repeat them.
        if ((previousState == 0 || previousState == 6) && newLiveVideoPlayback) {
            setNewLiveVideoPlayback(false);
            LatencyEventDispatcher.dispatch(LatencyEvent.LIVE_VIDEOS_VIDEO_BUFFERING_COMPLETE);
            dispatchMethods(liveVideoMedia.titleId(), liveEvents.onStarted());
        }
    }

    private void handleLiveVideoStoppedState(LiveVideoMediaEventsElement liveEvents, Bundle bundle) {
        if (bundle != null && bundle.containsKey("playbackFinished")) {
            Handlers.INSTANCE.getForeground().post(() -> {
                for (LiveEventStateCallback callback : liveEventStateCallbacks) {
                    callback.onLiveEventFinished();
                }
            });
            dispatchMethods(liveVideoMedia.titleId(), liveEvents.onFinished());
        }
    }

    private void handleVideoErrorState(VideoMediaEventsElement videoEvents, Bundle bundle) {
        clearDeferredPlayPause();
        clearNovaVideoNavigationGate();
        // The navigation gate and deferred play/pause are cleared before the error is reported, so
        // nothing waiting on a replacement start runs after a failure.
        reportVideoPlaybackState(PlaybackState.STOPPED);
        updateVideoPlaybackDurationForTermination();
        if (bundle != null && bundle.containsKey("playbackError")) {
            ClientInformationCache.INSTANCE.setPlaybackErrorMessage(bundle.getString("playbackError"));
        } else {
            ClientInformationCache.INSTANCE.setPlaybackErrorMessage("Unknown Playback Error");
        }
        dispatchVideoMethods(videoEvents.onError());
        // When the video engine is not Exo, the video does not own podcast events and the failure
        // is not part of a toggle, the original video playback is marked finalized.
        if (!usesExoVideoEngine() && !ownsVideoPodcastEvents() && !novaVideoToggleFailurePreservesSession) {
            originalVideoPlaybackFinalized = true;
            ClientInformationCache.INSTANCE.invalidateFinalizedVideoMetricsState();
        }
        // A toggle failure that keeps the session skips both the new session marker and the new
        // playback instance id.
        if (novaVideoToggleFailurePreservesSession) {
            return;
        }
        if (isNovaMusicVideo()) {
            markNovaVideoMetricsSessionPending();
            return;
        }
        // Only non-Nova video errors start a new playback instance id; Nova music videos mark a
        // session as pending instead.
        ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
    }

    private static boolean harleyIdentityBelongsToPhysicalPlayer(String identity, long playerGeneration) {
        if (identity == null) {
            return false;
        }
        int separatorIndex = identity.indexOf(':');
        // A separator at index 0 or no separator means there is no generation prefix, so the
        // identity matches no player.
        if (separatorIndex <= 0) {
            return false;
        }
        try {
            return HarleyPlaybackIdentity.belongsToPhysicalPlayer(
                    Long.parseLong(identity.substring(0, separatorIndex)), playerGeneration);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // Identity key in the form "<playerGeneration>:<trackId>".
    private static String harleyTrackIdentity(long playerGeneration, int trackId) {
        return playerGeneration + ":" + trackId;
    }

    private static boolean hasAdvertisementLifecycleEvents(MediaEventsElement mediaEventsElement) {
        return mediaEventsElement != null && (!mediaEventsElement.onStarted().isEmpty()
                || !mediaEventsElement.onFinished().isEmpty()
                || !mediaEventsElement.onStopped().isEmpty() || !mediaEventsElement.onError().isEmpty());
    }

    private boolean hasMismatchedVideoMediaId(Bundle bundle) {
        if (bundle != null && bundle.containsKey("mediaId")) {
            String currentMediaId = videoMedia.mediaId();
            // A blank current media id never counts as a mismatch, so events for a video whose id
            // is not yet set are accepted.
            if (StringUtils.isNotBlank(currentMediaId)
                    && !StringUtils.equals(bundle.getString("mediaId"), currentMediaId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The caller must hold this object's lock; the set is iterated without synchronizing.
     */
    private boolean hasPendingVideoHandoffTrackStreamedForGenerationLocked(long playerGeneration) {
        Set<String> identities = this.immediateVideoHandoffTrackStreamedIdentities;
        if (identities != null) {
            for (String identity : identities) {
                if (harleyIdentityBelongsToPhysicalPlayer(identity, playerGeneration)) {
                    return true;
                }
            }
        }
        return false;
    }

    private synchronized boolean isActiveHarleyFinishHandled() {
        long playerGeneration = this.activeHarleyPlayerGeneration;
        // Negative generation or track id means no active track, so the answer is false.
        if (playerGeneration >= 0L) {
            int trackId = this.activeHarleyTrackId;
            if (trackId >= 0 && isHarleyFinishedHandled(playerGeneration, trackId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAudioNavigationTerminationReason(String terminationReason) {
        return "userNext".equals(terminationReason) || "userPrev".equals(terminationReason)
                || "toggleToVideo".equals(terminationReason);
    }

    private synchronized boolean isDiscardedPreStartTrackStreamed(long playerGeneration, int trackId) {
        return discardedPreStartTrackStreamedIdentities.contains(harleyTrackIdentity(playerGeneration, trackId));
    }

    private boolean isExpiredNovaVideoResponse(String ownerId) {
        long novaVideoGeneration = ScopedOwnerId.novaVideoGeneration(ownerId);
        long novaVideoRequestId = ScopedOwnerId.novaVideoRequestId(ownerId);
        // Expiry covers the expired generation only, for every request id up to and including the
        // recorded one. Example: expired generation 4, request 7 makes requests 0 through 7 of
        // generation 4 expired and request 8 current. A negative id is never expired.
        return novaVideoGeneration >= 0L && novaVideoGeneration == expiredNovaVideoResponseGeneration
                && novaVideoRequestId >= 0L && novaVideoRequestId <= expiredNovaVideoResponseRequestId;
    }

    private synchronized boolean isExpiredTrackStreamedOwner(long playerGeneration, int trackId) {
        Set<String> identities = this.expiredHarleyTrackStreamedIdentities;
        return identities != null && identities.contains(harleyTrackIdentity(playerGeneration, trackId));
    }

    private boolean isFastSkipNextControlEnabled() {
        MediaControlStatesElement mediaControls = transport.getMediaControls();
        NextControlStateElement nextControl;
        if (mediaControls == null) {
            nextControl = null;
        } else {
            nextControl = mediaControls.next();
        }
        // Fast skip counts as enabled unless it is explicitly FALSE; a null flag still allows it,
        // but a missing or disabled next control does not.
        return nextControl != null && !nextControl.isDisabled()
                && !Boolean.FALSE.equals(nextControl.isFastSkipEnabled());
    }

    private synchronized boolean isHarleyFinishedHandled(long playerGeneration, int trackId) {
        return handledHarleyFinishedIdentities.contains(harleyTrackIdentity(playerGeneration, trackId));
    }

    private synchronized boolean isLegacyHarleyPlaybackIdentity(long playerGeneration, int trackId) {
        Set<String> identities = this.legacyHarleyPlaybackIdentities;
        return identities != null && identities.contains(harleyTrackIdentity(playerGeneration, trackId));
    }

    private synchronized boolean isMatchingNovaVideoNavigationMutation(Method method, String ownerId,
            long metricsGeneration) {
        // The owner id and the metrics generation must both match, and the method must mutate
        // video playback, so a response from an older navigation cannot commit.
        return ownerId != null && ownerId.equals(pendingNovaVideoNavigationResponseOwnerId)
                && metricsGeneration >= 0L && metricsGeneration == novaVideoMetricsGeneration
                && isVideoPlaybackMutation(method);
    }

    public static boolean isNovaMusicVideoUri(String uri) {
        return StringUtils.isNotBlank(uri) && !uri.startsWith("pid://");
    }

    private static boolean isNovaVideoNavigationCommitMethod(Method method) {
        return method instanceof ClearMediaMethod || method instanceof ClearVideoMediaMethod
                || isPlaybackReplacementMethod(method);
    }

    private synchronized boolean isPendingExplicitVideoToggleTrackStreamed(long playerGeneration, int trackId) {
        return pendingExplicitVideoToggleToken >= 0L && pendingExplicitVideoTogglePlayerGeneration == playerGeneration
                && pendingExplicitVideoToggleTrackId == trackId;
    }

    private static boolean isPlaybackReplacementMethod(Method method) {
        return method instanceof SetMediaMethod || method instanceof PlayMediaMethod
                || method instanceof PlayVideoMediaMethod;
    }

    public static boolean isPodcastSchemeUri(String uri) {
        return StringUtils.isNotBlank(uri) && uri.startsWith("podcast://");
    }

    private synchronized boolean isRetiredHarleyPlayerGeneration(long playerGeneration) {
        // Generations are normalized to their physical player before lookup, so every
        // playback-scoped generation of a retired player reports as retired.
        return retiredHarleyPlayerGenerations.contains(HarleyPlaybackIdentity.physicalPlayerGeneration(playerGeneration));
    }

}
