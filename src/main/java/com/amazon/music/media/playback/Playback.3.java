package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;

import MelviVo.v1_0.AdvertisementPlaybackElement;
import MelviVo.v1_0.BufferMediaMethod;
import MelviVo.v1_0.EnqueueMediaMethod;
import MelviVo.v1_0.MediaControlStatesElement;
import MelviVo.v1_0.SetMediaMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetLikeActionMethod;
import VelriDor.v1_0.PrewarmVideoMediaMethod;

import android.content.Context;
import android.os.Bundle;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MusicApplication;
import com.amazon.music.app.Handlers;
import com.amazon.music.network.NetworkConnectivityUtils;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceTracker;
import com.amazon.music.playback.LiveVideoMedia;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {
    private final Logger logger = LoggerFactory.getLogger("Playback");
    private final Context context;
    private final MusicApplication application;
    private final AudioMedia audioMedia;
    private final Transport transport;
    private final MediaBrowserClient mediaBrowserClient;
    private final LiveVideoMedia liveVideoMedia;
    private final VideoPrewarmCoordinator videoPrewarmCoordinator;

    /**
     * True iff the current media is a Nova music video.
     */
    private volatile boolean isNovaMusicVideo = false;

    /**
     * MediaId that's being prewarmed; null when no prewarm is pending.
     */
    private volatile String prewarmedMediaId = null;

    private volatile AdvertisementPlaybackElement.MediaType advertisementMediaType = null;
    private volatile String advertisementMediaId = null;
    private boolean advertisementHasLifecycleEvents = false;

    public enum AdvertisementState {
        NONE,
        ARMED,
        PLAYING,
        PAUSED,
        BUFFERING,
        TERMINAL
    }

    private AdvertisementState advertisementState = AdvertisementState.NONE;
    private long advertisementRebufferStartedAtMs = 0L;

    // Set in clearAdvertisementPlayback() when a video ad was active at clear time.
    private boolean pendingVideoAdToAudioHandoff = false;

    private volatile boolean isVideoPodcast = false;

    private NovaVideoDurationCheckpoint pendingNovaVideoDurationCheckpoint;
    private Runnable activeNovaVideoResponseTimeoutCallback;

    // Start offset of the current video podcast; 0 when none was given.
    private volatile long pendingStartOffsetMs = 0L;

    private volatile boolean isAudioVideoSwitchSession = false;
    private volatile boolean audioVideoSwitchInProgress = false;
    private volatile long currentVideoContractGeneration = -1L;

    // Provisional Nova video queue navigation.
    private volatile boolean novaVideoNavigationAwaitingReplacement = false;
    private volatile boolean novaVideoNavigationInFlight = false;
    private volatile String pendingNovaVideoNavigationResponseOwnerId;
    private volatile Method pendingNovaVideoNavigationRequestMethod;
    private volatile String pendingNovaVideoNavigationTerminationReason;
    private volatile boolean pendingNovaVideoNavigationMutationObserved;
    /**
     * When the timer fires before the provisional video navigation is resolved, it expires the
     * navigation gate.
     */
    private final Runnable novaVideoNavigationGateTimeout = new Runnable() {
        @Override
        public void run() {
            expireNovaVideoNavigationGate();
        }
    };

    // Provisional Nova audio queue navigation.
    private volatile String pendingNovaAudioNavigationResponseOwnerId;
    private volatile Method pendingNovaAudioNavigationRequestMethod;
    private long pendingNovaAudioNavigationPlayerGeneration = -1L;
    private int pendingNovaAudioNavigationTrackId = -1;
    private String pendingNovaAudioNavigationTerminationReason;
    private long pendingNovaAudioNaturalFinishWallMs = -1L;
    private Bundle pendingNovaAudioTrackStreamedBundle;

    private boolean playPauseDeferredForNovaNavigation;
    private boolean deferredPlayPauseTargetPlaying;
    private boolean deferredPlayPauseAwaitingReplacementStart;

    private volatile SetLikeActionMethod pendingVideoLikeAction;

    private boolean enqueuedStart = false;
    private boolean deferredAdLoadPending = false;

    // Skip gate; cleared by clearSkipGate() or by skipGateTimeout.
    private volatile boolean skipInProgress = false;
    private final Runnable skipGateTimeout = new Runnable() {
        @Override
        public void run() {
            // While a Nova audio navigation awaits its response, the timeout leaves the skip gate
            // closed. The navigation response is then what ends it.
            if (pendingNovaAudioNavigationResponseOwnerId != null) {
                return;
            }
            resetFastSkipAndEnqueuedState();
            clearSkipGate();
        }
    };

    private long pendingAudioToVideoPlayerGeneration = -1L;
    private int pendingAudioToVideoTrackId = -1;
    private long pendingAudioToVideoHandoffToken = -1L;

    private long pendingExplicitVideoToggleToken = -1L;
    private long pendingExplicitVideoTogglePlayerGeneration = -1L;
    private int pendingExplicitVideoToggleTrackId = -1;
    private boolean pendingExplicitVideoToggleTrackStreamedCompleted = false;
    private List<Method> pendingExplicitVideoToggleAcknowledgedMethods;
    private List<Method> pendingExplicitVideoToggleLegacyMethods;
    private Set<String> immediateVideoHandoffTrackStreamedIdentities =
            new java.util.HashSet<>();

    // Physical player generations awaiting cleanup once their pending events have drained.
    private Set<Long> retiredHarleyPlayerGenerations = new java.util.HashSet<>();
    private Set<String> discardedPreStartTrackStreamedIdentities = new HashSet<>();
    private Set<String> handledHarleyFinishedIdentities = new HashSet<>();
    private Set<String> legacyHarleyPlaybackIdentities = new HashSet<>();
    private Map<String, Runnable> expiringHarleyTrackStreamedCallbacks = new HashMap<>();
    private Set<String> expiredHarleyTrackStreamedIdentities = new HashSet<>();

    /**
     * Routes a BufferMedia call to the media session. Advertisement, Nova music video and
     * podcast-scheme video are told apart here, and the bundle built below carries that routing to
     * the player through prepareFromMediaId or a deferBufferMedia custom action.
     */
    private void bufferMediaMethod(BufferMediaMethod method) {
        Bundle bundle = new Bundle();
        String videoUri = method.videoUri();
        String audioUri = method.audioUri();
        boolean adPlayback = isAdPlayback();
        boolean advertisementMediaMatches = adPlayback
                && StringUtils.equals(method.mediaId(), advertisementMediaId);
        if (adPlayback) {
            logger.debug("[NOVA_VIDEO_AD_DIAG] BufferMedia advertisement: type={}, mediaIdMatches={}, audioUriPresent={}, videoUriPresent={}, format={}, playbackResourcePresent={}, deferPlayback={}",
                    advertisementMediaType, advertisementMediaMatches, StringUtils.isNotBlank(audioUri),
                    StringUtils.isNotBlank(videoUri), method.videoStreamFormat(),
                    method.playbackResource() != null, method.deferPlayback());
        }
        // While an ad is active, a buffer for any other mediaId is dropped outright and nothing is
        // prepared. Only a video ad reports the mismatch as an error, so an audio ad mismatch is
        // silent.
        if (adPlayback && !advertisementMediaMatches) {
            if (isVideoAd()) {
                reportVideoAdError("Video ad buffer mediaId does not match SetMedia");
            }
            return;
        }
        boolean videoAd = advertisementMediaMatches && isVideoAd();
        // A video ad has to be a plain MP4 video stream without audio or protected resource.
        if (videoAd && (StringUtils.isBlank(videoUri) || StringUtils.isNotBlank(audioUri)
                || !"mp4".equalsIgnoreCase(method.videoStreamFormat()) || method.playbackResource() != null
                || videoUri.startsWith("pid://"))) {
            reportVideoAdError("Video ad must be a clear MP4 video-only source");
            return;
        }
        boolean podcastSchemeUri = isPodcastSchemeUri(videoUri);
        // The podcast flag is overwritten on every buffer call, so a non-podcast buffer always
        // clears it. The ad state is reset only on that non-podcast path.
        isVideoPodcast = podcastSchemeUri;
        if (!podcastSchemeUri) {
            setAdState(false, 0, 0, false);
        }
        // An ad whose mediaId matches can never count as a music video, even if its URI would
        // qualify. A podcast-scheme URI also always takes precedence over the music-video check.
        boolean novaMusicVideo = !advertisementMediaMatches && !podcastSchemeUri && isNovaMusicVideoUri(videoUri);
        isNovaMusicVideo = novaMusicVideo;
        String currentPrewarmedMediaId = this.prewarmedMediaId;
        boolean prewarmMatches = StringUtils.equals(method.mediaId(), currentPrewarmedMediaId);
        // A prewarm that this media cannot use is dropped.
        if (currentPrewarmedMediaId != null && (!novaMusicVideo && !podcastSchemeUri || !prewarmMatches)) {
            recordPrewarmMiss(currentPrewarmedMediaId);
            stopVideoPrewarm(currentPrewarmedMediaId);
        }
        // Once set, the switch-session flag is not cleared here, so later non-video buffers still
        // commit the contract below.
        if (novaMusicVideo) {
            isAudioVideoSwitchSession = true;
        }
        logger.debug("Buffer media route: mediaId={}, musicVideo={}, videoPodcast={}, hasAudio={}, hasVideo={}, hasPlaybackResource={}, defer={}",
                method.mediaId(), novaMusicVideo, podcastSchemeUri,
                StringUtils.isNotBlank(audioUri), StringUtils.isNotBlank(videoUri),
                method.playbackResource() != null, method.deferPlayback());
        if (StringUtils.isNotBlank(audioUri)) {
            bundle.putString("audioUri", audioUri);
        }
        if (StringUtils.isNotBlank(videoUri)) {
            // Podcast-scheme URIs are rewritten to https before reaching the player. Other video
            // URIs pass through unchanged.
            bundle.putString("videoUri", podcastSchemeUri ? toHttpsScheme(videoUri) : videoUri);
            String videoFormat = method.videoStreamFormat();
            if (StringUtils.isNotEmpty(videoFormat)) {
                bundle.putString("videoFormat", videoFormat);
            }
        }
        applyPlaybackResource(bundle, method.playbackResource());
        String audioQuality = audioMedia.getAudioQuality();
        // A null quality from audioMedia falls back to "STANDARD", so the bundle always carries a
        // requested quality.
        bundle.putString("requestedQuality", audioQuality == null ? "STANDARD" : audioQuality);
        bundle.putBoolean("novaAudioTrackEventOwnership", audioMedia.currentMediaUsesTrackEventOwnership());
        bundle.putBoolean("prepareMediaFromVisual", true);
        bundle.putBoolean("novaMusicVideo", novaMusicVideo);
        bundle.putBoolean("videoAd", videoAd);
        bundle.putString("mediaId", method.mediaId());
        bundle.putLong("playbackActions", playbackActions());
        // The start offset applies only to podcast-scheme media. In every other case it is forced
        // to 0 and stored as 0, so a stale offset from a previous podcast never leaks forward.
        long startOffsetMs = podcastSchemeUri && method.startOffsetMs() != null
                ? method.startOffsetMs()
                : 0L;
        pendingStartOffsetMs = startOffsetMs;
        if (startOffsetMs > 0L) {
            bundle.putLong("startOffsetMs", startOffsetMs);
        }
        transport.setInPlaceAvToggle(podcastSchemeUri);
        boolean videoSession = novaMusicVideo || podcastSchemeUri;
        // The contract is committed while a switch session or switch is active, even when this
        // buffer is plain audio. In that case false is passed so the transport can leave video
        // mode.
        if (isAudioVideoSwitchSession || videoSession || audioVideoSwitchInProgress) {
            transport.commitAudioVideoSwitchContract(videoSession);
        }
        if (novaMusicVideo) {
            setNewAudioPlayback(false);
            transport.beginVideoCaptionDiscovery();
        }
        // A video ad is prepared immediately and returns early. Deferral and
        // setNewAudioPlayback(true) never apply to it, and any enqueued media is cleared first.
        if (videoAd) {
            setNewAudioPlayback(false);
            ClientInformationCache.INSTANCE.setStreamFormat("mp4");
            sendMediaControllerCustomAction("clearEnqueuedMedia", null);
            mediaBrowserClient.getMediaController().mImpl.getTransportControls()
                    .prepareFromMediaId(bundle, method.mediaId());
            return;
        }
        // Deferral is ignored for music videos, which always fall through to an immediate prepare.
        // The ad-load flag is set only when nothing was enqueued-started and AD_LOAD latency
        // tracking is running.
        if (method.deferPlayback() && !novaMusicVideo) {
            deferredAdLoadPending = !enqueuedStart
                    && PerformanceTracker.isTrackingActive(PerformanceConstants.LatencyCode.AD_LOAD);
            sendMediaControllerCustomAction("deferBufferMedia", bundle);
            return;
        }
        if (!novaMusicVideo) {
            setNewAudioPlayback(true);
        }
        mediaBrowserClient.getMediaController().mImpl.getTransportControls()
                .prepareFromMediaId(bundle, method.mediaId());
    }

    /**
     * The token is read and cleared under the lock, but the handoff is cancelled outside it. A
     * negative token means no toggle was pending.
     */
    private void cancelPendingExplicitVideoToggle() {
        long toggleToken;
        synchronized (this) {
            toggleToken = pendingExplicitVideoToggleToken;
            clearPendingExplicitVideoToggleLocked();
        }
        if (toggleToken >= 0L) {
            cancelAudioTrackStreamedVideoHandoff(toggleToken);
        }
    }

    private void cancelProvisionalNovaVideoNavigation() {
        if (!novaVideoNavigationAwaitingReplacement) {
            return;
        }
        rollbackNovaVideoNavigation(pendingNovaVideoNavigationResponseOwnerId);
    }

    /**
     * Matching keys are collected first and removed after the loop, so the map is never modified
     * while its entry set is being iterated.
     */
    private void cancelTrackStreamedOwnerExpiryCallbacksForPhysicalPlayer(
            long physicalPlayerGeneration) {
        if (expiringHarleyTrackStreamedCallbacks == null) {
            return;
        }
        List<String> identities = new ArrayList<>();
        for (Map.Entry<String, Runnable> entry : expiringHarleyTrackStreamedCallbacks.entrySet()) {
            if (harleyIdentityBelongsToPhysicalPlayer(entry.getKey(), physicalPlayerGeneration)) {
                Handlers.INSTANCE.getForeground().removeCallbacks(entry.getValue());
                identities.add(entry.getKey());
            }
        }
        for (String identity : identities) {
            expiringHarleyTrackStreamedCallbacks.remove(identity);
        }
    }

    private void captureDeviceConnectivity() {
        ClientInformationCache.INSTANCE.setDeviceConnectivity(
                NetworkConnectivityUtils.getDeviceConnectivity(context));
    }

    private void captureSegmentDurationForTermination() {
        captureSegmentDurationForTermination(System.currentTimeMillis());
    }

    /**
     * Checks the repeat and shuffle states of the first SetMedia in the skip-to-next methods
     * against the local transport states.
     */
    private boolean checkIfPrefetchedStateMatchesLocalMode(EnqueueMediaMethod method) {
        // Only the first SetMedia in the list is checked. Missing states, or a null on either side
        // of a comparison, count as a match, as does a list with no SetMedia.
        for (Method skippedMethod : method.onSkippedToNextTrack()) {
            if (skippedMethod instanceof SetMediaMethod) {
                MediaControlStatesElement states = ((SetMediaMethod) skippedMethod).states();
                if (states == null) {
                    return true;
                }
                boolean repeatMatches = states.repeat() == null || transport.repeatState() == null
                        || states.repeat().state() == transport.repeatState();
                boolean shuffleMatches = states.shuffle() == null || transport.shuffleState() == null
                        || states.shuffle().state() == transport.shuffleState();
                return repeatMatches && shuffleMatches;
            }
        }
        return true;
    }

    /**
     * Returns false without touching state when the coordinator rejects the method. On acceptance,
     * any previously pending prewarm id is forgotten.
     */
    private synchronized boolean claimPrewarm(PrewarmVideoMediaMethod method) {
        if (!videoPrewarmCoordinator.shouldApply(method)) {
            return false;
        }
        prewarmedMediaId = null;
        return true;
    }

    // Drops all identities kept for a retired physical player once none of its events are pending.
    private void cleanupRetiredHarleyGenerationIfReady(long playerGeneration) {
        long physicalPlayerGeneration = HarleyPlaybackIdentity.physicalPlayerGeneration(playerGeneration);
        boolean shouldCleanup = false;
        synchronized (this) {
            // Cleanup waits until the generation is retired and neither media events nor
            // video-handoff TrackStreamed events are pending for it. Otherwise the call is a
            // no-op, and a later call must retry it.
            if (retiredHarleyPlayerGenerations.contains(physicalPlayerGeneration)
                    && !audioMedia.hasPendingMediaEventsForPlayerGeneration(physicalPlayerGeneration)
                    && !hasPendingVideoHandoffTrackStreamedForGenerationLocked(physicalPlayerGeneration)) {
                retiredHarleyPlayerGenerations.remove(physicalPlayerGeneration);
                removeHarleyIdentitiesForPhysicalPlayer(
                        discardedPreStartTrackStreamedIdentities, physicalPlayerGeneration);
                removeHarleyIdentitiesForPhysicalPlayer(
                        handledHarleyFinishedIdentities, physicalPlayerGeneration);
                removeHarleyIdentitiesForPhysicalPlayer(
                        legacyHarleyPlaybackIdentities, physicalPlayerGeneration);
                cancelTrackStreamedOwnerExpiryCallbacksForPhysicalPlayer(
                        physicalPlayerGeneration);
                removeHarleyIdentitiesForPhysicalPlayer(
                        expiredHarleyTrackStreamedIdentities, physicalPlayerGeneration);
                shouldCleanup = true;
            }
        }
        // The audioMedia and cache cleanup runs outside the lock, and only once per generation,
        // because the generation has already been removed from the retired set.
        if (shouldCleanup) {
            audioMedia.retireMediaEventsForPlayerGeneration(physicalPlayerGeneration);
            ClientInformationCache.INSTANCE.clearTerminationReasonsForPlayerGeneration(
                    physicalPlayerGeneration);
        }
    }

    private synchronized void clearActiveNovaVideoResponseTimeout() {
        if (activeNovaVideoResponseTimeoutCallback == null) {
            return;
        }
        Handlers.INSTANCE.getForeground().removeCallbacks(activeNovaVideoResponseTimeoutCallback);
        activeNovaVideoResponseTimeoutCallback = null;
    }

    private void clearAdvertisementPlayback() {
        // The handoff flag is sticky. It is carried over if it was already set, even when the
        // current ad is not video, and is set again whenever a video ad was active.
        boolean videoAdHandoff = isVideoAd() || pendingVideoAdToAudioHandoff;
        advertisementMediaType = null;
        advertisementMediaId = null;
        advertisementHasLifecycleEvents = false;
        advertisementState = AdvertisementState.NONE;
        advertisementRebufferStartedAtMs = 0L;
        pendingVideoAdToAudioHandoff = videoAdHandoff;
    }

    private synchronized void clearDeferredPlayPause() {
        playPauseDeferredForNovaNavigation = false;
        deferredPlayPauseTargetPlaying = false;
        deferredPlayPauseAwaitingReplacementStart = false;
    }

    /**
     * The stop events, the playback instance id update, the transport stop and the owner release
     * happen only when live metadata exists. liveVideoMedia.clear() always runs.
     */
    private void clearLiveVideoMediaMethod() {
        if (liveVideoMedia.getLiveVideoMediaMetadataElement() != null) {
            dispatchMethods(liveVideoMedia.titleId(), liveVideoMedia.getLiveVideoMediaEventsElement().onStopped());
            ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
            mediaBrowserClient.getMediaController().mImpl.getTransportControls().stop();
            String titleId = liveVideoMedia.titleId();
            if (titleId != null) {
                application.unRegisterOwner(titleId);
            }
        }
        liveVideoMedia.clear();
    }

    private void clearMediaMethod(boolean callerClearsClient) {
        clearMediaMethod(callerClearsClient, false);
    }

    /**
     * The gate fields are reset before the timeout callback is removed. A timeout that has already
     * fired may still call expireNovaVideoNavigationGate after this.
     */
    private void clearNovaVideoNavigationGate() {
        novaVideoNavigationInFlight = false;
        novaVideoNavigationAwaitingReplacement = false;
        pendingNovaVideoNavigationResponseOwnerId = null;
        pendingNovaVideoNavigationRequestMethod = null;
        pendingNovaVideoNavigationTerminationReason = null;
        pendingNovaVideoNavigationMutationObserved = false;
        pendingNovaVideoDurationCheckpoint = null;
        if (novaVideoNavigationGateTimeout == null) {
            return;
        }
        Handlers.INSTANCE.getForeground().removeCallbacks(novaVideoNavigationGateTimeout);
    }

    private void clearPendingExplicitVideoToggleLocked() {
        pendingExplicitVideoToggleToken = -1L;
        pendingExplicitVideoTogglePlayerGeneration = -1L;
        pendingExplicitVideoToggleTrackId = -1;
        pendingExplicitVideoToggleTrackStreamedCompleted = false;
        pendingExplicitVideoToggleAcknowledgedMethods = null;
        pendingExplicitVideoToggleLegacyMethods = null;
    }

    private void clearPendingNovaAudioNavigation() {
        pendingNovaAudioNavigationResponseOwnerId = null;
        pendingNovaAudioNavigationRequestMethod = null;
        pendingNovaAudioNavigationPlayerGeneration = -1L;
        pendingNovaAudioNavigationTrackId = -1;
        pendingNovaAudioNavigationTerminationReason = null;
        pendingNovaAudioNaturalFinishWallMs = -1L;
        pendingNovaAudioTrackStreamedBundle = null;
    }

    private void clearSkipGate() {
        skipInProgress = false;
        Handlers.INSTANCE.getForeground().removeCallbacks(skipGateTimeout);
        if (transport != null) {
            transport.notifyControlsChanged();
        }
    }

    /**
     * The lock is taken on transport so that the local pending action and the transport's like
     * actions are cleared together.
     */
    private void clearVideoLikeActions() {
        synchronized (transport) {
            pendingVideoLikeAction = null;
            transport.clearVideoLikeActions();
        }
    }

    private void clearVideoMedia() {
        clearVideoMedia(currentVideoContractGeneration, false);
    }

    /**
     * Returns the pending handoff token if it belongs to the given player generation and track,
     * clearing it; otherwise -1.
     */
    private synchronized long completeAudioTrackStreamedVideoHandoff(long playerGeneration, int trackId) {
        // The handoff token is returned only when both generation and track match. Otherwise -1 is
        // returned and the pending handoff is left untouched for its real track.
        if (pendingAudioToVideoPlayerGeneration == playerGeneration && pendingAudioToVideoTrackId == trackId) {
            long handoffToken = pendingAudioToVideoHandoffToken;
            pendingAudioToVideoPlayerGeneration = -1L;
            pendingAudioToVideoTrackId = -1;
            pendingAudioToVideoHandoffToken = -1L;
            return handoffToken;
        }
        return -1L;
    }

    private synchronized boolean completeExplicitVideoToggleTrackStreamed(long playerGeneration, int trackId) {
        // The toggle is matched only while a toggle is pending, meaning the token is at least 0.
        // Completion just marks TrackStreamed done, and clearing is left to the caller.
        if (pendingExplicitVideoToggleToken >= 0L && pendingExplicitVideoTogglePlayerGeneration == playerGeneration
                && pendingExplicitVideoToggleTrackId == trackId) {
            pendingExplicitVideoToggleTrackStreamedCompleted = true;
            return true;
        }
        return false;
    }

    private synchronized void completeHarleyFinished(long playerGeneration, int trackId) {
        handledHarleyFinishedIdentities.remove(harleyTrackIdentity(playerGeneration, trackId));
    }

    /**
     * Returns true only the first time a given identity is completed, because remove() reports
     * whether the identity was present.
     */
    private synchronized boolean completeImmediateVideoHandoffTrackStreamed(
            long playerGeneration, int trackId) {
        return immediateVideoHandoffTrackStreamedIdentities != null
                && immediateVideoHandoffTrackStreamedIdentities.remove(
                        harleyTrackIdentity(playerGeneration, trackId));
    }

    private synchronized void completeLegacyHarleyPlaybackIdentity(
            long playerGeneration, int trackId) {
        if (legacyHarleyPlaybackIdentities != null) {
            legacyHarleyPlaybackIdentities.remove(
                    harleyTrackIdentity(playerGeneration, trackId));
        }
    }

    /**
     * Completes the pending Nova audio navigation for the given owner and request. Without a
     * replacement playback the navigation is rolled back; otherwise the deferred TrackStreamed
     * is replayed.
     */
    private void completeNovaAudioNavigationResponse(
            String requestId, Method requestMethod, List<Method> outputMethods,
            boolean replacementRequested) {
        boolean rollback;
        Bundle deferred;
        String replayReason;
        synchronized (this) {
            // A stale or foreign response is ignored. The owner id must match by equals, and the
            // request method must be the same instance, not just an equal one.
            if (requestId == null
                    || !requestId.equals(pendingNovaAudioNavigationResponseOwnerId)
                    || requestMethod != pendingNovaAudioNavigationRequestMethod) {
                return;
            }
            // The navigation is rolled back unless a replacement was requested and the output
            // actually contains a replacement playback.
            rollback = !(replacementRequested && containsReplacementPlayback(outputMethods));
            if (!rollback) {
                deferred = pendingNovaAudioTrackStreamedBundle;
                replayReason = pendingNovaAudioNavigationTerminationReason;
                // The termination reason is applied to the cache only while events for that track
                // are still pending. Otherwise it is carried only into the replay below.
                if (replayReason != null
                        && audioMedia.hasPendingMediaEventsForTrack(
                        pendingNovaAudioNavigationPlayerGeneration,
                        pendingNovaAudioNavigationTrackId)) {
                    ClientInformationCache.INSTANCE.applyTrackStreamedTerminationReason(
                            pendingNovaAudioNavigationPlayerGeneration,
                            pendingNovaAudioNavigationTrackId,
                            replayReason);
                }
                clearPendingNovaAudioNavigation();
            } else {
                deferred = null;
                replayReason = null;
            }
        }
        // Rollback and replay run outside the lock. The pending navigation state was cleared
        // inside the lock only on the replay path.
        if (rollback) {
            rollbackNovaAudioNavigation(requestId);
            return;
        }
        replayDeferredNovaAudioTrackStreamed(deferred, replayReason);
    }

}
