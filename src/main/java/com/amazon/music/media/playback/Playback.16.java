package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.PlaybackState;
import VelriDor.v1_0.PodcastAdEventsEnum;
import VelriDor.v1_0.VideoAdEventsElement;
import VelriDor.v1_0.VideoMediaEventsElement;
import VelriDor.v1_0.VideoMediaStateClientInformation;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.MusicApplication;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements playback of media. Interaction to playback and media is implemented by this class.
 *
 */
public final class Playback {
    private final Logger logger = LoggerFactory.getLogger("Playback");
    private final MusicApplication application;
    private final Transport transport;
    private final MethodsDispatcher methodsDispatcher;
    private final PlayerPreferences playerPreferences;
    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;
    private final MediaBrowserClient mediaBrowserClient;
    /**
     * The ad fields are volatile because they are written and read from both player callbacks and
     * dispatch paths.
     */
    private volatile int adIndexInBreak = 0;
    private volatile int adCountInBreak = 0;
    private volatile String adId = null;
    private volatile String adIdType = null;
    private volatile String adPosition = null;
    private volatile long adDurationMs = 0;
    private int adEventSequence = 0;
    private volatile long adStartedAtMs = 0;
    /**
     * The loading fields describe the ad reported by AD_LOADED and are kept apart from the
     * currently playing ad.
     */
    private volatile String loadingAdId = null;
    private volatile String loadingAdIdType = null;
    private volatile String loadingAdPosition = null;
    private volatile long loadingAdDurationMs = 0;
    private volatile long playbackPosition = 0L;
    private volatile boolean audioPlaybackActive = false;
    private volatile boolean isNovaMusicVideo = false;
    private volatile String videoPodcastSkipLabel = null;
    private volatile String videoPodcastAdBadge = null;
    private volatile String videoPodcastAdPositionInBreak = null;
    private AdvertisementState advertisementState = AdvertisementState.NONE;
    private boolean pendingVideoAdToAudioHandoff = false;
    private volatile boolean isVideoPodcast = false;
    private boolean videoPodcastClearPending = false;
    private volatile boolean isAudioVideoSwitchSession = false;
    private volatile boolean appTerminationMetricsFinalized = false;
    private volatile boolean originalVideoPlaybackFinalized = false;
    /**
     * -1 means no video contract is active. A non-negative value identifies the contract that
     * clearVideoMedia may clear.
     */
    private volatile long currentVideoContractGeneration = -1L;
    private volatile long novaVideoMetricsGeneration = -1L;
    /**
     * This starts as true, so no NOVA stop metrics are sent until a session is opened.
     */
    private volatile boolean novaVideoMetricsSessionFinalized = true;
    private boolean awaitingNovaAudioStartAfterVideoToggle = false;
    private volatile MediaType currentlyPlayingMediaType = MediaType.NONE;
    /**
     * These flags record account changes that arrived before the media controller connected.
     * PlaybackAccountCallback consumes them.
     */
    private boolean handleAccountRemovedOnConnect = false;
    private boolean handleAccountAddedOnConnect = false;

    private void clearVideoMedia(final long expectedContractGeneration,
                                 final boolean finalizePreservedSegmentBeforeClear) {
        // A non-negative expected generation that differs from a non-negative current generation
        // means a newer video contract replaced the one this clear was issued for, so the clear is
        // dropped. A negative value on either side skips the check and the clear always proceeds.
        if (expectedContractGeneration >= 0L &&
                currentVideoContractGeneration >= 0L &&
                expectedContractGeneration != currentVideoContractGeneration) {
            logger.debug("Ignoring stale NOVA video clear");
            return;
        }

        clearVideoLikeActions();
        // A video ad in progress is reported as stopped on the audio events element before the
        // video state is torn down. Moving the state to TERMINAL first keeps a second clear from
        // sending onStopped again for the same ad.
        if (isVideoAd()) {
            final MediaEventsElement events = audioMedia.getMediaEventsElement();
            if (events != null && advertisementState != AdvertisementState.TERMINAL) {
                captureSegmentDurationForTermination();
                final ClientInformationCache cache = ClientInformationCache.INSTANCE;
                // The termination progress, reason and STOPPED state are written to the shared
                // cache before onStopped is dispatched, so the dispatched methods carry these
                // values.
                cache.setTerminationTrackProgressMs(playbackPosition);
                cache.setClientTerminationReason("userStop");
                cache.setPlaybackState(PlaybackState.STOPPED);
                advertisementState = AdvertisementState.TERMINAL;
                dispatchMethods(events.onStopped());
            }
            sendMediaControllerCustomAction("clearMedia", null);
            clearAdvertisementPlayback();
        }

        // These values are captured before setAdState and the resets below change the flags they
        // read.
        final boolean isPlayingVideo = isPlayingVideo();
        final boolean isVideoContent = isPlayingVideo || isVideoPodcast;
        // A pending video podcast clear counts as a podcast account even after isVideoPodcast has
        // been reset. The pending flag is consumed here so that it applies to one clear only.
        final boolean hadVideoPodcastAccount = isVideoPodcast || videoPodcastClearPending;
        videoPodcastClearPending = false;
        final String currentVideoOwnerId = videoMedia.mediaId();
        // NOVA metrics apply to the current NOVA music video, or to a clear whose contract
        // generation matches the generation the NOVA metrics session was opened for, which stays
        // true after isNovaMusicVideo has been reset.
        final boolean shouldUseNovaVideoMetrics = isNovaMusicVideo() ||
                expectedContractGeneration >= 0L && expectedContractGeneration == novaVideoMetricsGeneration;
        setAdState(false, 0, 0, false);
        final VideoMediaEventsElement mediaEvents = videoMedia.getMediaEventsElement();
        if (mediaEvents != null) {
            // The stop metrics are sent at most once per session. They are skipped during an
            // audio/video toggle, after app-termination metrics have been finalized, when the
            // caller finalizes the preserved segment itself, and when the NOVA session is already
            // finalized. For non-NOVA, non-podcast video they are also skipped once the original
            // playback has been finalized.
            if (isVideoContent &&
                    !isTogglingAudioVideoToggle() &&
                    !appTerminationMetricsFinalized &&
                    !finalizePreservedSegmentBeforeClear &&
                    (shouldUseNovaVideoMetrics || hadVideoPodcastAccount || !originalVideoPlaybackFinalized) &&
                    (!shouldUseNovaVideoMetrics || !novaVideoMetricsSessionFinalized)) {
                // isPlayingVideo is read again here on purpose. setAdState above may have changed
                // what it reports since it was captured.
                if (isPlayingVideo() || shouldUseNovaVideoMetrics) {
                    updateVideoPlaybackDurationForTermination();
                }
                if (hadVideoPodcastAccount) {
                    ClientInformationCache.INSTANCE.finalizeSegmentListenedDuration(System.currentTimeMillis());
                }
                dispatchVideoMethods(shouldUseNovaVideoMetrics, hadVideoPodcastAccount, mediaEvents.onStopped());
                // A NOVA stop leaves the metrics session pending. Other video gets a new playback
                // instance id, so that later events are not credited to the stopped playback.
                if (shouldUseNovaVideoMetrics) {
                    markNovaVideoMetricsSessionPending();
                } else {
                    ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
                }
            }
            // A video podcast falls back to audio once its video is cleared.
            if (hadVideoPodcastAccount) {
                currentlyPlayingMediaType = MediaType.AUDIO;
            }
            // The toggle flag is reset only after the stop check above has read it.
            setTogglingAudioVideoToggle(false);
            mediaBrowserClient.getMediaController().getTransportControls().stop();
            // The owner id was captured before videoMedia.clear(), which would otherwise discard
            // it.
            if (currentVideoOwnerId != null) {
                application.unRegisterOwner(currentVideoOwnerId);
            }
        }
        if (isVideoContent) {
            sendMediaControllerCustomAction("clearMedia", null);
        }
        videoMedia.clear();
        transport.clearVideo();
        originalVideoPlaybackFinalized = false;
        isNovaMusicVideo = false;
        isVideoPodcast = false;
        videoPodcastSkipLabel = null;
        videoPodcastAdBadge = null;
        videoPodcastAdPositionInBreak = null;
        appTerminationMetricsFinalized = false;
        // The video media and flags above are reset whether or not metrics were dispatched, so the
        // next video starts from a clean state.
        synchronized (this) {
            // The generation is reset only when it still matches the caller's, so a contract
            // started while this clear ran keeps its generation. The check and reset are
            // synchronized so that both happen against the same value.
            if (expectedContractGeneration < 0L || currentVideoContractGeneration == expectedContractGeneration) {
                currentVideoContractGeneration = -1L;
            }
        }
    }

    private void dispatchVideoMethods(final boolean shouldUseNovaVideoMetrics,
                                      final boolean hadVideoPodcastAccount,
                                      final List<Method> methods) {
        // The client information is snapshotted whenever it will be reported, so that later cache
        // writes during teardown do not change the dispatched stop events. Other dispatches pass
        // the methods through unchanged.
        final List<Method> methodsWithSnapshottedClientInformation =
                shouldUseNovaVideoMetrics || hadVideoPodcastAccount || isPlayingVideo() ?
                        ClientInformationCache.INSTANCE.cloneAndSnapshotClientInformationForMethods(methods) :
                        methods;
        // NOVA dispatches carry a fallback owner id, so responses route to the next NOVA video
        // response owner derived from the current playback owner.
        if (shouldUseNovaVideoMetrics) {
            dispatchMethods(nextNovaVideoResponseOwnerId(currentPlaybackOwnerId()),
                    methodsWithSnapshottedClientInformation);
        } else {
            dispatchMethods(methodsWithSnapshottedClientInformation);
        }
    }

    private void dispatchMethods(final String fallbackOwnerId, final List<Method> methods) {
        methodsDispatcher.dispatch(fallbackOwnerId, methods);
    }

    public void dispatchAdEvent(final PodcastAdEventsEnum adEvent, final String playbackInstanceId) {
        final VideoAdEventsElement events = videoMedia.getAdEventsElement();
        if (events != null) {
            // Every dispatched ad event gets a new, increasing sequence number. Events arriving
            // without an ad events element consume no number. The counter is not volatile, so
            // increments on different threads can collide.
            final int sequenceNumber = ++adEventSequence;
            final boolean isAdLoaded = adEvent == PodcastAdEventsEnum.AD_LOADED;
            // AD_LOADED describes the ad being loaded, not the one playing, so it reads the
            // loading fields. Every other event reports the current ad.
            final String eventAdId = isAdLoaded ? loadingAdId : adId;
            final String eventAdIdType = isAdLoaded ? loadingAdIdType : adIdType;
            final String eventAdPosition = isAdLoaded ? loadingAdPosition : adPosition;
            final long eventAdDurationMs = isAdLoaded ? loadingAdDurationMs : adDurationMs;
            final ClientInformationCache cache = ClientInformationCache.INSTANCE;

            cache.setAdIdentity(eventAdId, eventAdIdType, eventAdPosition,
                    eventAdDurationMs > 0 ? eventAdDurationMs : null);
            cache.setAdEventState(adIndexInBreak, adCountInBreak,
                    adStartedAtMs > 0 ? System.currentTimeMillis() - adStartedAtMs : null,
                    playbackInstanceId, sequenceNumber);

            // The cache is filled before the switch so that the dispatched methods see this
            // event's ad identity and state. Unknown event values update the cache but dispatch
            // nothing.
            switch (adEvent) {
                case BREAK_STARTED:
                    dispatchMethods(events.onAdBreakStarted());
                    break;
                case AD_LOADED:
                    dispatchMethods(events.onAdLoaded());
                    break;
                case AD_STARTED:
                    dispatchMethods(events.onAdStarted());
                    break;
                case AD_TERMINATED:
                    dispatchMethods(events.onAdTerminated());
                    break;
                case AD_SKIP_CLICKED:
                    dispatchMethods(events.onAdSkipClicked());
                    break;
                case BREAK_ENDED:
                    dispatchMethods(events.onAdBreakEnded());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tells the UI and the service to perform a toggle to track id (video session with toggle to audio enabled)
     *
     * @param trackId identifier for the video track
     */
    private void toggleToVideo(String trackId) {
        // Without the Exo video engine, fall back to the default toggle.
        if (!usesExoVideoEngine()) {
            toggleToVideo();
        } else {
            // The media type and preference are set before the request, so state updates from the
            // new video see VIDEO.
            currentlyPlayingMediaType = MediaType.VIDEO;
            playerPreferences.playVideo();
            requestVideoPlayback(trackId);
        }
    }

    /**
     * Tells the UI and the service to perform a toggle to audio for track id
     *
     * @param trackId identifier for the track
     */
    private void toggleToAudio(String trackId) {
        // The field is copied once, so every branch below sees the same value even if the field
        // changes while this method runs.
        final boolean pendingVideoAdToAudioHandoff = this.pendingVideoAdToAudioHandoff;
        if (isAudioVideoSwitchSession || pendingVideoAdToAudioHandoff) {
            // toggling from video to audio resets the audio flags
            // playback_position is being reused both for audio and video, hence reset the value
            setPlaybackPosition(0);
            currentlyPlayingMediaType = MediaType.AUDIO;
            clearVideoLikeActions();
            playerPreferences.playAudio();
            // The wait for NOVA audio to start applies only to a user toggle from a NOVA video,
            // not to the handoff after a video ad.
            awaitingNovaAudioStartAfterVideoToggle = !pendingVideoAdToAudioHandoff && isNovaMusicVideo();
            setNewAudioPlayback(true);
            // Tell the service we are toggling to audio
            Bundle bundle = new Bundle();
            bundle.putString(StateExtras.MEDIA_ID, trackId);
            sendMediaControllerCustomAction("toggleToAudio", bundle);
            // The audio/video state is recorded only for a real toggle. The handoff after a video
            // ad leaves it unchanged.
            if (!pendingVideoAdToAudioHandoff) {
                ClientInformationCache.INSTANCE.setAudioVideoState(
                        VideoMediaStateClientInformation.AudioVideoState.AUDIO.toString());
            }
        } else {
            toggleToAudio();
        }
    }

    // Uses a java generics trick to convert a checked exception to an unchecked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        // The cast is unchecked and never fails. T is inferred as an unchecked type at the call
        // site, so a checked exception passes through without being declared. The method always
        // throws, and its return type only allows callers to write "throw rethrow$(t)".
        throw (T)t;
    }

    public static final class ActionExtras {
        public static final String PLAYBACK_ACTIONS = "playbackActions";
        public static final String MEDIA_METADATA_ELEMENT = "mediaMetadataElement";
        public static final String VIDEO_MEDIA_METADATA_ELEMENT = "videoMediaMetadataElement";
        public static final String LIVE_VIDEO_MEDIA_METADATA_ELEMENT = "liveVideoMediaMetadataElement";
        public static final String LIVE_VIDEO_PLAYBACK_REQUEST = "liveVideoPlaybackRequest";
        public static final String MUTE_BY_DEFAULT = "muteByDefault";
        public static final String PREWARM_VIDEO_PODCAST = "prewarmVideoPodcast";
        public static final String REQUESTED_QUALITY = "requestedQuality";
        public static final String VIDEO_FORMAT = "videoFormat";
        public static final String AUDIO_URI = "audioUri";
        public static final String VIDEO_URI = "videoUri";
        public static final String LICENSE_URL = "licenseAcquisitionURL";
        public static final String KEY_HEADERS_JSON = "keyHeaders";
        public static final String MEDIA_COOKIE = "mediaCookie";
        public static final String MEDIA_ID = "mediaId";
        public static final String MINIMUM_BANDWIDTH_IN_KBPS = "minimumBandwidthInKbps";
        public static final String PREWARM = "prewarm";
        public static final String VIDEO_AD = "videoAd";
        public static final String PREPARE_MEDIA_FROM_VISUAL = "prepareMediaFromVisual";
        public static final String START_OFFSET_MS = "startOffsetMs";
        public static final String PLAYBACK_SPEED = "playbackSpeed";
        public static final String NOVA_AUDIO_TRACK_EVENT_OWNERSHIP = "novaAudioTrackEventOwnership";
        public static final String AUDIO_TRACK_STREAMED_VIDEO_HANDOFF_TOKEN = "audioTrackStreamedVideoHandoffToken";
        public static final String NOVA_MUSIC_VIDEO = "novaMusicVideo";
        public static final String EXPLICIT_AUDIO_VIDEO_TOGGLE = "explicitAudioVideoToggle";
    }

    public static final class ActiveHarleyTrack {
        private final long playerGeneration;
        private final int trackId;
        private final MediaEventsElement events;
        private final MediaActionsElement actions;

        private ActiveHarleyTrack(final long playerGeneration,
                                  final int trackId,
                                  final MediaEventsElement events,
                                  final MediaActionsElement actions) {
            this.playerGeneration = playerGeneration;
            this.trackId = trackId;
            this.events = events;
            this.actions = actions;
        }
    }

    public interface ContentStateCallback {
        /**
         * Tells the UI that the current media content is loading
         */
        void onContentLoading();

        /**
         * Tells the UI that the current media content is ready for playback
         */
        void onContentReady();

        /**
         * Tells the UI that the playback is skipped to the next item
         */
        void onPlaybackSkippedToNext();

        /**
         * Tells the UI that the playback is prepared
         */
        void onPlaybackPrepared();

        /**
         * Tells the UI that video playback has restarted
         */
        default void onVideoPlaybackRestarted() { }
        /**
         * Tell the UI that the video output has been removed on the service side.
         */
        default void onPlaybackActionVideoOutputRemoved() { }
    }

    public interface OnEnqueuedStartCallback {
        /**
         * Informs the caller that playback's enqueued-start method has been dispatched elsewhere.
         */
        void onEnqueuedStartMethodDispatched(Method trackUpdated);
    }

    public interface BufferCallback {
        /**
         * Tells the UI that the player's buffer is set to position
         *
         * @param position Buffer position
         */
        void onBufferPositionChange(long position);
    }

    public interface DurationCallback {
        /**
         * Tells the UI that the player's duration is set to duration
         *
         * @param duration Duration of the player
         */
        void onDurationChange(long duration);
    }

    public interface PositionCallback {
        /**
         * Tells the UI that the player's position is set to position
         *
         * @param position Position of the player
         */
        void onPositionChange(long position);
    }

    public interface StateCallback {
        /**
         * Tells the UI that the player's state is set to state
         */
        void onPlaybackStateChange(int state);
    }

    public interface SeekCallback {
        /**
         * Tells the UI that the player's seek operation has started;
         */
        void onSeekStarted();

        /**
         * Tells the UI that the player's seek operation has finished;
         */
        void onSeekFinished();
    }

    public interface AdStateCallback {
        /**
         * Tells the UI that the player is in an advertisement;
         *
         * @param isInAd       True if the player is in an ad
         * @param adIdx        Index of the ad in its break
         * @param totalNumAds  Number of ads in the break
         */
        void onAdStateChange(boolean isInAd, int adIdx, int totalNumAds);

        /**
         * Updates the ad countdown timer with remaining time in milliseconds.
         *
         * @param remainingTimeInMillis milliseconds remaining in the current ad
         */
        default void onAdTimeRemainingChange(final long remainingTimeInMillis) { }
    }

    public interface AudioVideoCallback {
        /**
         * Tells the UI that the Music audio player is now playing and it should stop video
         */
        void playingAudio();

        /**
         * Tells the UI that the music video player is now playing and it should stop audio
         */
        void playingVideo();

        /**
         * Get the relative layout on which the video needs to be rendered
         * @return    RelativeLayout associated with the video
         */
        RelativeLayout getVideoLayout();

        /**
         * Get the surface view on which the video needs to be rendered
         * @return    SurfaceView
         */
        SurfaceView getSurfaceView();

        /**
         * Shows Video surface view
         */
        void showSurfaceView();

        /**
         * Hides Video surface view
         */
        void hideSurfaceView();

        /**
         * Hides background
         */
        void hideBackground();
    }

    public interface LiveVideoCallback {
        /**
         * Tells the UI that the Music video player is now playing and it should stop audio
         */
        void playingLiveVideo();

        /**
         * Get the layout on which the live video needs to be rendered
         * @return    ConstraintLayout
         */
        ConstraintLayout getLiveVideoLayout();

        /**
         * Get the surface view on which the live video needs to be rendered
         * @return    SurfaceView
         */
        SurfaceView getLiveSurfaceView();

        /**
         * Hides Video surface view
         */
        void hideLiveSurfaceView();
    }

    public static final class StateExtras {
        /**
         * Key marking a state change that reports a streamed track
         */
        public static final String TRACK_STREAMED = "trackStreamed";
        public static final String MEDIA_ID = "mediaId";
        public static final String CONTENT_UNLOADED = "CONTENT_UNLOADED";
        public static final String PLAYBACK_FINISHED = "playbackFinished";
        public static final String PLAYBACK_STOPPED = "playbackStopped";
        public static final String PLAYBACK_CONCURRENCY_ERROR = "playbackConcurrencyError";
        public static final String SEEK_STARTED = "seekStarted";
        public static final String SEEK_FINISHED = "seekFinished";
        public static final String STREAMING_REBUFFERING = "streamingRebuffering";
        public static final String STREAMING_INITIATED = "streamingInitiated";
        public static final String PLAYBACK_ERROR = "playbackError";

        /**
         * Harley diagnostic keys carried in PlaybackState extras bundles.
         */
        public static final String HARLEY_PLAYER_GENERATION = "harleyPlayerGeneration";
        public static final String HARLEY_TRACK_ID = "harleyTrackId";
        public static final String HARLEY_PLAYER_GENERATION_RETIRED = "harleyPlayerGenerationRetired";
        public static final String HARLEY_TRACK_STREAMED_ORPHAN = "harleyTrackStreamedOrphan";
        public static final String HARLEY_TRACK_STREAMED_DUPLICATE = "harleyTrackStreamedDuplicate";
        public static final String HARLEY_TRACK_STREAMED_SUPERSEDED_BY_PREPARE = "harleyTrackStreamedSupersededByPrepare";
        public static final String HARLEY_TRACK_STREAMED_TERMINATION_REASON = "harleyTrackStreamedTerminationReason";

        /**
         * Extra marking a playback request rejected for an invalid video playback token.
         */
        public static final String INVALID_VIDEO_PLAYBACK_TOKEN = "invalidVideoPlaybackToken";

        public static final String FROM_VIDEO_PLAYBACK = "fromVideoPlayback";

        public static final String FROM_VIDEO_PREVIEW = "fromVideoPreview";

        public static final String FROM_LIVE_VIDEO_PLAYBACK = "fromLiveVideoPlayback";
        public static final String PLAY_WHEN_READY = "playWhenReady";
    }

    public interface AudioStatsCallback {
        /**
         * Tells the UI that the audio stats state is changed to input state
         * @param state true if the audio stats show, false otherwise.
         */
        void onAudioStatsStateChange(boolean state);

        /**
         * Tells the UI that the audio attributes of a stream has changed to input track and configuration
         * @param attributes audio attributes for the stream.
         * @param deviceCapability capability configuration of the output device.
         */
        void onAudioAttributesChange(AudioAttributes attributes, DeviceCapability deviceCapability);
    }

    public interface DecodedAudioDurationCallback {
        /**
         * Reports decoded audio time, not physical elapsed time.
         */
        void onDecodedAudioDurationChange(String videoMediaId, long decodedPlaybackDurationMs);

        default void onVideoContentDurationChange(String videoMediaId, long decodedPlaybackDurationMs) {
        }
    }

    public interface LiveEventStateCallback {

        /*
         * Called when the live event has finished.
         */
        void onLiveEventFinished();

        /*
         * Called when the player tries to acquire media but there is already an active player on the device.
         */
        void onLiveEventConcurrencyError();
    }

    public static final class NovaVideoDurationCheckpoint {
        private final long clockStartedAtElapsedMilliSeconds;
        private final long currentPlaybackDurationMilliSeconds;
        private final long totalPlaybackDurationMilliSeconds;
        private final boolean segmentOpen;

        private NovaVideoDurationCheckpoint(final long clockStartedAtElapsedMilliSeconds,
                                            final long currentPlaybackDurationMilliSeconds,
                                            final long totalPlaybackDurationMilliSeconds,
                                            final boolean segmentOpen) {
            this.clockStartedAtElapsedMilliSeconds = clockStartedAtElapsedMilliSeconds;
            this.currentPlaybackDurationMilliSeconds = currentPlaybackDurationMilliSeconds;
            this.totalPlaybackDurationMilliSeconds = totalPlaybackDurationMilliSeconds;
            this.segmentOpen = segmentOpen;
        }
    }

    public enum MediaType {
        NONE,
        AUDIO,
        VIDEO,
        LIVE_VIDEO
    }

    public enum AdvertisementState {
        NONE,
        ARMED,
        PLAYING,
        PAUSED,
        BUFFERING,
        TERMINAL
    }

    public final class PlaybackAccountCallback implements MediaBrowserClient.MediaControllerCreatedCallback {
        private PlaybackAccountCallback() {
        }

        @Override
        public void onCreated() {
            // Run the account changes that arrived before the media controller was connected
            if (handleAccountRemovedOnConnect) {
                handleAccountRemovedOnConnect = false;
                handleAccountRemovedInternal();
            }
            if (handleAccountAddedOnConnect) {
                handleAccountAddedOnConnect = false;
                handleAccountAddedInternal();
            }
        }
    }

    public class MediaControllerCallback extends MediaControllerCompat.Callback {
        private MediaControllerCallback() {
        }

        @Override
        public void onPlaybackStateChanged(final PlaybackStateCompat playbackState) {
            final Bundle extras = playbackState.getExtras();
            logger.debug("Playback state: On PlaybackStateChanged");
            // A retired Harley generation carries only diagnostic extras. The extras are
            // forwarded, and no state transition is applied.
            if (extras != null && extras.containsKey(StateExtras.HARLEY_PLAYER_GENERATION_RETIRED)) {
                sendAudioBundleUpdates(extras);
                return;
            }
            final boolean fromVideoPlayback = extras != null && extras.containsKey(StateExtras.FROM_VIDEO_PLAYBACK);
            final boolean fromLiveVideoPlayback =
                    extras != null && extras.containsKey(StateExtras.FROM_LIVE_VIDEO_PLAYBACK);
            final int state = playbackState.getState();
            // Ignore video updates that belong to another NOVA video
            if (fromVideoPlayback && isNovaMusicVideo() && hasMismatchedVideoMediaId(extras)) {
                return;
            }
            if (synchronizePlaybackState(state, extras, fromVideoPlayback, fromLiveVideoPlayback)) {
                // Only audio updates set audioPlaybackActive from the new state. Video and live
                // video updates clear it when they start playing and leave it unchanged otherwise.
                if (!fromVideoPlayback && !fromLiveVideoPlayback) {
                    audioPlaybackActive = state == PlaybackStateCompat.STATE_PLAYING;
                } else if (state == PlaybackStateCompat.STATE_PLAYING) {
                    audioPlaybackActive = false;
                }
                if (fromLiveVideoPlayback) {
                    sendLiveVideoPlaybackStateUpdates(state, extras);
                    sendLiveVideoBundleUpdates(extras);
                    return;
                }
                if (fromVideoPlayback) {
                    // Video ad updates go to the ad handler only. Their bundle extras are not
                    // forwarded as video extras.
                    if (isVideoAd()) {
                        sendVideoAdPlaybackStateUpdates(state, extras);
                        return;
                    }
                    sendVideoPlaybackStateUpdates(state, extras);
                    sendVideoBundleUpdates(extras);
                    return;
                }
                sendAudioPlaybackStateUpdates(state, extras);
                sendAudioBundleUpdates(extras);
                return;
            }
            // When the state is not synchronized, an audio trackStreamed report is still forwarded
            // so that the streamed event is not lost.
            if (!fromVideoPlayback && !fromLiveVideoPlayback && extras != null
                    && extras.containsKey(StateExtras.TRACK_STREAMED)) {
                sendAudioBundleUpdates(extras);
            }
        }
    }
}
