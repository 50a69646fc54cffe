package com.amazon.music.media.playback;

import MelviVo.v1_0.PlaybackState;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;
import com.amazon.music.playback.LiveVideoMedia;
import java.util.HashSet;
import java.util.Set;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Routes player state changes for audio ads, on-demand video and live video into media event
 * dispatches, metrics in ClientInformationCache and registered callbacks. Most state here is only
 * meaningful relative to previousPlaybackState, so every path that handles a transition records
 * the new state before notifying callbacks.
 */
final public class Playback {
    private final Logger logger = LoggerFactory.getLogger("Playback");
    private final AudioMedia audioMedia;
    private final VideoMedia videoMedia;
    private final LiveVideoMedia liveVideoMedia;
    private final MediaBrowserClient mediaBrowserClient;
    private final Set<StateCallback> stateCallbacks = new HashSet<>();
    private volatile boolean isPlayingAd = false;
    private volatile boolean contentHasPlayed = false;
    private AudioVideoCallback audioVideoCallback;
    private LiveVideoCallback liveVideoCallback;
    private final Set<SeekCallback> seekCallbacks = new HashSet<>();
    /**
     * Shared by the live video, video ad and video paths; each one compares against it to drop
     * repeated states, so a state recorded by one path can suppress the same state arriving on
     * another.
     */
    private int previousPlaybackState = PlaybackStateCompat.STATE_NONE;
    private volatile long playbackPosition = 0L;
    private boolean newVideoPlayback = false;
    private volatile boolean isNovaMusicVideo = false;
    private volatile String advertisementMediaId = null;
    private AdvertisementState advertisementState = AdvertisementState.NONE;
    private long advertisementRebufferStartedAtMs = 0L;
    private volatile boolean isVideoPodcast = false;
    private volatile long pendingStartOffsetMs = 0L;
    private volatile boolean appTerminationMetricsFinalized = false;

    // Set once a video not played by the Exo engine has reported its natural finish.
    private volatile boolean originalVideoPlaybackFinalized = false;
    /**
     * True while a Nova video metrics segment is open; seekStarted copies it into
     * novaVideoScrubEventPending, so a scrub is reported only when a segment was open.
     */
    private volatile boolean novaVideoMetricsSegmentOpen = false;
    private boolean novaVideoToggleDurationSnapshotReady = false;
    /**
     * Set on seekStarted and cleared on seekFinished or a real pause; while set, play-when-ready
     * transport states are swallowed until the seek completes.
     */
    private boolean novaVideoScrubEventPending = false;
    /**
     * Set when a Nova scrub finished while not playing, so the next PLAYING only resumes the
     * duration clock instead of dispatching a fresh start.
     */
    private boolean suppressNextNovaVideoStartAfterScrub = false;

    private NovaVideoDurationCheckpoint pendingNovaVideoDurationCheckpoint;
    private long videoTotalPlaybackDurationSeconds = 0L;
    /**
     * Guards against handling seekFinished twice for one seek; reset only by seekStarted.
     */
    private boolean seekFinished =  false;
    /**
     * Wall-clock time of the last video podcast scrub that was reported; used to rate-limit
     * podcast scrub events to one per 2 seconds.
     */
    private long lastVideoPodcastScrubEventMs = 0L;
    /**
     * Set on seekStarted when the podcast scrub passed the rate limit; seekFinished reports a
     * scrub only when it is set, then clears it.
     */
    private boolean videoPodcastScrubReportArmed = false;
    // Start of the time-to-first-frame measurement that is logged when video playback starts
    private Long startTimeStampForTTFF = System.currentTimeMillis();

    public interface SeekCallback {
        void onSeekStarted();
        void onSeekFinished();
    }

    public interface AudioVideoCallback {
        RelativeLayout getVideoLayout();
        SurfaceView getSurfaceView();
        void playingAudio();
        void playingVideo();
        void hideBackground();
        void hideSurfaceView();
        void showSurfaceView();
    }

    public enum AdvertisementState {
        NONE, ARMED, PLAYING, PAUSED, BUFFERING, TERMINAL
    }

    public interface LiveVideoCallback {
        ConstraintLayout getLiveVideoLayout();
        SurfaceView getLiveSurfaceView();
        void playingLiveVideo();
        void hideLiveSurfaceView();
    }

    private void sendLiveVideoPlaybackStateUpdates(final int playerState, Bundle fallbackContentMediaId) {
        var liveVideoMediaEventsElement = liveVideoMedia.getLiveVideoMediaEventsElement();

        // A missing events element or title id means no live events are wanted; an unchanged state
        // is dropped so each transition is reported once.
        if (liveVideoMediaEventsElement == null || liveVideoMedia.titleId() == null || playerState == previousPlaybackState) {
            // The Live Video update is not requested or there is a duplicate update... gtfo.
            return;
        }

        switch (playerState) {
            case PlaybackStateCompat.STATE_PLAYING:
                handleLiveVideoPlayingState(liveVideoMediaEventsElement);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                handleLiveVideoStoppedState(liveVideoMediaEventsElement, fallbackContentMediaId);
                break;
            case PlaybackStateCompat.STATE_ERROR:
                handleLiveVideoErrorState(liveVideoMediaEventsElement, fallbackContentMediaId);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                break;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
            case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
            case PlaybackStateCompat.STATE_REWINDING:
            case PlaybackStateCompat.STATE_CONNECTING:
            case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
            default:
                logger.debug("Unknown live video playback state: {}", playerState);
        }
        // Recorded after handling so the handlers above still see the prior state.
        previousPlaybackState = playerState;
        postStateUpdates(stateCallbacks, playerState);
    }

    private void sendMediaBrowserCustomAction(final String action, final Bundle extras) {
        mediaBrowserClient.sendMediaBrowserCustomAction(action, extras);
    }

    private void sendMediaControllerCustomAction(final String action, final Bundle extras) {
        mediaBrowserClient.sendMediaControllerCustomAction(action, extras);
    }

    private void sendPlayAudioNotification() {
        // Read into a local once so the posted task uses the same callback even if the field is
        // replaced before it runs.
        AudioVideoCallback callback = audioVideoCallback;
        if (callback != null) {
            Handlers.INSTANCE.getForeground().post(() -> {
                if (callback != null) callback.playingAudio();
            });
        }
    }

    private void sendPlayLiveVideoNotification() {
        LiveVideoCallback callback = liveVideoCallback;
        if (callback != null) {
            Handlers.INSTANCE.getForeground().post(() -> {
                if (callback != null) callback.playingLiveVideo();
            });
        }
    }

    private void sendPlayVideoNotification() {
        AudioVideoCallback callback = audioVideoCallback;
        if (callback != null) {
            Handlers.INSTANCE.getForeground().post(callback::playingVideo);
        }
    }

    private void sendVideoAdPlaybackStateUpdates(final int playerState, final Bundle bundle) {
        var eventsElement = audioMedia.getMediaEventsElement();

        // Once the ad reaches TERMINAL no further ad events are sent, even if the player keeps
        // reporting states.
        if (eventsElement == null || advertisementState == AdvertisementState.TERMINAL) return;

        if (bundle != null) {
            var bundleMediaId = bundle.getString("mediaId");
            // Updates carrying another media id belong to content that replaced the ad; a blank or
            // missing id is still accepted.
            if (StringUtils.isNotBlank(bundleMediaId) && !StringUtils.equals(bundleMediaId, advertisementMediaId)) {
                logger.debug("[NOVA_VIDEO_AD_DIAG] Video-ad state dropped: reason=stale_media, playerState={}", playerState);
                return;
            }
        }

        var nowMs = System.currentTimeMillis();

        switch (playerState) {
            case PlaybackStateCompat.STATE_PLAYING:
                ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.PLAYING);
                // ARMED to PLAYING is the first frame of the ad, so it starts the listen clock and
                // sends onStarted; later PLAYING states resume or end a rebuffer instead.
                if (advertisementState == AdvertisementState.ARMED) {
                    ClientInformationCache.INSTANCE.setStartTimeStamp(nowMs);
                    ClientInformationCache.INSTANCE.startSegmentListenClock(nowMs);
                    advertisementState = AdvertisementState.PLAYING;
                    dispatchMethods(eventsElement.onStarted());
                } else if (advertisementState == AdvertisementState.PAUSED) {
                    ClientInformationCache.INSTANCE.setResumedAtTimeStamp(nowMs);
                    ClientInformationCache.INSTANCE.startSegmentListenClock(nowMs);
                    advertisementState = AdvertisementState.PLAYING;
                    dispatchMethods(eventsElement.onResumed());
                } else if (advertisementState == AdvertisementState.BUFFERING) {
                    // Zero means no rebuffer start was recorded, so no duration is added. Example:
                    // rebuffer began at 10000 ms and playing resumed at 10750 ms, adding 750 ms.
                    if (advertisementRebufferStartedAtMs > 0) {
                        ClientInformationCache.INSTANCE.addRebufferDurationMilliSeconds(nowMs - advertisementRebufferStartedAtMs);
                    }
                    advertisementRebufferStartedAtMs = 0L;
                    ClientInformationCache.INSTANCE.startSegmentListenClock(nowMs);
                    advertisementState = AdvertisementState.PLAYING;
                }
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                // Only a rebuffer during playback counts; buffering before the ad starts is not a
                // rebuffer.
                if (advertisementState == AdvertisementState.PLAYING) {
                    ClientInformationCache.INSTANCE.pauseSegmentListenClock(nowMs);
                    ClientInformationCache.INSTANCE.incrementRebufferCount();
                    advertisementRebufferStartedAtMs = nowMs;
                    advertisementState = AdvertisementState.BUFFERING;
                    dispatchMethods(eventsElement.onRebuffered());
                }
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                // The open rebuffer is closed before snapshotting so its time is added before the
                // pause is recorded.
                if (advertisementState == AdvertisementState.PLAYING || advertisementState == AdvertisementState.BUFFERING) {
                    if (advertisementRebufferStartedAtMs > 0) {
                        ClientInformationCache.INSTANCE.addRebufferDurationMilliSeconds(nowMs - advertisementRebufferStartedAtMs);
                        advertisementRebufferStartedAtMs = 0L;
                    }
                    ClientInformationCache.INSTANCE.snapshotSegmentListenedDuration(nowMs);
                    ClientInformationCache.INSTANCE.setPlaybackState(PlaybackState.PAUSED);
                    advertisementState = AdvertisementState.PAUSED;
                    dispatchMethods(eventsElement.onPaused());
                }
                // Sent on every pause, including pauses that did not change the ad state.
                sendMediaControllerCustomAction("videoPlaybackStopped", null);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                // Only a natural finish completes the ad; other stops only signal that video
                // stopped.
                if (bundle != null && bundle.containsKey("playbackFinished")) {
                    completeVideoAd(eventsElement, "trackFinished");
                }
                sendMediaControllerCustomAction("videoPlaybackStopped", null);
                break;
            case PlaybackStateCompat.STATE_ERROR:
                var error = (bundle != null) ? bundle.getString("playbackError") : "Unknown video ad playback error";
                reportVideoAdError(error);
                // Returns early so an error neither becomes previousPlaybackState nor reaches
                // state callbacks.
                return;
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
            case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
            case PlaybackStateCompat.STATE_REWINDING:
            case PlaybackStateCompat.STATE_CONNECTING:
            case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
            default:
                break;
        }

        previousPlaybackState = playerState;
        postStateUpdates(stateCallbacks, playerState);
    }

    private void sendVideoBundleUpdates(Bundle bundle) {
        if (bundle != null) {
            var videoMediaEventsElement = videoMedia.getMediaEventsElement();
            if (bundle.containsKey("streamingRebuffering")) {
                if (videoMediaEventsElement != null) dispatchVideoMethods(videoMediaEventsElement.onRebuffered());
            } else if (bundle.containsKey("seekFinished") && !seekFinished) {
                seekFinished =  true;
                for (var seekCallBack : seekCallbacks) seekCallBack.onSeekFinished();
                if (isNovaMusicVideo()) {
                    if (novaVideoScrubEventPending && videoMediaEventsElement != null) {
                        ClientInformationCache.INSTANCE.setVideoPlaybackResumedTimeStamp(System.currentTimeMillis());
                        // If the player was not playing when the scrub ended, the next PLAYING is
                        // a resume after scrub, not a new start.
                        suppressNextNovaVideoStartAfterScrub = previousPlaybackState != PlaybackStateCompat.STATE_PLAYING;
                        dispatchVideoMethods(videoMediaEventsElement.onScrubbed());
                    }
                    // Cleared even when nothing was dispatched so a later pause is not mistaken
                    // for a scrub in progress.
                    novaVideoScrubEventPending = false;
                } else {
                    ClientInformationCache.INSTANCE.setVideoPlaybackResumedTimeStamp(System.currentTimeMillis());
                    if (isVideoPodcast()) {
                        // Only a scrub armed on seekStarted is reported; otherwise the progress
                        // and resume-request values kept for it are cleared so they do not leak
                        // into a later event.
                        if (videoPodcastScrubReportArmed && videoMediaEventsElement != null) {
                            dispatchMethods(ClientInformationCache.INSTANCE
                                    .cloneAndSnapshotClientInformationForMethods(videoMediaEventsElement.onScrubbed()));
                        } else {
                            // No scrub event was armed for this completion, so clear the scrub-start metrics.
                            ClientInformationCache.INSTANCE.clearTerminationTrackProgressMs();
                            ClientInformationCache.INSTANCE.setVideoPlaybackResumedRequestedTimeStamp(null);
                        }
                        videoPodcastScrubReportArmed = false;
                    } else if (videoMediaEventsElement != null) {
                        dispatchVideoMethods(videoMediaEventsElement.onScrubbed());
                    }
                }
                // The duration clock resumes here only if the player is already playing; otherwise
                // the next PLAYING state starts it.
                if (playbackState() == PlaybackStateCompat.STATE_PLAYING) startVideoPlaybackDurationClock();
            } else if (bundle.containsKey("seekStarted")) {
                seekFinished =  false;
                suppressNextNovaVideoStartAfterScrub = false;
                // Keep the playback position at which the scrub started.
                ClientInformationCache.INSTANCE.setTerminationTrackProgressMsIfAbsent(playbackPosition);
                if (isNovaMusicVideo()) {
                    // A scrub is reported only when a metrics segment is open; with none open the
                    // running duration is cleared and only the accumulated total is published.
                    novaVideoScrubEventPending = novaVideoMetricsSegmentOpen;
                    if (novaVideoScrubEventPending) {
                        updateVideoPlaybackDuration();
                    } else {
                        ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(null);
                        ClientInformationCache.INSTANCE.setVideoTotalPlaybackDurationMilliSeconds(videoTotalPlaybackDurationSeconds);
                    }
                } else {
                    var scrubCandidate = true;
                    if (isVideoPodcast()) {
                        var nowMs = System.currentTimeMillis();
                        // Rate limit: with the last reported scrub at 10000 ms, a scrub at 11500
                        // ms is skipped and one at 12000 ms is reported.
                        scrubCandidate = nowMs - lastVideoPodcastScrubEventMs >= 2_000L;
                        videoPodcastScrubReportArmed = scrubCandidate;
                        if (scrubCandidate) {
                            lastVideoPodcastScrubEventMs = nowMs;
                        }
                    }
                    if (scrubCandidate) {
                        // When paused, no play time elapsed since the last measurement, so the
                        // scrub records zero rather than updating from the clock.
                        if (previousPlaybackState == PlaybackStateCompat.STATE_PAUSED) {
                            ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(0L);
                        } else {
                            updateVideoPlaybackDuration();
                        }
                    }
                }
                for (var seekCallBack : seekCallbacks) seekCallBack.onSeekStarted();
            }
        }
    }

    private void sendVideoPlaybackStateUpdates(@PlaybackStateCompat.State final int playerState, final Bundle bundle) {
        final var videoMediaEventsElement = videoMedia.getMediaEventsElement();
        if (videoMediaEventsElement != null) {
            // A new Nova video on the same surface may report PLAYING while previousPlaybackState
            // is already PLAYING; this flag lets it past the duplicate-state filter.
            boolean replacingNovaVideoOnSameSurface = playerState == PlaybackStateCompat.STATE_PLAYING
                    && isNovaMusicVideo()
                    && newVideoPlayback;
            var isSeekStarted = (bundle != null && bundle.containsKey("seekStarted"));
            var isSeekFinished = (bundle != null && bundle.containsKey("seekFinished"));
            var isPlayWhenReady = (bundle != null && bundle.containsKey("playWhenReady") && bundle.getBoolean("playWhenReady"));
            var isActiveTransportState = playerState == PlaybackStateCompat.STATE_PLAYING ||
                    playerState == PlaybackStateCompat.STATE_PAUSED ||
                    playerState == PlaybackStateCompat.STATE_BUFFERING;
            // While a Nova scrub is in progress and the player wants to play, transport states are
            // intermediate seek noise and are dropped entirely, without updating
            // previousPlaybackState.
            var muteRenderWhilePlaying = isNovaMusicVideo()
                    && novaVideoScrubEventPending
                    && !seekFinished
                    && isPlayWhenReady
                    && isActiveTransportState
                    && !isSeekFinished;
            if (muteRenderWhilePlaying) {
                return;
            }

            // A new Nova video on the same player session can arrive as a PLAYING -> PLAYING
            // transition; let it through when a new video playback has been queued.
            if (previousPlaybackState != playerState || replacingNovaVideoOnSameSurface) {
                switch (playerState) {
                    case PlaybackStateCompat.STATE_PAUSED:
                        // A pause reported as a Nova seek begins with an open segment is part of
                        // the seek, so it is ignored and previousPlaybackState is left unchanged.
                        if (isNovaMusicVideo() && isPlayWhenReady && isSeekStarted && novaVideoMetricsSegmentOpen) {
                            return;
                        }
                        // A pause at the end of a Nova scrub only records the state; it sends no
                        // pause metrics or event.
                        if (isNovaMusicVideo() && isPlayWhenReady && isSeekFinished && novaVideoScrubEventPending) {
                            break;
                        }
                        reportVideoPlaybackState(PlaybackState.PAUSED);
                        updateVideoPlaybackDurationForTermination();
                        // When pausing because of an audio/video toggle, the duration snapshot is
                        // marked ready for the toggle path.
                        if (isNovaMusicVideo() && isTogglingAudioVideoToggle()) {
                            novaVideoToggleDurationSnapshotReady = true;
                        }
                        // Only enable pause state when the user paused/stopped the playback, not when toggling video to audio
                        if (!isTogglingAudioVideoToggle() && !appTerminationMetricsFinalized &&
                                (usesExoVideoEngine() || !originalVideoPlaybackFinalized) &&
                                !newVideoPlayback &&
                                !isPlayingAd &&
                                (bundle == null || !bundle.containsKey("CONTENT_UNLOADED")) && previousPlaybackState != PlaybackStateCompat.STATE_STOPPED) {
                            dispatchVideoMethods(videoMediaEventsElement.onPaused());
                        }
                        sendMediaControllerCustomAction("videoPlaybackStopped", null);
                        if (isNovaMusicVideo()) {
                            novaVideoScrubEventPending = false;
                            suppressNextNovaVideoStartAfterScrub = false;
                        }
                        break;
                    case PlaybackStateCompat.STATE_STOPPED:
                        reportVideoPlaybackState(PlaybackState.STOPPED);
                        // Only a natural finish ends the metrics session. For players other than
                        // Exo, the finish is reported at most once until a new start clears
                        // originalVideoPlaybackFinalized.
                        if (bundle != null && bundle.containsKey("playbackFinished")
                                && (usesExoVideoEngine() || !originalVideoPlaybackFinalized)) {
                            // A Nova checkpoint taken before the finish is restored first so the
                            // final duration includes it.
                            if (isNovaMusicVideo() && pendingNovaVideoDurationCheckpoint != null) {
                                restoreProvisionalNovaVideoDuration();
                            }
                            updateVideoPlaybackDurationForTermination();
                            dispatchVideoMethods(videoMediaEventsElement.onFinished());
                            if (!usesExoVideoEngine() && !ownsVideoPodcastEvents()) {
                                originalVideoPlaybackFinalized = true;
                                ClientInformationCache.INSTANCE.invalidateFinalizedVideoMetricsState();
                            }
                            if (isNovaMusicVideo()) {
                                markNovaVideoMetricsSessionPending();
                                resolveDeferredPlayPauseAfterNoMutation();
                            } else {
                                ClientInformationCache.INSTANCE.updatePlaybackInstanceIdPerPlayback();
                            }
                        }
                        break;
                    case PlaybackStateCompat.STATE_ERROR:
                        handleVideoErrorState(videoMediaEventsElement, bundle);
                        break;
                    case PlaybackStateCompat.STATE_PLAYING:
                        // Consumes the flag set at seekFinished: after a scrub ended while not
                        // playing, this PLAYING only restarts the clock.
                        if (suppressNextNovaVideoStartAfterScrub && isNovaMusicVideo()) {
                            suppressNextNovaVideoStartAfterScrub = false;
                            setNewVideoPlayback(false);
                            startVideoPlaybackDurationClock();
                            break;
                        }
                        // Metrics restart when a new playback was queued or the previous non-Exo
                        // video already finished, but only from a fresh state (NONE or BUFFERING),
                        // for Nova, or after a finish; otherwise this is a resume.
                        boolean shouldResetPlaybackMetrics =
                                newVideoPlayback ||
                                        originalVideoPlaybackFinalized;
                        if (shouldResetPlaybackMetrics &&
                                (isNovaMusicVideo() ||
                                        originalVideoPlaybackFinalized ||
                                        previousPlaybackState == PlaybackStateCompat.STATE_NONE ||
                                        previousPlaybackState == PlaybackStateCompat.STATE_BUFFERING)) {
                            if (audioVideoCallback != null) {
                                audioVideoCallback.hideBackground();
                            }
                            // The start offset is read and cleared before use so a later start
                            // does not reuse it.
                            var requestedResumePositionMs = pendingStartOffsetMs;
                            pendingStartOffsetMs = 0L;
                            setNewVideoPlayback(false);
                            if (isNovaMusicVideo()) {
                                var incomingMediaId = bundle != null && StringUtils.isNotBlank(bundle.getString("mediaId"))
                                        ? bundle.getString("mediaId")
                                        : videoMedia.mediaId();
                                startNovaVideoMetricsSessionIfNeeded(incomingMediaId);
                            } else {
                                clearVideoPlaybackDuration();
                            }
                            // Apply the pending start offset as the playback position
                            setPlaybackPosition(requestedResumePositionMs);
                            startVideoPlaybackDurationClock();
                            appTerminationMetricsFinalized = false;
                            setTogglingAudioVideoToggle(false);
                            ClientInformationCache.INSTANCE.setVideoPlaybackStartedTimeStamp(System.currentTimeMillis());
                            logger.debug("Started video playback with playbackInstanceId  " + ClientInformationCache.INSTANCE.getPlaybackInstanceIdPerPlayback() + " and TTFF " + (System.currentTimeMillis() - startTimeStampForTTFF));
                            ClientInformationCache.INSTANCE.setMTSAttributesFromQueue();
                            // Set the playerName dynamically
                            if (isNovaVideoExperience()) {
                                ClientInformationCache.INSTANCE.setMediaPlayerName(ExoVideoPlayer.metricsPlayerName(isNovaMusicVideo(), isVideoPodcast()));
                            } else if (!usesExoVideoEngine() && !ownsVideoPodcastEvents()) {
                                ClientInformationCache.INSTANCE.setMediaPlayerName("Rothko");
                            }
                            if (isVideoPodcast()) {
                                // Restore the snapshotted video bitrate.
                                ClientInformationCache.INSTANCE.restoreVideoBitrate();
                            }
                            reportVideoPlaybackState(PlaybackState.PLAYING);
                            // Ads still update state and the clock but do not send content start
                            // events or mark content as played.
                            if (!isPlayingAd) {
                                contentHasPlayed = true;
                                originalVideoPlaybackFinalized = false;
                                dispatchVideoMethods(videoMediaEventsElement.onStarted());
                            }
                        } else if (appTerminationMetricsFinalized && (previousPlaybackState == PlaybackStateCompat.STATE_PAUSED || previousPlaybackState == PlaybackStateCompat.STATE_STOPPED)) {
                            if (isNovaMusicVideo()) {
                                startNovaVideoMetricsSessionIfNeeded(videoMedia.mediaId());
                            } else {
                                clearVideoPlaybackDuration();
                            }
                            startVideoPlaybackDurationClock();
                            appTerminationMetricsFinalized = false;
                            ClientInformationCache.INSTANCE.setVideoPlaybackStartedTimeStamp(System.currentTimeMillis());
                            ClientInformationCache.INSTANCE.setMTSAttributesFromQueue();
                            if (isNovaVideoExperience()) {
                                ClientInformationCache.INSTANCE.setMediaPlayerName(ExoVideoPlayer.metricsPlayerName(isNovaMusicVideo(), isVideoPodcast()));
                            } else if (!usesExoVideoEngine() && !ownsVideoPodcastEvents()) {
                                ClientInformationCache.INSTANCE.setMediaPlayerName("Rothko");
                            }
                            if (isVideoPodcast()) {
                                ClientInformationCache.INSTANCE.restoreVideoBitrate();
                            }
                            reportVideoPlaybackState(PlaybackState.PLAYING);
                            if (!isPlayingAd) {
                                contentHasPlayed = true;
                                originalVideoPlaybackFinalized = false;
                                dispatchVideoMethods(videoMediaEventsElement.onStarted());
                            }
                        } else if (previousPlaybackState == PlaybackStateCompat.STATE_BUFFERING) {
                            // Coming from buffering - start the duration clock to continue measuring
                            startVideoPlaybackDurationClock();
                        } else if (previousPlaybackState == PlaybackStateCompat.STATE_PAUSED || previousPlaybackState == PlaybackStateCompat.STATE_STOPPED) {
                            startVideoPlaybackDurationClock();
                            reportVideoPlaybackState(PlaybackState.PLAYING);
                            ClientInformationCache.INSTANCE.setVideoPlaybackResumedTimeStamp(System.currentTimeMillis());
                            if (!isPlayingAd) {
                                dispatchVideoMethods(videoMediaEventsElement.onResumed());
                            }
                        }
                        break;
                    case PlaybackStateCompat.STATE_BUFFERING:
                        // The clock pauses only when buffering interrupts playback; buffering
                        // before start has no running clock.
                        if (previousPlaybackState == PlaybackStateCompat.STATE_PLAYING) {
                            pauseVideoPlaybackDurationClock();
                        }
                        break;
                    case PlaybackStateCompat.STATE_NONE:
                    case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                    case PlaybackStateCompat.STATE_CONNECTING:
                    case PlaybackStateCompat.STATE_REWINDING:
                    case PlaybackStateCompat.STATE_FAST_FORWARDING:
                    case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                    case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                    default:
                        break;
                }
                // Updated only for transitions that passed the filters above, so dropped states
                // never become the reference for the next comparison.
                previousPlaybackState = playerState;

                // A same-surface Nova replacement resolves deferred play/pause its own way; other
                // starts apply any deferred request now that playback is running.
                if (playerState == PlaybackStateCompat.STATE_PLAYING) {
                    if (replacingNovaVideoOnSameSurface) {
                        resolveDeferredPlayPauseAfterReplacementStart();
                    } else {
                        applyDeferredPlayPauseIfPlaying();
                    }
                }

                // Callbacks are notified only when the video path owns state updates.
                if (videoOwnsStateUpdates()) postStateUpdates(stateCallbacks, previousPlaybackState);
            }
        }
    }

}
