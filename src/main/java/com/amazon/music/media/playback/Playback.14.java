package com.amazon.music.media.playback;

import CoreInterface.v1_0.Method;
import VelriDor.v1_0.PodcastAdEventsEnum;
import VelriDor.v1_0.VideoMediaStateClientInformation;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;
import com.amazon.music.performance.PerformanceConstants;
import com.amazon.music.performance.PerformanceEventHandlerAccessor;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Playback {
    public interface AdStateCallback {
        void onAdStateChange(boolean isPlayingAd, int index, int total);

        default void onAdTimeRemainingChange(long remainingMs) {
        }
    }

    public interface DecodedAudioDurationCallback {
        void onDecodedAudioDurationChange(String contentId, long durationMs);

        default void onVideoContentDurationChange(String contentId, long durationMs) {
        }
    }

    public interface ContentStateCallback {
        void onContentLoading();
        void onContentReady();
        void onPlaybackPrepared();
        void onPlaybackSkippedToNext();

        default void onPlaybackActionVideoOutputRemoved() {
        }

        default void onVideoPlaybackRestarted() {
        }
    }

    public interface AudioVideoCallback {
        void showSurfaceView();
        void hideSurfaceView();
        void hideBackground();
        void playingVideo();
        void playingAudio();

        RelativeLayout getVideoLayout();
        SurfaceView getSurfaceView();
    }

    // Ad state callbacks
    private final Set<AdStateCallback> adStateCallbacks = new CopyOnWriteArraySet<>();
    private final Set<DecodedAudioDurationCallback> decodedAudioDurationCallbacks = new CopyOnWriteArraySet<>();

    // Current ad state — volatile for cross-thread reads
    private volatile boolean isPlayingAd = false;
    private volatile boolean contentHasPlayed = false;
    private volatile int adIndexInBreak = 0;
    private volatile int adCountInBreak = 0;
    private volatile long adTimeRemainingMs = 0;

    public enum MediaType {
        NONE, AUDIO, VIDEO, LIVE_VIDEO
    }

    private AudioVideoCallback audioVideoCallback;

    private volatile String adId = null;
    private volatile String adIdType = null;
    private volatile String adPosition = null;
    private volatile long adDurationMs = 0;

    private volatile boolean adSkipRequested = false;
    private volatile boolean adTerminationReported = false;

    private volatile long adStartedAtMs = 0;

    private volatile String loadingAdId = null;
    private volatile String loadingAdIdType = null;
    private volatile String loadingAdPosition = null;
    private volatile long loadingAdDurationMs = 0;

    private volatile String videoContentDurationContentId = null;
    private volatile long videoContentDurationMs = 0;
    private final DecodedAudioDurationState decodedAudioDurationState = new DecodedAudioDurationState();

    private final Logger logger = LoggerFactory.getLogger("Playback");
    private final PlayerPreferences playerPreferences;

    private final Set<ContentStateCallback> contentStateCallbacks = new CopyOnWriteArraySet<>();

    private volatile long playbackPosition = 0;

    private long videoPlaybackClockStartedAtElapsedMilliSeconds = -1;

    private long videoCurrentPlaybackDurationMilliSeconds = 0;

    private boolean newVideoPlayback = false;

    private boolean newLiveVideoPlayback = false;

    private boolean newAudioPlayback = false;

    private volatile boolean activeEngineIsVideo = false;

    private volatile boolean isNovaMusicVideo = false;

    private volatile String prewarmedMediaId = null;

    private volatile boolean isVideoPodcast = false;

    private volatile long currentVideoContractGeneration = -1;
    private volatile long novaVideoMetricsGeneration = -1;
    private volatile boolean novaVideoMetricsSessionPending = true;
    private volatile boolean novaVideoMetricsSessionFinalized = true;
    private volatile boolean novaVideoMetricsSegmentOpen = false;
    private boolean awaitingNovaAudioStartAfterVideoToggle = false;
    private volatile String activeNovaVideoResponseOwnerId;
    private boolean novaVideoToggleDurationSnapshotReady = false;
    private volatile String pendingVideoContractResponseOwnerId;
    private volatile String pendingNovaVideoNavigationResponseOwnerId;
    private volatile Method pendingNovaVideoNavigationRequestMethod;
    private volatile String pendingNovaVideoNavigationTerminationReason;
    private boolean novaVideoScrubEventPending = false;
    private boolean suppressNextNovaVideoStartAfterScrub = false;

    private boolean enqueuedStart = false;

    private long videoTotalPlaybackDurationSeconds = 0;

    private long nextVideoContractGeneration;

    private volatile VideoSurfaceProvider videoSurfaceProvider;

    private volatile MediaType currentlyPlayingMediaType = MediaType.NONE;

    private String novaVideoMetricsMediaId;

    private volatile boolean togglingAudioVideoToggle;

    private boolean isPlayerUnloadedAfterToggle = false;

    //region setters

    public void setActiveEngineIsVideo(boolean activeEngineIsVideo) {
        // A Nova music video engine becoming active starts a new segment listen clock
        boolean switchedToNovaVideoEngine = activeEngineIsVideo && !this.activeEngineIsVideo && isNovaMusicVideo();
        this.activeEngineIsVideo = activeEngineIsVideo;
        if (switchedToNovaVideoEngine) {
            ClientInformationCache.INSTANCE.resetSegmentListenClock();
        }
    }

    public void setAdState(boolean isPlayingAd, int adIndexInBreak, int adCountInBreak, boolean reportTransitions) {
        if (isPlayingAd != this.isPlayingAd
                || adIndexInBreak != this.adIndexInBreak
                || adCountInBreak != this.adCountInBreak) {

            boolean wasPlayingAd = this.isPlayingAd;
            // Outgoing ad ended when ads stop entirely or the index moves to another ad in the
            // same break; a count-only change within the same ad reports nothing.
            boolean shouldReportBreakEnded = wasPlayingAd && (!isPlayingAd || adIndexInBreak != this.adIndexInBreak);
            // A new ad begins when ads start from content or the index changes while still in a
            // break, so skip and termination flags reset per ad, not per break.
            boolean shouldRecordNewAd = isPlayingAd && (!wasPlayingAd || adIndexInBreak != this.adIndexInBreak);

            // Report termination of the outgoing ad if that was not reported yet.
            if (shouldReportBreakEnded && !adTerminationReported && reportTransitions) {
                // Runs before the fields are overwritten so the report still sees the outgoing
                // ad's index and facts; adTerminationReported keeps it to one report per ad.
                reportAdTerminated();
            }

            // Assigned before the transition block below, which relies on the new value when it
            // dispatches events and checks the video state.
            this.isPlayingAd = isPlayingAd;
            if (isPlayingAd) {
                clearVideoLikeActions();
            }
            this.adIndexInBreak = adIndexInBreak;
            this.adCountInBreak = adCountInBreak;
            this.adTimeRemainingMs = 0;
            if (shouldReportBreakEnded) {
                adStartedAtMs = 0;
            }
            if (shouldRecordNewAd) {
                adSkipRequested = false;
                adTerminationReported = false;
            }
            if (!isPlayingAd) {
                // Leaving a break clears both the playing and the loading ad facts, so nothing
                // from the last ad leaks into content reporting.
                setCurrentAdFacts(null, null, null, 0);
                setLoadingAdFacts(null, null, null, 0);
                ClientInformationCache.INSTANCE.clearAdInformation();
            }

            // Transition events fire only on a real ad/content flip and only when the caller asks
            // for them; index-only changes inside a break skip this block.
            if (reportTransitions && wasPlayingAd != isPlayingAd) {
                if (!isPlayingAd) {
                    // The first switch from ads to content counts as the episode start (pre-roll
                    // just ended); later switches count as a break ending mid-episode.
                    boolean hadPlayedContentBeforeAd = contentHasPlayed;
                    contentHasPlayed = true;
                    if (!hadPlayedContentBeforeAd) {
                        dispatchEpisodeStarted();
                    } else {
                        dispatchAdEvent(PodcastAdEventsEnum.BREAK_ENDED);
                    }
                    ClientInformationCache.INSTANCE.clearAdInformation();
                    reportEpisodeSegmentBoundary(false);
                    // For video podcasts that are playing video, the ad-break-ended performance
                    // event waits until a surface provider exists.
                    if (isVideoPodcast() && (!isPlayingVideo() || videoSurfaceProvider != null)) {
                        PerformanceEventHandlerAccessor.onAdBreakEnded(isPlayingVideo());
                    }
                } else {
                    if (isVideoPodcast()) {
                        PerformanceEventHandlerAccessor.cancelAdBreakExit("adStartedDuringBreakExit");
                    }
                    // A break that starts before any content has played is a pre-roll, so no
                    // segment boundary or BREAK_STARTED event is sent for it.
                    if (contentHasPlayed) {
                        reportEpisodeSegmentBoundary(true);
                        dispatchAdEvent(PodcastAdEventsEnum.BREAK_STARTED);
                    }
                }
            }

            // Notify callbacks on the foreground thread
            if (!adStateCallbacks.isEmpty()) {
                Handlers.INSTANCE.getForeground().post(() -> {
                    for (AdStateCallback callback : adStateCallbacks) {
                        callback.onAdStateChange(isPlayingAd, adIndexInBreak, adCountInBreak);
                    }
                });
            }
        }
    }

    public void setAdTimeRemaining(long remainingMs) {
        // Unchanged values are dropped so repeated ticks with the same remaining time do not flood
        // the foreground thread.
        if (remainingMs != adTimeRemainingMs) {
            this.adTimeRemainingMs = remainingMs;
            if (!adStateCallbacks.isEmpty()) {
                Handlers.INSTANCE.getForeground().post(() -> {
                    for (AdStateCallback callback : adStateCallbacks) {
                        callback.onAdTimeRemainingChange(remainingMs);
                    }
                });
            }
        }
    }

    public void setBufferPosition(long bufferPosition) {
        postBufferUpdates(bufferPosition);
    }

    public void setContentLoading() {
        if (!contentStateCallbacks.isEmpty()) {
            // Content state callbacks run on the calling thread, unlike the ad and duration
            // callbacks, which are posted to the foreground thread.
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onContentLoading();
            }
        }
    }
    public void setContentReady() {
        if (!contentStateCallbacks.isEmpty()) {
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onContentReady();
            }
        }
    }

    public void setCurrentAdFacts(String id, String idType, String position, long durationMs) {
        this.adId = id;
        this.adIdType = idType;
        this.adPosition = position;
        this.adDurationMs = durationMs;
    }

    public void setDecodedAudioDuration(long generation, String contentId, long durationMs) {
        // update() returns false for a stale or unchanged report, which, like having no listeners,
        // skips the post entirely.
        if (!decodedAudioDurationState.update(generation, contentId, durationMs)
                || decodedAudioDurationCallbacks.isEmpty()) {
            return;
        }
        Handlers.INSTANCE.getForeground().post(() -> {
            // Checked again on the foreground thread, because a newer generation or content may
            // have arrived between posting and running; stale values are dropped.
            if (!decodedAudioDurationState.isCurrent(generation, contentId, durationMs)) {
                return;
            }
            for (DecodedAudioDurationCallback callback : decodedAudioDurationCallbacks) {
                callback.onDecodedAudioDurationChange(contentId, durationMs);
            }
        });

    }

    public void setEnqueuedStart(final boolean enqueuedStart) {
        this.enqueuedStart = enqueuedStart;
        if (enqueuedStart) {
            armEnqueuedAdLoadStart();
        }
    }

    public void setLoadingAdFacts(String id, String idType, String position, long durationMs) {
        this.loadingAdId = id;
        this.loadingAdIdType = idType;
        this.loadingAdPosition = position;
        this.loadingAdDurationMs = durationMs;
    }

    public void setNewAudioPlayback(boolean newAudioPlayback) {
        this.newAudioPlayback = newAudioPlayback;
    }

    public void setNewLiveVideoPlayback(boolean newLiveVideoPlayback) {
        this.newLiveVideoPlayback = newLiveVideoPlayback;
    }

    public void setNewVideoPlayback(boolean newVideoPlayback) {
        this.newVideoPlayback = newVideoPlayback;
    }

    public void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
        // Progress goes to the audio or the video progress field depending on what is playing;
        // video podcasts keep both in step; live video writes neither.
        if (isVideoAd()) {
            // The cast to int keeps only the low 32 bits, so positions past about 24.8 days of
            // milliseconds would wrap.
            ClientInformationCache.INSTANCE.setTrackProgress((int) playbackPosition);
        } else if (MediaType.VIDEO == currentlyPlayingMediaType) {
            ClientInformationCache.INSTANCE.setVideoTrackProgress(playbackPosition);
            if (isVideoPodcast()) {
                ClientInformationCache.INSTANCE.setTrackProgress((int) playbackPosition);
            }
        } else if (MediaType.LIVE_VIDEO != currentlyPlayingMediaType) {
            ClientInformationCache.INSTANCE.setTrackProgress((int) playbackPosition);
            if (isVideoPodcast()) {
                ClientInformationCache.INSTANCE.setVideoTrackProgress(playbackPosition);
            }
        }
        postPositionUpdates(playbackPosition);
    }

    public void setPlaybackPrepared() {
        if (!contentStateCallbacks.isEmpty()) {
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onPlaybackPrepared();
            }
        }
    }

    public void setPlaybackSkippedToNext() {
        if (!contentStateCallbacks.isEmpty()) {
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onPlaybackSkippedToNext();
            }
        }
    }

    public void setPlaybackSpeed(final float speed) {
        Bundle bundle = new Bundle();
        bundle.putFloat("playbackSpeed", speed);
        sendMediaControllerCustomAction("setPlaybackSpeed", bundle);
    }

    public void setPlayerUnloadedAfterToggle(boolean isPlayerUnloadedAfterToggle) {
        this.isPlayerUnloadedAfterToggle = isPlayerUnloadedAfterToggle;
    }

    /**
     * Same routing as setPlaybackPosition, but audio progress uses the variant without a max
     * update, so seeking back does not lower the furthest-reached position.
     */
    public void setSeekPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
        if (isVideoAd()) {
            ClientInformationCache.INSTANCE.setTrackProgressWithoutMaxUpdate((int) playbackPosition);
        } else if (MediaType.VIDEO == currentlyPlayingMediaType) {
            ClientInformationCache.INSTANCE.setVideoTrackProgress(playbackPosition);
            if (isVideoPodcast()) {
                ClientInformationCache.INSTANCE.setTrackProgressWithoutMaxUpdate((int) playbackPosition);
            }
        } else if (MediaType.LIVE_VIDEO != currentlyPlayingMediaType) {
            ClientInformationCache.INSTANCE.setTrackProgressWithoutMaxUpdate((int) playbackPosition);
            if (isVideoPodcast()) {
                ClientInformationCache.INSTANCE.setVideoTrackProgress(playbackPosition);
            }
        }
        postPositionUpdates(playbackPosition);
    }

    public void setTogglingAudioVideoToggle(boolean toggling) {
        this.togglingAudioVideoToggle = toggling;
    }

    public void setTotalPlaybackDuration(final long totalDurationMs) {
        postDurationUpdates(totalDurationMs);
    }

    public void setVideoContentDuration(String contentId, long durationMs) {
        // Zero or negative durations are ignored and the last good value is kept.
        if (durationMs <= 0) {
            return;
        }
        this.videoContentDurationContentId = contentId;
        this.videoContentDurationMs = durationMs;
        if (!decodedAudioDurationCallbacks.isEmpty()) {
            Handlers.INSTANCE.getForeground().post(() -> {
                for (DecodedAudioDurationCallback callback : decodedAudioDurationCallbacks) {
                    callback.onVideoContentDurationChange(contentId, durationMs);
                }
            });
        }
    }

    public void setVideoPlaybackRestarted() {
        if (!contentStateCallbacks.isEmpty()) {
            for (var onContentStateListener : contentStateCallbacks) {
                onContentStateListener.onVideoPlaybackRestarted();
            }
        }
    }

    public void setVideoSurfaceProvider(final VideoSurfaceProvider videoSurfaceProvider) {
        VideoSurfaceProvider previousVideoSurfaceProvider = this.videoSurfaceProvider;
        this.videoSurfaceProvider = videoSurfaceProvider;

        // Report when the new provider no longer offers first-frame tracking that the previous one did.
        if (previousVideoSurfaceProvider != null
                && previousVideoSurfaceProvider.supportsPlaybackActionFirstFrameTracking()
                && (videoSurfaceProvider == null
                        || !videoSurfaceProvider.supportsPlaybackActionFirstFrameTracking())) {
            notifyPlaybackActionVideoOutputRemoved();
        }
    }

    public void showAudioStats() {
        enableAudioStatsMethod();
    }

    public void showSurfaceView() {
        // Copied to a local so the null check and the posted task use the same instance even if
        // the field is reassigned meanwhile.
        AudioVideoCallback audioVideoCallback = this.audioVideoCallback;
        if (audioVideoCallback == null) {
            return;
        }

        Handlers.INSTANCE.getForeground().post(() -> {
            if (audioVideoCallback != null) {
                audioVideoCallback.showSurfaceView();
            }
        });
    }

    public void skipCurrentAd() {
        sendMediaControllerCustomAction("skipCurrentAd", null);
    }

    /** Resolves the prewarm of the given media as skipped. */
    public void skipPrewarm(String mediaId) {
        resolvePrewarm(mediaId, PerformanceConstants.Phase.PREWARM_SKIPPED);
    }

    /** Starts a new Nova video metrics session when none is open for this media, and opens a segment. */
    public void startNovaVideoMetricsSessionIfNeeded(String novaVideoMetricsMediaId) {
        // Only Nova music videos keep these metrics; every other media type is a no-op.
        if (!isNovaMusicVideo()) {
            return;
        }
        clearNovaVideoNavigationGate();

        // A new session is needed when none is open, the previous one was finalized, or the media
        // id changed; otherwise only the segment is reopened.
        if (novaVideoMetricsSessionPending || novaVideoMetricsSessionFinalized
                || !StringUtils.equals(this.novaVideoMetricsMediaId, novaVideoMetricsMediaId)) {
            // Generation and owner-id changes are made together under the lock so no reader sees a
            // new generation with the old response owners.
            synchronized (this) {
                // A fresh generation is taken only when none exists yet or the current one already
                // belongs to the metrics session; a generation assigned earlier by a contract is
                // reused.
                if (currentVideoContractGeneration == -1 || currentVideoContractGeneration == novaVideoMetricsGeneration) {
                    currentVideoContractGeneration = ++nextVideoContractGeneration;
                }
                novaVideoMetricsGeneration = currentVideoContractGeneration;
                activeNovaVideoResponseOwnerId = null;
                clearActiveNovaVideoResponseTimeout();
                pendingVideoContractResponseOwnerId = null;
                pendingNovaVideoNavigationResponseOwnerId = null;
                pendingNovaVideoNavigationRequestMethod = null;
                pendingNovaVideoNavigationTerminationReason = null;
            }
            // -1 marks the clock as stopped; startVideoPlaybackDurationClock only starts it from
            // that state.
            videoPlaybackClockStartedAtElapsedMilliSeconds = -1;
            videoCurrentPlaybackDurationMilliSeconds = 0;
            videoTotalPlaybackDurationSeconds = 0;
            ClientInformationCache.INSTANCE.startNewVideoPlaybackMetricsSession();
            this.novaVideoMetricsMediaId = novaVideoMetricsMediaId;
            novaVideoMetricsSessionPending = false;
            novaVideoMetricsSessionFinalized = false;
            novaVideoToggleDurationSnapshotReady = false;
            novaVideoScrubEventPending = false;
            suppressNextNovaVideoStartAfterScrub = false;
        }
        novaVideoMetricsSegmentOpen = true;
    }

    public void startVideoPlaybackDurationClock() {
        // Only a stopped clock (-1) is started, so repeated calls do not move the start time and
        // lose elapsed time.
        if (videoPlaybackClockStartedAtElapsedMilliSeconds < 0) {
            videoPlaybackClockStartedAtElapsedMilliSeconds = elapsedRealtime();
        }
        if (isNovaMusicVideo()) {
            novaVideoMetricsSegmentOpen = true;
        }
    }

    public void startVideoPreview(final String mediaId, final String token, final String resumeTimestamp, final Map<String, String> finePartnerData, final boolean isTrailer) {
        startVideoPreview(mediaId, token, resumeTimestamp, finePartnerData, isTrailer, false);
    }

    public void stopVideoPreview() {
        recordPrewarmMiss(prewarmedMediaId);
        sendMediaControllerCustomAction("stopPreview", null);
    }

    /*
     * Switches between audio and video output in place, without reloading the current content.
     */
    public void toggleAvInPlace(final boolean goingToVideo) {
        if (goingToVideo) {
            // The media type is set before the clock starts and the cache is updated, because
            // later reads branch on currentlyPlayingMediaType.
            currentlyPlayingMediaType = MediaType.VIDEO;
            playerPreferences.playVideo();
            startVideoPlaybackDurationClock();
            ClientInformationCache.INSTANCE.setVideoPlaybackResumedTimeStamp(System.currentTimeMillis());
            ClientInformationCache.INSTANCE.setAudioVideoState(VideoMediaStateClientInformation.AudioVideoState.VIDEO.toString());
            sendMediaControllerCustomAction("videoOutputOn", null);
        } else {
            // The elapsed video time is flushed while the type is still VIDEO; once it is set to
            // AUDIO, later checks no longer treat this as video.
            if (currentlyPlayingMediaType == MediaType.VIDEO) {
                updateVideoPlaybackDuration();
            }
            currentlyPlayingMediaType = MediaType.AUDIO;
            clearVideoLikeActions();
            playerPreferences.playAudio();
            ClientInformationCache.INSTANCE.setAudioVideoState(VideoMediaStateClientInformation.AudioVideoState.AUDIO.toString());
            sendMediaControllerCustomAction("videoOutputOff", null);
        }
    }

    public void toggleDebugLogging() {
        sendMediaControllerCustomAction("logLevelChanged", null);
    }

    public void toggleToAudio() {

        // Position resets to 0 while the type is still the previous one, so the reset goes to the
        // matching progress field before the switch to audio.
        setPlaybackPosition(0);
        currentlyPlayingMediaType = MediaType.AUDIO;
        clearVideoLikeActions();
        playerPreferences.playAudio();
        // Only set for Nova music videos, so a later audio start can be recognized as the end of
        // this toggle.
        awaitingNovaAudioStartAfterVideoToggle = isNovaMusicVideo();
        setNewAudioPlayback(true);
        sendMediaControllerCustomAction("toggleToAudio", null);
        logger.debug("Toggling to audio");
        ClientInformationCache.INSTANCE.setAudioVideoState(VideoMediaStateClientInformation.AudioVideoState.AUDIO.toString());

    }

    public void toggleToVideo() {

        currentlyPlayingMediaType = MediaType.VIDEO;
        playerPreferences.playVideo();

        Bundle bundle = new Bundle();
        bundle.putBoolean("explicitAudioVideoToggle", true);

        sendMediaControllerCustomAction("toggleToVideo", bundle);

        if (isVideoPodcast()) {
            ClientInformationCache.INSTANCE.setAudioVideoState(VideoMediaStateClientInformation.AudioVideoState.VIDEO.toString());
        }

        logger.debug("Toggling to video");
    }

    /** Publishes the accumulated video playback duration to the client information cache. */
    public void updateVideoPlaybackDuration() {
        // Video podcasts publish only while video is playing; all other media always publish.
        if (!isVideoPodcast() || isPlayingVideo()) {
            // A Nova music video with no open segment publishes a null segment duration but still
            // publishes the running total.
            if (isNovaMusicVideo() && !novaVideoMetricsSegmentOpen) {
                ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(null);
                ClientInformationCache.INSTANCE.setVideoTotalPlaybackDurationMilliSeconds(videoTotalPlaybackDurationSeconds);
                return;
            }
            // Stops the clock and folds elapsed time into the current and total durations; returns
            // whether it was running.
            boolean clockWasPausedMidSegment = pauseVideoPlaybackDurationClock();

            // A zero-length segment is published only if the clock was actually running, so an
            // idle call does not send an empty segment.
            if (clockWasPausedMidSegment || videoCurrentPlaybackDurationMilliSeconds != 0) {
                ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(videoCurrentPlaybackDurationMilliSeconds);
                ClientInformationCache.INSTANCE.setVideoTotalPlaybackDurationMilliSeconds(videoTotalPlaybackDurationSeconds);
                // Reset after publishing so the next segment starts from zero while the total
                // keeps accumulating.
                videoCurrentPlaybackDurationMilliSeconds = 0;
                if (isNovaMusicVideo()) {
                    novaVideoMetricsSegmentOpen = false;
                }
            } else if (isNovaMusicVideo()) {
                ClientInformationCache.INSTANCE.setVideoPlaybackDurationMilliSeconds(null);
                ClientInformationCache.INSTANCE.setVideoTotalPlaybackDurationMilliSeconds(videoTotalPlaybackDurationSeconds);
                novaVideoMetricsSegmentOpen = false;
            }
        }
    }

    public boolean usesExoVideoEngine() {
        return isNovaMusicVideo || isVideoAd() || isVideoPodcast;
    }

    //endregion setters
}
