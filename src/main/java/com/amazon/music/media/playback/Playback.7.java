package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;

import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.PlaybackState;
import Remote.NowPlayingTemplateInterface.v2_0.ClearExpandedShovelerMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetExpandedShovelerMethod;
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;
import VelriDor.v1_0.VideoMediaEventsElement;
import android.os.Bundle;

import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.Mappers;
import com.amazon.music.app.Handlers;
import com.amazon.music.core.ScopedOwnerId;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceTracker;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is a facade that represents the interactions that can be made on the current media being played
 * back on the device. Whether this be on the {@link #audioMedia} or {@link #videoMedia}.
 */
public final class Playback
{
    private final Logger logger = LoggerFactory.getLogger("Playback");

    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;

    private final VideoPrewarmCoordinator videoPrewarmCoordinator;

    /**
     * Callback sets are plain HashSets that the posted runnables iterate on the foreground
     * handler, so adding or removing callbacks while a post is pending risks a concurrent
     * modification unless both happen on that same thread.
     */
    private final Set<StateCallback> stateCallbacks = new HashSet<>();
    private final Set<PositionCallback> positionCallbacks = new HashSet<>();
    /**
     * One runnable is reused for every position post. It reads pendingPosition when it runs, not
     * when it was posted, so several quick posts can all deliver the latest value. Only the newest
     * position is guaranteed to reach callbacks.
     */
    private final Runnable positionUpdateRunnable = () -> {
        for (PositionCallback positionCallback : positionCallbacks) {
            positionCallback.onPositionChange(this.pendingPosition);
        }
    };
    /**
     * Volatile because it is written by the poster and read by the runnable on the foreground
     * thread.
     */
    private volatile long pendingPosition;

    private final Set<DurationCallback> durationCallbacks = new HashSet<>();
    /**
     * Same reuse as the position runnable. Callbacks see the duration current at run time, not at
     * post time.
     */
    private final Runnable durationUpdateRunnable = () -> {
        for (DurationCallback durationCallback : durationCallbacks) {
            durationCallback.onDurationChange(this.pendingDuration);
        }
    };
    private volatile long pendingDuration;

    private volatile boolean isPlayingAd = false;


    private final Set<NowPlayingDiscoveryCallback> discoveryCallbacks = new HashSet<>();
    /**
     * Holds the last discovery section even when no callback was registered, so it survives until
     * the next update replaces it.
     */
    private SetDiscoverySectionMethod cachedDiscoveryMethod = null;


    private final Set<BufferCallback> bufferCallbacks = new HashSet<>();
    /**
     * Same reuse as the position runnable. A burst of buffer updates may collapse to the last
     * buffered position.
     */
    private final Runnable bufferUpdateRunnable = () -> {
        for (BufferCallback bufferCallback : bufferCallbacks) {
            bufferCallback.onBufferChange(this.pendingBufferPosition);
        }
    };
    private volatile long pendingBufferPosition;


    /**
     * Set to 7, the error state, by the failure paths below before they post state 7 to callbacks.
     */
    private int previousPlaybackState = 0;



    /**
     * -1 is the value restoreProvisionalNovaVideoDuration may copy back from a checkpoint.
     */
    private long videoPlaybackClockStartedAtElapsedMilliSeconds = -1;
    private long videoCurrentPlaybackDurationMilliSeconds = 0;
    private volatile boolean isNovaMusicVideo = false;
    private volatile String prewarmedMediaId = null;
    private volatile long advertisementSequence = 0L;
    private Playback.AdvertisementState advertisementState =
            Playback.AdvertisementState.NONE;
    private volatile boolean isVideoPodcast = false;
    private volatile boolean audioVideoSwitchInProgress = false;
    /**
     * -1 until prepareVideoContractForResponse assigns the first generation. Generations come from
     * a pre-incremented counter, so the first real one is 1.
     */
    private volatile long currentVideoContractGeneration = -1L;
    private volatile String pendingVideoContractResponseOwnerId;
    private long nextVideoContractGeneration;
    /**
     * These two only move forward within one generation. recordExpiredNovaVideoResponse replaces
     * them on a new generation and keeps the max request id otherwise.
     */
    private long expiredNovaVideoResponseGeneration = -1L;
    private long expiredNovaVideoResponseRequestId = -1L;
    private volatile String activeNovaVideoResponseOwnerId;
    private volatile boolean pendingNovaVideoNavigationMutationObserved;
    private NovaVideoDurationCheckpoint pendingNovaVideoDurationCheckpoint;
    private volatile boolean novaVideoMetricsSegmentOpen = false;
    private boolean novaVideoToggleFailurePreservesSession = false;
    private boolean playPauseDeferredForNovaNavigation = false;
    private boolean deferredPlayPauseAwaitingReplacementStart = false;
    private boolean enqueuedStart = false;
    private boolean deferredAdLoadPending = false;
    private volatile boolean fastSkipInFlight = false;

    private volatile boolean fastSkipTerminationPending = false;
    private volatile boolean fastSkipMediaBound = false;
    /**
     * -1 in both track fields means no active Harley track. releaseStoppedAudioTrack and
     * replaceActiveHarleyTrack reset them as a pair, and comparisons always check both.
     */
    private long activeHarleyPlayerGeneration = -1L;
    private long videoTotalPlaybackDurationSeconds = 0L;
    private int activeHarleyTrackId = -1;

    /**
     * Callback interface containing state changes and on state change hook.
     */
    public interface StateCallback
    {
        /**
         * @param playbackState the current playback state.
         */
        void onPlaybackStateChange(final int playbackState);
    }

    public interface AudioStatsCallback {
        void onAudioAttributesChange(AudioAttributes audioAttributes,
                                     DeviceCapability deviceCapability);
        void onAudioStatsStateChange(boolean isMuted);
    }



    public enum AdvertisementState
    {

        NONE,
        ARMED,
        PLAYING,
        PAUSED,
        BUFFERING,
        TERMINAL
    }

    /**
     * Immutable identity of a Harley track. Both playerGeneration and trackId must match the
     * active fields for it to count as the active track.
     */
    public static final class ActiveHarleyTrack
    {
        private final long playerGeneration;
        private final int trackId;
        private final MediaEventsElement events;
        private final MediaActionsElement actions;

        private ActiveHarleyTrack(
                final long playerGeneration,
                final int trackId,
                final MediaEventsElement events,
                final MediaActionsElement actions)
        {
            this.playerGeneration = playerGeneration;
            this.trackId = trackId;
            this.events = events;
            this.actions = actions;
        }
    }

    /**
     * Posts audio attributes updates to every installed audio-stats callback
     * on the foreground handler.
     */
    private void postAudioAttributesUpdates(
            final Set<AudioStatsCallback> audioStatsCallbacks,
            final AudioAttributes audioAttributes,
            final DeviceCapability deviceCapability)
    {
        // A null or empty set posts nothing, so no handler message is queued.
        if (audioStatsCallbacks == null || audioStatsCallbacks.isEmpty())
        {
            return;
        }

        // The lambda captures the caller's set itself, so changes to that set before the post runs
        // are seen when it iterates.
        Handlers.INSTANCE.getForeground().post(() -> {
            for (final AudioStatsCallback audioStatsCallback : audioStatsCallbacks)
            {
                audioStatsCallback.onAudioAttributesChange(audioAttributes, deviceCapability);
            }
        });
    }

    /**
     * Posts the audio-stats state to every installed audio-stats callback
     * on the foreground handler.
     */
    private void postAudioStatsUpdates(
            final Set<AudioStatsCallback> audioStatsCallbacks,
            final boolean isMuted)
    {
        if (audioStatsCallbacks == null || audioStatsCallbacks.isEmpty())
        {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final AudioStatsCallback audioStatsCallback : audioStatsCallbacks)
            {
                audioStatsCallback.onAudioStatsStateChange(isMuted);
            }
        });
    }

    /**
     * Posts a buffer position update to every registered buffer callback on the
     * foreground handler.
     *
     * @param position the position the media is buffered to.
     */
    private void postBufferUpdates(final long position)
    {
        // The early return leaves pendingBufferPosition unchanged when nobody is listening.
        if (bufferCallbacks.isEmpty()) return;

        // We need to store off the position in the hot path here since we are using a
        // singleton runnable for buffer updates. We don't want an extra allocation on every
        // runnable call just to set the position.
        this.pendingBufferPosition = position;
        Handlers.INSTANCE.getForeground().post(bufferUpdateRunnable);
    }

    /**
     * Posts a clear-expanded-shoveler event to every registered discovery callback on
     * the foreground handler.
     *
     * @param clearExpandedShoveler the templated method dto.
     */
    private void postClearExpandedShoveler(final ClearExpandedShovelerMethod clearExpandedShoveler)
    {
        if (discoveryCallbacks.isEmpty())
        {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final NowPlayingDiscoveryCallback discoveryCallback : discoveryCallbacks)
            {
                discoveryCallback.onClearExpandedShoveler(clearExpandedShoveler);
            }
        });
    }

    /**
     * Caches the supplied discovery section method and posts it to every
     * discovery callback on the foreground handler.
     *
     * @param setDiscoverySectionMethod the templated method dto.
     */
    private void postDiscoveryUpdate(final SetDiscoverySectionMethod setDiscoverySectionMethod)
    {
        // Cached before the empty check, so a callback registered later can still be given the
        // latest section.
        this.cachedDiscoveryMethod = setDiscoverySectionMethod;

        if (discoveryCallbacks.isEmpty())
        {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final NowPlayingDiscoveryCallback discoveryCallback : discoveryCallbacks)
            {
                discoveryCallback.onSetDiscoverySection(setDiscoverySectionMethod);
            }
        });
    }

    /**
     * Posts a duration update to every registered duration callback on the
     * foreground handler.
     *
     * @param duration the media duration in millis.
     */
    private void postDurationUpdates(final long duration)
    {
        // The early return leaves pendingDuration unchanged when there are no duration callbacks.
        if (durationCallbacks.isEmpty()) return;

        // We need to store off the duration in the hot path here since we are using a
        // singleton runnable for duration updates. We don't want an extra allocation on every
        // runnable call just to set the duration.
        this.pendingDuration = duration;
        Handlers.INSTANCE.getForeground().post(durationUpdateRunnable);
    }

    /**
     * Posts an expanded-shoveler update to every registered discovery callback
     * on the foreground handler.
     *
     * @param expandedShoveler the templated method dto.
     */
    private void postExpandedShovelerUpdate(final SetExpandedShovelerMethod expandedShoveler)
    {
        if (discoveryCallbacks.isEmpty())
        {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final NowPlayingDiscoveryCallback discoveryCallback : discoveryCallbacks)
            {
                discoveryCallback.onSetExpandedShoveler(expandedShoveler);
            }
        });
    }

    /**
     * Posts a playback notification update to every callback in the supplied
     * set on the foreground handler.
     *
     * @param callbacks      the callbacks to post to.
     * @param notificationDto the templated method dto.
     */
    private void postNotificationUpdate(final Set<PlaybackNotificationCallback> callbacks,
                                        final SetPlaybackNotificationMethod notificationDto)
    {
        if (callbacks.isEmpty()) return;

        Handlers.INSTANCE.getForeground().post(() -> {
            for (final PlaybackNotificationCallback callback : callbacks)
            {
                callback.onSetPlaybackNotification(notificationDto);
            }
        });
    }

    /**
     * Posts a position update to every registered position callback on the
     * foreground handler.
     *
     * @param position the media position in millis.
     */
    private void postPositionUpdates(final long position)
    {
        // The early return leaves pendingPosition unchanged when there are no position callbacks.
        if (positionCallbacks.isEmpty()) return;

        // We need to store off the position in the hot path here since we are using a
        // singleton runnable for position updates. We don't want an extra allocation on every
        // runnable call just to set the position.
        this.pendingPosition = position;
        Handlers.INSTANCE.getForeground().post(positionUpdateRunnable);
    }

    /**
     * Posts a playback state update to every callback in the supplied set on
     * the foreground handler.
     *
     * @param callbacks     the callbacks to post to.
     * @param playbackState the playback state being advertised.
     */
    private void postStateUpdates(final Set<StateCallback> callbacks, final int playbackState)
    {
        if (callbacks == null || callbacks.isEmpty()) return;

        // playbackState is captured per post, unlike the shared position runnable, so every state
        // change is delivered in order.
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                for (final StateCallback callback : callbacks)
                {
                    callback.onPlaybackStateChange(playbackState);
                }
            }
        });
    }

    /**
     * Starts a new video contract generation and tracks the response owner when it
     * is a Nova video owner; otherwise clears the Nova response tracking.
     */
    private synchronized void prepareVideoContractForResponse(final String ownerId)
    {
        // Each response preparation gets a strictly increasing generation, so a later request
        // always gets a larger value than an earlier one.
        currentVideoContractGeneration = ++nextVideoContractGeneration;
        if (ScopedOwnerId.isNovaVideo(ownerId))
        {
            activeNovaVideoResponseOwnerId = ownerId;
            pendingVideoContractResponseOwnerId = ownerId;
            armActiveNovaVideoResponseTimeout(ownerId);
        }
        else
        {
            // Non-Nova owners cancel any pending Nova timeout and clear both owner ids, so a late
            // Nova response will not match.
            clearActiveNovaVideoResponseTimeout();
            activeNovaVideoResponseOwnerId = null;
            pendingVideoContractResponseOwnerId = null;
        }
    }

    /**
     * Builds the extras for a video preview or prewarm request. DRM extras are added only when a
     * license URL is non-blank.
     */
    private Bundle previewBundle(
            final String mediaId,
            final String videoUri,
            final String licenseAcquisitionUrl,
            final Map<String, String> keyHeaders,
            final boolean muteByDefault,
            final boolean prewarm)
    {
        final Bundle bundle = new Bundle();
        bundle.putString("mediaId", mediaId);
        bundle.putString("videoUri", videoUri);
        bundle.putBoolean("muteByDefault", muteByDefault);
        bundle.putBoolean("prewarm", prewarm);
        if (StringUtils.isNotBlank(licenseAcquisitionUrl))
        {
            bundle.putString("licenseAcquisitionURL", licenseAcquisitionUrl);
            // Key headers without a license URL are dropped. Empty or null headers add no
            // keyHeaders entry.
            if (keyHeaders != null && !keyHeaders.isEmpty())
            {
                try
                {
                    bundle.putString(
                            "keyHeaders",
                            Mappers.mapper().writeValueAsString(keyHeaders));
                }
                catch (final JsonProcessingException exception)
                {
                    // On a serialisation failure the bundle is still returned, with the license
                    // URL but no keyHeaders.
                    logger.error("Failed to serialise preview DRM keyHeaders", exception);
                }
            }
        }
        return bundle;
    }

    /**
     * Records an expired Nova video response. Only the newest generation and the
     * highest request id seen for it are kept.
     *
     * @param ownerId scoped owner id of the expired response
     */
    private void recordExpiredNovaVideoResponse(final String ownerId)
    {
        final long generation = ScopedOwnerId.novaVideoGeneration(ownerId);
        final long requestId = ScopedOwnerId.novaVideoRequestId(ownerId);
        // A negative generation or request id means the owner id did not parse as a Nova video
        // owner, so it is ignored.
        if (generation < 0L || requestId < 0L)
        {
            return;
        }
        // A different generation, even an older one, resets the request id instead of taking a
        // max. Example: generation 3 and request 5 become generation 2 and request 1 if generation
        // 2 then arrives.
        if (generation != expiredNovaVideoResponseGeneration)
        {
            expiredNovaVideoResponseGeneration = generation;
            expiredNovaVideoResponseRequestId = requestId;
        }
        else
        {
            expiredNovaVideoResponseRequestId =
                    Math.max(expiredNovaVideoResponseRequestId, requestId);
        }
    }

    /**
     * Only committed navigation methods count. Uncommitted ones leave the metrics session open.
     */
    private synchronized void recordNovaVideoNavigationMutation(
            final Method method,
            final boolean committed)
    {
        if (!committed || !isNovaVideoNavigationCommitMethod(method))
        {
            return;
        }
        pendingNovaVideoNavigationMutationObserved = true;
        finalizeNovaVideoMetricsSessionState();
    }

    /**
     * Clears the active Harley track only when the stopped track is the active one.
     */
    private synchronized void releaseStoppedAudioTrack(
            final ActiveHarleyTrack stoppedTrack)
    {
        // The match on both generation and track id keeps a stale stop from clearing a newer
        // track.
        if (stoppedTrack != null
                && activeHarleyPlayerGeneration == stoppedTrack.playerGeneration
                && activeHarleyTrackId == stoppedTrack.trackId)
        {
            activeHarleyPlayerGeneration = -1L;
            activeHarleyTrackId = -1;
        }
    }

    /** Removes the Harley identities that belong to the given physical player. */
    private static void removeHarleyIdentitiesForPhysicalPlayer(
            final Set<String> identities,
            final long playerGeneration)
    {
        if (identities == null)
        {
            return;
        }
        identities.removeIf(identity -> harleyIdentityBelongsToPhysicalPlayer(identity, playerGeneration));
    }

    /**
     * Replaces the active Harley track. The previous track is completed when it has
     * no pending media events, and its streamed-owner expiry is armed unless it is
     * retained as the new track.
     */
    private void replaceActiveHarleyTrack(
            final long newPlayerGeneration,
            final int newTrackId,
            final boolean retainNewTrack)
    {
        final long oldPlayerGeneration;
        final int oldTrackId;
        // The old identity is swapped out under the lock, and the slower completion and expiry
        // calls run outside it.
        synchronized (this)
        {
            oldPlayerGeneration = activeHarleyPlayerGeneration;
            oldTrackId = activeHarleyTrackId;
            if (retainNewTrack)
            {
                activeHarleyPlayerGeneration = newPlayerGeneration;
                activeHarleyTrackId = newTrackId;
            }
            else
            {
                activeHarleyPlayerGeneration = -1L;
                activeHarleyTrackId = -1;
            }
        }
        // The old track finishes only when it existed (generation 0 or more) and no media events
        // are still pending for it. Otherwise completion is left for later.
        if (oldPlayerGeneration >= 0L
                && !audioMedia.hasPendingMediaEventsForTrack(
                oldPlayerGeneration,
                oldTrackId))
        {
            completeHarleyFinished(oldPlayerGeneration, oldTrackId);
        }
        // Expiry is skipped only when the same track is retained. Example: retaining generation 4,
        // track 2 over generation 4, track 2 arms nothing.
        if (oldPlayerGeneration >= 0L
                && (
                !retainNewTrack
                        || oldPlayerGeneration != newPlayerGeneration
                        || oldTrackId != newTrackId))
        {
            armTrackStreamedOwnerExpiry(oldPlayerGeneration, oldTrackId);
        }
    }

    /**
     * Resends a copy of the deferred track-streamed bundle, adding the termination
     * reason when one is given. The supplied bundle itself is left unchanged.
     */
    private void replayDeferredNovaAudioTrackStreamed(
            final Bundle deferredBundle,
            final String terminationReason)
    {
        if (deferredBundle == null)
        {
            return;
        }
        // The copy lets the deferred bundle be replayed again later without carrying a termination
        // reason from an earlier replay.
        final Bundle replayable = new Bundle(deferredBundle);
        if (terminationReason != null)
        {
            replayable.putString("harleyTrackStreamedTerminationReason", terminationReason);
        }
        sendAudioBundleUpdates(replayable);
    }

    private void reportAudioVideoPlaybackDispatchFailureSafely(
            final boolean isVideo,
            final String mediaId,
            final RuntimeException exception)
    {
        final String label = isVideo ? "video" : "audio";
        reportAudioVideoPlaybackFailureSafely(
                isVideo,
                mediaId,
                "Failed to start " + label + " playback",
                exception);
    }

    private void reportAudioVideoPlaybackFailureSafely(
            final boolean isVideo,
            final String mediaId,
            final String message,
            final RuntimeException exception)
    {
        // Switch state is cleared first, so it is reset even if the dispatch below throws.
        clearAudioVideoSwitchFailureState();
        try
        {
            final VideoMediaEventsElement videoEvents = videoMedia.getMediaEventsElement();
            final MediaEventsElement audioEvents = audioMedia.getMediaEventsElement();
            final Bundle errorBundle = new Bundle();
            if (isVideo && isNovaMusicVideo())
            {
                // A null exception is reported as a switch timeout and a non-null one as a
                // dispatch failure.
                final String code = exception == null
                        ? "CLIENT_SWITCH_TIMEOUT"
                        : "CLIENT_DISPATCH_FAILURE";
                final String exceptionMessage = exception == null
                        ? ""
                        : StringUtils.defaultString(exception.getMessage());
                errorBundle.putString(
                        "playbackError",
                        "Nova music video client error: code: "
                                + code
                                + "; message: "
                                + message
                                + "; exceptionMessage: "
                                + exceptionMessage);
            }
            else
            {
                errorBundle.putString("playbackError", message);
            }

            if (exception == null)
            {
                logger.error(
                        "A/V playback failure: target={}, mediaId={}, hasAudioErrorContract={}, hasVideoErrorContract={}",
                        isVideo ? "VIDEO" : "AUDIO",
                        mediaId,
                        audioEvents != null,
                        videoEvents != null);
            }
            else
            {
                logger.error(
                        "A/V playback failure: target={}, mediaId={}, hasAudioErrorContract={}, hasVideoErrorContract={}",
                        isVideo ? "VIDEO" : "AUDIO",
                        mediaId,
                        audioEvents != null,
                        videoEvents != null,
                        exception);
            }

            // Picks the error contract in order: the matching medium, then preserve the Nova video
            // session for an audio toggle, then any available video contract, then audio.
            if (isVideo && videoEvents != null)
            {
                handleVideoErrorState(videoEvents, errorBundle);
            }
            else if (!isVideo && audioEvents != null)
            {
                handleAudioErrorState(audioEvents, errorBundle);
            }
            else if (!isVideo && novaVideoToggleFailurePreservesSession)
            {
                logger.error(
                        "A/V audio-toggle failure has no audio error contract; preserving active NOVA video session");
            }
            else if (videoEvents != null)
            {
                logger.debug("A/V playback failure using fallback VIDEO error contract");
                handleVideoErrorState(videoEvents, errorBundle);
            }
            else if (audioEvents != null)
            {
                logger.debug("A/V playback failure using fallback AUDIO error contract");
                handleAudioErrorState(audioEvents, errorBundle);
            }
            else
            {
                logger.error("A/V playback failure cannot dispatch: no playback error contract");
            }
        }
        catch (final RuntimeException exception2)
        {
            logger.error(
                    "Failed to dispatch A/V playback error contract: target={}, mediaId={}",
                    isVideo ? "VIDEO" : "AUDIO",
                    mediaId,
                    exception2);
        }
        finally
        {
            novaVideoToggleFailurePreservesSession = false;
            // 7 is the error playback state
            previousPlaybackState = 7;
            // Posting is guarded separately, so a failure here is logged and does not escape from
            // the failure report.
            try
            {
                postStateUpdates(stateCallbacks, 7);
            }
            catch (final RuntimeException exception2)
            {
                logger.error(
                        "Failed to post A/V playback error state: target={}, mediaId={}",
                        isVideo ? "VIDEO" : "AUDIO",
                        mediaId,
                        exception2);
            }
        }
    }

    /**
     * Opens or closes the episode segment-listen clock in {@link ClientInformationCache}.
     * No-op when the current content is not a video podcast.
     */
    private void reportEpisodeSegmentBoundary(final boolean finalizing)
    {
        if (!isVideoPodcast())
        {
            return;
        }
        final long now = System.currentTimeMillis();
        if (finalizing)
        {
            ClientInformationCache.INSTANCE.finalizeSegmentListenedDuration(now);
        }
        else
        {
            ClientInformationCache.INSTANCE.startSegmentListenClock(now);
        }
    }

    /**
     * Records a video-ad failure by moving the advertisement state to TERMINAL
     * and reporting the error playback state.
     */
    private void reportVideoAdError(final String errorMessage)
    {
        // Only the first failure of an active video ad is reported. Once the state is TERMINAL,
        // repeat errors are ignored.
        if (!isVideoAd() || advertisementState == AdvertisementState.TERMINAL)
        {
            return;
        }
        logger.debug("[NOVA_VIDEO_AD_DIAG] Video-ad failure: sequence={}, state={}, errorPresent={}",
                advertisementSequence, advertisementState, StringUtils.isNotBlank(errorMessage));
        // The audio events are read before the state is changed to TERMINAL.
        final MediaEventsElement audioEvents = audioMedia.getMediaEventsElement();
        advertisementState = AdvertisementState.TERMINAL;
        final ClientInformationCache cache = ClientInformationCache.INSTANCE;
        // A blank message is replaced so the cache never stores an empty error.
        cache.setPlaybackErrorMessage(StringUtils.isBlank(errorMessage)
                ? "Unknown video ad playback error" : errorMessage);
        // Snapshots the listen duration rather than finalizing it.
        cache.snapshotSegmentListenedDuration(System.currentTimeMillis());
        if (audioEvents != null)
        {
            dispatchMethods(audioEvents.onError());
        }
        // 7 is the error playback state
        final int terminalState = 7;
        previousPlaybackState = terminalState;
        postStateUpdates(stateCallbacks, terminalState);
    }

    /**
     * Writes the video playback state into {@link ClientInformationCache} and, outside
     * of ads, opens the episode segment-listen clock on {@link PlaybackState#PLAYING}
     * and finalizes it on any other state. No-op when the content is not a video podcast.
     */
    private void reportVideoPlaybackState(final PlaybackState state)
    {
        if (!isVideoPodcast()) return;

        final ClientInformationCache cache = ClientInformationCache.INSTANCE;
        cache.setPlaybackState(state);
        // During an ad the state is cached, but the segment clock is left alone so ad time is not
        // counted as listening time.
        if (isPlayingAd) return;

        final long now = System.currentTimeMillis();
        if (state == PlaybackState.PLAYING)
        {
            cache.startSegmentListenClock(now);
        }
        else
        {
            cache.finalizeSegmentListenedDuration(now);
        }
    }

    private void requestVideoPlayback(final String mediaId)
    {
        final Bundle toggleBundle = new Bundle();
        toggleBundle.putString("mediaId", mediaId);
        // Marks whether the toggle came from an explicit audio/video switch that is in progress.
        toggleBundle.putBoolean("explicitAudioVideoToggle", audioVideoSwitchInProgress);
        sendMediaControllerCustomAction("toggleToVideo", toggleBundle);
    }

    private void resetAudioVideoSwitchState()
    {
        resetAudioVideoSwitchState(false);
    }

    /**
     * Clears the fast-skip and enqueued-start bookkeeping and the {@link AudioMedia}
     * enqueued media. Cancels AD_LOAD latency tracking when an enqueued start or a
     * deferred ad load was pending.
     */
    private void resetFastSkipAndEnqueuedState()
    {
        // Captured before the flags are cleared, since clearing them would lose whether AD_LOAD
        // tracking was started.
        final boolean hadPendingAdLoad = enqueuedStart || deferredAdLoadPending;
        fastSkipInFlight = false;
        fastSkipTerminationPending = false;
        fastSkipMediaBound = false;
        enqueuedStart = false;
        deferredAdLoadPending = false;
        audioMedia.setEnqueuedMedia(null);
        if (hadPendingAdLoad)
        {
            PerformanceTracker.cancelLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD);
        }
    }

    private void resolveDeferredPlayPauseAfterNoMutation()
    {
        final boolean resume;
        // The flag is read under the lock, but the resume runs outside it.
        synchronized (this)
        {
            deferredPlayPauseAwaitingReplacementStart = false;
            resume = playPauseDeferredForNovaNavigation;
        }
        if (resume)
        {
            applyDeferredPlayPauseIfPlaying();
        }
    }

    private void resolveDeferredPlayPauseAfterReplacementStart()
    {
        synchronized (this)
        {
            deferredPlayPauseAwaitingReplacementStart = false;
        }
        applyDeferredPlayPauseIfPlaying();
    }

    /**
     * Clears the {@link #prewarmedMediaId} marker when it matches the supplied
     * {@code mediaId} and reports the prewarm outcome to the
     * {@link VideoPrewarmCoordinator}. No-op when the marker does not match.
     *
     * @param mediaId the mediaId being resolved.
     * @param phase   the prewarm phase classifying how this prewarm concluded.
     */
    private synchronized void resolvePrewarm(
            final String mediaId,
            final PerformanceConstants.Phase phase)
    {
        // A null mediaId never matches, so the coordinator outcome is reported at most once per
        // prewarmed id.
        if (mediaId != null && mediaId.equals(prewarmedMediaId))
        {
            prewarmedMediaId = null;
            videoPrewarmCoordinator.markOwnerOutcome(phase);
        }
    }

    private void restoreProvisionalNovaVideoDuration()
    {
        // No checkpoint means there is nothing to roll back, so the current clocks are kept.
        final NovaVideoDurationCheckpoint checkpoint = pendingNovaVideoDurationCheckpoint;
        if (checkpoint == null)
        {
            return;
        }
        videoPlaybackClockStartedAtElapsedMilliSeconds =
                checkpoint.clockStartedAtElapsedMilliSeconds;
        videoCurrentPlaybackDurationMilliSeconds =
                checkpoint.currentPlaybackDurationMilliSeconds;
        // The seconds field is assigned a value named in milliseconds from the checkpoint. The
        // same value is passed on to the cache as milliseconds below.
        videoTotalPlaybackDurationSeconds =
                checkpoint.totalPlaybackDurationMilliSeconds;
        novaVideoMetricsSegmentOpen = checkpoint.segmentOpen;
        final ClientInformationCache cache = ClientInformationCache.INSTANCE;
        // The current duration in the cache is cleared while the total is restored from the
        // checkpoint.
        cache.setVideoPlaybackDurationMilliSeconds(null);
        cache.setVideoTotalPlaybackDurationMilliSeconds(
                checkpoint.totalPlaybackDurationMilliSeconds);
    }

}
