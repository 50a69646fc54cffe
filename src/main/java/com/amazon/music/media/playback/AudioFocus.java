package com.amazon.music.media.playback;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.support.v4.media.session.MediaSessionCompat;

import com.amazon.music.ClientInformationCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Requests audio focus before playback and pauses, ducks or resumes the player as focus changes.
 */
public final class AudioFocus implements AudioManager.OnAudioFocusChangeListener {

    private final Logger logger = LoggerFactory.getLogger(AudioFocus.class.getSimpleName());

    private final Object focusLock = new Object();
    private final AudioManager audioManager;
    private final MusicPlayer player;
    private final MediaSessionCompat mediaSessionCompat;

    /**
     * Flag to mark if playback should resume when the audio focus/output is regained.
     */
    private boolean resumeOnGain;

    /**
     * Flag to mark if the audio focus request was answered with a delayed grant.
     */
    private boolean playbackDelayed = false;

    /**
     * Holds the mediaId to play once {@link #onAudioFocusChange} receives the delayed focus gain callback.
     */
    private String currentMediaId;

    public AudioFocus(
            final MusicPlayer player,
            final AudioManager audioManager,
            final MediaSessionCompat mediaSessionCompat
    ) {
        this.player = player;
        this.audioManager = audioManager;
        this.mediaSessionCompat = mediaSessionCompat;
    }

    /**
     * Clears the resume-on-gain flag and the recorded pause source.
     */
    public void notifyPlaybackPaused() {
        resumeOnGain = false;
        ClientInformationCache.INSTANCE.clearPauseSource();
    }

    /**
     * Called whenever the {@link AudioManager} notifies we've either lost or gained audio focus.
     * depending on how much audio focus is lost, the player will either pause or duck.
     *
     * @param focusChange type of focus gain/loss that triggered this callback
     */
    @Override
    public void onAudioFocusChange(final int focusChange) {
        logger.debug("onAudioFocusChange, focusChange: " + focusChange);
        // On gain, a pause caused by transient loss takes priority over a delayed request; the
        // delayed media id is used only when there was no resumable pause.
        if (AudioManager.AUDIOFOCUS_GAIN == focusChange) {
            if (player.isDucking()) {
                player.unDuck();
            }
            if (resumeOnGain && !player.isPlaying()) {
                player.play();
            } else if (playbackDelayed) {
                synchronized (focusLock) {
                    playbackDelayed = false;
                }
                // A null id means the delayed request was for resuming the current item and not
                // for a specific media.
                if (currentMediaId != null) {
                    player.playMedia(currentMediaId);
                } else {
                    player.play();
                }
            }
        }
        // audio focus lost completely, pause the player, but do not resume playback once the focus is regained.
        else if (AudioManager.AUDIOFOCUS_LOSS == focusChange) {
            synchronized (focusLock) {
                playbackDelayed = false;
            }

            resumeOnGain = false;
            ClientInformationCache.INSTANCE.setPauseSource("AUDIO_FOCUS_LOSS");
            player.pause();
            mediaSessionCompat.setActive(false);
            logger.debug("media session is set to inactive");
        }
        // audio focus lost transiently, pause the player
        else if (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT == focusChange) {
            synchronized (focusLock) {
                playbackDelayed = false;
            }

            // Playback resumes on gain only if something was playing when focus was lost; a paused
            // player stays paused.
            resumeOnGain = player.isPlaying();
            ClientInformationCache.INSTANCE.setPauseSource("AUDIO_FOCUS_LOSS_TRANSIENT");
            player.pause();
            mediaSessionCompat.setActive(false);
            logger.debug("media session is set to inactive");
        }
        // Lost audio focus, but will gain it back (shortly) so the host player can lower the volume instead
        else if (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK == focusChange) {
            // Any loss cancels a pending delayed request, so a later gain does not start media
            // that was requested before the loss.
            synchronized (focusLock) {
                playbackDelayed = false;
            }

            resumeOnGain = player.isPlaying();
            player.duck();
        }
    }

    /**
     * Returns the raw request result; callers can tell granted, delayed and failed apart, and only
     * a grant starts playback right away.
     */
    public int playAfterAudioFocusGain(final String mediaId){
        AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
        AudioFocusRequest focusRequest =
                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setFocusGain(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();
        int result = audioManager.requestAudioFocus(focusRequest);
        logger.debug("result: " +  result);

        // Holding the lock while recording a delayed request keeps a focus change on another
        // thread from clearing the flag between the request and this update.
        synchronized (focusLock) {
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
                logger.debug("API level 26 or higher. Audio focus request granted. Playing AudioMedia.");
                if (mediaId == null) {
                    player.play();
                } else {
                    player.playMedia(mediaId);
                }
            } else if (AudioManager.AUDIOFOCUS_REQUEST_DELAYED == result) {
                logger.debug("API level 26 or higher. Audio focus request delayed.");
                playbackDelayed = true;
                // Stored here so onAudioFocusChange can start this media once the delayed gain
                // arrives.
                currentMediaId = mediaId;
            } else if (AudioManager.AUDIOFOCUS_REQUEST_FAILED == result) {
                logger.debug("API level 26 or higher. Audio focus request failed. Do nothing.");
            }
        }
        return result;
    }
}
