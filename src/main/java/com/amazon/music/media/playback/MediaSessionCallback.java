/*
 * Turns media-session transport callbacks, hardware media-button intents and string custom actions
 * into calls on MusicPlayer, Playback and AudioFocus, stamping action start times into the latency
 * tracker and ignoring seek, skip, rating and mode controls while an ad plays. The most involved
 * path is switching to video: playVideo stamps a generation number, and its background and
 * foreground steps re-check that number after each player call, so a newer request or any
 * cancelPendingVideoStart call stops an older one partway. When the audio player must hand off
 * first, a PendingVideoStart moves through its phases under pendingVideoStartLock, keeping its
 * queued Runnables so a cancel can pull them off the handlers. Many transport commands and several
 * custom actions cancel a pending video start before acting.
 */
package com.amazon.music.media.playback;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import com.amazon.music.MusicApplication;
import com.amazon.music.app.Handlers;
import com.amazon.music.performance.PlaybackActionLatencyTracker;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MediaSessionCallback extends MediaSessionCompat.Callback {
    /**
     * Prepended to debug lines logged when playback hands off between the audio and video players
     * around ads or video.
     */
    private static final String VIDEO_AD_DIAG_LOG_PREFIX = "[NOVA_VIDEO_AD_DIAG] ";
    private final MusicApplication application;
    private final MusicPlayer player;
    private final Playback playback;
    private final Logger logger = LoggerFactory.getLogger("MediaSessionCallback");
    private final AudioFocus audioFocus;
    private final MediaSessionListener mediaSessionListener;

    /**
     * Action of the previous fast-forward or rewind key event, null until the first one; two
     * ACTION_DOWN events in a row mean the key is being held.
     */
    private Integer lastKeyAction;
    /**
     * Set once a held fast-forward or rewind key repeats; on ACTION_UP it chooses between
     * finishing a seek and skipping an item, and it is cleared after every ACTION_UP.
     */
    private boolean isSeeking = false;
    /**
     * Set in playVideo when the audio player was playing. While true, video starts skip the
     * audio-focus request and audioStopped() requests it later. The handoff paths clear it.
     */
    private boolean shouldPlayAfterAudioStopped = false;
    /**
     * Set in playAudio when the video player was playing; while true, playAudio skips the
     * audio-focus request and videoStopped() requests it later.
     */
    private boolean shouldPlayAfterVideoStopped = false;
    /**
     * Guards pendingVideoStart, both counters, activeVideoStartRequestGeneration and every field
     * of PendingVideoStart, which are read and written from the caller, background and foreground
     * threads.
     */
    private final Object pendingVideoStartLock = new Object();
    /**
     * Pre-incremented, so the first token handed out is 1; playback and player use the token to
     * match handoff calls to one pending start.
     */
    private long nextPendingVideoStartToken;
    /**
     * Pre-incremented per playVideo call, so generations start at 1 and never equal the -1 "none"
     * marker.
     */
    private long nextVideoStartRequestGeneration;
    /**
     * Generation of the one video-start request allowed to keep going; -1 means none. Cancellation
     * and completion reset it to -1.
     */
    private long activeVideoStartRequestGeneration = -1L;

    /**
     * Lets the owner report whether the session is active; onMediaButtonEvent swallows button
     * presses when it is not and nothing is playing.
     */
    public interface MediaSessionListener {
        boolean isMediaSessionActive();
    }

    /**
     * The handoff in progress, or null. It is set only in finalizeAudioForImmediateVideoStart and
     * cleared by cancellation, completion or final failure; each step compares it by identity with
     * its own instance.
     */
    private PendingVideoStart pendingVideoStart;

    /**
     * Every transition happens under pendingVideoStartLock and first checks the expected previous
     * phase, so a stale or duplicate Runnable finds the wrong phase and does nothing.
     */
    public enum PendingVideoStartPhase {
        PREPARING,
        RELEASED,
        START_QUEUED,
        STARTING,
        STARTED,
        RESETTING
    }

    /**
     * One audio-to-video handoff: the token and media to start, the pid to restore, its phase, and
     * the Runnables currently posted for it.
     */
    public final class PendingVideoStart {
        private final long token;
        private final String mediaId;
        private final String savedVideoPid;
        /**
         * PREPARING while the audio side is being readied; RELEASED when the start may be queued
         * through the background handler.
         */
        private PendingVideoStartPhase phase = PendingVideoStartPhase.PREPARING;
        /**
         * Set only by cancelPendingVideoStart; every step checks it, so a cancelled start stops at
         * its next check.
         */
        private boolean cancelled;
        /**
         * True when the start must finish the prepared audio through completeAudioForVideoHandoff
         * afterwards; false when the audio was never detached, so the start completes directly.
         */
        private boolean resetRequired = true;
        /**
         * When false and shouldPlayAfterAudioStopped is still true, the start skips the
         * audio-focus request and leaves resuming to audioStopped().
         */
        private boolean audioTrackFinalized = true;
        /**
         * Kept so cancelPendingVideoStart can remove it from the foreground handler; nulled once
         * it starts running.
         */
        private Runnable queuedStart;
        /**
         * Kept so cancelPendingVideoStart can remove it from the background handler.
         */
        private Runnable queuedReset;

        private PendingVideoStart(long token, String mediaId, String savedVideoPid) {
            this.token = token;
            this.mediaId = mediaId;
            this.savedVideoPid = savedVideoPid;
        }
    }

    public MediaSessionCallback(MusicPlayer player,
                                Playback playback,
                                AudioFocus audioFocus,
                                MusicApplication application,
                                MediaSessionListener mediaSessionListener) {
        this.player = player;
        this.playback = playback;
        this.audioFocus = audioFocus;
        this.application = application;
        this.mediaSessionListener = mediaSessionListener;
    }
    
    /**
     * Each arm helper stamps SystemClock.elapsedRealtime() into the latency tracker just before
     * the action it times is issued; with no tracker it does nothing.
     */
    private void armNext() {
        final PlaybackActionLatencyTracker tracker = playbackActionTracker();
        if (tracker != null) {
            tracker.armNext(SystemClock.elapsedRealtime());
        }
    }

    
    private void armPrevious() {
        final PlaybackActionLatencyTracker tracker = playbackActionTracker();
        if (tracker != null) {
            tracker.armPrevious(SystemClock.elapsedRealtime());
        }
    }

    private void armPlayPause(final boolean desiredPlaying) {
        final PlaybackActionLatencyTracker tracker = playbackActionTracker();
        if (tracker != null) {
            tracker.armPlayPause(SystemClock.elapsedRealtime(), desiredPlaying);
        }
    }

    /**
     * Arms only while the player is playing, so a toggle made from the paused state is not timed.
     */
    private void armPlayPauseToggle() {
        if (player.isPlaying()) {
            final PlaybackActionLatencyTracker tracker = playbackActionTracker();
            if (tracker != null) {
                tracker.armPlayPauseToggle(SystemClock.elapsedRealtime());
            }
        }
    }
    
    private void armSeekScrub() {
        final PlaybackActionLatencyTracker tracker = playbackActionTracker();
        if (tracker != null) {
            tracker.armSeekScrub(SystemClock.elapsedRealtime());
        }
    }

    private PlaybackActionLatencyTracker playbackActionTracker() {
        // Null when there is no application, which turns every arm helper into a no-op.
        return application != null ? application.getPlaybackActionLatencyTracker() : null;
    }

    @Override
    public boolean onMediaButtonEvent(final Intent mediaButtonIntent) {
        // Null when the intent carries no key event; such intents go to the superclass at the end.
        final KeyEvent keyEvent = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Cancels before the active-session check, so a matching key cancels a pending video start
        // even when the press itself is then ignored.
        if (keyEvent != null && cancelsPendingVideoStart(keyEvent.getKeyCode())) {
            cancelPendingVideoStart();
        }
        // Returning true consumes the event, so an inactive, idle session does nothing for the
        // press.
        if (!mediaSessionListener.isMediaSessionActive() && !player.isPlaying()) {
            logger.debug("isMediaSessionActive is false, returning");
            return true;
        }
        if (keyEvent != null) {
            // During an ad, seek and skip keys are consumed with no action, while play and pause
            // still work.
            if ((playback.isAdPlayback() || playback.isPlayingAd()) && isBlockedAdvertisementMediaKey(keyEvent.getKeyCode())) {
                return true;
            }

            // Play, pause, next and previous act only on ACTION_UP, so one press and release
            // triggers one action; fast-forward and rewind need both DOWN and UP and go to
            // fastForwardOrRewind.
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        armPlayPauseToggle();
                        playback.playPause();
                    }
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_PLAY: {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        armPlayPause(true);
                        // Calls player.play() directly, while onPlay goes through the audio-focus
                        // request.
                        player.play();
                    }
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_PAUSE: {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        // Arms only when playing, so pressing pause while already paused is not
                        // timed; pause() is still called.
                        if (player.isPlaying()) {
                            armPlayPause(false);
                        }
                        player.pause();
                    }
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_NEXT: {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        armNext();
                        playback.next();
                    }
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS: {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        armPrevious();
                        playback.previous();
                    }
                    break;
                }
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                case KeyEvent.KEYCODE_MEDIA_REWIND: {
                    fastForwardOrRewind(keyEvent);
                    break;
                }
            }
            // Any key event is consumed here, including key codes none of the cases handle.
            return true;
        }
        return super.onMediaButtonEvent(mediaButtonIntent);
    }

    private static boolean isBlockedAdvertisementMediaKey(final int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    }

    /**
     * Worked trace, holding fast-forward: DOWN (previous was null or UP, nothing), repeated DOWN
     * (previous DOWN, so isSeeking becomes true and seek(..., true) runs while seeking is
     * enabled), more DOWNs repeat that, then UP calls seekControlSelected and seek(..., false). A
     * quick press is DOWN then UP with isSeeking false, so skip() moves to the next item instead.
     */
    private void fastForwardOrRewind(final KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (lastKeyAction != null && lastKeyAction == KeyEvent.ACTION_DOWN) {
                isSeeking = true;
                if (playback.isSeekingEnabled()) {
                    seek(keyEvent.getKeyCode(), true);
                }
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            if (isSeeking) {
                // Reported on every seeking release, even when seeking is disabled and no seek
                // follows.
                playback.seekControlSelected();
                if (playback.isSeekingEnabled()) {
                    armSeekScrub();
                    seek(keyEvent.getKeyCode(), false);
                }
            } else {
                skip(keyEvent.getKeyCode());
            }
            isSeeking = false;
        }
        // Recorded after every event, so the next DOWN can tell a key repeat from a fresh press.
        lastKeyAction = keyEvent.getAction();
    }

    @Override
    public void onPlay() {
        // While a prewarm is pending the whole call is ignored, including the cancel.
        if (!playback.isPrewarmPending()) {
            cancelPendingVideoStart();
            // Timed only when focus is granted at once; any other result leaves the tracker
            // unarmed.
            if (audioFocus.playAfterAudioFocusGain(null) == AudioManager.AUDIOFOCUS_GAIN) {
                armPlayPause(true);
            }
        }
    }

    @Override
    public void onPause() {
        cancelPendingVideoStart();
        if (player.isPlaying()) {
            armPlayPause(false);
        }
        // Audio focus is told about the pause before the player pauses.
        audioFocus.notifyPlaybackPaused();
        player.pause();
    }

    @Override
    public void onStop() {
        cancelPendingVideoStart();
        // Stops only an initialized, playing player; otherwise the call only cancels a pending
        // video start.
        if (player.isInitialized() && player.isPlaying()) {
            player.stop();
        }
    }

    @Override
    public void onFastForward() {
        cancelPendingVideoStart();
        // The cancel runs even during an ad, but the seek itself does not.
        if (!playback.isAdPlayback() && !playback.isPlayingAd()) {
            player.fastForward(false);
        }
    }

    @Override
    public void onRewind() {
        cancelPendingVideoStart();
        if (!playback.isAdPlayback() && !playback.isPlayingAd()) {
            player.rewind(false);
        }
    }

    /**
     * The second argument is passed straight through: true for repeats while a key is held, false
     * for the release and for the session callbacks. Other key codes do nothing.
     */
    private void seek(final int keyCode, final boolean hardcoded) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: {
                player.fastForward(hardcoded);
                break;
            }
            case KeyEvent.KEYCODE_MEDIA_REWIND: {
                player.rewind(hardcoded);
                break;
            }
        }
    }

    // A short press of fast-forward / rewind skips to the next / previous item.
    private void skip(final int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: {
                armNext();
                playback.next();
                break;
            }
            case KeyEvent.KEYCODE_MEDIA_REWIND: {
                armPrevious();
                playback.previous();
                break;
            }
        }
    }

    @Override
    public void onSeekTo(final long position) {
        // Ignored during ads; unlike most transport calls it does not cancel a pending video
        // start.
        if (!playback.isAdPlayback() && !playback.isPlayingAd()) {
            player.seekTo(position);
        }
    }
  
    @Override
    public void onCustomAction(final String action, Bundle extras) {
        logger.debug("onCustomAction, action: " + action);

        // Replacing a null bundle means every lookup below returns its default, for example a
        // speed of 1.0 or a token of -1.
        if (extras == null) {
            extras = new Bundle();
        }

        // These actions change the active player or media, so queued video-start steps are removed
        // first and cannot run after the change. A null action matches none of them and cancels
        // nothing.
        if (Actions.ACCOUNT_REMOVED.equals(action)
            || Actions.ACCOUNT_ADDED.equals(action)
            || Actions.CLEAR_MEDIA.equals(action)
            || Actions.RE_INITIALIZE_AUDIO_PLAYER.equals(action)
            || Actions.TOGGLE_TO_AUDIO.equals(action)
            || Actions.PLAY_WITH_AUDIO_PLAYER.equals(action)
            || Actions.DEFER_PLAY_WITH_AUDIO_PLAYER.equals(action)
            || Actions.PLAY_WITH_VIDEO_PLAYER.equals(action)
            || Actions.PLAY_LIVE_VIDEO_WITH_VIDEO_PLAYER.equals(action)) {
            cancelPendingVideoStart();
        }

        // Read for every action; actions that need no media id ignore it.
        final String mediaId = extras.getString("mediaId", null);

        if (action == null) {
            return;
        }

        switch (action) {
            case Actions.ACCOUNT_REMOVED: {
                player.shutDown();
                break;
            }
            case Actions.ACCOUNT_ADDED: {
                reinitializeAudioPlayer();
                break;
            }
            case Actions.CLEAR_MEDIA: {
                player.clearMedia();
                break;
            }
            case Actions.CLEAR_ENQUEUED_MEDIA: {
                player.clearEnqueuedMedia();
                break;
            }
            case Actions.LOG_LEVEL_CHANGED: {
                player.toggleLogLevel();
                break;
            }
            case Actions.INITIALIZE_AUDIO_PLAYER: {
                initializeAudioPlayer();
                break;
            }
            case Actions.RE_INITIALIZE_AUDIO_PLAYER: {
                reinitializeAudioPlayer();
                break;
            }
            case Actions.ULTRA_HD_ENABLED: {
                player.enableUltraHD();
                break;
            }
            case Actions.ULTRA_HD_DISABLED: {
                player.disableUltraHD();
                break;
            }
            case Actions.SPATIAL_AUDIO_ENABLED: {
                player.enableSpatialAudio();
                break;
            }
            case Actions.SPATIAL_AUDIO_DISABLED: {
                player.disableSpatialAudio();
                break;
            }
            case Actions.LOUDNESS_NORMALIZATION_ENABLED: {
                player.enableLoudnessNormalization();
                break;
            }
            case Actions.LOUDNESS_NORMALIZATION_DISABLED: {
                player.disableLoudnessNormalization();
                break;
            }
            case Actions.SET_PLAYBACK_SPEED: {
                // Without a "playbackSpeed" extra the tempo is set to 1.0.
                float playbackSpeed = extras.getFloat("playbackSpeed", 1.0f);
                player.setTempo(playbackSpeed);
                break;
            }
            case Actions.SKIP_CURRENT_AD: {
                player.skipCurrentAd();
                break;
            }
            case Actions.VIDEO_OUTPUT_OFF: {
                player.setVideoOutputEnabled(false);
                break;
            }
            case Actions.VIDEO_OUTPUT_ON: {
                player.setVideoOutputEnabled(true);
                break;
            }
            case Actions.FINALIZE_AUDIO_FOR_EXPLICIT_VIDEO_TOGGLE: {
                // Without a token extra this passes -1, which matches no token handed out here.
                final long token = extras.getLong("audioTrackStreamedVideoHandoffToken", -1L);
                // The player finalizes its audio before playback is asked to dispatch the toggle
                // for the same token.
                player.finalizeAudioForExplicitVideoToggle(playback, token);
                playback.dispatchExplicitVideoToggleAfterReset(token);
                break;
            }
            case Actions.TOGGLE_TO_AUDIO: {
                // The video player is unloaded and the unload is recorded before audio playback is
                // posted, so PLAY_WITH_VIDEO_PLAYER can later clear the record.
                if (player.isVideoPlayer()) {
                    player.unLoadVideoPlayer();
                    playback.setPlayerUnloadedAfterToggle(true);
                }

                playAudio(mediaId);
                break;
            }
            case Actions.TOGGLE_TO_VIDEO: {
                // An explicit toggle keeps playVideo off the immediate audio-finalize path.
                final boolean explicitAudioVideoToggle = extras.getBoolean("explicitAudioVideoToggle", false);
                playVideo(mediaId, explicitAudioVideoToggle);
                break;
            }
            case Actions.AUDIO_PLAYBACK_STOPPED: {
                audioStopped();
                break;
            }
            case Actions.VIDEO_PLAYBACK_STOPPED: {
                videoStopped();
                break;
            }
            case Actions.PLAY_WITH_AUDIO_PLAYER: {
                player.playWithAudioPlayer(playback);
                break;
            }
            case Actions.DEFER_PLAY_WITH_AUDIO_PLAYER: {
                deferredPlayMedia(mediaId, extras);
                break;
            }
            case Actions.PLAY_WITH_VIDEO_PLAYER: {
                // Clears the record made by TOGGLE_TO_AUDIO once the video player is back.
                if (player.isVideoPlayer() && playback.isPlayerUnloadedAfterToggle()) {
                    playback.setPlayerUnloadedAfterToggle(false);
                }

                player.playWithVideoPlayer(playback);
                player.nowPlayingVisible(playback);
                break;
            }
            case Actions.CONTINUE_VIDEO_AFTER_AUDIO_TRACK_STREAMED: {
                // Resumes a pending start only if the token matches and it is still PREPARING.
                final long token = extras.getLong("audioTrackStreamedVideoHandoffToken", -1L);
                continuePendingVideoAfterAudioTrackStreamed(token);
                break;
            }
            case Actions.PLAY_LIVE_VIDEO_WITH_VIDEO_PLAYER: {
                player.playWithVideoPlayer(playback);
                player.nowPlayingVisible(playback);
                break;
            }
            case Actions.CLOSED_CAPTIONS_ENABLED: {
                player.enableClosedCaptions();
                break;
            }
            case Actions.CLOSED_CAPTIONS_DISABLED: {
                player.disableClosedCaptions();
                break;
            }
            case Actions.SKIP_TO_ENQUEUED_NEXT: {
                // When the player has nothing enqueued to skip to, the skip is sent to the server
                // path instead.
                final boolean didSkip = player.skipToEnqueuedNext();
                if (!didSkip) {
                    playback.serverSkipNext();
                }
                break;
            }
            case Actions.ENQUEUE_MEDIA: {
                enqueueMedia(mediaId, extras);
                break;
            }
            case Actions.ENQUEUE_VIDEO_MEDIA: {
                enqueueVideoMedia(mediaId, extras);
                break;
            }
            case Actions.DEFER_BUFFER_MEDIA: {
                deferredBufferMedia(mediaId, extras);
                break;
            }
            case Actions.INITIALIZE_VIDEO_PLAYER: {
                initializeVideoPlayer();
                break;
            }
            case Actions.INITIALIZE_EXO_VIDEO_PLAYER: {
                initializeExoVideoPlayer();
                break;
            }
            case Actions.START_PREVIEW: {
                startPreview(mediaId, extras);
                break;
            }
            case Actions.STOP_PREVIEW: {
                stopPreview();
                break;
            }
            case Actions.STOP_PREWARM: {
                player.stopVideoPrewarm(mediaId);
                break;
            }
            // Unknown actions are ignored.
            default: {
                break;
            }
        }
    }

    private void initializeAudioPlayer() {
        // The initialized check runs on the calling thread when posting, not when the background
        // task runs.
        if (!player.isInitialized()) {
            Handlers.INSTANCE.getBackground().post(player::initializeAudioPlayer);
        }
    }

    private void initializeVideoPlayer() {
        // The video player is built on the background handler and the Exo player on the foreground
        // handler.
        Handlers.INSTANCE.getBackground().post(player::initializeVideoPlayer);
    }

    private void initializeExoVideoPlayer() {
        Handlers.INSTANCE.getForeground().post(player::initializeExoVideoPlayer);
    }

    private void startPreview(final String mediaId, final Bundle extras) {
        final String videoUri = extras.getString("videoUri", null);
        final String licenseAcquisitionUrl = extras.getString("licenseAcquisitionURL", null);
        final String keyHeaders = extras.getString("keyHeaders", null);
        final boolean mute = extras.getBoolean("muteByDefault", false);

        // The prewarm path runs synchronously on the calling thread so its result is known at
        // once; a refused prewarm is reported to playback for this media id.
        if (extras.getBoolean("prewarm", false)) {
            final boolean accepted;

            if (extras.getBoolean("prewarmVideoPodcast", false)) {
                // Defaults to starting at offset 0 when no "startOffsetMs" extra is given.
                accepted = player.startVideoPodcastPrewarm(
                        videoUri,
                        mediaId,
                        extras.getLong("startOffsetMs", 0L));
            } else {
                accepted = player.startVideoPreview(
                        videoUri,
                        mediaId,
                        licenseAcquisitionUrl,
                        keyHeaders,
                        mute,
                        true);
            }

            if (!accepted) {
                playback.skipPrewarm(mediaId);
            }

            return;
        }

        // A normal preview is posted to the foreground handler with the prewarm flag false and its
        // result is not checked.
        Handlers.INSTANCE.getForeground().post(() ->
            player.startVideoPreview(videoUri, mediaId, licenseAcquisitionUrl, keyHeaders, mute, false));
    }

    private void stopPreview() {
        Handlers.INSTANCE.getForeground().post(player::stopVideoPreview);
    }

    private void enqueueMedia(final String mediaId, final Bundle extras) {
        final String nextUrl = extras.getString("audioUri", null);
        player.enqueueMedia(nextUrl, mediaId, extras);
    }

    private void enqueueVideoMedia(final String mediaId, final Bundle extras) {
        final String nextUrl = extras.getString("videoUri", null);
        // A missing "minimumBandwidthInKbps" passes Integer.MAX_VALUE as the initial bitrate.
        final Integer initialBitrate = extras.getInt("minimumBandwidthInKbps", Integer.MAX_VALUE);
        player.enqueueVideoMedia(nextUrl, mediaId, initialBitrate);
    }

    private void deferredBufferMedia(final String mediaId, final Bundle extras) {
        logger.debug("deferring buffering");

        final boolean isStopped = playback.playbackState() == PlaybackStateCompat.STATE_STOPPED;

        // Prepares when the media differs from the current one, when an id containing
        // "Advertisement" is not playing, or when playback is stopped. Example: the same id while
        // playing and not stopped does nothing.
        if (!player.isCurrentMedia(mediaId)
            || (mediaId.contains("Advertisement") && !player.isPlaying())
            || isStopped) {
            // The audio player is made active before the media is prepared on it.
            player.playWithAudioPlayer(playback);
            player.prepareMedia(mediaId, extras);
        }
    }

    private void deferredPlayMedia(final String mediaId, final Bundle extras) {
        logger.debug("deferring playback");

        // Playback is requested only if the player is idle or on different media, so a repeat
        // request for the playing item does nothing.
        if (!player.isPlaying() || !player.isCurrentMedia(mediaId)) {
            logger.debug("forcing playback: isPlaying: " + player.isPlaying() +
                ", isCurrentMedia:" + player.isCurrentMedia(mediaId));
            audioFocus.playAfterAudioFocusGain(mediaId);
        }
    }

    private void playAudio(final String mediaId) {
        // The whole switch runs on the background handler, including a second cancel that catches
        // video steps queued since the caller ran.
        Handlers.INSTANCE.getBackground().post(() -> {
            cancelPendingVideoStart();
            // If video was playing, the focus request below is skipped and videoStopped() requests
            // it when VIDEO_PLAYBACK_STOPPED arrives.
            shouldPlayAfterVideoStopped = player.isPlaying() && player.isVideoPlayer();
            final boolean videoDiagnostic = shouldPlayAfterVideoStopped || playback.isAdPlayback();

            if (videoDiagnostic) {
                logger.debug(VIDEO_AD_DIAG_LOG_PREFIX + "Exo-to-Harley handoff: videoWasPlaying={}, incomingAdvertisement={}, mediaIdPresent={}",
                    shouldPlayAfterVideoStopped,
                    playback.isAdPlayback(),
                    StringUtils.isNotBlank(mediaId));
            }

            player.playWithAudioPlayer(playback);

            if (!shouldPlayAfterVideoStopped) {
                audioFocus.playAfterAudioFocusGain(mediaId);
            }
        });
    }

    private void playVideo(final String mediaId, final boolean explicitAudioVideoToggle) {
        // Cancelling first resets the active generation, so every step of an earlier request fails
        // its next check. Example: request 3 is running, a new toggle cancels and installs 4, and
        // request 3 returns at its next check.
        cancelPendingVideoStart();
        final long videoStartRequestGeneration;
        synchronized (pendingVideoStartLock) {
            videoStartRequestGeneration = ++nextVideoStartRequestGeneration;
            activeVideoStartRequestGeneration = videoStartRequestGeneration;
        }
        // Both are read on the calling thread before posting, so the background task uses the
        // values from the time of the request.
        final boolean exoVideo = playback.usesExoVideoEngine();
        final boolean advertisement = playback.isVideoAd();
        // Each step re-checks the generation so a newer request or a cancel stops this one.
        Handlers.INSTANCE.getBackground().post(() -> {
            if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                return;
            }
            // Captured before the media is cleared, while the player still reports what was
            // playing.
            shouldPlayAfterAudioStopped = player.isPlaying() && player.isAudioPlayer();

            if (advertisement) {
                logger.debug(VIDEO_AD_DIAG_LOG_PREFIX + "Harley-to-Exo handoff: audioWasPlaying={}, clearEnqueuedMedia=true", shouldPlayAfterAudioStopped);
            }

            player.clearEnqueuedMedia();
            if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                return;
            }

            // Read before clearMedia so the current video pid can be restored on the new start.
            final String savedVideoPid = player.getCurrentVideoPid();
            if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                return;
            }

            player.clearMedia();
            if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                return;
            }

            // The handoff path is taken only for a non-ad Exo start while the audio player is
            // active, playback.isNovaVideoExperience() is true, and the toggle is not explicit.
            if (exoVideo && !advertisement && player.isAudioPlayer() && playback.isNovaVideoExperience()) {
                if (!explicitAudioVideoToggle) {
                    finalizeAudioForImmediateVideoStart(mediaId, savedVideoPid, videoStartRequestGeneration);
                    return;
                }
            }
            if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                return;
            }
            // Exo starts continue on the foreground handler; the other engine starts on this
            // background thread and the request finishes at once.
            if (exoVideo) {
                queueImmediateExoVideoStart(videoStartRequestGeneration, mediaId, savedVideoPid, false);
            } else {
                startVideoPlayback(mediaId, savedVideoPid, false, false);
                completeVideoStartRequest(videoStartRequestGeneration);
            }
        });
    }

    private boolean isCurrentVideoStartRequest(final long videoStartRequestGeneration) {
        synchronized (pendingVideoStartLock) {
            return activeVideoStartRequestGeneration == videoStartRequestGeneration;
        }
    }

    /**
     * Resets only if this request is still the active one, so finishing an old request never
     * clears a newer request's generation.
     */
    private void completeVideoStartRequest(final long videoStartRequestGeneration) {
        synchronized (pendingVideoStartLock) {
            if (activeVideoStartRequestGeneration == videoStartRequestGeneration) {
                activeVideoStartRequestGeneration = -1L;
            }
        }
    }

    /**
     * With force true the focus request is made even while shouldPlayAfterAudioStopped is set; the
     * call in playVideo passes false.
     */
    private void queueImmediateExoVideoStart(final long videoStartRequestGeneration,
                                             final String mediaId,
                                             final String savedVideoPid,
                                             final boolean force) {
        Handlers.INSTANCE.getForeground().post(() -> {
            if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                return;
            }
            player.playWithVideoPlayer(playback);
            if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                return;
            }
            if (playback.isVideoPodcast()) {
                player.nowPlayingVisible(playback);
                if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                    return;
                }
            }
            if (savedVideoPid != null) {
                player.setCurrentVideoPid(savedVideoPid);
                if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                    return;
                }
            }
            player.playMedia(mediaId);
            if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                return;
            }

            // Reads the shared flag at this moment, so an audio stop handled earlier may already
            // have cleared it.
            final boolean delayedAudioTrackStreamed = shouldPlayAfterAudioStopped;
            if (force || !delayedAudioTrackStreamed) {
                audioFocus.playAfterAudioFocusGain(mediaId);
                if (!isCurrentVideoStartRequest(videoStartRequestGeneration)) {
                    return;
                }
            }
            // Reached only when every check passed, which ends the request.
            completeVideoStartRequest(videoStartRequestGeneration);
        });
    }

    private void finalizeAudioForImmediateVideoStart(final String mediaId,
                                                     final String savedVideoPid,
                                                     final long videoStartRequestGeneration) {
        final PendingVideoStart pending;
        final boolean enqueueReleased;

        // A new token is created only while this generation is still active, so a request
        // cancelled on the way here creates nothing.
        synchronized (pendingVideoStartLock) {
            if (activeVideoStartRequestGeneration != videoStartRequestGeneration) {
                return;
            }
            final long token = ++nextPendingVideoStartToken;
            pending = new PendingVideoStart(token, mediaId, savedVideoPid);
            pendingVideoStart = pending;
        }
        // The player readies the audio for handoff under the new token. A false result means the
        // audio was not detached, so there is no prepared audio to complete later.
        final boolean detached = player.prepareAudioForVideoHandoff(playback, pending.token, false);
        if (!detached) {
            boolean queueReleased = false;
            synchronized (pendingVideoStartLock) {
                if (pendingVideoStart == pending) {
                    // With nothing detached the start can be queued right away and needs no reset
                    // afterwards. It still waits on shouldPlayAfterAudioStopped for its focus
                    // request.
                    pendingVideoStart.phase = PendingVideoStartPhase.RELEASED;
                    pendingVideoStart.resetRequired = false;
                    pendingVideoStart.audioTrackFinalized = false;
                    queueReleased = true;
                }
            }
            // Playback's handoff for this token is cancelled even if the pending start was already
            // replaced.
            playback.cancelAudioTrackStreamedVideoHandoff(pending.token);
            enqueueReleased = queueReleased;
            if (enqueueReleased) {
                queueReleasedVideoStart(pending);
            }
            return;
        }

        // Cancelled or replaced during preparation: both sides undo their prepared state for this
        // token.
        if (!isCurrentPendingVideoStart(pending)) {
            playback.cancelAudioTrackStreamedVideoHandoff(pending.token);
            player.cancelPreparedAudioForVideoHandoff(pending.token);
            return;
        }

        playback.detachAudioTrackStreamedVideoHandoff(pending.token);
        shouldPlayAfterAudioStopped = false;
        // Queued straight from PREPARING, so a later CONTINUE_VIDEO_AFTER_AUDIO_TRACK_STREAMED for
        // this token finds the wrong phase and is ignored.
        queuePendingVideoStart(pending, PendingVideoStartPhase.PREPARING);
    }

    private void cancelPendingVideoStart() {
        final PendingVideoStart pending;
        Runnable queuedStart = null;
        Runnable queuedReset = null;

        // Everything shared is taken and cleared under the lock, and the generation is reset even
        // with no pending start, which also stops a generation-only request from playVideo.
        synchronized (pendingVideoStartLock) {
            pending = pendingVideoStart;
            if (pending != null) {
                pending.cancelled = true;
                queuedStart = pending.queuedStart;
                queuedReset = pending.queuedReset;
                pending.queuedStart = null;
                pending.queuedReset = null;
            }
            pendingVideoStart = null;
            activeVideoStartRequestGeneration = -1L;
        }

        if (pending == null) {
            return;
        }

        // Callbacks are removed outside the lock. A Runnable already running is not removed, but
        // it sees cancelled at its next check.
        if (queuedStart != null) {
            Handlers.INSTANCE.getForeground().removeCallbacks(queuedStart);
        }
        if (queuedReset != null) {
            Handlers.INSTANCE.getBackground().removeCallbacks(queuedReset);
        }
        playback.cancelAudioTrackStreamedVideoHandoff(pending.token);
        player.cancelPreparedAudioForVideoHandoff(pending.token);
    }

    /**
     * Every transport key handled in onMediaButtonEvent cancels a pending video start.
     */
    private static boolean cancelsPendingVideoStart(final int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE;
    }

    private boolean isCurrentPendingVideoStart(final PendingVideoStart pending) {
        synchronized (pendingVideoStartLock) {
            return pendingVideoStart == pending
                    && !pending.cancelled
                    && activeVideoStartRequestGeneration >= 0L;
        }
    }

    private boolean queuePendingVideoStart(final PendingVideoStart pending,
                                           final PendingVideoStartPhase expectedPhase) {
        // An anonymous class is used so the Runnable can pass itself as this, letting the runner
        // confirm it is still the queued one.
        final Runnable queuedStart = new Runnable() {
            @Override
            public void run() {
                runPendingVideoStartOnMain(pending, this);
            }
        };

        synchronized (pendingVideoStartLock) {
            // Moves to START_QUEUED only from the expected phase and reports whether it did; a
            // cancelled or replaced start queues nothing.
            if (pendingVideoStart != pending || pending.cancelled || pending.phase != expectedPhase) {
                return false;
            }
            pending.phase = PendingVideoStartPhase.START_QUEUED;
            pending.queuedStart = queuedStart;
        }

        Handlers.INSTANCE.getForeground().post(queuedStart);
        return true;
    }

    private void queueReleasedVideoStart(final PendingVideoStart pending) {
        // Goes through the background handler first, so the start is queued after work already
        // posted there.
        Handlers.INSTANCE.getBackground().post(() ->
                queuePendingVideoStart(pending, PendingVideoStartPhase.RELEASED));
    }

    private void completePreparedAudioAfterVideoStart(final PendingVideoStart pending) {
        // The first attempt uses retry count 0; one retry at count 1 is allowed.
        queuePreparedAudioCompletion(pending, 0);
    }

    private void queuePreparedAudioCompletion(final PendingVideoStart pending,
                                              final int retryCount) {
        final Runnable queuedReset = new Runnable() {
            @Override
            public void run() {
                runPreparedAudioCompletion(pending, retryCount, this);
            }
        };

        // Moves from STARTED to RESETTING, so a start that never reached STARTED gets no audio
        // completion.
        synchronized (pendingVideoStartLock) {
            if (pendingVideoStart != pending
                    || pending.cancelled
                    || pending.phase != PendingVideoStartPhase.STARTED) {
                return;
            }
            pending.phase = PendingVideoStartPhase.RESETTING;
            pending.queuedReset = queuedReset;
        }

        Handlers.INSTANCE.getBackground().post(queuedReset);
    }

    private void continuePendingVideoAfterAudioTrackStreamed(final long token) {
        final PendingVideoStart pending;

        synchronized (pendingVideoStartLock) {
            // Example: with pending token 7, a message carrying token 6, or the default -1, is
            // ignored.
            if (pendingVideoStart == null
                    || pendingVideoStart.token != token) {
                return;
            }
            pending = pendingVideoStart;
            // Only a start still waiting in PREPARING moves on; one already queued ignores the
            // message.
            if (pending.phase != PendingVideoStartPhase.PREPARING) {
                return;
            }
            pending.phase = PendingVideoStartPhase.RELEASED;
        }

        // The audio stop has already happened, so the delayed focus request no longer applies.
        shouldPlayAfterAudioStopped = false;
        queueReleasedVideoStart(pending);
    }

    private void runPendingVideoStartOnMain(final PendingVideoStart pending,
                                            final Runnable queuedStart) {
        final PendingVideoStartPhase expectedPhase;

        // The Runnable must be the exact one stored, so a copy left on the handler after a
        // re-queue does nothing.
        synchronized (pendingVideoStartLock) {
            if (pendingVideoStart != pending
                    || pending.cancelled
                    || pending.phase != PendingVideoStartPhase.START_QUEUED
                    || pending.queuedStart != queuedStart) {
                return;
            }
            expectedPhase = pending.phase = PendingVideoStartPhase.STARTING;
            pending.queuedStart = null;
        }

        // After each player call the start re-checks, so a cancel during any step stops the rest.
        player.playWithVideoPlayer(playback);
        if (!isCurrentPendingVideoStart(pending)) {
            return;
        }
        if (playback.isVideoPodcast()) {
            player.nowPlayingVisible(playback);
            if (!isCurrentPendingVideoStart(pending)) {
                return;
            }
        }
        if (pending.savedVideoPid != null) {
            player.setCurrentVideoPid(pending.savedVideoPid);
            if (!isCurrentPendingVideoStart(pending)) {
                return;
            }
        }
        player.playMedia(pending.mediaId);
        if (!isCurrentPendingVideoStart(pending)) {
            return;
        }

        final boolean shouldForceVideoPlayback = shouldPlayAfterAudioStopped;
        // Focus is requested when the audio track was finalized or no audio-stop resume is
        // waiting; otherwise audioStopped() starts playback later.
        if (pending.audioTrackFinalized || !shouldForceVideoPlayback) {
            audioFocus.playAfterAudioFocusGain(pending.mediaId);
            if (!isCurrentPendingVideoStart(pending)) {
                return;
            }
        }

        // STARTED is set only if the phase is still the STARTING set above, then the start either
        // completes the prepared audio or finishes directly.
        synchronized (pendingVideoStartLock) {
            if (pendingVideoStart != pending
                    || pending.cancelled
                    || pending.phase != expectedPhase) {
                return;
            }
            pending.phase = PendingVideoStartPhase.STARTED;
        }
        if (pending.resetRequired) {
            completePreparedAudioAfterVideoStart(pending);
        } else {
            completePendingVideoStart(pending);
        }
    }

    /**
     * Clears the shared state only if this start is still current, so an old start cannot wipe a
     * newer one.
     */
    private void completePendingVideoStart(final PendingVideoStart pending) {
        synchronized (pendingVideoStartLock) {
            if (pendingVideoStart != pending) {
                return;
            }
            pending.queuedStart = null;
            pending.queuedReset = null;
            pendingVideoStart = null;
            activeVideoStartRequestGeneration = -1L;
        }
    }

    private void runPreparedAudioCompletion(final PendingVideoStart pending,
                                            final int retryCount,
                                            final Runnable queuedReset) {
        synchronized (pendingVideoStartLock) {
            if (pendingVideoStart != pending
                    || pending.cancelled
                    || pending.phase != PendingVideoStartPhase.RESETTING
                    || pending.queuedReset != queuedReset) {
                return;
            }
            pending.queuedReset = null;
        }

        // Called outside the lock; the result is judged only if the start was not cancelled or
        // replaced meanwhile.
        final boolean completed = player.completeAudioForVideoHandoff(pending.token);
        final boolean retry;
        synchronized (pendingVideoStartLock) {
            if (pendingVideoStart != pending || pending.cancelled) {
                return;
            }
            // Example: attempt 0 fails, the phase goes back to STARTED and attempt 1 is queued; if
            // it also fails, the start is dropped and the prepared audio is cancelled by token.
            if (completed) {
                pendingVideoStart = null;
                activeVideoStartRequestGeneration = -1L;
                retry = false;
            } else if (retryCount == 0) {
                pending.phase = PendingVideoStartPhase.STARTED;
                retry = true;
            } else {
                pendingVideoStart = null;
                activeVideoStartRequestGeneration = -1L;
                retry = false;
            }
        }

        if (retry) {
            queuePreparedAudioCompletion(pending, retryCount + 1);
        } else if (!completed) {
            logger.error("Harley reset failed twice after NOVA video start; preserving delayed trackStreamed ownership");
            player.cancelPreparedAudioForVideoHandoff(pending.token);
        }
    }

    /**
     * useAudioStoppedFlag picks which flag can hold back the focus request; an explicit toggle
     * requests focus either way.
     */
    private void startVideoPlayback(final String mediaId,
                                    final String savedVideoPid,
                                    final boolean useAudioStoppedFlag,
                                    final boolean explicitAudioVideoToggle) {
        player.playWithVideoPlayer(playback);

        if (savedVideoPid != null) {
            player.setCurrentVideoPid(savedVideoPid);
        }

        player.playMedia(mediaId);

        boolean delayedTrackStreamed = useAudioStoppedFlag ? shouldPlayAfterAudioStopped : shouldPlayAfterVideoStopped;
        if (explicitAudioVideoToggle || !delayedTrackStreamed) {
            audioFocus.playAfterAudioFocusGain(mediaId);
        }
    }

    private void audioStopped() {
        // Requests playback once and clears the flag, so a repeated stop notice does nothing.
        if (shouldPlayAfterAudioStopped) {
            audioFocus.playAfterAudioFocusGain(null);
            shouldPlayAfterAudioStopped = false;
        }
    }

    private void videoStopped() {
        // Same as audioStopped, for the video player stopping after a switch to audio.
        if (shouldPlayAfterVideoStopped) {
            audioFocus.playAfterAudioFocusGain(null);
            shouldPlayAfterVideoStopped = false;
        }
    }

    private void reinitializeAudioPlayer() {
        Handlers.INSTANCE.getBackground().post(player::reinitializeAudioPlayer);
    }

    @Override
    public void onPlayFromUri(final Uri uri, final Bundle extras) {
        cancelPendingVideoStart();
        // Logs only whether a URI was present, not the URI.
        logger.debug("onPlayFromUri: hasUri={}", uri != null);
        application.playFromAlexa(uri);
    }

    @Override
    public void onPlayFromMediaId(final String mediaId, final Bundle extras) {
        cancelPendingVideoStart();
        audioFocus.playAfterAudioFocusGain(mediaId);
    }

    @Override
    public void onPrepareFromMediaId(final String mediaId, final Bundle extras) {
        logger.debug("onPrepareFromMediaId, mediaId " + mediaId);

        // Visual or live-video requests prepare the media id on the player; other requests prepare
        // any non-blank audio URI, then any non-blank video URI, through the application.
        final boolean liveVideoRequest = extras != null && extras.getBoolean("liveVideoPlaybackRequest", false);

        if (((extras != null) && extras.getBoolean("prepareMediaFromVisual", false)) || liveVideoRequest) {
            player.prepareMedia(mediaId, extras);
        } else {
            final String audioUri = (extras != null) ? extras.getString("audioUri") : null;
            final String videoUri = (extras != null) ? extras.getString("videoUri") : null;

            if (StringUtils.isNotBlank(audioUri)) {
                application.prepareFromAlexa(Uri.parse(audioUri));
            }

            if (StringUtils.isNotBlank(videoUri)) {
                application.prepareFromAlexa(Uri.parse(videoUri));
            }
        }
    }

    @Override
    public void onPrepareFromUri(final Uri uri, final Bundle extras) {
        logger.debug("onPrepareFromUri: hasUri={}", uri != null);
        // Visual requests prepare the "mediaId" extra, which may be null, instead of the given
        // URI.
        if ((extras != null) && (extras.getBoolean("prepareMediaFromVisual", false))) {
            final String mediaId = extras.getString("mediaId", null);
            player.prepareMedia(mediaId, extras);
        } else {
            application.prepareFromAlexa(uri);
        }
    }

    @Override
    public void onSetRating(final RatingCompat rating) {
        // The rating, repeat and shuffle setters below are all ignored while an ad plays.
        if (!playback.isAdPlayback() && !playback.isPlayingAd()) {
            logger.debug("onSetRating " + rating);
            playback.getTransport().setRating(rating);
        }
    }

    @Override
    public void onSetRepeatMode(final int repeatMode) {
        if (!playback.isAdPlayback() && !playback.isPlayingAd()) {
            logger.debug("onSetRepeatMode " + repeatMode);
            playback.getTransport().setRepeatMode(repeatMode);
        }
    }

    @Override
    public void onSetShuffleMode(final int shuffleMode) {
        if (!playback.isAdPlayback() && !playback.isPlayingAd()) {
            logger.debug("onSetShuffleMode " + shuffleMode);
            playback.getTransport().setShuffleMode(shuffleMode);
        }
    }

    @Override
    public void onSkipToNext() {
        // Cancels only outside an ad; onSkipToPrevious below cancels before its ad check, so it
        // cancels during an ad too.
        if (!playback.isAdPlayback() && !playback.isPlayingAd()) {
            cancelPendingVideoStart();
            armNext();
            playback.next();
        }
    }

    @Override
    public void onSkipToPrevious() {
        cancelPendingVideoStart();
        if (!playback.isAdPlayback() && !playback.isPlayingAd()) {
            armPrevious();
            playback.previous();
        }
    }

    /**
     * Action strings for onCustomAction; senders must pass exactly these values for the switch to
     * match.
     */
    public static final class Actions {
        public static final String ACCOUNT_REMOVED = "accountRemoved";
        public static final String ACCOUNT_ADDED = "accountAdded";
        public static final String CLEAR_MEDIA = "clearMedia";
        public static final String CLEAR_ENQUEUED_MEDIA = "clearEnqueuedMedia";
        public static final String LOG_LEVEL_CHANGED = "logLevelChanged";
        public static final String INITIALIZE_AUDIO_PLAYER = "initializeAudioPlayer";
        public static final String RE_INITIALIZE_AUDIO_PLAYER = "reInitializeAudioPlayer";
        public static final String ULTRA_HD_ENABLED = "ultraHDEnabled";
        public static final String ULTRA_HD_DISABLED = "ultraHDDisabled";
        public static final String SPATIAL_AUDIO_ENABLED = "spatialAudioEnabled";
        public static final String SPATIAL_AUDIO_DISABLED = "spatialAudioDisabled";
        public static final String LOUDNESS_NORMALIZATION_ENABLED = "loudnessNormalizationEnabled";
        public static final String LOUDNESS_NORMALIZATION_DISABLED = "loudnessNormalizationDisabled";
        public static final String SET_PLAYBACK_SPEED = "setPlaybackSpeed";
        public static final String SKIP_CURRENT_AD = "skipCurrentAd";
        public static final String VIDEO_OUTPUT_OFF = "videoOutputOff";
        public static final String VIDEO_OUTPUT_ON = "videoOutputOn";
        public static final String AUDIO_PLAYBACK_STOPPED = "audioPlaybackStopped";
        public static final String VIDEO_PLAYBACK_STOPPED = "videoPlaybackStopped";
        public static final String TOGGLE_TO_AUDIO = "toggleToAudio";
        public static final String FINALIZE_AUDIO_FOR_EXPLICIT_VIDEO_TOGGLE = "finalizeAudioForExplicitVideoToggle";
        public static final String TOGGLE_TO_VIDEO = "toggleToVideo";
        public static final String PLAY_WITH_AUDIO_PLAYER = "playWithAudioPlayer";
        public static final String DEFER_PLAY_WITH_AUDIO_PLAYER = "deferPlayerWithAudioPlayer";
        public static final String PLAY_WITH_VIDEO_PLAYER = "playWithVideoPlayer";
        public static final String CONTINUE_VIDEO_AFTER_AUDIO_TRACK_STREAMED = "continueVideoAfterAudioTrackStreamed";
        public static final String PLAY_LIVE_VIDEO_WITH_VIDEO_PLAYER = "playLiveVideoWithVideoPlayer";
        public static final String CLOSED_CAPTIONS_ENABLED = "closedCaptionsEnabled";
        public static final String CLOSED_CAPTIONS_DISABLED = "closedCaptionsDisabled";
        public static final String SKIP_TO_ENQUEUED_NEXT = "skipToEnqueuedNext";
        public static final String ENQUEUE_MEDIA = "enqueueMedia";
        public static final String ENQUEUE_VIDEO_MEDIA = "enqueueVideoMedia";
        public static final String DEFER_BUFFER_MEDIA = "deferBufferMedia";
        public static final String INITIALIZE_VIDEO_PLAYER = "initializeVideoPlayer";
        public static final String INITIALIZE_EXO_VIDEO_PLAYER = "initializeExoVideoPlayer";
        public static final String START_PREVIEW = "startPreview";
        public static final String STOP_PREVIEW = "stopPreview";
        public static final String STOP_PREWARM = "stopPrewarm";
    }
}
