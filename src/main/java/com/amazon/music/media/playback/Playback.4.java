package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;

import DraroTor.v1_0.LatencyTrackingMethod;
import MelviVo.v1_0.EnqueueMediaMethod;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.PlayMediaMethod;
import MelviVo.v1_0.PlaybackState;
import MelviVo.v1_0.SetMediaMethod;

import WeldeRio.v1_0.CreateAndBindTemplateMethod;
import WeldeRio.v1_0.CreateTemplateMethod;
import VelriDor.v1_0.EnqueueVideoMediaMethod;
import VelriDor.v1_0.PlayVideoMediaMethod;
import VelriDor.v1_0.VideoMediaEventsElement;
import android.os.Bundle;
import android.os.SystemClock;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.app.Handlers;
import com.amazon.music.core.ScopedOwnerId;
import com.amazon.music.performance.PerformanceConstants;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Playback control interface for receiving Playback interface methods.
 */
public final class Playback {

    private final Logger logger = LoggerFactory.getLogger("Playback");
    private final MethodsDispatcher methodsDispatcher;
    private final AudioStats audioStats;
    private final Transport transport;
    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;
    private final Set<AudioStatsCallback> audioStatsCallbacks = new HashSet<>();
    private volatile boolean isNovaMusicVideo = false;
    private volatile long advertisementSequence = 0;
    private AdvertisementState advertisementState = AdvertisementState.NONE;
    private long advertisementRebufferStartedAtMs = 0;
    private Bundle pendingNovaAudioTrackStreamedBundle;
    private boolean deferredPlayPauseAwaitingReplacementStart;
    private boolean deferredPlayPauseTargetPlaying;
    private String pendingNovaAudioNavigationTerminationReason;
    private String lastControlRefusalKey;
    private volatile String activeNovaVideoResponseOwnerId;
    private MediaEventsElement finishedTrackEventsElement;
    private long lastControlRefusalAtMs;
    private long nextNovaAudioNavigationRequestId;
    private volatile Method pendingNovaAudioNavigationRequestMethod;
    private volatile String pendingNovaAudioNavigationResponseOwnerId;
    private NovaVideoDurationCheckpoint pendingNovaVideoDurationCheckpoint;
    private volatile boolean pendingNovaVideoNavigationMutationObserved;
    private volatile Method pendingNovaVideoNavigationRequestMethod;
    private volatile String pendingNovaVideoNavigationResponseOwnerId;
    private volatile String pendingNovaVideoNavigationTerminationReason;
    private volatile String pendingVideoContractResponseOwnerId;
    private boolean playPauseDeferredForNovaNavigation;
    private volatile long playbackPosition = 0L;
    private volatile boolean novaVideoMetricsSessionFinalized = true;
    private volatile boolean novaVideoNavigationAwaitingReplacement = false;
    private long pendingNovaAudioNavigationPlayerGeneration = -1L;
    private int pendingNovaAudioNavigationTrackId = -1;
    private long pendingNovaAudioNaturalFinishWallMs = -1L;
    private Set<String> discardedPreStartTrackStreamedIdentities = new HashSet<>();
    private Map<String, Runnable> expiringHarleyTrackStreamedCallbacks = new HashMap<>();
    private Set<String> expiredHarleyTrackStreamedIdentities = new HashSet<>();

    /**
     * Rolls the navigation back when no mutation was observed, finishes it when it ended without a
     * replacement start, and otherwise waits for the replacement to start.
     */
    private void completeNovaVideoNavigationResponse(String responseOwnerId, Method requestMethod,
            List<Method> methods, boolean accepted) {
        boolean mutationObserved;
        boolean terminal;
        synchronized (this) {
            // Only the response for the navigation still pending, matched by owner id and by the
            // same request object, is handled; a late or foreign response is dropped here.
            if (responseOwnerId == null || !responseOwnerId.equals(pendingNovaVideoNavigationResponseOwnerId)
                    || requestMethod != pendingNovaVideoNavigationRequestMethod) {
                return;
            }
            mutationObserved = pendingNovaVideoNavigationMutationObserved;
            // A replacement counts as started only when a mutation was seen, the request was
            // accepted and the returned methods contain a PlayMediaMethod or PlayVideoMediaMethod.
            boolean replacementStarted = mutationObserved && accepted && containsPlaybackStart(methods);
            terminal = mutationObserved && !replacementStarted;
            // The gate is cleared under the lock before the timeout is armed, so a second response
            // for the same request fails the owner check above.
            if (replacementStarted) {
                pendingNovaVideoNavigationResponseOwnerId = null;
                pendingNovaVideoNavigationRequestMethod = null;
                pendingNovaVideoNavigationTerminationReason = null;
                pendingNovaVideoNavigationMutationObserved = false;
            }
        }
        // The rollback, terminal completion and timeout run outside the lock; each re-checks the
        // owner id itself.
        if (!mutationObserved) {
            rollbackNovaVideoNavigation(responseOwnerId);
            return;
        }
        if (terminal) {
            completeTerminalNovaVideoNavigation(responseOwnerId);
            return;
        }
        // Reached only when a mutation was seen and the replacement started; the navigation stays
        // open until the replacement start arrives or the timeout fires.
        armNovaVideoReplacementStartTimeout();
    }

    private synchronized void completeNovaVideoResponseIfTerminal(Method method, String responseOwnerId) {
        if ((method instanceof PlayMediaMethod || method instanceof PlayVideoMediaMethod) && responseOwnerId != null
                && responseOwnerId.equals(activeNovaVideoResponseOwnerId)) {
            clearActiveNovaVideoResponseTimeout();
            activeNovaVideoResponseOwnerId = null;
            pendingVideoContractResponseOwnerId = null;
        }
    }

    private void completeTerminalNovaVideoNavigation(String responseOwnerId) {
        synchronized (this) {
            // A terminal completion for an owner that is no longer pending, for example after a
            // rollback, leaves state untouched.
            if (responseOwnerId == null || !responseOwnerId.equals(pendingNovaVideoNavigationResponseOwnerId)) {
                return;
            }
            finalizeNovaVideoMetricsSessionState();
            // The active response and the video contract response are cleared only when they
            // belong to this navigation, so a newer owner keeps its state.
            if (responseOwnerId.equals(activeNovaVideoResponseOwnerId)) {
                clearActiveNovaVideoResponseTimeout();
                activeNovaVideoResponseOwnerId = null;
            }
            if (responseOwnerId.equals(pendingVideoContractResponseOwnerId)) {
                pendingVideoContractResponseOwnerId = null;
            }
            clearNovaVideoNavigationGate();
            clearDeferredPlayPause();
        }
    }

    private synchronized void completeTrackStreamedOwnerRetention(long playerGeneration, int trackId) {
        String identity = harleyTrackIdentity(playerGeneration, trackId);
        Runnable expiryCallback;
        // The maps may be null, so both are checked before use.
        if (expiringHarleyTrackStreamedCallbacks != null) {
            expiryCallback = expiringHarleyTrackStreamedCallbacks.remove(identity);
        } else {
            expiryCallback = null;
        }
        // The posted expiry is cancelled on the foreground handler so it cannot fire after
        // retention completed.
        if (expiryCallback != null) {
            Handlers.INSTANCE.getForeground().removeCallbacks(expiryCallback);
        }
        if (expiredHarleyTrackStreamedIdentities != null) {
            expiredHarleyTrackStreamedIdentities.remove(identity);
        }
    }

    private void completeVideoAd(MediaEventsElement mediaEvents, String terminationReason) {
        // A video ad finishes at most once; later calls after TERMINAL do nothing.
        if (advertisementState == AdvertisementState.TERMINAL) {
            return;
        }
        logger.debug("[NOVA_VIDEO_AD_DIAG] Video-ad completion: terminationReason={}, sequence={}, progressMs={}",
                terminationReason, advertisementSequence, playbackPosition);
        long now = System.currentTimeMillis();
        // An open rebuffer is closed with the completion time before the cache is written, so its
        // duration is counted; e.g. a rebuffer started 1500 ms before adds 1500 ms.
        if (advertisementRebufferStartedAtMs > 0L) {
            ClientInformationCache.INSTANCE.addRebufferDurationMilliSeconds(now - advertisementRebufferStartedAtMs);
            advertisementRebufferStartedAtMs = 0L;
        }
        captureSegmentDurationForTermination();
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.setTerminationTrackProgressMs(playbackPosition);
        cache.setClientTerminationReason(terminationReason);
        cache.setPlaybackState(PlaybackState.STOPPED);
        // The state is set to TERMINAL before onFinished is dispatched, so a re-entrant completion
        // from the dispatched methods returns early.
        advertisementState = AdvertisementState.TERMINAL;
        dispatchMethods(mediaEvents.onFinished());
    }

    private static boolean containsPlaybackStart(List<Method> methods) {
        if (methods == null || methods.isEmpty()) {
            return false;
        }
        for (Method method : methods) {
            if (method instanceof PlayMediaMethod || method instanceof PlayVideoMediaMethod) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike containsPlaybackStart, this accepts any method isPlaybackReplacementMethod treats as
     * a replacement.
     */
    private static boolean containsReplacementPlayback(List<Method> methods) {
        if (methods == null || methods.isEmpty()) {
            return false;
        }
        for (Method method : methods) {
            if (isPlaybackReplacementMethod(method)) {
                return true;
            }
        }
        return false;
    }

    private String currentPlaybackOwnerId() {
        // Audio media id takes precedence; the video id is used only when the audio id is blank.
        if (StringUtils.isNotBlank(audioMedia.mediaId())) {
            return audioMedia.mediaId();
        }
        if (videoMedia == null) {
            return null;
        }
        return videoMedia.mediaId();
    }

    private long defaultMediaActions() {
        // Bit mask of the media-session actions offered by default.
        return 140807L;
    }

    private synchronized boolean deferNaturalFinishIfNavigationPending(long playerGeneration, int trackId,
            long wallMs) {
        // A finish is deferred only when its generation and track match the navigation that is
        // pending; any other finish is handled immediately by the caller.
        if (pendingNovaAudioNavigationResponseOwnerId == null
                || pendingNovaAudioNavigationPlayerGeneration != playerGeneration
                || pendingNovaAudioNavigationTrackId != trackId) {
            return false;
        }
        // True is returned even when the finish was already claimed, so the caller never
        // dispatches it twice; the wall time is stored only for the first claim.
        boolean claimed = beginHarleyFinished(playerGeneration, trackId);
        if (claimed) {
            pendingNovaAudioNaturalFinishWallMs = wallMs;
        }
        return true;
    }

    private synchronized boolean deferPlayPauseForPendingNavigation(int state) {
        // Returns false, so the toggle is applied directly, only when no navigation is pending and
        // no deferred toggle is open.
        if (pendingNovaVideoNavigationResponseOwnerId == null
                && pendingNovaAudioNavigationResponseOwnerId == null
                && !deferredPlayPauseAwaitingReplacementStart
                && !playPauseDeferredForNovaNavigation) {
            return false;
        }
        // A second deferred toggle cancels the first.
        if (playPauseDeferredForNovaNavigation) {
            playPauseDeferredForNovaNavigation = false;
            deferredPlayPauseTargetPlaying = false;
            return true;
        }
        playPauseDeferredForNovaNavigation = true;
        // 3 is the playing and 6 the buffering session state; from either, the toggle means pause.
        deferredPlayPauseTargetPlaying = state != 3 && state != 6;
        return true;
    }

    private synchronized boolean deferTrackStreamedForPendingNavigation(Bundle trackStreamed,
            long playerGeneration, int trackId) {
        // Same match as for natural finishes: only the track-streamed callback of the track being
        // navigated away from is held back.
        if (pendingNovaAudioNavigationResponseOwnerId == null
                || pendingNovaAudioNavigationPlayerGeneration != playerGeneration
                || pendingNovaAudioNavigationTrackId != trackId) {
            return false;
        }
        // The bundle is copied so that later changes by the caller do not alter the held callback;
        // a newer deferral overwrites the older one.
        pendingNovaAudioTrackStreamedBundle = new Bundle(trackStreamed);
        return true;
    }

    private void disableAudioStatsMethod() {
        audioStats.hide();
        postAudioStatsUpdates(audioStatsCallbacks, false);
    }

    private void disableClosedCaptionsMethod() {
        sendMediaControllerCustomAction("closedCaptionsDisabled", null);
    }

    private void disableLoudnessNormalizationAudio() {
        sendMediaControllerCustomAction("loudnessNormalizationDisabled", null);
    }

    private void disableSpatialAudio() {
        sendMediaControllerCustomAction("spatialAudioDisabled", null);
    }

    private void disableUltraHD() {
        sendMediaControllerCustomAction("ultraHDDisabled", null);
    }

    private synchronized void discardPreStartTrackStreamed(long playerGeneration, int trackId) {
        discardedPreStartTrackStreamedIdentities.add(harleyTrackIdentity(playerGeneration, trackId));
    }

    private void dispatchAudioLifecycleMethods(final List<Method> methods) {
        ActiveHarleyTrack observedAudioTrack = activeNovaAudioTrack();
        if (observedAudioTrack == null) {
            dispatchMethods(methods);
            return;
        }

        dispatchMethods(ClientInformationCache.INSTANCE.
                cloneAndSnapshotClientInformationForMethods(methods));
    }

    /**
     * Dispatches the control-refusal methods. Within a second of an earlier refusal, template
     * creation methods are dropped and only the rest is dispatched.
     */
    private void dispatchControlRefusal(String controlRefusalKey, List<Method> methods) {
        if (methods == null || methods.isEmpty()) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // A refusal within 1000 ms of the last one, whatever its key, drops only the template
        // creation methods, so a repeated upsell template is not created twice while the remaining
        // methods still run.
        if (lastControlRefusalKey != null && (now - lastControlRefusalAtMs) < 1000L) {
            List<Method> replay = new ArrayList<>(methods.size());
            for (Method method : methods) {
                if (!(method instanceof CreateTemplateMethod)
                        && !(method instanceof CreateAndBindTemplateMethod)) {
                    replay.add(method);
                }
            }
            logger.warn("suppressing repeat upsell request for {}; kept {} of {} method(s)",
                    controlRefusalKey, replay.size(), methods.size());
            if (!replay.isEmpty()) {
                dispatchMethods(replay);
            }
            return;
        }
        // Only a full dispatch restarts the one-second window; suppressed repeats do not extend
        // it.
        lastControlRefusalKey = controlRefusalKey;
        lastControlRefusalAtMs = now;
        dispatchMethods(methods);
    }

    private void dispatchCurrentPlaybackLifecycleMethods(List<Method> methods) {
        if (activeNovaAudioTrack() != null) {
            dispatchAudioLifecycleMethods(methods);
        } else {
            dispatchVideoMethods(methods);
        }
    }

    /**
     * Dispatches a deferred natural finish, only while the same generation and track are still the
     * active audio track and the finish has not been claimed yet.
     */
    private void dispatchDeferredNaturalAudioFinish(long playerGeneration, int trackId, long wallMs) {
        ActiveHarleyTrack current = activeNovaAudioTrack();
        // The finish is dropped if the active track changed since it was deferred.
        if (current == null
                || current.playerGeneration != playerGeneration
                || current.trackId != trackId) {
            return;
        }
        // beginHarleyFinished is the claim; when it fails the finish was already dispatched
        // elsewhere.
        if (!beginHarleyFinished(playerGeneration, trackId)) {
            return;
        }
        // The deferred wall time, not the current time, ends the segment, so the wait for the
        // navigation response is not counted as listening.
        captureSegmentDurationForTermination(wallMs);
        applyHarleyDurationForCurrentPlayback();
        setTerminationReasonForCurrentPlayback("trackFinished");
        finishedTrackEventsElement = current.events;
        dispatchAudioLifecycleMethods(current.events.onFinished());
        // The segment clock restarts after the finish so the next track begins a fresh segment.
        armActiveTrackStreamedOwnerExpiry();
        ClientInformationCache.INSTANCE.startSegmentListenClock(System.currentTimeMillis());
    }

    private void dispatchEpisodeStarted() {
        VideoMediaEventsElement videoMediaEventsElement = videoMedia.getMediaEventsElement();
        if (videoMediaEventsElement == null) {
            return;
        }
        final List<Method> methods = videoMediaEventsElement.onStarted();
        dispatchMethods(methods);
    }

    private void dispatchMethods(final List<Method> methods) {
        // All methods are dispatched under the audio media id, even during video playback.
        methodsDispatcher.dispatch(audioMedia.mediaId(), methods);
    }

    /**
     * Dispatches the natural finish before the next track-streamed callback when the finish client
     * information is complete or the identity is the active Nova audio playback. Returns whether the
     * finish was dispatched.
     */
    private boolean dispatchNaturalAudioFinishBeforeTrackStreamedIfNeeded(long playerGeneration,
                                                                          int trackId,
                                                                          final MediaEventsElement mediaEvents) {
        List<Method> finishMethods = mediaEvents.onFinished();
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        boolean hasArrivedClientInformation = cache.hasCompleteNaturalFinishClientInformation(
                playerGeneration,
                trackId);
        boolean precedesBundledIdentity = isActiveNovaAudioPlaybackIdentity(playerGeneration, trackId);
        // Without complete client information and without being the active identity, the finish is
        // left to the normal path.
        if (!hasArrivedClientInformation && !precedesBundledIdentity) {
            return false;
        }
        if (!beginHarleyFinished(playerGeneration, trackId)) {
            return false;
        }
        try {
            if (hasArrivedClientInformation) {
                List<Method> attributedFinish = cache.cloneAndSnapshotNaturalFinishForMethods(
                        finishMethods,
                        playerGeneration,
                        trackId);
                // A null snapshot means the finish cannot be attributed; the claim is released so
                // another path may dispatch it.
                if (attributedFinish == null) {
                    completeHarleyFinished(playerGeneration, trackId);
                    return false;
                }
                dispatchMethods(attributedFinish);
            } else {
                captureSegmentDurationForTermination();
                applyHarleyDurationForCurrentPlayback();
                setTerminationReasonForCurrentPlayback("trackFinished");
                finishedTrackEventsElement = mediaEvents;
                dispatchAudioLifecycleMethods(finishMethods);
            }
            return true;
        } catch (RuntimeException e) {
            completeHarleyFinished(playerGeneration, trackId);
            throw e;
        }
    }

    /**
     * Registers a pending navigation for the current track and dispatches the navigation methods
     * under its own response owner id; the navigation is rolled back when it cannot be sent.
     */
    private void dispatchNovaAudioNavigationMethods(List<Method> transportMethods,
                                                     ActiveHarleyTrack currentTrack,
                                                     long generation,
                                                     String terminationReason) {
        // The pre-increment gives each navigation a distinct owner id, so a response for an older
        // navigation of the same track is not matched.
        String responseOwnerId = ScopedOwnerId.novaAudioNavigation(
                audioMedia.mediaId(),
                currentTrack.playerGeneration,
                currentTrack.trackId,
                ++nextNovaAudioNavigationRequestId);
        // The pending state is set before dispatch so that finish and track-streamed callbacks
        // arriving during the request are deferred.
        synchronized (this) {
            pendingNovaAudioNavigationResponseOwnerId = responseOwnerId;
            // The request method stays null until it is known; a response matched before then
            // cannot complete this navigation.
            pendingNovaAudioNavigationRequestMethod = null;
            pendingNovaAudioNavigationPlayerGeneration = currentTrack.playerGeneration;
            pendingNovaAudioNavigationTrackId = currentTrack.trackId;
            pendingNovaAudioNavigationTerminationReason = terminationReason;
            deferredPlayPauseAwaitingReplacementStart = true;
        }
        try {
            List<Method> methods = ClientInformationCache.INSTANCE
                    .cloneAndSnapshotAudioNavigationForMethods(
                            transportMethods,
                            terminationReason,
                            generation,
                            currentTrack.playerGeneration,
                            currentTrack.trackId);
            if (methods == null) {
                rollbackNovaAudioNavigation(responseOwnerId);
                return;
            }
            Method requestMethod = playbackNavigationHttpRequest(methods);
            synchronized (this) {
                pendingNovaAudioNavigationRequestMethod = requestMethod;
            }
            dispatchMethods(responseOwnerId, methods);
            // Without an HTTP request no response will arrive, so the pending navigation is rolled
            // back right after dispatch.
            if (requestMethod == null) {
                rollbackNovaAudioNavigation(responseOwnerId);
            }
        } catch (RuntimeException e) {
            rollbackNovaAudioNavigation(responseOwnerId);
            throw e;
        }
    }

    private void dispatchNovaVideoNavigationMethods(List<Method> methods,
                                                     String terminationReason) {
        String oldMediaId = currentPlaybackOwnerId();
        String responseOwnerId = nextNovaVideoResponseOwnerId(oldMediaId);
        // These fields are set outside the lock; they are volatile, but the group is not written
        // atomically.
        pendingNovaVideoNavigationResponseOwnerId = responseOwnerId;
        pendingNovaVideoNavigationTerminationReason = terminationReason;
        pendingNovaVideoNavigationMutationObserved = false;
        deferredPlayPauseAwaitingReplacementStart = true;
        try {
            ClientInformationCache cache = ClientInformationCache.INSTANCE;
            List<Method> controllerMethods = cache.cloneAndSnapshotClientInformationForMethods(methods);
            Method requestMethod = pendingNovaVideoNavigationRequestMethod =
                    playbackNavigationHttpRequest(controllerMethods);
            // A metrics session that is still open marks the navigation as awaiting a replacement.
            if (!novaVideoMetricsSessionFinalized) {
                novaVideoNavigationAwaitingReplacement = true;
            }
            cache.clearVideoTerminationReasonIfMatches(terminationReason);
            cache.clearClientTerminationReasonIfMatches(terminationReason);
            restoreProvisionalNovaVideoDuration();
            pendingNovaVideoDurationCheckpoint = null;
            setTogglingAudioVideoToggle(false);
            dispatchMethods(responseOwnerId, controllerMethods);
            // Rolled back only when neither a request nor a replacement playback was sent, since
            // otherwise something will still complete the navigation.
            if (requestMethod == null && !containsReplacementPlayback(controllerMethods)) {
                rollbackNovaVideoNavigation(responseOwnerId);
            }
        } catch (RuntimeException e) {
            rollbackNovaVideoNavigation(responseOwnerId);
            throw e;
        }
    }

    private void dispatchVideoMethods(List<Method> methods) {
        dispatchVideoMethods(isNovaMusicVideo(), methods);
    }

    private void enableAudioStatsMethod() {
        audioStats.show();
        postAudioStatsUpdates(audioStatsCallbacks, true);
        postAudioAttributesUpdates(audioStatsCallbacks, transport.getAudioAttributes(), transport.getDeviceCapability());
    }

    private void enableClosedCaptionsMethod() {
        sendMediaControllerCustomAction("closedCaptionsEnabled", null);
    }

    private void enableLoudnessNormalizationAudio() {
        sendMediaControllerCustomAction("loudnessNormalizationEnabled", null);
    }

    private void enableSpatialAudio() {
        sendMediaControllerCustomAction("spatialAudioEnabled", null);
    }

    private void enableUltraHD() {
        sendMediaControllerCustomAction("ultraHDEnabled", null);
    }

    private void enqueMediaMethod(EnqueueMediaMethod method) {
        final Bundle arguments = new Bundle();
        final String audioUri = method.audioUri();
        if (StringUtils.isNotBlank(audioUri)) {
            arguments.putString("audioUri", audioUri);
        }

        // The enqueued track is requested in the current audio quality, STANDARD when none is known.
        String qualityToEnqueue = audioMedia.getAudioQuality(); 
        if (qualityToEnqueue == null) {
            qualityToEnqueue = "STANDARD"; 
        }
        arguments.putString("requestedQuality", qualityToEnqueue);

        arguments.putBoolean("novaAudioTrackEventOwnership", enqueuedMediaUsesTrackEventOwnership(method));
        arguments.putString("mediaId", method.mediaId());
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        // The queue's MTS attributes are applied and then the queued attributes, start time and
        // track id are reset to null so they are not reused for the enqueued track.
        cache.setMTSAttributesFromQueue();
        cache.enqueueMTSAttributes(null);
        cache.enqueueStartTimeStamp(null);
        cache.enqueueTrackId(null);

        audioMedia.setEnqueuedMedia(method);

        sendMediaControllerCustomAction("enqueueMedia", arguments);
    }

    private void enqueueVideoMediaMethod(EnqueueVideoMediaMethod method) {
        final Bundle arguments = new Bundle();

        final String videoUri = method.videoUri();
        if (StringUtils.isNotBlank(videoUri)) {
            arguments.putString("videoUri", videoUri);
        }
        arguments.putInt("minimumBandwidthInKbps", method.minimumBandwidthInKbps());
        arguments.putString("mediaId", method.mediaId());

        sendMediaControllerCustomAction("enqueueVideoMedia", arguments);
    }

    private static boolean enqueuedMediaIsAdLoad(EnqueueMediaMethod method) {
        // A track counts as an ad load when any SetMediaMethod it would skip to has an onStarted
        // latency method with the AD_LOAD code.
        for (Method queuedMethod : method.onSkippedToNextTrack()) {
            if (!(queuedMethod instanceof SetMediaMethod)) {
                continue;
            }
            MediaEventsElement mediaEvents = ((SetMediaMethod) queuedMethod).events();
            if (mediaEvents == null) {
                continue;
            }
            for (Method startedMethod : mediaEvents.onStarted()) {
                if (startedMethod instanceof LatencyTrackingMethod) {
                    LatencyTrackingMethod latencyTrackingMethod = (LatencyTrackingMethod) startedMethod;
                    if (PerformanceConstants.LatencyCode.AD_LOAD.getValue().equals(latencyTrackingMethod.latencyCode())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean enqueuedMediaUsesTrackEventOwnership(EnqueueMediaMethod method) {
        // Only the first SetMediaMethod decides ownership; later ones are not examined.
        for (Method queuedMethod : method.onSkippedToNextTrack()) {
            if (queuedMethod instanceof SetMediaMethod) {
                return AudioMedia.usesTrackEventOwnership((SetMediaMethod) queuedMethod);
            }
        }
        return false;
    }

    public enum AdvertisementState {
        NONE,
        ARMED,
        PLAYING,
        PAUSED,
        BUFFERING,
        TERMINAL
    }

    /** Immutable snapshot of an active audio track. */
    public static final class ActiveHarleyTrack {
        private final long playerGeneration;
        private final int trackId;
        private final MediaEventsElement events;
        private final MediaActionsElement actions;

        // The trailing int is ignored.
        public ActiveHarleyTrack(long playerGeneration, int trackId, MediaEventsElement events,
                MediaActionsElement actions, int ignored) {
            this(playerGeneration, trackId, events, actions);
        }

        private ActiveHarleyTrack(long playerGeneration, int trackId, MediaEventsElement events, MediaActionsElement actions) {
            this.playerGeneration = playerGeneration;
            this.trackId = trackId;
            this.events = events;
            this.actions = actions;
        }
    }

}
