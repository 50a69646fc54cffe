package com.amazon.music.media.playback;

import MelviVo.v1_0.MediaMetadataElement;
import MelviVo.v1_0.RepeatControlStateElement;
import MelviVo.v1_0.ShuffleControlStateElement;

import VelriDor.v1_0.VideoMediaMetadataElement;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.amazon.digitalmusicplayback.AudioAttributes;
import com.amazon.digitalmusicplayback.DeviceCapability;
import com.amazon.music.Mappers;
import com.amazon.music.MusicApplication;
import com.amazon.music.activity.NowPlayingActivity;
import com.amazon.music.activity.NowPlayingV2Activity;
import com.amazon.music.app.Handlers;
import com.amazon.music.app.WeblabPreferences;
import com.amazon.music.tv.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Media browser service that owns the MediaSession, runs the playback foreground notification,
 * relays MusicPlayer callbacks into Playback, and publishes the SPI v3 capability extras.
 * Lifecycle methods and the weblab listener run on the main thread.
 */
public class MediaBrowserService extends MediaBrowserServiceCompat
    implements MusicPlayer.Callback, MediaSessionCallback.MediaSessionListener, SharedPreferences.OnSharedPreferenceChangeListener {
    
    private static final String TAG = MediaBrowserService.class.getSimpleName();

    private static final Logger logger = LoggerFactory.getLogger(TAG);

    private static final String CHANNEL_ID = "Playback";

    private static final String CHANNEL_NAME = CHANNEL_ID;

    private static final String INTENT_EXTRA_COMPONENT_NAME = Intent.EXTRA_COMPONENT_NAME;

    /**
     * Used both for startForeground and for later notify calls, so an update replaces the same
     * ongoing notification instead of posting a second one.
     */
    private static final int ONGOING_NOTIFICATION_ID = 9475793;

    // Broadcast action sent to the Alexa APK when playback moves into the foreground.
    private static final String INTENT_ACTION_ALEXA_CONNECT =
            "com.amazon.alexa.externalmediaplayer.CONNECT";

    // Alexa SPI v3 extras keys carried on the existing MediaSession.
    private static final String EXTRA_KEY_SPIVERSION = "com.amazon.alexa.externalmediaplayer.spiVersion";
    /**
     * Its value is diffed against lastPublishedPlayerCookie so an unchanged cookie is not pushed
     * again.
     */
    private static final String EXTRA_KEY_PLAYERCOOKIE = "com.amazon.alexa.externalmediaplayer.playerCookie";

    /**
     * Holds constants for actions that are performed by
     * {@link #onCustomAction(String, Bundle, Result)}
     */
    public static final class Actions {

        public static final String NOW_PLAYING_VISIBLE="nowPlayingVisible";
        public static final String NOW_PLAYING_WILL_BE_REMOVED="nowPlayingWillBeRemoved";
        public static final String NOW_PLAYING_REMOVED="nowPlayingRemoved";
        public static final String MEDIA_METADATA_CHANGED="mediaMetadataChanged";
        public static final String VIDEO_MEDIA_METADATA_CHANGED="videoMediaMetadataChanged";
        public static final String LIVE_VIDEO_MEDIA_METADATA_CHANGED="liveVideoMediaMetadataChanged";

        public static final String AMBIENT_MUSIC_ELIGIBILITY_AND_STATION_REQUESTED = "ambientMusicEligibilityAndStationRequested";

    }

    private Playback playback;
    private MusicPlayer musicPlayer;
    private MediaSessionCompat mediaSession;
    private MediaSessionCallback mediaSessionCallback;
    private PlaybackStateCompat.Builder playbackStateBuilder;
    private MediaMetadataCompat.Builder mediaMetadataBuilder;
    private NotificationManager notificationManager;
    private boolean isRunningAsForeground = false;

    private AmbientMusicEligibilityAndStationHandler ambientMusicEligibilityAndStationHandler;

    // SPI v3 cookie builder + the last cookie we published, so we can diff and suppress redundant
    // setExtras calls. Both are touched only on the main thread.
    private ExternalMediaPlayerCookieProvider cookieProvider;
    /**
     * Null until the first successful publish, so the first call always sets extras.
     */
    private String lastPublishedPlayerCookie;

    // True once onDestroy() has run; keeps publishMediaSessionExtras() from touching a
    // released MediaSession.
    private boolean serviceReleased;

    // Lazily loaded once; the packaged metadata doesn't change at runtime.
    private ExternalMediaPlayerMetadata externalMediaPlayerMetadata;

    @Override
    public void onCreate() {
        super.onCreate();
        logger.debug("media service created");
        MusicApplication app = (MusicApplication) getApplication();
        playback = app.getPlayback();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // a media notification channel is needed for android 8.0+
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE);
        notificationManager.createNotificationChannel(channel);
        
        // The session is created before MusicPlayer, AudioFocus and the callback, because each of
        // them takes it as a constructor argument.
        mediaSession = new MediaSessionCompat(getApplicationContext(), TAG);
        playbackStateBuilder = new PlaybackStateCompat.Builder();
        mediaMetadataBuilder = new MediaMetadataCompat.Builder();
        musicPlayer = new MusicPlayer(getApplicationContext(), this, app.getDeviceInfo(),
            app.getAuthentication(), mediaSession, playbackStateBuilder, mediaMetadataBuilder);
        AudioFocus audioFocus = new AudioFocus(musicPlayer, (AudioManager) getSystemService(AUDIO_SERVICE), mediaSession);
        mediaSessionCallback = new MediaSessionCallback(musicPlayer, playback, audioFocus, (MusicApplication) getApplication(), this);
        // The token must be set during onCreate; browser clients binding afterwards receive this
        // session.
        setSessionToken(mediaSession.getSessionToken());
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(mediaSessionCallback);
        mediaSession.setSessionActivity(getNotificationIntent());
        setMediaSessionActions();

        // SPI v3 (video): publish the EMP capability extras from the packaged
        // external_media_player_metadata; they are republished when the video weblab changes.
        cookieProvider = new ExternalMediaPlayerCookieProvider(Mappers.mapper());
        // Metadata is loaded before the listener registers, so a weblab change posted early
        // already finds it; publishMediaSessionExtras reloads it if this load failed.
        loadExternalMediaPlayerMetadataIfNeeded();
        WeblabPreferences.registerListener(getApplicationContext(), this);
        publishMediaSessionExtras();

        // Created after the session setup; an AMBIENT custom action arriving before onCreate
        // finishes would find this null.
        ambientMusicEligibilityAndStationHandler = new AmbientMusicEligibilityAndStationHandler(app);
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        logger.debug("onGetRoot called");
        // Discard the process-level onCreate claim when a client from another package binds.
        if (!getPackageName().equals(clientPackageName)) {
            // Binds from this app's own package leave the claim intact; only other packages void
            // it.
            logger.info("external bind voided process onCreate claim: {}", clientPackageName);
            ((MusicApplication) getApplication()).discardProcessOnCreateClaim();
        }
        return new MediaBrowserServiceCompat.BrowserRoot(getString(R.string.media_browser_service_identifier), null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        logger.debug("onLoadChildren called");
        // No browsable tree is offered: every parent gets a null result.
        result.sendResult(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is never restarted by the system after being killed; playback start
        // re-launches it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Settle any in-flight audio/video switch state before the service goes away.
        playback.resetAudioVideoSwitchStateForTerminal();
        super.onDestroy();
        logger.debug("MediaBrowserService is Destroyed");
        WeblabPreferences.unregisterListener(getApplicationContext(), this);
        // Set before release so any publish posted by the weblab listener that runs later returns
        // early.
        serviceReleased = true;
        mediaSession.release();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // finalize in-flight video metrics when the task is swiped away
        if (playback != null) {
            playback.finalizeVideoMetricsForAppTermination();
        }
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onCustomAction(@NonNull String action, @Nullable Bundle extras, @NonNull Result<Bundle> result) {
        // After NOW_PLAYING_VISIBLE the session activity is refreshed, picking up a possible
        // change in the Nova now-playing preference.
        if (Actions.NOW_PLAYING_VISIBLE.equals(action)) {
            mediaSession.setSessionActivity(getNotificationIntent());
            musicPlayer.nowPlayingVisible(playback);
        } else if (Actions.NOW_PLAYING_WILL_BE_REMOVED.equals(action)) {
            musicPlayer.nowPlayingWillBeRemoved(playback);
        } else if (Actions.NOW_PLAYING_REMOVED.equals(action)) {
            musicPlayer.nowPlayingRemoved(playback);
        } else if (Actions.MEDIA_METADATA_CHANGED.equals(action)) {
            musicPlayer.updateMediaMetadata(extras);
        } else if (Actions.VIDEO_MEDIA_METADATA_CHANGED.equals(action)) {
            musicPlayer.updateVideoMediaMetadata(extras);
        } else if (Actions.LIVE_VIDEO_MEDIA_METADATA_CHANGED.equals(action)) {
            musicPlayer.updateLiveVideoMediaMetadata(extras);
        } else if (Actions.AMBIENT_MUSIC_ELIGIBILITY_AND_STATION_REQUESTED.equals(action)) {
            // The handler owns the result here; returning skips the shared sendResult(null) so the
            // result is not sent twice.
            ambientMusicEligibilityAndStationHandler.handle(extras, result);
            return;
        }
        // Unknown actions also land here and get an empty result.
        result.sendResult(null);
    }

    // callback for media session changes
    @Override
    public void onPlaybackStarted() {
        // The session is activated before going foreground so the notification's MediaStyle refers
        // to an active session.
        if (!mediaSession.isActive()) {
            logger.debug("onPlaybackStarted called, setting media session to active");
            mediaSession.setActive(true);
        }

        // Start the service if needed, which moves the service into the foreground
        if (!isRunningAsForeground) {
            Notification notification = getNotification();
            try {
                // Ordering matters: startForegroundService must be followed by startForeground, or
                // the platform treats the service as failing to promote.
                startForegroundService(new Intent(getApplicationContext(), MediaBrowserService.class));

                // Promote the service to the foreground with the playback notification.
                startForegroundCompat(notification);

                // Poke the Alexa application.
                sendAlexaConnectBroadcast();

                // Set only after every step succeeded; on failure it stays false so the next start
                // retries promotion.
                isRunningAsForeground = true;
            } catch (IllegalStateException e) {
                // Foreground start was denied (e.g. ForegroundServiceStartNotAllowedException on
                // Android 12+). Tear down the partial foreground state we may have entered and bail.
                stopForeground(true);
                stopSelf();
                logger.warn("Foreground promotion denied; continuing in background", e);
                return;
            }
        } else {
            // the service has already been started, so we just need to update the now playing notification
            // this will refresh the now playing data and the pause/play status
            Notification notification = getNotification();
            // Already foreground: reposting under the same id refreshes title, subtitle and the
            // ongoing flag.
            notificationManager.notify(ONGOING_NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onPlaybackPaused() {
        logger.debug("onPlaybackPaused called - setting service to background");
        // false keeps the notification visible while paused so the user can resume from it.
        stopForeground(false);
        isRunningAsForeground = false;
    }

    @Override
    public void onPlaybackCleared() {
        logger.debug("onPlaybackCleared called - setting service to background");
        // Position is reset to 0 before leaving the foreground so cleared content does not keep a
        // stale position.
        playback.setPlaybackPosition(0);
        // true removes the notification because nothing is left to resume.
        stopForeground(true);
        isRunningAsForeground = false;
        mediaSession.setActive(false);
    }

    @Override
    public void onPlaybackShutdown() {
        logger.debug("onPlaybackShutdown");
        // Audio was torn down: settle any in-flight audio/video switch state.
        playback.resetAudioVideoSwitchStateForTerminal();
        mediaSession.setActive(false);
        stopForeground(true);
        isRunningAsForeground = false;
    }

    @Override
    public void onContentLoading() {
        playback.setContentLoading();
    }

    @Override
    public void onContentReady() {
        playback.setContentReady();
    }

    @Override
    public void onDecodedAudioDurationChanged(long duration, String streamUrl, long timeUntilPlaybackStoppedInMsec) {
        playback.setDecodedAudioDuration(duration, streamUrl, timeUntilPlaybackStoppedInMsec);
    }

    @Override
    public void onSeekPositionChanged(long seekPosition) {
        playback.setSeekPosition(seekPosition);
    }

    @Override
    public void onBufferProgressChanged(long bufferPosition) {
        playback.setBufferPosition(bufferPosition);
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes, DeviceCapability deviceCapability) {
        playback.audioAttributesChanged(audioAttributes, deviceCapability);
    }

    @Override
    public void setTotalPlaybackDuration(long bufferPosition) {
        playback.setTotalPlaybackDuration(bufferPosition);
    }

    @Override
    public void onPlaybackPositionChanged(long position) {
        playback.setPlaybackPosition(position);
    }

    @Override
    public void onPlaybackPrepared() {
        playback.setPlaybackPrepared();
    }

    @Override
    public void onPlaybackSkippedToNext() {
        playback.finish();
        // Order: the finished item is closed before the next one is flagged as a new, enqueued
        // start.
        playback.setNewAudioPlayback(true);
        playback.setEnqueuedStart(true);
        playback.setPlaybackSkippedToNext();
    }

    @Override
    public void onContentDurationChanged(String audioStreamId, long contentDuration) {
        playback.setVideoContentDuration(audioStreamId, contentDuration);
    }

    @Override
    public void onVideoPlaybackRestarted() {
        playback.setVideoPlaybackRestarted();
    }

    @Override
    public boolean isMediaSessionActive() {
        return mediaSession.isActive();
    }

    private Notification getNotification() {
        // Empty strings stay in place when metadata is missing, so the notification still builds
        // without title or text.
        String title = "";
        String subtitle = "";
        if (playback.isPlayingVideo()) {
            VideoMediaMetadataElement videoMetadata = playback.getVideoMedia().getMediaMetadataElement();
            if (videoMetadata != null) {
                title = videoMetadata.title();
            }
       } else {
            MediaMetadataElement trackMetadata = playback.getAudioMedia().getMediaMetadataElement();
            if (trackMetadata != null) {
                title = trackMetadata.title();
                subtitle = trackMetadata.subTitle();
            }
       }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_tv_app_icon_inapp);
        builder.setContentTitle(title);
        builder.setContentText(subtitle);
        builder.setStyle(
                new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSession.getSessionToken()));
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setCategory(NotificationCompat.CATEGORY_TRANSPORT);
        builder.setContentIntent(getNotificationIntent());

        // The notification is ongoing (cannot be swiped away) while music is playing.
        builder.setOngoing(musicPlayer.isPlaying());

        return builder.build();
    }

    private PendingIntent getNotificationIntent() {
        Class<? extends Activity> nowPlayingActivity = NowPlayingScreenPreference.isNova(getApplicationContext())
                ? NowPlayingV2Activity.class
                : NowPlayingActivity.class;
        Intent intent = new Intent(getApplicationContext(), nowPlayingActivity);
        // Fixed request code 99 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so switching
        // between the two activities replaces its target.
        return PendingIntent.getActivity(getApplicationContext(), 99, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // call after the service has been started and playback is about to start
    // used to wake up the Alexa APK that has declared a corresponding BroadcastReceiver
    private void sendAlexaConnectBroadcast() {
        Intent intent = new Intent(INTENT_ACTION_ALEXA_CONNECT);
        PackageManager manager = getPackageManager();
        // Only the first matching receiver is targeted. With no receiver installed, nothing is
        // sent.
        List<ResolveInfo> receivers = manager.queryBroadcastReceivers(intent, 0);
        if (receivers.size() == 0) {
            return;
        }
        ResolveInfo ri = receivers.get(0);
        // An explicit component is set so the broadcast reaches the receiver directly.
        intent.setComponent(
                new ComponentName(
                        ri.activityInfo.applicationInfo.packageName, ri.activityInfo.name));
        // Tell them who the sender is.
        intent.putExtra(
                INTENT_EXTRA_COMPONENT_NAME,
                new ComponentName(getApplicationContext(), MediaBrowserService.class));
        sendBroadcast(intent);
    }

    // sets the actions that are allowed by the mediaSession
    private void setMediaSessionActions() {
        Transport transport = playback.getTransport();
        RepeatControlStateElement.State repeatState = transport.repeatState();
        ShuffleControlStateElement.State shuffleState = transport.shuffleState();

        // building the actions
        long playbackActions =
                PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SET_RATING
                        | PlaybackStateCompat.ACTION_SEEK_TO
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                        | PlaybackStateCompat.ACTION_PLAY_FROM_URI
                        | PlaybackStateCompat.ACTION_PREPARE_FROM_URI
                        | PlaybackStateCompat.ACTION_SET_REPEAT_MODE
                        | PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE;

        playbackStateBuilder.setActions(playbackActions);
        // Actions are published once at creation; the builder is shared with MusicPlayer, which
        // rebuilds state from the same actions.
        mediaSession.setPlaybackState(playbackStateBuilder.build());

        // ratings are thumbs up / thumbs down
        mediaSession.setRatingType(RatingCompat.RATING_THUMB_UP_DOWN);

        // setting the repeat state in the session
        setRepeatMode(repeatState);

        // setting the shuffle state in the session
        setShuffleMode(shuffleState);
    }

    private void setRepeatMode(RepeatControlStateElement.State state) {
        if (RepeatControlStateElement.State.ALL == state) {
            mediaSession.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL);
        } else if (RepeatControlStateElement.State.ONE == state) {
            mediaSession.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE);
        } else {
            // Any state other than ALL or ONE, including null, maps to no repeat.
            mediaSession.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE);
        }
    }

    private void setShuffleMode(ShuffleControlStateElement.State state) {
        if (ShuffleControlStateElement.State.ON == state) {
            mediaSession.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL);
        } else {
            // Anything other than ON, including null, maps to shuffle off.
            mediaSession.setShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE);
        }
    }

    // Push SPI v3 (video) EMP capability extras onto the MediaSession. Called at onCreate and
    // again when "AMAZON_MUSIC_FIRETV_NOVA_MUSIC_VIDEOS_1431471" changes. The setExtras call is
    // skipped when the cookie is unchanged (lastPublishedPlayerCookie). A cookie build failure
    // logs and still ships the packaged spiVersion + fallback cookie. Main-thread only: the
    // weblab listener hops to the foreground handler before calling here.
    private void publishMediaSessionExtras() {
        // After onDestroy the session is released; a queued weblab post must not touch it.
        if (serviceReleased) {
            return;
        }
        loadExternalMediaPlayerMetadataIfNeeded();
        ExternalMediaPlayerMetadata metadata = externalMediaPlayerMetadata;
        // If the raw resource could not be read, no extras are published at all, not even the
        // fallback.
        if (metadata == null) {
            return;
        }

        boolean videoEnabled = WeblabPreferences.isNovaMusicVideosEnabled(getApplicationContext());

        String cookie;
        try {
            cookie = cookieProvider.build(metadata.playerCookie, videoEnabled);
        } catch (IOException e) {
            // Ship the packaged cookie rather than nothing.
            logger.error("Failed to build EMP player cookie; publishing fallback", e);
            // The fallback cookie ignores videoEnabled; the packaged cookie goes out as it is.
            cookie = metadata.playerCookie;
        }

        // Comparing against a null last value is false, so the first publish always goes through.
        if (cookie.equals(lastPublishedPlayerCookie)) {
            return;
        }
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString(EXTRA_KEY_SPIVERSION, metadata.spiVersion);
        extras.putString(EXTRA_KEY_PLAYERCOOKIE, cookie);
        mediaSession.setExtras(extras);
        // Recorded only after setExtras, so a skipped publish does not count as published.
        lastPublishedPlayerCookie = cookie;
        logger.info("Published EMP capability state: videoEnabled={}", videoEnabled);
    }

    // Lazily load external_media_player_metadata once and reuse it for the process lifetime.
    private void loadExternalMediaPlayerMetadataIfNeeded() {
        if (externalMediaPlayerMetadata != null) {
            return;
        }
        // try-with-resources closes the stream even when parsing throws. On failure the field
        // stays null and the next call retries.
        try (InputStream metadataStream = getResources().openRawResource(R.raw.external_media_player_metadata)) {
            externalMediaPlayerMetadata = Mappers.mapper().readValue(metadataStream, ExternalMediaPlayerMetadata.class);
        } catch (IOException e) {
            logger.error("Error reading external media player metadata", e);
        }
    }

    // Re-publish the EMP capability extras when the Nova Music Videos weblab changes; the
    // work is posted to the foreground handler.
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every other preference key is ignored.
        if (!"AMAZON_MUSIC_FIRETV_NOVA_MUSIC_VIDEOS_1431471".equals(key)) {
            return;
        }
        // Posted rather than called directly, because the listener may fire off the main thread
        // and the cookie state is main-thread only.
        Handlers.INSTANCE.getForeground().post(this::publishMediaSessionExtras);
    }

    private void startForegroundCompat(Notification notification) {
        // Android 13+ (33) passes the foreground service type explicitly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startForeground(ONGOING_NOTIFICATION_ID, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            // Pre-Android 13
            startForeground(ONGOING_NOTIFICATION_ID, notification);
        }
    }
}
