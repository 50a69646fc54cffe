package com.amazon.music.media.playback;

import CoreInterface.v1_0.HeaderElement;
import CoreInterface.v1_0.Method;
import TortaVel.v1_0.HDResourcesElement;
import TortaVel.v1_0.SetHDDeviceCapability;
import TortaVel.v1_0.SetHDMediaMethod;
import TortaVel.v1_0.SetSpatialMediaMethod;
import TortaVel.v1_0.SpatialResourcesElement;
import IxriRen.v1_0.InvokeHttpSkillMethod;
import WelroTro.v1_0.LiveVideoMediaMetadataElement;
import WelroTro.v1_0.SetLiveVideoMediaMethod;

import MelviVo.v1_0.AdvertisementPlaybackElement;
import MelviVo.v1_0.MediaMetadataElement;
import MelviVo.v1_0.PlaybackState;
import MelviVo.v1_0.SetMediaMethod;

import ValdeRen.v1_0.SingleThreadedQueue;
import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetLikeActionMethod;
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;

import VelriDor.v1_0.AudioVideoStateElement;
import VelriDor.v1_0.PrewarmVideoMediaMethod;
import VelriDor.v1_0.SetVideoMediaMethod;
import VelriDor.v1_0.VideoAdEventsElement;
import VelriDor.v1_0.VideoMediaMetadataElement;
import android.os.Bundle;
import android.os.SystemClock;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.Mappers;
import com.amazon.music.MusicApplication;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.playback.LiveVideoMedia;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {

    /**
     * Which media engine owns the currently-active playback session.
     *
     * <p>{@link #NONE} – no active session. {@link #AUDIO} – an audio session.
     * {@link #VIDEO} – Nova music-video. {@link #LIVE_VIDEO} – live video playback.
     */
    public enum MediaType { NONE, AUDIO, VIDEO, LIVE_VIDEO }

    /**
     * ARMED is set when a fresh advertisement arrives. NONE is set when media carries no
     * advertisement.
     */
    public enum AdvertisementState { NONE, ARMED, PLAYING, PAUSED, BUFFERING, TERMINAL }

    private final Logger logger = LoggerFactory.getLogger("Playback");

    private final MusicApplication application;
    private final Transport transport;
    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;
    private final LiveVideoMedia liveVideoMedia;
    private final VideoPrewarmCoordinator videoPrewarmCoordinator;


    private Integer maxBitDepth;

    // Maximum sample rate value supported by the device
    private Integer maxSampleRate;

    private HDResourcesElement hdResources = null;

    /**
     * Both limits are replaced together. Null values from the capability are stored as they are.
     */
    private void setHDDeviceCapability(final SetHDDeviceCapability setHDDeviceCapability) {
        this.maxBitDepth = setHDDeviceCapability.maxBitDepth();

        this.maxSampleRate = setHDDeviceCapability.maxSampleRate();
    }

    private void setHDMedia(SetHDMediaMethod setHdMediaMethod) {
        this.audioMedia.setHDMedia(setHdMediaMethod);
        this.hdResources = setHdMediaMethod.resources();
        transport.setHdActions(setHdMediaMethod.actions());
        transport.setHDMediaOptions(setHdMediaMethod.mediaOptions());
    }

    private void setLikeActionMethod(final SetLikeActionMethod event, final String videoLikeResponseOwnerId) {
        // Only like actions for the current Nova music video on the playback queue, delivered for the
        // same response owner, are considered.
        final boolean canApplyPendingVideoAction = event.queue() instanceof SingleThreadedQueue
                && "PLAYBACK".equals(event.queue().id())
                && !StringUtils.isBlank(event.contextToken())
                && !StringUtils.isBlank(event.contextMediaId())
                && !StringUtils.isBlank(event.audioCatalogId())
                && isNovaMusicVideo && !isVideoPodcast && !isAdPlayback() && !isPlayingAd
                && currentlyPlayingMediaType == MediaType.VIDEO
                && transport.currentAudioVideoState() != AudioVideoStateElement.State.AUDIO
                && event.contextMediaId().equals(videoMedia.mediaId())
                && transport.isMediaOwner(event.contextMediaId())
                && StringUtils.equals(this.videoLikeResponseOwnerId, videoLikeResponseOwnerId);
        if (!canApplyPendingVideoAction) {
            return;
        }

        if (event.thumbsUp() != null || event.favoriteItem() != null
                || !event.onThumbsUp().isEmpty() || !event.onUndoThumbsUp().isEmpty()) {
            final SetLikeActionMethod expectedAction = pendingVideoLikeAction;
            // A rating update is applied only if it matches the pending action's token, mediaId
            // and catalog id. It also needs an enabled thumbs-up with a state, non-empty do and
            // undo actions, and a "favorite" item whose select and alt-select actions equal them.
            if (expectedAction == null || !expectedAction.contextToken().equals(event.contextToken())
                    || !expectedAction.contextMediaId().equals(event.contextMediaId())
                    || !expectedAction.audioCatalogId().equals(event.audioCatalogId())
                    || event.thumbsUp() == null || event.thumbsUp().state() == null || event.thumbsUp().isDisabled()
                    || event.onThumbsUp().isEmpty() || event.onUndoThumbsUp().isEmpty()
                    || event.favoriteItem() == null || !"favorite".equals(event.favoriteItem().icon())
                    || !event.onThumbsUp().equals(event.favoriteItem().onItemSelected())
                    || !event.onUndoThumbsUp().equals(event.favoriteItem().altOnItemSelected())) {
                // Reject unmatched, disabled or template-mismatched rating actions.
                return;
            }

            // The pending action is consumed before the rating actions are applied.
            pendingVideoLikeAction = null;
            transport.applyVideoLikeActions(event);
            return;
        }

        // Only the first non-rating event is kept as pending. Later ones are ignored while one is
        // pending or while a track rating target override exists.
        if (pendingVideoLikeAction != null || transport.getTrackRatingTargetOverride() != null) {
            return;
        }
        pendingVideoLikeAction = event;
    }

    private void setLiveVideoMediaMethod(final SetLiveVideoMediaMethod method) {
        // The previous title's owner is released before the new title's owner is registered. If
        // the title is unchanged, it stays registered.
        final String oldTitleId = this.liveVideoMedia.titleId();
        if (oldTitleId != null) {
            application.unRegisterOwner(oldTitleId);
        }

        application.registerOwner(method.metadata().titleId());

        this.liveVideoMedia.setMedia(method);

        transport.setLiveVideoMediaActions(method.metadata().titleId(), method.actions());
        transport.setLiveVideoMediaControlsElement(method.states());
        // Publish the live video metadata through the media-session custom action.
        updateLiveVideoMediaMetadata(method.metadata());
    }

    private void setMediaMethod(final SetMediaMethod setMediaMethod) {
        final MediaMetadataElement metadataElement = setMediaMethod.metadata();
        final String oldMediaId = this.audioMedia.mediaId();
        final String newMediaId = metadataElement != null ? metadataElement.mediaId() : null;
        // Advertisement bookkeeping runs before the fast-skip check. Every SetMedia, including a
        // skipped rebind, therefore updates ad state and may tear down the current video.
        updateAdvertisementPlayback(setMediaMethod, newMediaId);

        // Fast Skip-Next: if the incoming mediaId matches the already-bound audio, skip the
        // rebind and update only transport state (actions, controls, options).
        final boolean canSkipMediaRebind = fastSkipMediaBound && newMediaId != null && newMediaId.equals(oldMediaId);
        // The flag is cleared even when it leads to a rebind. A later SetMedia for the same id
        // then rebinds unless the flag is set again.
        fastSkipMediaBound = false;  // one-shot: consume the guard regardless of result

        if (canSkipMediaRebind) {
            logger.debug("Fast Skip-Next: skipping rebind — media already bound locally");
            updateTransportState(setMediaMethod, newMediaId);
            return;
        }

        // A pending video-podcast clear ends here: the listen clock restarts and audio owns playback.
        if (videoPodcastClearPending) {
            videoPodcastClearPending = false;
            ClientInformationCache.INSTANCE.resetSegmentListenClock();
            currentlyPlayingMediaType = MediaType.AUDIO;
        }

        // A new media invalidates the cached discovery section.
        cachedDiscoveryMethod = null;

        // The old owner is unregistered before the new one is registered. When both ids are equal,
        // the id ends up registered rather than removed.
        if (oldMediaId != null) {
            application.unRegisterOwner(oldMediaId);
        }
        if (newMediaId != null) {
            application.registerOwner(newMediaId);
        }
        this.audioMedia.setMedia(setMediaMethod);

        updateTransportState(setMediaMethod, newMediaId);

        // During ads only the metadata is published; background image and lyrics are not requested.
        if (metadataElement != null && !isAdPlayback()) {
            updateMediaMetadata(metadataElement);
            dispatchMethods(metadataElement.onBackgroundImageRequired());
            dispatchMethods(metadataElement.onLyricsRequired());
        } else if (metadataElement != null) {
            updateMediaMetadata(metadataElement);
        }
    }

    private void setPlaybackNotification(final SetPlaybackNotificationMethod method) {
        // The notification is stored before callbacks are posted, so a callback that reads it sees
        // the new value.
        this.notification = method;
        postNotificationUpdate(notificationCallbacks, method);
    }

    /**
     * elapsedRealtime is monotonic, so the prewarm age stays valid across wall-clock changes. The
     * method is synchronized so the time and the id are set together.
     */
    private synchronized void setPrewarm(final String mediaId) {
        this.prewarmedAtElapsedMs = SystemClock.elapsedRealtime();
        this.prewarmedMediaId = mediaId;
        videoPrewarmCoordinator.markOwner(PerformanceConstants.Phase.VIDEO_PREWARM_APPLIED);
    }

    private SpatialResourcesElement spatialResources = null;

    private void setSpatialMedia(SetSpatialMediaMethod setSpatialMediaMethod) {
        this.spatialResources = setSpatialMediaMethod.resources();
    }

    // Stores the termination reason; for audio playback with pending media events of the active
    // Harley player generation and track, the reason is also bound to that generation and track.
    private void setTerminationReasonForCurrentPlayback(final String terminationReason) {
        final ClientInformationCache cache = ClientInformationCache.INSTANCE;

        cache.setClientTerminationReason(terminationReason);

        // Bind the reason to the playing audio identity; video keeps the unbound reason.
        if (currentlyPlayingMediaType == MediaType.AUDIO && !activeEngineIsVideo) {
            final long generation;
            final int trackId;
            synchronized (this) {
                generation = activeHarleyPlayerGeneration;
                trackId = activeHarleyTrackId;
            }
            if (generation >= 0 && trackId >= 0
                    && audioMedia.hasPendingMediaEventsForTrack(generation, trackId)) {
                cache.setClientTerminationReason(terminationReason, generation, trackId);
                return;
            }
        }
    }

    private void setVideoMediaMethod(final SetVideoMediaMethod setVideoMediaMethod, final String ownerId) {
        final String oldMediaId = this.videoMedia.mediaId();
        if (oldMediaId != null) {
            application.unRegisterOwner(oldMediaId);
        }
        application.registerOwner(setVideoMediaMethod.metadata().mediaId());

        // A new video re-opens termination metrics for it.
        appTerminationMetricsFinalized = false;

        // The video media, its like actions, actions and controls are replaced under the transport lock.
        synchronized (this.transport) {
            this.videoMedia.setMedia(setVideoMediaMethod);
            // A new video never inherits like actions from the previous one.
            clearVideoLikeActions();
            videoLikeResponseOwnerId = ownerId;
            this.transport.setVideoMediaActions(setVideoMediaMethod.actions());
            this.transport.setVideoMediaControlsElement(setVideoMediaMethod.states());
        }
        // Ad labels come only from the incoming video's ad events; a video without them clears them.
        final VideoAdEventsElement adEvents = setVideoMediaMethod.adEvents();
        // All three labels are replaced on each call. A null adEvents clears them rather than
        // keeping the previous ad's labels.
        this.videoPodcastSkipLabel = adEvents == null ? null : adEvents.skipButtonLabel();
        this.videoPodcastAdBadge = adEvents == null ? null : adEvents.adBadge();
        this.videoPodcastAdPositionInBreak = adEvents == null ? null : adEvents.adPositionInBreak();
        updateVideoMediaMetadata(setVideoMediaMethod.metadata());
    }

    private boolean explicitVideoToggleRequestInFlight;

    private SetPlaybackNotificationMethod notification;
    private final Set<PlaybackNotificationCallback> notificationCallbacks = new HashSet<>();
    private SetDiscoverySectionMethod cachedDiscoveryMethod = null;
    private int previousPlaybackState = 0;

    /**
     * Copy-on-write lets callbacks be added while listeners are iterated on another thread.
     */
    private final Set<AdStateCallback> adStateCallbacks = new CopyOnWriteArraySet<>();
    private volatile boolean isPlayingAd = false;
    private volatile int adIndexInBreak = 0;
    private volatile int adCountInBreak = 0;
    private volatile long adTimeRemainingMs = 0L;

    private volatile SetLikeActionMethod pendingVideoLikeAction;
    private String videoLikeResponseOwnerId;
    private volatile boolean isNovaMusicVideo = false;
    private volatile String prewarmedMediaId = null;
    private long prewarmedAtElapsedMs = 0L;
    private volatile AdvertisementPlaybackElement.MediaType advertisementMediaType = null;
    private volatile String advertisementMediaId = null;
    private volatile String videoPodcastSkipLabel = null;
    private volatile String videoPodcastAdBadge = null;
    private volatile String videoPodcastAdPositionInBreak = null;
    private volatile long advertisementSequence = 0L;
    private boolean advertisementHasLifecycleEvents = false;
    private AdvertisementState advertisementState = AdvertisementState.NONE;
    private long advertisementRebufferStartedAtMs = 0L;
    private boolean pendingVideoAdToAudioHandoff = false;
    private volatile boolean isVideoPodcast = false;
    private boolean videoPodcastClearPending = false;
    private volatile boolean isAudioVideoSwitchSession = false;
    private volatile boolean audioVideoSwitchInProgress = false;
    private boolean awaitingNovaAudioStartAfterVideoToggle = false;
    private boolean novaVideoScrubEventPending = false;
    private volatile boolean appTerminationMetricsFinalized = false;
    private volatile boolean activeEngineIsVideo = false;
    private volatile boolean fastSkipMediaBound = false;
    private long activeHarleyPlayerGeneration = -1L;
    private int activeHarleyTrackId = -1;
    private volatile MediaType currentlyPlayingMediaType = MediaType.NONE;

    private void startVideoPrewarm(final PrewarmVideoMediaMethod prewarmMediaMethod) {
        // A podcast-scheme video URI is prewarmed over https and flagged as a video podcast.
        final boolean videoPodcastEndpoint = isPodcastSchemeUri(prewarmMediaMethod.videoUri());
        final String videoUri =
                videoPodcastEndpoint ? toHttpsScheme(prewarmMediaMethod.videoUri()) : prewarmMediaMethod.videoUri();
        final Bundle startPrewarmBundle =
                previewBundle(prewarmMediaMethod.mediaId(), videoUri,
                        prewarmMediaMethod.licenseUrl(), prewarmMediaMethod.licenseHeaders(),
                        true, true);
        // The start offset is sent only when it is positive. A null or zero offset lets the player
        // use its default start.
        if (videoPodcastEndpoint) {
            startPrewarmBundle.putBoolean("prewarmVideoPodcast", true);
            final Long offsetEpochMs = prewarmMediaMethod.startOffsetMs();
            if (offsetEpochMs != null && offsetEpochMs > 0L) {
                startPrewarmBundle.putLong("startOffsetMs", offsetEpochMs);
            }
        }
        sendMediaControllerCustomAction("startPreview", startPrewarmBundle);
    }

    private void stopVideoPrewarm(final String mediaId) {
        final Bundle stopPrewarmBundle = new Bundle();
        stopPrewarmBundle.putString("mediaId", mediaId);
        sendMediaControllerCustomAction("stopPrewarm", stopPrewarmBundle);
    }

    /**
     * A null or empty list returns false. The first skill URL containing the flag returns true.
     */
    private boolean supportsAsyncTrackStreamed(final List<Method> actions) {
        if (actions != null) {
            for (Method method : actions) {
                if (method instanceof InvokeHttpSkillMethod) {
                    // Determine if the offer has asyncTrackStreamedOfferV1 set in its skill URL.
                    final InvokeHttpSkillMethod invokeHttpSkillMethod = (InvokeHttpSkillMethod) method;
                    final String url = invokeHttpSkillMethod.url();
                    if (url != null && url.contains("asyncTrackStreamedOfferV1=1")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Mirrors a player state callback into {@link ClientInformationCache}. Returns false when the
     * callback does not belong to the active engine or is to be ignored, true otherwise.
     */
    private boolean synchronizePlaybackState(
            final int audioPlaybackState,
            final Bundle extras,
            final boolean videoMetadata,
            final boolean videoStateData) {
        // A callback is accepted only if its kind (video or audio) matches the active engine.
        // Stale callbacks from the other engine are rejected before any other check.
        final boolean callbackCarriesVideoState = videoMetadata || videoStateData;
        if (callbackCarriesVideoState != activeEngineIsVideo) {
            return false;
        }
        // Video preview callbacks do not change the playback state.
        if (extras != null && extras.containsKey("fromVideoPreview")) {
            return false;
        }
        // A seek-finished signal on the audio engine is accepted without changing the state.
        final boolean trackSeekFinishedSignal = !callbackCarriesVideoState
                && audioPlaybackState == 2
                && extras != null && extras.containsKey("seekFinished");
        // This check comes before the state switch, so a seek-finished pause is not written as
        // PAUSED.
        if (trackSeekFinishedSignal) {
            return true;
        }

        // Video ad callbacks are accepted without changing the state.
        if (callbackCarriesVideoState && isVideoAd()) {
            return true;
        }
        // Reject video callbacks for a different mediaId before mutating state.
        if (callbackCarriesVideoState && hasMismatchedVideoMediaId(extras)) {
            return false;
        }
        // State codes: 1 stopped, 2 paused, 3 playing; for video, 6 follows playWhenReady.
        switch (audioPlaybackState) {
            case 3 -> ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.PLAYING);
            case 1 -> ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.STOPPED);
            case 2 -> ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.PAUSED);
            case 6 -> {
                if (callbackCarriesVideoState) {
                    // A missing extras bundle or missing key counts as playWhenReady true, so
                    // state 6 then maps to PLAYING. On the audio engine, 6 and unknown codes leave
                    // the state unchanged but still return true.
                    final boolean playWhenReady =
                            extras == null || !extras.containsKey("playWhenReady")
                                    || extras.getBoolean("playWhenReady");
                    ClientInformationCache.INSTANCE.setPlaybackState(
                            playWhenReady ? PlaybackState.PLAYING : PlaybackState.PAUSED);
                }
            }
            default -> {
            }
        }
        return true;
    }

    public static String toHttpsScheme(final String url) {
        if (!isPodcastSchemeUri(url)) {
            // Not a podcast-scheme URI: returned unchanged.
            return url;
        }
        // Replace the podcast scheme prefix with https://
        return "https://" + url.substring("podcast://".length());
    }

    /**
     * Headers with blank names are dropped. For duplicate names the last value wins, and insertion
     * order is kept.
     */
    private static Map<String, String> toMap(final List<HeaderElement> headers) {
        Map<String, String> map = new LinkedHashMap<>();
        for (HeaderElement header : headers) {
            if (StringUtils.isNotBlank(header.name())) {
                map.put(header.name(), header.value());
            }
        }
        return map;
    }

    private void updateAdvertisementPlayback(
            final SetMediaMethod setMediaMethod, final String incomingMediaId) {
        final AdvertisementPlaybackElement advertisementPlayback = setMediaMethod.advertisement();
        final AdvertisementPlaybackElement.MediaType incomingType =
                advertisementPlayback == null ? null : advertisementPlayback.mediaType();
        final AdvertisementPlaybackElement.MediaType previousType = advertisementMediaType;
        // Two markers count as the same advertisement only if they share both type and mediaId. A
        // null incoming type never matches.
        final boolean sameAdTuple = incomingType != null && incomingType == advertisementMediaType
                && StringUtils.equals(incomingMediaId, advertisementMediaId);
        final boolean incomingHasLifecycle = hasAdvertisementLifecycleEvents(setMediaMethod.events());
        // Re-arm when the advertisement type or identity changes, or when the same advertisement
        // gains lifecycle events it did not have before.
        final boolean freshAdvertisement =
                incomingType != null
                        && (!sameAdTuple || (incomingHasLifecycle && !advertisementHasLifecycleEvents));
        if (incomingType != null || previousType != null) {
            logger.debug("[NOVA_VIDEO_AD_DIAG] SetMedia advertisement marker: previousType={}, incomingType={}, mediaIdPresent={}, sameAdvertisement={}, lifecycleEvents={}, arm={}, sequenceBefore={}",
                    previousType, incomingType, StringUtils.isNotBlank(incomingMediaId), sameAdTuple,
                    incomingHasLifecycle, freshAdvertisement, advertisementSequence);
        }

        // A video ad followed by a non-video media leaves a pending handoff to audio.
        pendingVideoAdToAudioHandoff =
                (isVideoAd() || pendingVideoAdToAudioHandoff)
                        && incomingType != AdvertisementPlaybackElement.MediaType.VIDEO;
        advertisementMediaType = incomingType;
        // The ad mediaId is kept only while an advertisement type is present, so a later
        // comparison can't match a stale id.
        advertisementMediaId = incomingType == null ? null : incomingMediaId;
        advertisementHasLifecycleEvents = incomingType != null && incomingHasLifecycle;

        // Non-advertisement media only resets the ad state machine. The video session and the
        // switch modes are left untouched.
        if (incomingType == null) {
            advertisementState = AdvertisementState.NONE;
            advertisementRebufferStartedAtMs = 0L;
            return;
        }

        // Advertisement media resets the music-video, video-podcast and audio/video switch modes
        // and tears down the current video.
        isNovaMusicVideo = false;
        isVideoPodcast = false;
        setAdState(false, 0, 0, false);
        isAudioVideoSwitchSession = false;
        audioVideoSwitchInProgress = false;
        explicitVideoToggleRequestInFlight = false;
        awaitingNovaAudioStartAfterVideoToggle = false;
        transport.resetAudioVideoSwitchAuthority();
        cachedDiscoveryMethod = null;
        // Only a fresh advertisement increments the sequence, arms the state and restarts the
        // listen clock. A repeated marker for the same ad keeps its progress.
        if (freshAdvertisement) {
            advertisementSequence++;
            advertisementState = AdvertisementState.ARMED;
            advertisementRebufferStartedAtMs = 0L;
            previousPlaybackState = 0;
            ClientInformationCache.INSTANCE.resetSegmentListenClock();
        }

        // The video owner is released before the video media is cleared, because mediaId() is read
        // from it first.
        final String oldVideoMediaId = videoMedia.mediaId();
        if (oldVideoMediaId != null) {
            application.unRegisterOwner(oldVideoMediaId);
        }
        videoMedia.clear();
        transport.clearVideo();
    }

    private void updateLiveVideoMediaMetadata(final LiveVideoMediaMetadataElement metadata) {
        try {
            final Bundle bundle;
            // Null metadata sends the action with a null bundle. A serialization failure logs the
            // error and sends nothing.
            if (metadata != null) {
                bundle = new Bundle();
                bundle.putString("liveVideoMediaMetadataElement", Mappers.mapper().writeValueAsString(metadata));
            } else {
                bundle = null;
            }
            sendMediaBrowserCustomAction("liveVideoMediaMetadataChanged", bundle);
        } catch (final JsonProcessingException e) {
            logger.error("Error mapping LiveVideoMediaMetadataElement to extras bundle for the MediaSession", e);
        }
    }

    private void updateMediaMetadata(final MediaMetadataElement metadata) {
        try {
            final Bundle bundle;
            // Null metadata sends the action with a null bundle. A serialization failure logs the
            // error and sends nothing.
            if (metadata != null) {
                bundle = new Bundle();
                bundle.putString("mediaMetadataElement", Mappers.mapper().writeValueAsString(metadata));
            } else {
                bundle = null;
            }
            sendMediaBrowserCustomAction("mediaMetadataChanged", bundle);
        } catch (final JsonProcessingException e) {
            logger.error("Error mapping MediaMetadataElement to extras bundle for the MediaSession", e);
        }
    }

    private void updateTransportState(final SetMediaMethod setMediaMethod, final String mediaId) {
        synchronized (this.transport) {
            // Pending video like actions and their owner are dropped together with the replaced
            // actions, controls and options.
            pendingVideoLikeAction = null;
            videoLikeResponseOwnerId = null;
            this.transport.setMediaActions(mediaId, setMediaMethod.actions());
            this.transport.setMediaControls(setMediaMethod.states());
            this.transport.setMediaOptions(setMediaMethod.options());
        }
        // A media that carries an audio/video state starts an audio/video switch session.
        if (setMediaMethod.states() != null && setMediaMethod.states().audioVideo() != null) {
            isAudioVideoSwitchSession = true;
        }
    }

    private void updateVideoMediaMetadata(final VideoMediaMetadataElement metadata) {
        try {
            final Bundle bundle;
            // Null metadata sends the action with a null bundle. A serialization failure logs the
            // error and sends nothing.
            if (metadata != null) {
                bundle = new Bundle();
                bundle.putString("videoMediaMetadataElement", Mappers.mapper().writeValueAsString(metadata));
            } else {
                bundle = null;
            }
            sendMediaBrowserCustomAction("videoMediaMetadataChanged", bundle);
        } catch (final JsonProcessingException e) {
            logger.error("Error mapping MediaMetadataElement to extras bundle for the MediaSession", e);
        }
    }

    // Skipped for a Nova music video while a scrub event is pending.
    private void updateVideoPlaybackDurationForTermination() {
        if (isNovaMusicVideo() && novaVideoScrubEventPending) {
            return;
        }
        updateVideoPlaybackDuration();
    }

    // For a video podcast the video player decides; otherwise whether video is playing.
    private boolean videoOwnsStateUpdates() {
        if (isVideoPodcast()) {
            return isVideoPlayer();
        }
        return isPlayingVideo();
    }

    public int adIndexInBreak() { return adIndexInBreak; }

    public int adCountInBreak() { return adCountInBreak; }

    public long adTimeRemainingMs() { return adTimeRemainingMs; }

    public void addAdStateCallback(final AdStateCallback callback) { adStateCallbacks.add(callback); }

    public interface AdStateCallback {
        void onAdStateChange(boolean isPlayingAd, int adIndexInBreak, int adCountInBreak);

        default void onAdTimeRemainingChange(long timeRemainingMs) {}
    }

}
