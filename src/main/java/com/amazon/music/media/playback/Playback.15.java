package com.amazon.music.media.playback;
import CoreInterface.v1_0.Method;

import TortaVel.v1_0.DisableAudioStatsMethod;
import TortaVel.v1_0.DisableSpatialAudioMethod;
import TortaVel.v1_0.DisableUltraHDMethod;
import TortaVel.v1_0.EnableAudioStatsMethod;
import TortaVel.v1_0.EnableSpatialAudioMethod;
import TortaVel.v1_0.EnableUltraHDMethod;
import TortaVel.v1_0.HDResourcesElement;
import TortaVel.v1_0.SetHDDeviceCapability;
import TortaVel.v1_0.SetHDMediaMethod;
import TortaVel.v1_0.SetSpatialMediaMethod;
import TortaVel.v1_0.SpatialResourcesElement;

import WelroTro.v1_0.BufferLiveVideoMediaMethod;
import WelroTro.v1_0.ClearLiveVideoMediaMethod;
import WelroTro.v1_0.PlayLiveVideoMediaMethod;
import WelroTro.v1_0.SetLiveVideoMediaMethod;
import MelviVo.v1_0.BufferMediaMethod;
import MelviVo.v1_0.ClearEnqueuedMediaMethod;
import MelviVo.v1_0.ClearMediaMethod;
import MelviVo.v1_0.DisableLoudnessNormalizationMethod;
import MelviVo.v1_0.EnableLoudnessNormalizationMethod;
import MelviVo.v1_0.EnqueueMediaMethod;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.PauseMediaMethod;
import MelviVo.v1_0.PlayMediaMethod;
import MelviVo.v1_0.PlaybackState;
import MelviVo.v1_0.ResumeMediaMethod;
import MelviVo.v1_0.SetBackgroundImageMethod;
import MelviVo.v1_0.SetLyricsMethod;
import MelviVo.v1_0.SetMediaMethod;
import Remote.NowPlayingTemplateInterface.v2_0.ClearExpandedShovelerMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetDiscoverySectionMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetExpandedShovelerMethod;
import Remote.NowPlayingTemplateInterface.v2_0.SetLikeActionMethod;
import Remote.PlaybackNotificationInterface.v1_0.RemovePlaybackNotificationMethod;
import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;
import VelriDor.v1_0.ClearVideoMediaMethod;
import VelriDor.v1_0.DisableClosedCaptionsMethod;
import VelriDor.v1_0.EnableClosedCaptionsMethod;
import VelriDor.v1_0.EnqueueVideoMediaMethod;
import VelriDor.v1_0.InitializeVideoSDKMethod;
import VelriDor.v1_0.PlayVideoMediaMethod;
import VelriDor.v1_0.PrefetchVideoPlaybackMethod;
import VelriDor.v1_0.PrewarmVideoMediaMethod;
import VelriDor.v1_0.SetVideoMediaMethod;
import VelriDor.v1_0.VideoMediaMetadataElement;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.MusicApplication;
import com.amazon.music.core.ScopedOwnerId;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceTracker;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {
    private final Logger logger = LoggerFactory.getLogger("Playback");
    private final Set<PlaybackNotificationCallback> notificationCallbacks = new HashSet<>();

    private final MusicApplication application;
    private final Transport transport;
    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;
    private final MediaBrowserClient mediaBrowserClient;
    private final VideoPrewarmCoordinator videoPrewarmCoordinator;

    private SetPlaybackNotificationMethod notification;
    private long lastVideoMediaViewedAtMs;
    private String lastViewedVideoMediaId;

    /**
     * Written from playback callbacks and read on the method-handling path, hence volatile.
     */
    private volatile long playbackPosition = 0;
    private volatile boolean audioPlaybackActive = false;

    private volatile boolean isNovaMusicVideo = false;
    private AudioVideoCallback audioVideoCallback;

    public enum AdvertisementState { NONE, ARMED, PLAYING, PAUSED, BUFFERING, TERMINAL }
    private AdvertisementState advertisementState = AdvertisementState.NONE;

    private volatile boolean isVideoPodcast = false;
    private boolean videoPodcastClearPending = false;

    private volatile boolean isAudioVideoSwitchSession = false;
    private volatile boolean audioVideoSwitchInProgress = false;
    /**
     * -1 means no video contract or pending clear generation is set; real generations are never
     * negative.
     */
    private volatile long currentVideoContractGeneration = -1L;
    private volatile long pendingClearVideoGeneration = -1L;
    private volatile String pendingVideoContractResponseOwnerId;
    private boolean awaitingNovaAudioStartAfterVideoToggle = false;

    private boolean enqueuedStart = false;

    private HDResourcesElement hdResources = null;
    private SpatialResourcesElement spatialResources = null;

    /**
     * Identifies one audio track by player generation and track id, together with the events and
     * actions that belong to it; the public constructor ignores its last argument.
     */
    public static final class ActiveHarleyTrack {
        private final long playerGeneration;
        private final int trackId;
        private final MediaEventsElement events;
        private final MediaActionsElement actions;

        public ActiveHarleyTrack(long playerGeneration, int trackId, MediaEventsElement events,
                MediaActionsElement actions, int unused) {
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

    public void videoMediaViewed() {
        VideoMediaMetadataElement metadataElement = videoMedia.getMediaMetadataElement();
        if(metadataElement != null) {
            long nowMs = SystemClock.elapsedRealtime();
            // Reports a view at most once per second for the same media id; a different id or a
            // null id is always reported straight away.
            if (metadataElement.mediaId() == null
                    || !metadataElement.mediaId().equals(lastViewedVideoMediaId)
                    || nowMs - lastVideoMediaViewedAtMs >= 1000L) {
                lastViewedVideoMediaId = metadataElement.mediaId();
                lastVideoMediaViewedAtMs = nowMs;
                dispatchMethods(metadataElement.onMediaViewed());
            }
        }
    }

    /**
     * Connectivity is captured and the old progress cleared before the segment duration is
     * finalised with the given progress.
     */
    private void captureSegmentDurationForTermination(long trackProgressMs) {
        captureDeviceConnectivity();
        ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
        finalizeSegmentListenedDuration(trackProgressMs);
    }

    private void clearMediaMethod(boolean callOnStopped, boolean clearNextVideoContract) {
        final boolean wasAdPlayback = isAdPlayback();
        final boolean wasVideoAd = isVideoAd();
        // Read the ad and track state before resetAudioVideoSwitchState below wipes it, since
        // every later decision in this method depends on the pre-clear values.
        final ActiveHarleyTrack completingTrack = activeNovaAudioTrack();
        final String completingGroup = completingTrack == null ? null
                : ClientInformationCache.INSTANCE.terminationReasonForHarleyIdentity(
                        completingTrack.playerGeneration, completingTrack.trackId);
        // Only an explicit user next/prev, a natural track finish or a switch to video count as a
        // skip; any other reason, or no recorded reason, lets the stop path below run and emit
        // onStopped.
        final boolean userInitiatedSkip = "userNext".equals(completingGroup)
                || "userPrev".equals(completingGroup)
                || "trackFinished".equals(completingGroup)
                || "toggleToVideo".equals(completingGroup);
        final boolean wasVideoPodcast = isVideoPodcast;
        // Once set, the pending flag stays true across later clears; it only becomes true here
        // when the outgoing media was a video podcast still playing as video.
        videoPodcastClearPending = videoPodcastClearPending || wasVideoPodcast && isPlayingVideo();
        resetAudioVideoSwitchState(clearNextVideoContract);
        resetFastSkipAndEnqueuedState();
        // Cannot call onStopped() on a null MediaEventsElement
        MediaEventsElement events = completingTrack == null
                ? audioMedia.getMediaEventsElement()
                : completingTrack.events;
        if(events != null) {
            // A video ad is terminated at most once: after this branch the state is TERMINAL, so a
            // second clear for the same ad skips it.
            if (wasVideoAd && advertisementState != AdvertisementState.TERMINAL) {
                captureSegmentDurationForTermination();
                ClientInformationCache.INSTANCE.setTerminationTrackProgressMs(playbackPosition);
                ClientInformationCache.INSTANCE.setClientTerminationReason("userStop");
                ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.STOPPED);
                advertisementState = AdvertisementState.TERMINAL;
                dispatchMethods(events.onStopped());
            } else if (callOnStopped && !isPlayingVideo() && !userInitiatedSkip) {
                captureSegmentDurationForTermination();
                setTerminationReasonForCurrentPlayback("userStop");
            }
            List<Method> completionMethods = null;
            // Completion events are sent only for audio that stopped without being a skip or a
            // video ad; a video ad already emitted onStopped in the branch above, so it must not
            // be sent twice.
            if (!isPlayingVideo() && !wasVideoAd && !userInitiatedSkip) {
                completionMethods = events.onStopped();
                // Tracks, video podcasts and audio podcasts get a snapshot of the client
                // information taken now, so the later transport stop and cache clears cannot
                // change what these events report.
                if (completingTrack != null || wasVideoPodcast || audioMedia.currentMediaIsPodcast()) {
                    completionMethods = ClientInformationCache.INSTANCE
                            .cloneAndSnapshotClientInformationForMethods(completionMethods);
                }
            }
            // Stop the transport before dispatching completion events, so listeners see playback
            // already halted.
            mediaBrowserClient.getMediaController().mImpl.getTransportControls().stop();
            logger.debug("ClearMediaMethod called");
            if (completionMethods != null) {
                // When no stop callback was asked for, no termination progress was recorded for
                // this clear, so a stale value from an earlier stop is dropped before the events
                // go out.
                if (!callOnStopped) {
                    ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
                }
                dispatchMethods(completionMethods);
                // The streamed-owner expiry is keyed by the same player generation and track id
                // used above to look up the termination reason.
                if (completingTrack != null) {
                    armTrackStreamedOwnerExpiry(completingTrack.playerGeneration, completingTrack.trackId);
                }
            }

            String mediaId = audioMedia.mediaId();
            if (mediaId != null) {
                application.unRegisterOwner(mediaId);
            }
        }

        hdResources = null;
        spatialResources = null;

        audioMedia.clear();
        transport.clear();

        // While video is playing, the media controller is left alone unless the outgoing item was
        // a video ad; only then does it receive clearMedia.
        if(!isPlayingVideo() || wasVideoAd) {
            sendMediaControllerCustomAction("clearMedia", null);
        }

        transport.setAudioAttributes(null);
        transport.setDeviceCapability(null);

        notification = null;
        postNotificationUpdate(notificationCallbacks, null);

        // Undo anything that was done to handle ads
        if (wasAdPlayback) {
            clearAdvertisementPlayback();
        }
    }

    private void clearVideoMedia(long ownerGeneration) {
        clearVideoMedia(ownerGeneration, false);
    }

    private void dispatchVideoMethods(boolean videoEventFlag, List<Method> methods) {
        dispatchVideoMethods(videoEventFlag, ownsVideoPodcastEvents(), methods);
    }

    /**
     * Passing true keeps the deferred play/pause and the navigation gate, so a matching navigation
     * clear does not undo a video toggle still in progress.
     */
    private void resetAudioVideoSwitchState(boolean preserveNavigationGate) {
        if (!preserveNavigationGate) {
            clearDeferredPlayPause();
            clearNovaVideoNavigationGate();
        }
        isNovaMusicVideo = false;
        clearVideoLikeActions();
        isVideoPodcast = false;
        setAdState(false, 0, 0, false);
        isAudioVideoSwitchSession = false;
        audioVideoSwitchInProgress = false;
        awaitingNovaAudioStartAfterVideoToggle = false;
        audioPlaybackActive = false;
        transport.resetAudioVideoSwitchAuthority();
    }

    private void startVideoPreview(String mediaId, String contentUrl, String title, Map<String, String> metadata,
            boolean autoPlay, boolean loop) {
        sendMediaControllerCustomAction("startPreview",
                previewBundle(mediaId, contentUrl, title, metadata, autoPlay, loop));
    }

    /**
     * Routes a playback method to its handler, ignoring stale NOVA video responses.
     */
    public void handleMethods(Method method, String ownerId) {
        logger.debug("Handling playback method: type={}", method == null ? "null" : method.getClass().getSimpleName());
        if (method instanceof SetLikeActionMethod) {
            // Like actions are serialised on the transport and bypass the stale-response check
            // entirely.
            synchronized (this.transport) {
                setLikeActionMethod((SetLikeActionMethod) method, ownerId);
            }
        } else {
            final long methodGeneration = ScopedOwnerId.novaVideoGeneration(ownerId);
            // A response whose generation no longer matches the current video contract is dropped
            // before it can change any state, including the pending clear generation below.
            if (isStaleNovaVideoResponse(method, ownerId, methodGeneration)) {
                logger.debug("Ignoring stale NOVA video response: responseGeneration={}, currentGeneration={}",
                        methodGeneration, currentVideoContractGeneration);
                return;
            }
            final boolean matchingVideoNavigationMutation =
                    isMatchingNovaVideoNavigationMutation(method, ownerId, methodGeneration);
            final boolean matchingClearMedia =
                    matchingVideoNavigationMutation && method instanceof ClearMediaMethod;
            final boolean matchingVideoCleanup =
                matchingVideoNavigationMutation && method instanceof ClearVideoMediaMethod;
            // A ClearMediaMethod remembers which generation it targets, so a ClearVideoMediaMethod
            // arriving after it clears that same contract; any other method except
            // ClearVideoMediaMethod forgets it.
            final boolean expectedVideoCleanup = method instanceof ClearMediaMethod;
            if (expectedVideoCleanup) {
                // A negative generation means the owner id carries none, so the current contract
                // generation is used instead.
                pendingClearVideoGeneration = methodGeneration >= 0L
                        ? methodGeneration
                        : currentVideoContractGeneration;
            } else if (!(method instanceof ClearVideoMediaMethod)) {
                pendingClearVideoGeneration = -1L;
            }

            if (method instanceof ClearMediaMethod) {
                // Methods that replace or clear the current media advance the play response
                // generation first, so responses to the earlier play request can be told apart
                // from newer ones.
                advancePlayResponseGeneration();
                clearMediaMethod(true, matchingClearMedia);
            } else if (method instanceof SetMediaMethod) {
                advancePlayResponseGeneration();
                setMediaMethod((SetMediaMethod) method);
            } else if (method instanceof BufferMediaMethod) {
                advancePlayResponseGeneration();
                bufferMediaMethod((BufferMediaMethod) method);
            } else if (method instanceof BufferLiveVideoMediaMethod) {
                bufferLiveVideoMediaMethod((BufferLiveVideoMediaMethod) method);
            } else if (method instanceof PlayMediaMethod) {
                playMediaMethod((PlayMediaMethod) method);
            } else if (method instanceof PlayVideoMediaMethod) {
                playVideoMediaMethod((PlayVideoMediaMethod) method);
            } else if (method instanceof PlayLiveVideoMediaMethod) {
                playLiveVideoMediaMethod((PlayLiveVideoMediaMethod) method);
            } else if (method instanceof ResumeMediaMethod) {
                resumeMediaMethod((ResumeMediaMethod) method);
            } else if (method instanceof PauseMediaMethod) {
                pauseMediaMethod((PauseMediaMethod) method);
            } else if (method instanceof SetPlaybackNotificationMethod) {
                setPlaybackNotification((SetPlaybackNotificationMethod) method);
            } else if (method instanceof SetDiscoverySectionMethod) {
                postDiscoveryUpdate((SetDiscoverySectionMethod) method);
            } else if (method instanceof SetExpandedShovelerMethod) {
                postExpandedShovelerUpdate((SetExpandedShovelerMethod) method);
            } else if (method instanceof ClearExpandedShovelerMethod) {
                postClearExpandedShoveler((ClearExpandedShovelerMethod) method);
            } else if (method instanceof RemovePlaybackNotificationMethod) {
                removePlaybackNotification();
            } else if (method instanceof SetLyricsMethod) {
                audioMedia.setLyricsMethod((SetLyricsMethod) method);
            } else if (method instanceof SetBackgroundImageMethod) {
                audioMedia.setBackgroundImageMethod((SetBackgroundImageMethod) method);
            } else if (method instanceof SetHDMediaMethod) {
                setHDMedia((SetHDMediaMethod) method);
            } else if (method instanceof SetSpatialMediaMethod) {
                setSpatialMedia((SetSpatialMediaMethod) method);
            } else if (method instanceof SetHDDeviceCapability) {
                setHDDeviceCapability((SetHDDeviceCapability) method);
            } else if (method instanceof EnableAudioStatsMethod) {
                enableAudioStatsMethod();
            } else if (method instanceof DisableAudioStatsMethod) {
                disableAudioStatsMethod();
            } else if (method instanceof EnableUltraHDMethod) {
                enableUltraHD();
            } else if (method instanceof DisableUltraHDMethod) {
                disableUltraHD();
            } else if (method instanceof EnableSpatialAudioMethod) {
                enableSpatialAudio();
            } else if (method instanceof DisableSpatialAudioMethod) {
                disableSpatialAudio();
            } else if (method instanceof EnableLoudnessNormalizationMethod) {
                enableLoudnessNormalizationAudio();
            } else if (method instanceof DisableLoudnessNormalizationMethod) {
                disableLoudnessNormalizationAudio();
            } else if (method instanceof SetVideoMediaMethod) {
                advancePlayResponseGeneration();
                // The contract must be prepared for this owner before the media is set, because
                // the clear branch below compares owner ids against the pending response owner.
                prepareVideoContractForResponse(ownerId);
                setVideoMediaMethod((SetVideoMediaMethod) method, ownerId);
            } else if (method instanceof SetLiveVideoMediaMethod) {
                setLiveVideoMediaMethod((SetLiveVideoMediaMethod) method);
            } else if (method instanceof ClearVideoMediaMethod) {
                advancePlayResponseGeneration();
                // Pick the generation to clear in order of certainty: the contract this owner is
                // currently answering, then the generation in the owner id, then one remembered
                // from a preceding ClearMediaMethod, else the current contract.
                final long clearGeneration;
                if (ownerId != null && ownerId.equals(pendingVideoContractResponseOwnerId)) {
                    clearGeneration = currentVideoContractGeneration;
                } else if (methodGeneration >= 0L) {
                    clearGeneration = methodGeneration;
                } else if (pendingClearVideoGeneration >= 0L) {
                    clearGeneration = pendingClearVideoGeneration;
                } else {
                    clearGeneration = currentVideoContractGeneration;
                }
                clearVideoMedia(clearGeneration, matchingVideoCleanup);
                // The remembered generation is used by one video clear at most.
                pendingClearVideoGeneration = -1L;
            } else if (method instanceof PrefetchVideoPlaybackMethod) {
                videoPrewarmCoordinator.prefetch((PrefetchVideoPlaybackMethod) method);
            } else if (method instanceof PrewarmVideoMediaMethod) {
                applyPrewarm((PrewarmVideoMediaMethod) method);
            } else if (method instanceof ClearLiveVideoMediaMethod) {
                clearLiveVideoMediaMethod();
            } else if (method instanceof EnableClosedCaptionsMethod) {
                enableClosedCaptionsMethod();
            } else if (method instanceof DisableClosedCaptionsMethod) {
                disableClosedCaptionsMethod();
            } else if (method instanceof EnqueueMediaMethod) {
                enqueMediaMethod((EnqueueMediaMethod) method);
            } else if (method instanceof ClearEnqueuedMediaMethod) {
                // Ad-load latency is cancelled only if an enqueued start was outstanding, so a
                // clear with nothing enqueued leaves tracking untouched.
                final boolean cancelAdPreload = enqueuedStart;
                enqueuedStart = false;
                audioMedia.setEnqueuedMedia(null);
                if (cancelAdPreload) {
                    PerformanceTracker.cancelLatencyTracking(PerformanceConstants.LatencyCode.AD_LOAD);
                }
                sendMediaControllerCustomAction("clearEnqueuedMedia", null);
            } else if (method instanceof EnqueueVideoMediaMethod) {
                // Enqueued video media is ignored.
            } else if (method instanceof InitializeVideoSDKMethod) {
                initializeVideoSDK();
            }
            // Bookkeeping runs after every non-like method, handled or not, so the navigation gate
            // and the terminal-response check see each response exactly once.
            recordNovaVideoNavigationMutation(method, matchingVideoNavigationMutation);
            completeNovaVideoResponseIfTerminal(method, ownerId);
        }
    }

    /**
     * Only the currently registered callback can remove itself; a stale callback gets false and
     * leaves the current one in place.
     */
    public boolean removeAudioVideoCallback(AudioVideoCallback callback) {
        if (this.audioVideoCallback != callback) {
            return false;
        }

        audioVideoCallback = null;
        return true;
    }

    /**
     * Implemented by the screen that hosts the video surface, so playback can switch between the
     * video and audio presentations.
     */
    public interface AudioVideoCallback {
        void showSurfaceView();

        void hideSurfaceView();

        RelativeLayout getVideoLayout();

        SurfaceView getSurfaceView();

        void hideBackground();

        void playingVideo();

        void playingAudio();
    }

}
