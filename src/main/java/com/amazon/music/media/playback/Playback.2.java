package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import IxriRen.v1_0.ImmutableInvokeHttpSkillMethod;
import IxriRen.v1_0.InvokeHttpSkillMethod;

import WelroTro.v1_0.BufferLiveVideoMediaMethod;
import MelviVo.v1_0.EnqueueMediaMethod;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.PlaybackResourceElement;

import ValdeRen.v1_0.SingleThreadedQueue;
import VelriDor.v1_0.PrewarmVideoMediaMethod;
import android.os.Bundle;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.Mappers;
import com.amazon.music.app.Handlers;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceTracker;
import com.amazon.music.playback.LiveVideoMedia;
import com.fasterxml.jackson.core.JsonProcessingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {

    /**
     * Retention period for the owner of a streamed audio track before its expiry runs.
     */
    static final long NOVA_AUDIO_TRACK_STREAMED_OWNER_RETENTION_MS = TimeUnit.HOURS.toMillis(6);

    private final Logger logger = LoggerFactory.getLogger(Playback.class.getSimpleName());
    private final Transport transport;
    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;
    private final LiveVideoMedia liveVideoMedia;
    private final MediaBrowserClient mediaBrowserClient;
    private final VideoPrewarmCoordinator videoPrewarmCoordinator;

    private volatile String pendingVideoContractResponseOwnerId;
    private volatile String activeNovaVideoResponseOwnerId;
    private Runnable activeNovaVideoResponseTimeoutCallback;

    private volatile String pendingNovaAudioNavigationResponseOwnerId;
    private volatile String pendingNovaVideoNavigationResponseOwnerId;

    private NovaVideoDurationCheckpoint pendingNovaVideoDurationCheckpoint;
    private boolean playPauseDeferredForNovaNavigation;
    private boolean deferredPlayPauseTargetPlaying;
    private boolean deferredPlayPauseAwaitingReplacementStart;
    private volatile long playResponseGeneration;

    private long videoPlaybackClockStartedAtElapsedMilliSeconds = -1;
    private long videoCurrentPlaybackDurationMilliSeconds = 0;
    private long videoTotalPlaybackDurationSeconds = 0;
    private volatile boolean activeEngineIsVideo = false;
    private volatile boolean novaVideoMetricsSegmentOpen = false;
    private volatile boolean novaVideoNavigationInFlight = false;
    private volatile boolean isVideoPodcast = false;

    private volatile MediaType currentlyPlayingMediaType = MediaType.NONE;

    private final Runnable novaVideoNavigationGateTimeout = new Runnable() {
        @Override
        public void run() {
            expireNovaVideoNavigationGate();
        }
    };

    private volatile boolean skipInProgress = false;
    private final Runnable skipGateTimeout = new Runnable() {
        @Override
        public void run() {
            // While an audio navigation response is still owned, the timeout leaves the skip gate
            // in place; clearing is left to that response.
            if (pendingNovaAudioNavigationResponseOwnerId != null) {
                return;
            }
            resetFastSkipAndEnqueuedState();
            clearSkipGate();
        }
    };
    private long activeHarleyPlayerGeneration = -1L;
    private int activeHarleyTrackId = -1;
    private Set<String> discardedPreStartTrackStreamedIdentities = new HashSet<>();
    private Set<String> handledHarleyFinishedIdentities = new HashSet<>();
    private Map<String, Runnable> expiringHarleyTrackStreamedCallbacks = new HashMap<>();

    public enum MediaType {
        NONE, AUDIO, VIDEO, LIVE_VIDEO
    }

    /**
     * The public constructor ignores its flags argument and passes the rest, reordered, to the
     * private constructor.
     */
    public static final class NovaVideoDurationCheckpoint {
        private final long clockStartedAtElapsedMilliSeconds;
        private final long currentPlaybackDurationMilliSeconds;
        private final long totalPlaybackDurationMilliSeconds;
        private final boolean segmentOpen;

        public NovaVideoDurationCheckpoint(
                final boolean segmentOpen,
                final long clockStartedAtElapsedMilliSeconds,
                final long currentPlaybackDurationMilliSeconds,
                final int ignoredFlags,
                final long totalPlaybackDurationMilliSeconds) {
            this(clockStartedAtElapsedMilliSeconds, currentPlaybackDurationMilliSeconds, totalPlaybackDurationMilliSeconds, segmentOpen);
        }

        private NovaVideoDurationCheckpoint(
                final long clockStartedAtElapsedMilliSeconds,
                final long currentPlaybackDurationMilliSeconds,
                final long totalPlaybackDurationMilliSeconds,
                final boolean segmentOpen) {
            this.clockStartedAtElapsedMilliSeconds = clockStartedAtElapsedMilliSeconds;
            this.currentPlaybackDurationMilliSeconds = currentPlaybackDurationMilliSeconds;
            this.totalPlaybackDurationMilliSeconds = totalPlaybackDurationMilliSeconds;
            this.segmentOpen = segmentOpen;
        }
    }

    /**
     * Snapshot of the active audio track: generation, track id and the media elements found for
     * them.
     */
    public static final class ActiveHarleyTrack {
        private final long playerGeneration;
        private final int trackId;
        private final MediaEventsElement events;
        private final MediaActionsElement actions;

        public ActiveHarleyTrack(
                final long playerGeneration,
                final int trackId,
                final MediaEventsElement events,
                final MediaActionsElement actions,
                final int ignoredFlags) {
            this(playerGeneration, trackId, events, actions);
        }

        private ActiveHarleyTrack(
                final long playerGeneration,
                final int trackId,
                final MediaEventsElement events,
                final MediaActionsElement actions) {
            this.playerGeneration = playerGeneration;
            this.trackId = trackId;
            this.events = events;
            this.actions = actions;
        }
    }

    private ActiveHarleyTrack activeNovaAudioTrack() {
        // Only audio played by the audio engine has a per-track identity; video or any other media
        // type returns null.
        if (currentlyPlayingMediaType != MediaType.AUDIO || activeEngineIsVideo) {
            return null;
        }
        final long playerGeneration;
        final int trackId;
        synchronized (Playback.this) {
            playerGeneration = activeHarleyPlayerGeneration;
            trackId = activeHarleyTrackId;
        }
        // A negative generation or track id means no track is recorded as active; both start at
        // -1.
        if (playerGeneration < 0 || trackId < 0) {
            return null;
        }
        final MediaEventsElement events = audioMedia.mediaEventsForTrack(playerGeneration, trackId);
        // A track counts as active only while its media events are still pending; otherwise
        // callers fall back to the current media elements.
        if (events == null || !audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
            return null;
        }
        return new ActiveHarleyTrack(
                playerGeneration,
                trackId,
                events,
                audioMedia.mediaActionsForTrack(playerGeneration, trackId),
                0);
    }

    private MediaEventsElement activeAudioEventsOrCurrent() {
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        return activeTrack != null ? activeTrack.events : audioMedia.getMediaEventsElement();
    }

    private MediaActionsElement activeAudioActionsOrCurrent() {
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        return activeTrack != null && activeTrack.actions != null
                ? activeTrack.actions
                : audioMedia.getMediaActionsElement();
    }

    private List<Method> addAsyncTrackStreamedAcknowledgement(final List<Method> methods) {
        // Returns a new list in the same order; the input list is not modified and methods other
        // than matching HTTP skill invocations are passed through unchanged.
        final List<Method> result = new ArrayList<>(methods.size());
        for (final Method method : methods) {
            if (method instanceof InvokeHttpSkillMethod) {
                final InvokeHttpSkillMethod inner = (InvokeHttpSkillMethod) method;
                final String url = inner.url();
                // The acknowledgement flag is appended only when the offer flag is present and the
                // flag is not already there, so running this twice yields the same URL. The URL is
                // assumed to already contain a query string, since "&" is used as the separator.
                if (url != null && StringUtils.contains(url, "asyncTrackStreamedOfferV1=1") && !StringUtils.contains(url, "clientWillReportTrackStreamedV1=1")) {
                    result.add(ImmutableInvokeHttpSkillMethod.builder()
                            .from(inner)
                            .url(url + "&clientWillReportTrackStreamedV1=1")
                            .build());
                    continue;
                }
            }
            result.add(method);
        }
        return result;
    }

    private synchronized void allowStartedTrackStreamed(final long playerGeneration, final int trackId) {
        discardedPreStartTrackStreamedIdentities.remove(harleyTrackIdentity(playerGeneration, trackId));
    }

    private void applyDeferredPlayPauseIfPlaying() {
        synchronized (Playback.this) {
            // This first check runs before reading the playback state so that nothing is queried
            // while a navigation response is still pending or no toggle is deferred.
            if (!playPauseDeferredForNovaNavigation || deferredPlayPauseAwaitingReplacementStart
                    || pendingNovaVideoNavigationResponseOwnerId != null
                    || pendingNovaAudioNavigationResponseOwnerId != null) {
                return;
            }
        }
        final int stateAtMainThread = playbackState();
        final boolean apply;
        synchronized (Playback.this) {
            // The same conditions are checked again under the lock because another thread may have
            // changed them while playbackState() was read outside it.
            if (!playPauseDeferredForNovaNavigation || deferredPlayPauseAwaitingReplacementStart
                    || pendingNovaVideoNavigationResponseOwnerId != null
                    || pendingNovaAudioNavigationResponseOwnerId != null) {
                return;
            }
            if (stateAtMainThread == 6) {
                return;
            }
            // Toggle only when the current state does not already match the deferred target.
            boolean shouldApply;
            if (deferredPlayPauseTargetPlaying) {
                shouldApply = stateAtMainThread == 2
                        || stateAtMainThread == 1;
            } else {
                shouldApply = stateAtMainThread == 3;
            }
            // The deferred request is consumed here whether or not it is applied, so a second call
            // never toggles twice.
            playPauseDeferredForNovaNavigation = false;
            deferredPlayPauseTargetPlaying = false;
            apply = shouldApply;
        }
        // playPause() runs outside the lock so it is not called while holding this object's
        // monitor.
        if (apply) {
            playPause();
        }
    }

    private void beginProvisionalNovaVideoDuration() {
        // Only the first call takes a checkpoint; later calls keep the values captured before the
        // first navigation.
        if (pendingNovaVideoDurationCheckpoint != null) {
            return;
        }
        // The total is passed as videoTotalPlaybackDurationSeconds into a field named in
        // milliseconds, so no unit conversion happens here.
        pendingNovaVideoDurationCheckpoint = new NovaVideoDurationCheckpoint(novaVideoMetricsSegmentOpen, videoPlaybackClockStartedAtElapsedMilliSeconds, videoCurrentPlaybackDurationMilliSeconds,
                0, videoTotalPlaybackDurationSeconds);
    }

    /**
     * Any earlier timeout is cancelled first so that at most one response timeout is posted at a
     * time.
     */
    private synchronized void armActiveNovaVideoResponseTimeout(final String ownerId) {
        clearActiveNovaVideoResponseTimeout();
        final Runnable callback = () -> {
            // The callback clears the owner ids only if they still equal the owner it was armed
            // for, so a newer owner is not cleared by a stale timeout.
            synchronized (Playback.this) {
                recordExpiredNovaVideoResponse(ownerId);
                if (ownerId.equals(activeNovaVideoResponseOwnerId)) {
                    activeNovaVideoResponseOwnerId = null;
                }
                if (ownerId.equals(pendingVideoContractResponseOwnerId)) {
                    pendingVideoContractResponseOwnerId = null;
                }
                activeNovaVideoResponseTimeoutCallback = null;
            }
        };
        activeNovaVideoResponseTimeoutCallback = callback;
        // The response timeout is 30 seconds and runs on the foreground handler.
        Handlers.INSTANCE.getForeground().postDelayed(callback, 30000L);
    }

    private void armActiveTrackStreamedOwnerExpiry() {
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        if (activeTrack != null) {
            armTrackStreamedOwnerExpiry(activeTrack.playerGeneration, activeTrack.trackId);
        }
    }

    private void armEnqueuedAdLoadStart() {
        final EnqueueMediaMethod enqueuedMedia = audioMedia.getEnqueuedMedia();
        if (enqueuedMedia != null && enqueuedMediaIsAdLoad(enqueuedMedia)) {
            PerformanceTracker.startLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD, PerformanceConstants.Operation.AUDIO_AD_LOAD, PerformanceConstants.Subtype.AD_LOAD);
        }
    }

    private void armNovaVideoNavigationGate() {
        novaVideoNavigationInFlight = true;
        if (novaVideoNavigationGateTimeout == null) {
            return;
        }
        final Handlers handlers = Handlers.INSTANCE;
        // The previous timeout is removed before reposting, so re-arming restarts the 5 second
        // window rather than adding a second callback.
        handlers.getForeground().removeCallbacks(novaVideoNavigationGateTimeout);
        handlers.getForeground().postDelayed(novaVideoNavigationGateTimeout, 5000L);
    }

    private synchronized void armNovaVideoReplacementStartTimeout() {
        // The replacement-start timeout is re-armed only while a video navigation is in flight, a
        // replacement start is awaited, and no navigation response is pending.
        if (!novaVideoNavigationInFlight || !deferredPlayPauseAwaitingReplacementStart
                || pendingNovaVideoNavigationResponseOwnerId != null || novaVideoNavigationGateTimeout == null) {
            return;
        }
        final Handlers handlers = Handlers.INSTANCE;
        handlers.getForeground().removeCallbacks(novaVideoNavigationGateTimeout);
        handlers.getForeground().postDelayed(novaVideoNavigationGateTimeout, 5000L);
    }

    private void armSkipGate() {
        skipInProgress = true;
        final Handlers handlers = Handlers.INSTANCE;
        // Re-arming restarts the 5 second skip window; controls are notified so they can reflect
        // the skip state.
        handlers.getForeground().removeCallbacks(skipGateTimeout);
        handlers.getForeground().postDelayed(skipGateTimeout, 5000L);
        if (transport != null) {
            transport.notifyControlsChanged();
        }
    }

    private void armTrackStreamedOwnerExpiry(final long playerGeneration, final int trackId) {
        final String identity = harleyTrackIdentity(playerGeneration, trackId);
        final Runnable callback;
        // The pending check and the map update happen under one lock so an identity gets at most
        // one posted expiry; posting happens outside the lock.
        synchronized (Playback.this) {
            if (!audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
                return;
            }
            if (expiringHarleyTrackStreamedCallbacks == null) {
                expiringHarleyTrackStreamedCallbacks = new HashMap<>();
            }
            if (expiringHarleyTrackStreamedCallbacks.containsKey(identity)) {
                return;
            }
            callback = () -> expireTrackStreamedOwner(playerGeneration, trackId);
            expiringHarleyTrackStreamedCallbacks.put(identity, callback);
        }
        // The expiry fires after NOVA_AUDIO_TRACK_STREAMED_OWNER_RETENTION_MS, which is 6 hours
        // (21,600,000 ms).
        Handlers.INSTANCE.getForeground().postDelayed(callback, NOVA_AUDIO_TRACK_STREAMED_OWNER_RETENTION_MS);
    }

    private boolean beginHarleyFinished(final long playerGeneration, final int trackId) {
        if (audioMedia.isMediaEventsForTrackCompleted(playerGeneration, trackId)) {
            return false;
        }
        // For playback-scoped identities a finish is handled at most once per identity, even when
        // no media events are pending; the set add returns false for a duplicate.
        if (HarleyPlaybackIdentity.isPlaybackScoped(playerGeneration)) {
            synchronized (Playback.this) {
                return handledHarleyFinishedIdentities.add(harleyTrackIdentity(playerGeneration, trackId));
            }
        }
        // Outside playback scope, a track with no pending media events is always reported as a new
        // finish without being recorded, so repeated finishes for it are not de-duplicated.
        if (!audioMedia.hasPendingMediaEventsForTrack(playerGeneration, trackId)) {
            return true;
        }
        synchronized (Playback.this) {
            return handledHarleyFinishedIdentities.add(harleyTrackIdentity(playerGeneration, trackId));
        }
    }

    private long allMediaActions() {
        return 2500535L;
    }

    private void bufferLiveVideoMediaMethod(final BufferLiveVideoMediaMethod method) {
        // Audio/video switch state is reset before the live video is prepared so that no earlier
        // switch carries over.
        resetAudioVideoSwitchState();
        final Bundle args = new Bundle();
        args.putBoolean("liveVideoPlaybackRequest", true);
        args.putString("mediaId", method.titleId());
        mediaBrowserClient.getMediaController().mImpl.getTransportControls().prepareFromMediaId(args, method.titleId());
    }

    private synchronized void advancePlayResponseGeneration() {
        clearVideoLikeActions();
        // Video-like actions are cleared before the generation moves on, so responses tied to the
        // old generation no longer apply.
        playResponseGeneration++;
    }

    private void applyHarleyDurationForCurrentPlayback() {
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        if (activeTrack == null) {
            ClientInformationCache.INSTANCE.applyHarleyDurationForFinish();
        } else {
            ClientInformationCache.INSTANCE.applyHarleyDurationForFinish(activeTrack.playerGeneration, activeTrack.trackId);
        }
    }

    private void applyPlaybackResource(final Bundle outgoing, final PlaybackResourceElement resource) {
        if (resource == null) {
            return;
        }
        final String acquisitionUrl = resource.licenseAcquisitionURL();
        // Without a licence acquisition URL, no DRM or cookie values are added to the bundle.
        if (StringUtils.isBlank(acquisitionUrl)) {
            return;
        }
        outgoing.putString("licenseAcquisitionURL", acquisitionUrl);
        // Key headers are serialised to JSON; if serialisation fails, the error is logged and the
        // licence URL is still sent without them.
        if (!resource.keyHeaders().isEmpty()) {
            try {
                outgoing.putString("keyHeaders", Mappers.mapper()
                        .writeValueAsString(toMap(resource.keyHeaders())));
            } catch (final JsonProcessingException error) {
                logger.error("Failed to serialise DRM keyHeaders", error);
            }
        }
        final String cookie = findHeaderValue(resource.manifestHeaders(), "Cookie");
        if (StringUtils.isNotBlank(cookie)) {
            outgoing.putString("mediaCookie", cookie);
        }
    }

    private void applyPrewarm(final PrewarmVideoMediaMethod method) {
        // A prewarm request that cannot be claimed is dropped before any checks or outcome
        // reporting.
        if (!claimPrewarm(method)) {
            return;
        }
        final Queue queue = method.queue();
        // Prewarm is skipped for anything other than the single-threaded PLAYBACK queue, blank ids
        // or URIs, while live video is set, or when the same media is already playing as video or
        // as a video podcast.
        if (!(queue instanceof SingleThreadedQueue)
                || !"PLAYBACK".equals(queue.id())
                || StringUtils.isBlank(method.mediaId())
                || StringUtils.isBlank(method.videoUri())
                || liveVideoMedia.titleId() != null
                || StringUtils.equals(method.mediaId(), videoMedia.mediaId())
                && (isPlayingVideo() || isVideoPodcast)) {
            videoPrewarmCoordinator.markOwnerOutcome(PerformanceConstants.Phase.PREWARM_SKIPPED);
            return;
        }
        // The active audio track is captured before the media is cleared, because clearing can
        // make activeNovaAudioTrack() return null.
        final ActiveHarleyTrack activeTrack = activeNovaAudioTrack();
        clearMediaMethod(true);
        clearVideoMedia();
        releaseStoppedAudioTrack(activeTrack);
        setPrewarm(method.mediaId());
        startVideoPrewarm(method);
    }
}
