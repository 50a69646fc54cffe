/*
 * Adapts a video SDK player to the app's Player interface and mirrors its state into a
 * MediaSession and a MusicPlayer.Callback. prepareMedia records an on-demand video ID or, with the
 * playLiveVideoWithVideoPlayer extra, a live title ID. loadMedia, playMedia and
 * playOnNowPlayingVisible store the next action in initializePlayerRunnable, which runs on a
 * single-thread executor once the SDK exists; initPrimeVideoSdk creates the SDK first when needed.
 * initializePlayer builds the player lazily and registers the inner listeners, which turn player
 * events into session states, callback calls and caption availability, posting UI work to the
 * foreground handler.
 */
package com.amazon.music.media.playback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.music.Authentication;
import com.amazon.music.ClientInformationCache;
import com.amazon.music.DeviceInfo;
import com.amazon.music.MusicApplication;
import com.amazon.music.app.Handlers;
import com.amazon.music.config.ApplicationAttributes;
import com.amazon.music.tv.R;
import com.amazon.video.sdk.AuthContext;
import com.amazon.video.sdk.FailureErrorCode;
import com.amazon.video.sdk.InstallationSource;
import com.amazon.video.sdk.ObservableFutureCallback;
import com.amazon.video.sdk.PlayerLoader;
import com.amazon.video.sdk.PlayerSdk;
import com.amazon.video.sdk.PlayerSdkConfigData;
import com.amazon.video.sdk.player.AdditionalPlayerConfigs;
import com.amazon.video.sdk.player.ApplicationIdentity;
import com.amazon.video.sdk.player.ContentConfigData;
import com.amazon.video.sdk.player.ContentState;
import com.amazon.video.sdk.player.EventListener;
import com.amazon.video.sdk.player.FeatureConfigs;
import com.amazon.video.sdk.player.NoOpPlaybackEnvelopeValidator;
import com.amazon.video.sdk.player.PlaybackState;
import com.amazon.video.sdk.player.PlayerConfigData;
import com.amazon.video.sdk.player.PlayerEvent;
import com.amazon.video.sdk.player.RenderingConfigData;
import com.amazon.video.sdk.player.SurfaceHandlingMode;
import com.amazon.video.sdk.player.error.PlaybackError;
import com.amazon.video.sdk.player.timeline.ContentType;
import com.amazon.video.sdk.player.timeline.TimeUnit;
import com.amazon.video.sdk.player.timeline.Timeline;
import com.amazon.video.sdk.player.timeline.TimelineItem;
import com.amazon.video.sdk.stream.AudioStreamMatcher;
import com.amazon.video.sdk.stream.AudioType;
import com.amazon.video.sdk.stream.StreamFeature;
import com.amazon.video.sdk.stream.TimedTextStreamGroup;
import com.amazon.video.sdk.stream.TimedTextStreamMatcher;
import com.amazon.video.sdk.stream.TimedTextSubtype;
import com.amazon.video.sdk.stream.TimedTextType;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds at most one SDK player at a time in player; clearPrimeVideoPlayer and removeOverlayView
 * null it, and the next load or start builds a new one through initializePlayer.
 */
final class PrimeVideoPlayer implements Player {

    private final Context context;
    private final Authentication authentication;
    private MusicPlayer.Callback callback;
    private final Playback playback;

    /**
     * currentVideoPid is the on-demand ID set by prepareMedia; currentLiveVideoTitleId is the live
     * title ID, and while it is non-blank playMedia takes the live path.
     */
    private String currentVideoPid;
    private String currentLiveVideoTitleId;
    /**
     * Null until the SDK future succeeds in initPrimeVideoSdk; whether it is set decides if a
     * stored action is submitted at once or SDK setup is started first.
     */
    private PlayerSdk playerSdk;
    private com.amazon.video.sdk.player.Player player;

    /**
     * Posted to the foreground handler so the callback runs there; the null check skips the call
     * when no callback is set.
     */
    private final Runnable playbackStartedRunnable = () -> {
        if (this.callback != null) {
            this.callback.onPlaybackStarted();
        }
    };

    private final Runnable playbackPausedRunnable = () -> {
        if (this.callback != null) {
            this.callback.onPlaybackPaused();
        }
    };

    /**
     * True after loadMediaInternal preloads content and false once a play path starts; while true,
     * the content-state and error listeners return early, so a preload neither starts playback nor
     * reports an error.
     */
    private boolean isLoadingRequested = false;

    private ScheduledExecutorService executorService;

    /**
     * Set by stop and cleared by pause or play; when play finds it set, it seeks to 0 first, so
     * stop followed by play restarts from the beginning.
     */
    private boolean isStopped = false;
    /**
     * Start time of the first FEATURE timeline item, or a wall-clock time when that start is
     * missing; positions given in epoch milliseconds are reported relative to it. It is reset by
     * clearPrimeVideoPlayer and by each getTotalDurationMillis call.
     */
    private Long videoStartTime;
    /**
     * The pending play or load action. Each request overwrites it, so when several requests arrive
     * during SDK setup, only the last one stored is run by onSuccess.
     */
    private Runnable initializePlayerRunnable;
    private boolean isPlaybackFromLiveVideo = false;
    /**
     * Set by prepareMedia when the same video ID is prepared again; playMediaInternal then seeks
     * to 0 and clears it.
     */
    private boolean isSameTrack = false;
    /**
     * Seeking flag from the previous updatePlaybackStateForSeek call, compared with the new one to
     * detect where a seek starts and ends.
     */
    private boolean wasSeeking;
    private boolean hasDetectedLiveCaptions = false; // Track if CC detected after initial setup for live video
    /**
     * Static, so all instances share it; it holds the stream feature of the player most recently
     * built by initializePlayer.
     */
    private static StreamFeature streamFeature;
    private final MediaSessionCompat mediaSessionCompat;
    private final PlaybackStateCompat.Builder playbackStateBuilder;

    /**
     * Both preference lists reach the SDK through PlayerFeatureConfigs.getStream.
     */
    static final List<AudioStreamMatcher> AUDIO_STREAM_PREFERENCES = ImmutableList.of(
            new AudioStreamMatcher("en-us", AudioType.Dialog)
    );
    static final List<TimedTextStreamMatcher> TIMED_TEXT_STREAM_PREFERENCES = ImmutableList.of(
            new TimedTextStreamMatcher("en-us", TimedTextType.Caption, TimedTextSubtype.Dialog)
    );
    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String PRIME_VIDEO_PLAYER_AUTH_PREFIX = "Bearer ";
    /**
     * Guard set when playMediaInternal begins a start. It is cleared when content reaches Ready or
     * any state other than Waiting, when the live path defers because its container is missing,
     * and when the player is torn down.
     */
    private volatile boolean isStartingPlayback = false;
    public static final String ROTHKO = "Rothko";
    private final Logger logger = LoggerFactory.getLogger("PrimeVideoPlayer");
    /**
     * Static and replaced by each constructor call; it stores the caption on/off choices that
     * toggleCaptions writes and setCaptionsAvailability reads.
     */
    private static PlayerPreferences playerPreferences;
    public static final String ROUTE = "q419zmlycz2ra0";
    /**
     * True while an SDK setup task is in flight, so repeated requests do not start a second setup.
     */
    private boolean isInitializingPlayerSDK = false;
    /**
     * These two codes get their own session extras in updatePlaybackErrorState; any other code is
     * reported under playbackError.
     */
    private static final int PRIME_VIDEO_INVALID_TOKEN_ERROR = 5003;
    private static final int PRIME_VIDEO_CONCURRENCY_ERROR_CODE = 5047;
    /**
     * Step size used by fastForward and rewind.
     */
    private static final int THREE_SECONDS_IN_MS = 3000;

    public PrimeVideoPlayer(final Context context,
                            final Authentication authentication,
                            MusicPlayer.Callback callback,
                            final MediaSessionCompat mediaSessionCompat,
                            final PlaybackStateCompat.Builder playbackStateBuilder) {
        this.context = context;
        this.authentication = authentication;
        this.callback = callback;
        this.mediaSessionCompat = mediaSessionCompat;
        this.playbackStateBuilder = playbackStateBuilder;
        // The application context must be a MusicApplication, or this cast throws
        // ClassCastException.
        this.playback = ((MusicApplication) context.getApplicationContext()).getPlayback();
        playerPreferences = new PlayerPreferences(context);
    }

    /**
     * Pauses a playing player and destroys it unless its content is already Unloaded, then drops
     * the reference so the next load or play builds a new player. Resetting isStartingPlayback
     * lets the next playMediaInternal proceed instead of being dropped by its guard.
     */
    private void clearPrimeVideoPlayer() {
        // Release player resources.
        if (player != null){
            if (player.getPlaybackState() == PlaybackState.Playing){
                player.pause();
            }
            if (player.getContentState() != ContentState.Unloaded) {
                player.destroy();
            }
        }
        /*
        * Nillify the player
        * At this time the objects in memory can be released and garbage collected.
        * */

        player = null;
        videoStartTime = null;
        isStartingPlayback = false;
    }

    /**
     * Each session state set in this class starts from this bundle, whose single key marks it as
     * coming from live or on-demand video; callers add their own keys to it.
     */
    private Bundle extras() {
        Bundle extras = new Bundle();
        if (isPlaybackFromLiveVideo){
            extras.putString("fromLiveVideoPlayback","");
        } else {
            extras.putString("fromVideoPlayback","");
        }
        return extras;
    }

    private ContentConfigData getContentConfig(final String videoPid) {
        // The start position is 0, and the token is read from authentication on each call, so each
        // new config carries the token current at that time.
        return new ContentConfigData(authentication.getVideoPlayerToken(), videoPid, 0L);
    }

    private FeatureConfigs getFeatureConfigs() {
        return new PlayerFeatureConfigs(this);
    }

    private InstallationSource getInstallationSource() {
        return InstallationSource.AMAZON_APP_STORE;
    }

    public static StreamFeature getStreamFeature() {
        return streamFeature;
    }

    /**
     * Sums end minus start over the timeline items that have both times and, as a side effect,
     * sets videoStartTime to the first FEATURE item's start, or the current time when that start
     * is null. Example: items 0 to 60000 and 60000 to 90000 give 90000. A null timeline returns 0
     * and leaves videoStartTime unchanged.
     */
    private long getTotalDurationMillis(Timeline timeline) {
        if (null == timeline)
            return 0;
        long totalDurationMillis = 0;
        videoStartTime = null;
        Long endTime = 0L, startTime = 0L;
        for (TimelineItem item : timeline.getItems()) {
            endTime = item.getEndTime();
            startTime = item.getStartTime();
            if (videoStartTime == null && item.getContentInfo().getContentType() == ContentType.FEATURE) {
                videoStartTime = startTime != null ? startTime : System.currentTimeMillis();
            }
            if (null != endTime && null != startTime) {
                totalDurationMillis += endTime - startTime;
            }
        }
        return totalDurationMillis;
    }

    /**
     * Reports STATE_STOPPED at the current position with a playbackFinished extra; it returns
     * early once the player has been cleared, since no position can be read then.
     */
    private void handlePlaybackFinishedActions() {
        if (player == null) {
            return;
        }
        Bundle extras = extras();
        extras.putString("playbackFinished","");

        // Update the playback state for playback finished to the Media session
        this.playbackStateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, player.getCurrentTime().getCurrentPosition(), 1.0f);
        this.playbackStateBuilder.setExtras(extras);
        setPlaybackState(playbackStateBuilder.build());
    }

    /**
     * Runs the stored initializePlayerRunnable: it starts SDK setup when there is no SDK and none
     * is under way (setup submits the runnable itself on success), submits it now when the SDK
     * exists, and does nothing while setup is in flight, leaving the newest runnable for
     * onSuccess.
     */
    private void initializeMediaPlaybackRunnable() {
        if (this.playerSdk == null && !this.isInitializingPlayerSDK) {
            initPrimeVideoSdk();
        } else if (this.playerSdk != null) {
            this.executorService.submit(this.initializePlayerRunnable);
        }
    }

    /**
     * Builds the player only when none exists, so repeated calls reuse it and its listeners are
     * attached once per player. playerSdk must be non-null here, which holds when this runs from a
     * runnable submitted after setup succeeded.
     */
    private void initializePlayer() {
        if (null == player) {
            PlayerConfigData playerConfig = new PlayerConfigData(context, getFeatureConfigs(), new AdditionalPlayerConfigs());
            player = playerSdk.getPlayerFeature(playerConfig);
            player.on(PlayerEvent.PlaybackStateChange.class, new PlaybackStateChangeEventListener());
            player.on(PlayerEvent.ContentStateChange.class, new PlaybackContentStateChangeEventListener());
            player.on(PlayerEvent.TimeDataChange.class, new PlaybackTimeDataChangeEventListener());
            player.on(PlayerEvent.PlayerError.class, new PlayerErrorEventListener());
            player.on(PlayerEvent.ContentError.class, new ContentErrorEventListener());
            player.on(PlayerEvent.TimelineChange.class, new PlaybackTimelineChangeEventListener());
            player.on(PlayerEvent.TimelineEnded.class, new PlaybackTimelineEndedEventListener());
            player.on(PlayerEvent.LiveEventEnded.class,new PlaybackLiveEventEndedListener());
            // Publishes the stream feature through the static field used by getStreamFeature,
            // setCaptionsAvailability and toggleCaptions.
            streamFeature = player.getStreamFeature();
            logger.debug("Video player is initialized!");
        }
    }

    private void liveVideoClosedCaptionsAvailable() {
        // Transport updates are posted to the foreground handler instead of being made on the
        // calling thread.
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                playback.getTransport().liveVideoClosedCaptionsAvailable();
            }
        });
    }

    private void liveVideoClosedCaptionsUnavailable() {
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                playback.getTransport().liveVideoClosedCaptionsUnavailable();
            }
        });
    }

    /**
     * Preloads content without starting playback. It needs a non-blank ID and an existing video
     * layout, and it sets isLoadingRequested before load so the events that follow are ignored
     * until a play path clears the flag.
     */
    private void loadMediaInternal(String videoPid){

        if (StringUtils.isBlank(videoPid)) {
            logger.error("Cannot load video since videoPid is blank");
            return;
        }

        final View layout = playback.getVideoLayout();
        if (null == layout) {
            return;
        }

        initializePlayer();
        isLoadingRequested = true;
        logger.debug("Loading video with titleID: " + videoPid);
        player.load(getContentConfig(videoPid));
    }

    /**
     * Starts on-demand playback of currentVideoPid into the video layout; mediaId is only logged.
     * Clearing isLoadingRequested lets the coming Ready event trigger play, and a video prepared
     * twice in a row is sought to 0 before start.
     */
    private void playMediaInternal(String mediaId) {

        // Idempotency guard: only the first call in a burst proceeds; duplicates are dropped.
        if (isStartingPlayback) {
            logger.debug("playMediaInternal skipped - already starting playback");
            return;
        }

        // Stays set until the content-state listener sees Ready or another non-Waiting state, or
        // the player is torn down.
        isStartingPlayback = true;

        initializePlayer();
        logger.debug("MediaId to be played :" + mediaId);
        isLoadingRequested = false;

        ContentConfigData contentConfig = getContentConfig(currentVideoPid);
        if(isSameTrack){
            player.seek(0L);
            playback.setNewVideoPlayback(true);
            isSameTrack = false;
        }
        RenderingConfigData renderingConfig = new RenderingConfigData(SurfaceHandlingMode.CREATE, playback.getVideoLayout(), null, -1, true);
        player.start(contentConfig, renderingConfig);
        ClientInformationCache.INSTANCE.setMediaPlayerName(PrimeVideoPlayer.ROTHKO);
    }

    /**
     * Plays live video content using the live content config for the PV player.
     */
    private void playMediaInternalForLive(String liveVideoTitleID) {
        // Starts live playback of currentLiveVideoTitleId, not the argument, which is only logged,
        // into the pv_surface_container view of the live layout. Any exception is logged and not
        // rethrown, so it does not propagate out of the executor task.
        try {
            // Reset caption detection flag for new playback
            hasDetectedLiveCaptions = false;

            initializePlayer();

            logger.debug("live video titleId to be played :" + liveVideoTitleID);
            isLoadingRequested = false;

            // Create ContentConfig for the live video title ID
            logger.debug("About to create ContentConfig");
            // The live content config comes from a separate singleton with the same simple name in
            // com.amazon.music.playback.
            ContentConfigData cdata = com.amazon.music.playback.PrimeVideoPlayer.INSTANCE.getContentConfigForLiveForPVPlayer(currentLiveVideoTitleId, context);
            logger.debug("ContentConfig created, about to call player.start()");

            // Get the video layout for rendering
            View videoLayout = playback.getLiveVideoLayout();
            ViewGroup containerView = videoLayout == null ? null :
                    (ViewGroup) videoLayout.findViewById(R.id.pv_surface_container);

            // Clearing isStartingPlayback before returning lets a later playMedia call try again
            // once the container exists.
            if (null == containerView) {
                logger.debug("pv_surface_container not ready, deferring player.start() (layout=" + (videoLayout != null) + ")");
                isStartingPlayback = false;
                return;
            }

            // Create RenderingConfigData
            RenderingConfigData rcdata = new RenderingConfigData(SurfaceHandlingMode.CREATE, containerView, null, -1, true);

            // Start the player with ContentConfig and RenderingConfig
            player.start(cdata, rcdata);

            logger.debug("player.start() completed for live video playback");
            ClientInformationCache.INSTANCE.setMediaPlayerName("Rothko");
        } catch (Exception e) {
            logger.error("FATAL ERROR in playMediaInternalForLive: " + e.getMessage(), e);
        }
    }

    /**
     * Reads the timed-text streams from the shared streamFeature and reports captions available or
     * unavailable to the transport for the current mode. When streams exist it applies the stored
     * on/off preference for that mode, and for live video it sets hasDetectedLiveCaptions so the
     * timeline listener stops re-checking. streamFeature must already be set by initializePlayer.
     */
    private void setCaptionsAvailability() {
        TimedTextStreamGroup timedTextStreams = streamFeature.getTimedTextStreams();
        if (null == timedTextStreams){
            logger.debug("Timed text streams not available: No TimedTextStreams");
            if (isPlaybackFromLiveVideo) {
                hasDetectedLiveCaptions = false;
                liveVideoClosedCaptionsUnavailable();
            } else {
                videoClosedCaptionsUnavailable();
            }
            return;
        }

        // An empty stream list is treated the same as a missing group.
        if (0 == timedTextStreams.getStreams().size()){
            logger.debug("Closed captions are not available: No Streams");
            if (isPlaybackFromLiveVideo) {
                hasDetectedLiveCaptions = false;
                liveVideoClosedCaptionsUnavailable();
            } else {
                videoClosedCaptionsUnavailable();
            }
            return;
        }

        // Captions are available - apply the stored preference
        if (isPlaybackFromLiveVideo) {
            hasDetectedLiveCaptions = true;
            timedTextStreams.showCaptions(playerPreferences.isLiveVideoClosedCaptionsOn());
            liveVideoClosedCaptionsAvailable();
        } else {
            timedTextStreams.showCaptions(playerPreferences.isClosedCaptionsOn());
            videoClosedCaptionsAvailable();
        }

        logger.debug("Closed captions are available");
    }

    /**
     * MediaSession updates are posted to the foreground handler rather than applied on the calling
     * thread.
     */
    private void setPlaybackState(final PlaybackStateCompat build) {
        Handlers.INSTANCE.getForeground().post(
                new Runnable() {
                    @Override
                    public void run() {
                        mediaSessionCompat.setPlaybackState(build);
                    }
                }
        );
    }

    /**
     * Picks one extra key by error code, holding the error's text: 5003 uses
     * invalidVideoPlaybackToken, 5047 uses playbackConcurrencyError, and any other code uses
     * playbackError. It then reports STATE_ERROR at the current position, so player must still be
     * non-null when an error event arrives.
     */
    private void updatePlaybackErrorState(PlaybackError playerErrorEvent) {
        logger.error("Error playing video " + playerErrorEvent.getErrorCode());
        Bundle extras = extras();
        if (playerErrorEvent.getErrorCode() == PRIME_VIDEO_INVALID_TOKEN_ERROR){
            extras.putString("invalidVideoPlaybackToken","Error type: PlayerError " + playerErrorEvent.toString());
        }else if (playerErrorEvent.getErrorCode() == PRIME_VIDEO_CONCURRENCY_ERROR_CODE){
            extras.putString("playbackConcurrencyError","Error type: PlayerError " + playerErrorEvent.toString());
        }else{
            extras.putString("playbackError","Error type: PlayerError " + playerErrorEvent.toString());
        }
        this.playbackStateBuilder.setState(PlaybackStateCompat.STATE_ERROR, player.getCurrentTime().getCurrentPosition(), 1.0f);
        this.playbackStateBuilder.setExtras(extras);
        setPlaybackState(playbackStateBuilder.build());
    }

    /**
     * Keeps the session's playing or paused state at the new position and marks seek edges by
     * comparing with the previous call. false then true adds seekStarted; true then false adds
     * seekFinished and records a resume-request time. Example: rewind(true), rewind(true),
     * rewind(false) give seekStarted, no marker, then seekFinished.
     */
    private void updatePlaybackStateForSeek(boolean isSeeking, long positionMS){
        int state = PlaybackState.Playing == player.getPlaybackState() ?
                PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;

        Bundle extras = extras();
        if (!wasSeeking && isSeeking){
            extras.putString("seekStarted", "");
        }else if (wasSeeking && !isSeeking){
            ClientInformationCache.INSTANCE.setVideoPlaybackResumedRequestedTimeStamp(java.lang.System.currentTimeMillis());
            extras.putString("seekFinished", "");
        }
        this.playbackStateBuilder.setState(state, positionMS, 1.0f);
        this.playbackStateBuilder.setExtras(extras);
        setPlaybackState(playbackStateBuilder.build());
        wasSeeking = isSeeking;
    }

    private void videoClosedCaptionsAvailable() {
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                playback.getTransport().videoClosedCaptionsAvailable();
            }
        });
    }

    private void videoClosedCaptionsUnavailable() {
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                playback.getTransport().videoClosedCaptionsUnavailable();
            }
        });
    }

    public void cacheNextVideo(final String videoPid) {
        // no-op
    }

    /**
     * Does nothing before the SDK exists, since the cache belongs to the SDK's local content
     * manager.
     */
    public void clearCache(){
        if (playerSdk == null) {
            logger.debug("Skipping clearCache — playerSdk not initialized");
            return;
        }
        logger.debug("Clearing PrimeVideoPlayer's LocalContentManager Cache");
        playerSdk.getLocalContentManagerFeature().clearCache();
    }

    public void clearCurrentLiveVideoPlayback() {
        // Forgetting the live title ID makes playMedia take the on-demand path again.
        this.currentLiveVideoTitleId = null;
        clearPrimeVideoPlayer();
    }

    public void clearCurrentVideoPlayback() {
        this.currentVideoPid = null;
        clearPrimeVideoPlayer();
    }

    /**
     * Tears down both live and on-demand state, reports STATE_NONE at position 0 and notifies the
     * callback, which must be non-null here.
     */
    @Override
    public void clearMedia() {
        playback.clearVideoPlaybackDuration();
        clearCurrentVideoPlayback();
        clearCurrentLiveVideoPlayback();
        this.playbackStateBuilder.setState(PlaybackStateCompat.STATE_NONE, 0L, 1.0f);
        this.playbackStateBuilder.setExtras(extras());
        setPlaybackState(playbackStateBuilder.build());
        this.callback.onPlaybackCleared();
    }

    @Override
    public void duck() {
        // no-op
    }

    /**
     * Moves 3 seconds ahead of the position Playback reports, clamped to the timeline's total
     * duration. Example: at 58000 with a 60000 duration it requests 61000 and seeks to 60000. The
     * new position is passed to the callback at once instead of waiting for a time-data event.
     */
    @Override
    public void fastForward(boolean isSeeking) {
        if (null == player){
            return;
        }
        long totalDurationMS = getTotalDurationMillis(player.getTimeline());
        long requestedPositionMS = playback.getPlaybackPosition() + THREE_SECONDS_IN_MS;
        if (requestedPositionMS > totalDurationMS){
            requestedPositionMS = totalDurationMS;
        }
        player.seek(requestedPositionMS);
        this.callback.onPlaybackPositionChanged(requestedPositionMS);
        updatePlaybackStateForSeek(isSeeking, requestedPositionMS);
    }

    public String getCurrentVideoPid() {
        return currentVideoPid;
    }

    /**
     * Creates the SDK once and only for an authenticated user. If the user is not authenticated,
     * nothing is started and a later call may try again. Setup runs on a new
     * single-thread executor, which also receives the SDK callbacks.
     */
    public void initPrimeVideoSdk() {
        // Together with the flag, the playerSdk check makes repeated calls do nothing once the SDK
        // exists or while setup is under way.
        if (this.playerSdk == null && !this.isInitializingPlayerSDK) {
            final DeviceInfo deviceInfo = new DeviceInfo(this.context.getApplicationContext());
            if (this.authentication.isAuthenticated() && this.playerSdk == null) {
                // Set before the task is queued, so calls arriving meanwhile do not start a second
                // setup.
                this.isInitializingPlayerSDK = true;
                // A new executor is created for each setup attempt; it runs the setup task,
                // receives the SDK future's callbacks, and later runs the queued play and load
                // runnables one at a time.
                this.executorService = Executors.newSingleThreadScheduledExecutor();
                this.executorService.submit(() -> {
                    // The header map is built each time the SDK asks for it, calling
                    // getAccessToken(true) then instead of holding a token.
                    final AuthContext authContext = fieldNameToValue -> {
                        final Map<String, String> fieldNameToAddHeaderTo = new HashMap<>();
                        fieldNameToAddHeaderTo.put(AUTHORIZATION_HEADER, PRIME_VIDEO_PLAYER_AUTH_PREFIX + authentication.getAccessToken(true));
                        return fieldNameToAddHeaderTo;
                    };
                    String deviceClass = deviceInfo.centralDeviceTypeId();
                    final String deviceId = deviceInfo.id();
                    // Without a device ID, setup stops: the flag is cleared so a later call can
                    // retry, and the exception ends only this submitted task, which the executor
                    // keeps in its Future.
                    if (TextUtils.isEmpty(deviceId)) {
                        PrimeVideoPlayer.this.isInitializingPlayerSDK = false;
                        throw new RuntimeException("FATAL Exception couldn't fetch deviceId from MAP");
                    }
                    PlayerSdkConfigData playerSdkConfigData = new PlayerSdkConfigData(context,
                            authContext,
                            ROUTE,
                            deviceId,
                            new ApplicationIdentity("Amazon Music for TV",
                                    getInstallationSource(),
                                    ApplicationAttributes.getInstance(context).getVersionCode(),
                                    1,
                                    null),
                            new NoOpPlaybackEnvelopeValidator(),
                            deviceClass);

                    PlayerLoader playerLoader = PlayerLoader.INSTANCE;
                    playerLoader.getSdk(playerSdkConfigData, false).addListener(new ObservableFutureCallback<PlayerSdk>() {

                        @Override
                        public void onFailure(Throwable t, FailureErrorCode errorCode) {
                            logger.error("Failed to initiate PV SDK", t);
                            // Clearing the flag lets a later call start setup again.
                            PrimeVideoPlayer.this.isInitializingPlayerSDK = false;
                            throw new RuntimeException("FATAL Exception creating PlayerSdk", t);
                        }

                        @Override
                        public void onSuccess(PlayerSdk result) {
                            logger.debug("Successfully initiated PV SDK");
                            // Publishes the SDK, then queues the runnable stored at this moment,
                            // which is the most recent request made during setup.
                            PrimeVideoPlayer.this.playerSdk = result;
                            PrimeVideoPlayer.this.executorService.submit(PrimeVideoPlayer.this.initializePlayerRunnable);
                            PrimeVideoPlayer.this.isInitializingPlayerSDK = false;
                        }
                    }, this.executorService);
                });
            }
        }
    }
    @Override
    public boolean isDucking() {
        return false;
    }

    public boolean isInitialized() {
        return null != player;
    }

    @Override
    public boolean isPlaying() {
        if (null == player) {
            return false;
        }
        return PlaybackState.Playing == player.getPlaybackState();
    }

    /**
     * Stores a preload action and dispatches it the same way initializeMediaPlaybackRunnable does.
     * videoPid is captured now, so a later prepareMedia does not change which ID is loaded.
     */
    public void loadMedia(String videoPid) {
        initializePlayerRunnable = () -> loadMediaInternal(videoPid);

        if (this.playerSdk == null && !this.isInitializingPlayerSDK) {
            initPrimeVideoSdk();
        } else if (this.playerSdk != null) {
            this.executorService.submit(this.initializePlayerRunnable);
        }
    }

    @Override
    public void pause() {
        // Clearing isStopped makes a later play resume from the paused position rather than from
        // 0.
        isStopped = false;
        if (null == player) {
            return;
        }
        player.pause();
    }

    /**
     * Resumes only a player that already exists for a prepared on-demand video, seeking to 0 first
     * after stop; creating and starting a player is left to playMedia.
     */
    @Override
    public void play() {
        if (StringUtils.isBlank(currentVideoPid) || null == player) {
            return;
        }
        if (isStopped){
            player.seek(0);
            isStopped = false;
        }
        ClientInformationCache.INSTANCE.setMediaPlayerName(PrimeVideoPlayer.ROTHKO);
        player.play();
    }

    @Override
    public void playMedia(final String mediaId) {
        // A live video title ID is set when prepareMedia was called for live video playback
        if (StringUtils.isNotBlank(currentLiveVideoTitleId)) {
            // Live video playback only starts once the player layout is ready
            View layout = playback.getLiveVideoLayout();
            if (layout == null) {
                return;
            }

            // Both paths store the start action and dispatch it through
            // initializeMediaPlaybackRunnable, so it waits for SDK setup when needed.
            initializePlayerRunnable = () -> playMediaInternalForLive(mediaId);
            initializeMediaPlaybackRunnable();
            return;
        }

        // Regular video playback
        if (StringUtils.isBlank(currentVideoPid)) {
            logger.error ("Video playback cannot start due to blank videoPid");
            return;
        }
        // Playback only starts once the player layout is ready
        View videoLayout = playback.getVideoLayout();
        if (videoLayout == null) {
            return;
        }
        initializePlayerRunnable = () -> playMediaInternal(mediaId);

        initializeMediaPlaybackRunnable();
    }

    /**
     * Queues playMedia(null), which runs later on the executor and reads the prepared IDs and
     * layouts at that time. Unlike loadMedia, the else branch also submits while setup is in
     * flight, using the executor that setup created.
     */
    public void playOnNowPlayingVisible() {
        initializePlayerRunnable = () -> playMedia(null);

        if (this.playerSdk == null && !this.isInitializingPlayerSDK) {
            initPrimeVideoSdk();
        } else {
            this.executorService.submit(this.initializePlayerRunnable);
        }
    }

    /**
     * Only records which content to play; nothing is loaded here. Each branch leaves the other
     * mode's ID as it is, and playMedia checks the live ID first, so the live path wins while
     * currentLiveVideoTitleId stays set.
     */
    @Override
    public void prepareMedia(final Uri mediaUri, String trackId, final Bundle extras) {
        // Check if this is live video playback
        if (extras != null && extras.getBoolean("playLiveVideoWithVideoPlayer")) {
            // Live video - trackId is the liveVideoTitleId
            this.currentLiveVideoTitleId = trackId;
            this.isPlaybackFromLiveVideo = true;
        } else {
            // Regular VOD video
            isPlaybackFromLiveVideo = false;
            // trackId must be non-null on this path. Example: preparing the same ID twice sets
            // isSameTrack, so the next playMediaInternal restarts from 0.
            if(StringUtils.isNotBlank(currentVideoPid) && trackId.equals(currentVideoPid)){
                isSameTrack = true;
            }
            this.currentVideoPid = trackId;
            logger.debug("videoPid to be prepared :" + currentVideoPid);
        }
    }

    /**
     * Unlike clearPrimeVideoPlayer, this also clears the SDK cache and destroys the player
     * whatever its content state, and it keeps the prepared IDs and videoStartTime.
     */
    public void removeOverlayView() {
        //Release player resources.
        if (player != null){
            if (player.getPlaybackState() == PlaybackState.Playing){
                player.pause();
            }
            clearCache();
            player.destroy();
        }
        player = null;
        isStartingPlayback = false;
    }

    /**
     * Moves 3 seconds back from Playback's position, clamped at 0. Example: at 2000 it requests
     * -1000 and seeks to 0.
     */
    @Override
    public void rewind(boolean isSeeking) {
        if (null == player){
            return;
        }
        long requestedPositionMS = playback.getPlaybackPosition() - THREE_SECONDS_IN_MS;
        if (requestedPositionMS < 0) {
            requestedPositionMS = 0;
        }
        player.seek(requestedPositionMS);
        if (null != this.callback) {
            this.callback.onPlaybackPositionChanged(requestedPositionMS);
        }
        updatePlaybackStateForSeek(isSeeking, requestedPositionMS);
    }

    /**
     * Clamps the target to the range 0 to the total duration. Example: with a 90000 ms timeline,
     * 120000 seeks to 90000 and -5 seeks to 0; a null or empty timeline gives a total of 0, so any
     * request seeks to 0. Passing false ends a seek started by fastForward or rewind.
     */
    @Override
    public void seekTo(final long timeMS) {
        if (null == player){
            return;
        }
        long totalDurationMS = getTotalDurationMillis(player.getTimeline());
        long requestedPositionMS;
        if (timeMS > totalDurationMS){
            // Requested position is greater than the total duration, clamp to the end
            requestedPositionMS = totalDurationMS;
        }else{
            if (timeMS < 0){
                // Negative positions are clamped to zero
                requestedPositionMS = 0;
            }else{
                requestedPositionMS = timeMS;
            }
        }
        player.seek(requestedPositionMS);
        updatePlaybackStateForSeek(false, requestedPositionMS);
    }

    public void setCurrentVideoPid(String videoPid) {
        this.currentVideoPid = videoPid;
    }

    /**
     * Clears both playbacks without posting a session state, then notifies the callback when one
     * is set.
     */
    @Override
    public void shutdown() {
        clearCurrentVideoPlayback();
        clearCurrentLiveVideoPlayback();
        if (null != this.callback) {
            this.callback.onPlaybackShutdown();
        }
    }

    /**
     * Only pauses; isStopped makes the next play seek to 0 before resuming.
     */
    @Override
    public void stop() {
        isStopped = true;
        if (null == player) {
            return;
        }
        player.pause();
    }

    /**
     * Applies the choice to the current streams when they exist and stores it under the live or
     * on-demand preference for the current mode, so setCaptionsAvailability reapplies it on the
     * next Playing event. streamFeature must be non-null here.
     */
    public void toggleCaptions(boolean isOn) {
        TimedTextStreamGroup timedTextStreams = streamFeature.getTimedTextStreams();
        if (null != timedTextStreams){
            timedTextStreams.showCaptions(isOn);
        }
        if (isOn){
            logger.debug("Closed captions is enabled");
            if (isPlaybackFromLiveVideo) {
                playerPreferences.enableLiveVideoClosedCaptions();
            } else {
                playerPreferences.enableVideoClosedCaptions();
            }
        } else {
            logger.debug("Closed captions is disabled");
            if (isPlaybackFromLiveVideo) {
                playerPreferences.disableLiveVideoClosedCaptions();
            } else {
                playerPreferences.disableVideoClosedCaptions();
            }
        }
    }

    @Override
    public void unDuck() {
        //no-op
    }

    /**
     * Unloads content but keeps the player and its listeners, so the next load or start reuses
     * them.
     */
    public void unLoad() {
        if (player != null && player.getContentState() != ContentState.Unloaded) {
            player.unload();
        }
    }

    /**
     * Maps Playing to STATE_PLAYING and any other playback state to STATE_PAUSED. On Playing,
     * callback.onPlaybackStarted is called directly and again through the posted runnable, and
     * caption availability is checked again.
     */
    public class PlaybackStateChangeEventListener implements EventListener<PlayerEvent.PlaybackStateChange> {

        @Override
        public void on(PlayerEvent.PlaybackStateChange event) {
            PlaybackState eventPlaybackState = event.getPlaybackState();
            logger.debug("playback state change " + eventPlaybackState);

            // Callbacks may arrive after the player has been cleared
            if (player == null) {
                return;
            }

            long currentPositionMs = player.getCurrentTime().getCurrentPosition();

            Bundle extras = extras();

            if (PlaybackState.Playing == eventPlaybackState){
                PrimeVideoPlayer.this.callback.onPlaybackStarted();

                // Update the playback state for playing to the Media session
                playbackStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, currentPositionMs, 1.0f);
                playbackStateBuilder.setExtras(extras);
                setPlaybackState(playbackStateBuilder.build());
                Handlers.INSTANCE.getForeground().post(playbackStartedRunnable);
                setCaptionsAvailability();

            } else{
                // Update the playback state for pause to the Media session
                playbackStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, currentPositionMs, 1.0f);
                playbackStateBuilder.setExtras(extras);
                setPlaybackState(playbackStateBuilder.build());
                Handlers.INSTANCE.getForeground().post(playbackPausedRunnable);
            }
        }
    }

    /**
     * On Ready it starts playback itself and posts the total duration, content-ready and started
     * notices to the callback. Waiting maps to STATE_BUFFERING, and any other state maps to
     * STATE_PAUSED, adding CONTENT_UNLOADED for Unloaded. Events are ignored while a preload from
     * loadMedia is pending.
     */
    public class PlaybackContentStateChangeEventListener implements EventListener<PlayerEvent.ContentStateChange> {

        @Override
        public void on(PlayerEvent.ContentStateChange event) {
            if (isLoadingRequested) return;
            ContentState eventContentState = event.getContentState();
            logger.debug("ContentState " + event.getContentState());

            // Callbacks may arrive after the player has been cleared
            if (player == null) {
                return;
            }

            long currentPositionMs = player.getCurrentTime().getCurrentPosition();

            Bundle extras = extras();
            if (ContentState.Ready == eventContentState){
                // Content is ready - play
                isStartingPlayback = false;
                player.play();
                playbackStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, currentPositionMs, 1.0f);
                playbackStateBuilder.setExtras(extras);
                setPlaybackState(playbackStateBuilder.build());
                Handlers.INSTANCE.getForeground().post(() -> {
                    if (callback != null) {
                        long totalDuration = getTotalDurationMillis(player.getTimeline());
                        callback.setTotalPlaybackDuration(totalDuration);
                        callback.onContentReady();
                        callback.onPlaybackStarted();
                    }
                });
            } else if (ContentState.Waiting == eventContentState) {
                // Content is buffering/waiting
                playbackStateBuilder.setState(PlaybackStateCompat.STATE_BUFFERING, currentPositionMs, 1.0f);
                playbackStateBuilder.setExtras(extras);
                setPlaybackState(playbackStateBuilder.build());
                Handlers.INSTANCE.getForeground().post(() -> {
                    if (callback != null) {
                        callback.onContentLoading();
                    }
                });
            } else {
                // Other states - report as paused
                isStartingPlayback = false;
                if (eventContentState == ContentState.Unloaded) {
                    extras.putString("CONTENT_UNLOADED", "");
                }
                playbackStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, currentPositionMs, 1.0f);
                playbackStateBuilder.setExtras(extras);
                setPlaybackState(playbackStateBuilder.build());
            }
        }
    }

    /**
     * Passes positions to the callback; epoch-millisecond positions become offsets from
     * videoStartTime. Example: with videoStartTime 1000000 and a position of 1030000 the callback
     * gets 30000. When no start is known yet, the current wall-clock time becomes the start.
     */
    public class PlaybackTimeDataChangeEventListener implements EventListener<PlayerEvent.TimeDataChange> {

        @Override
        public void on(PlayerEvent.TimeDataChange event) {
            if (null != PrimeVideoPlayer.this.callback) {
                long currentPosition = event.getTimeData().getCurrentPosition();
                if (event.getTimeData().getUnit() == TimeUnit.EPOCH_MILLIS){
                    if (null == videoStartTime ){
                        videoStartTime = System.currentTimeMillis();
                    }
                    PrimeVideoPlayer.this.callback.onPlaybackPositionChanged(currentPosition - videoStartTime);
                }else{
                    PrimeVideoPlayer.this.callback.onPlaybackPositionChanged(currentPosition);
                }
            }
        }
    }
    /**
     * Reports STATE_STOPPED, then posts onPlaybackPaused to the callback, which must be non-null
     * here.
     */
    public class PlaybackTimelineEndedEventListener implements EventListener<PlayerEvent.TimelineEnded> {

        @Override
        public void on(PlayerEvent.TimelineEnded event) {
            logger.debug("Video playback timeline ended " + event);
            handlePlaybackFinishedActions();
            Handlers.INSTANCE.getForeground().post(
                    new Runnable() {
                        @Override
                        public void run() {
                            callback.onPlaybackPaused();
                        }
                    }
            );
        }
    }

    /**
     * Reports STATE_STOPPED only; no callback call is posted when a live event ends.
     */
    public class PlaybackLiveEventEndedListener implements EventListener<PlayerEvent.LiveEventEnded> {

        @Override
        public void on(PlayerEvent.LiveEventEnded event) {
            logger.debug("Live Video playback ended " + event);
            handlePlaybackFinishedActions();
        }
    }

    /**
     * Each timeline change re-runs caption detection for live video until captions are found once
     * for the current playback.
     */
    public class PlaybackTimelineChangeEventListener implements EventListener<PlayerEvent.TimelineChange> {

        @Override
        public void on(PlayerEvent.TimelineChange event) {
            // Re-evaluate captions for live video while they have not been detected yet
            if (player != null && isPlaybackFromLiveVideo && !hasDetectedLiveCaptions) {
                setCaptionsAvailability();
            }
        }
    }

    /**
     * Both error listeners share updatePlaybackErrorState and stay silent while a preload is
     * pending.
     */
    public class PlayerErrorEventListener implements EventListener<PlayerEvent.PlayerError> {

        @Override
        public void on(PlayerEvent.PlayerError event) {
            if (isLoadingRequested) return;
            updatePlaybackErrorState(event.getPlaybackError());
        }
    }

    public class ContentErrorEventListener implements EventListener<PlayerEvent.ContentError> {

        @Override
        public void on(PlayerEvent.ContentError event) {
            if (isLoadingRequested) return;
            updatePlaybackErrorState(event.getPlaybackError());
        }
    }
}
