package com.amazon.music.media.playback;

import VelriDor.v1_0.AudioVideoStateElement;
import VelriDor.v1_0.ClosedCaptionsStateElement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * PlayerPreferences is present to hang on to states, which the user might have configured into
 * client. Please note, that these states are used for only preferences (i.e.) these are not device
 * states
 */
final class PlayerPreferences {


    private Context context;

    private static final String VIDEO_PREFERENCES = "VideoPreference";
    private static final String CLOSED_CAPTIONS_KEY = "closedCaptions";
    private static final String TOGGLE_KEY = "audioVideoToggle";
    private static final String LIVE_VIDEO_PREFERENCES = "LiveVideoPreferences";
    private static final String LIVE_VIDEO_CLOSED_CAPTIONS_KEY = "liveVideoClosedCaptions";

    public PlayerPreferences(final Context context) {
        this.context = context;
    }

    /**
     * Sets the state of a audio video toggle state locally on device
     *
     * @param toggleState State
     */
    private void setAudioVideoToggleState(final AudioVideoStateElement.State toggleState) {
        // Toggle and closed-caption state share the VideoPreference file, so clear() wipes both
        // together.
        final SharedPreferences preferences = context.getSharedPreferences(VIDEO_PREFERENCES,
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        // Stored as the enum name; readers compare it case-insensitively against AUDIO, so any
        // other stored value reads as video mode.
        editor.putString(TOGGLE_KEY, toggleState.name());
        // apply() writes asynchronously; an immediate read in this process still sees the new
        // value through the in-memory copy.
        editor.apply();
    }

    /**
     * Returns whether audio mode is currently enabled
     *
     * @return true if audio mode is enabled, false otherwise
     */
    public boolean isPlayingAudio() {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(VIDEO_PREFERENCES,
                Context.MODE_PRIVATE);
        // A missing key yields null, and equalsIgnoreCase(null) is false, so a fresh install
        // reports video mode.
        final String state = sharedPreferences.getString(TOGGLE_KEY, null);

        return AudioVideoStateElement.State.AUDIO.name().equalsIgnoreCase(state);
    }

    /**
     * Enables video mode
     */
    public void playVideo() {
        setAudioVideoToggleState(AudioVideoStateElement.State.VIDEO);
    }

    /**
     * Enables audio mode
     */
    public void playAudio() {
        setAudioVideoToggleState(AudioVideoStateElement.State.AUDIO);
    }

    /**
     * Sets the state of the closed captions.
     *
     * @param closedCaptionsState State
     */
    private void setClosedCaptionsState(final ClosedCaptionsStateElement.State closedCaptionsState) {
        // Shares the VideoPreference file with the toggle state, unlike live video captions, which
        // use their own file.
        final SharedPreferences preferences = context
                .getSharedPreferences(VIDEO_PREFERENCES, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CLOSED_CAPTIONS_KEY, closedCaptionsState.name());
        editor.apply();
    }

    /**
     * Returns whether closed captioning is currently enabled
     *
     * @return true if closed captioning is enabled, false otherwise
     */
    public boolean isClosedCaptionsOn() {
        final SharedPreferences sharedPreferences = context
                .getSharedPreferences(VIDEO_PREFERENCES, Context.MODE_PRIVATE);
        // No stored value means captions read as off until enableVideoClosedCaptions is called
        // once.
        final String state = sharedPreferences.getString(CLOSED_CAPTIONS_KEY, null);
        return ClosedCaptionsStateElement.State.ON.name().equalsIgnoreCase(state);
    }

    /**
     * Enables closed captioning
     */
    public void enableVideoClosedCaptions() {
        setClosedCaptionsState(ClosedCaptionsStateElement.State.ON);
    }

    /**
     * Disables closed captioning
     */
    public void disableVideoClosedCaptions() {
        setClosedCaptionsState(ClosedCaptionsStateElement.State.OFF);
    }

    /**
     * Sets the state of the live video closed captions.
     *
     * @param closedCaptionsState State
     */
    private void setLiveVideoClosedCaptionsState(
            final ClosedCaptionsStateElement.State closedCaptionsState) {
        // Live captions live in a separate file, so clear() leaves this setting untouched.
        final SharedPreferences preferences = context
                .getSharedPreferences(LIVE_VIDEO_PREFERENCES, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LIVE_VIDEO_CLOSED_CAPTIONS_KEY, closedCaptionsState.name());
        editor.apply();
    }

    /**
     * Returns whether live video closed captioning is currently enabled
     *
     * @return true if live video closed captioning is enabled, false otherwise
     */
    public boolean isLiveVideoClosedCaptionsOn() {
        final SharedPreferences sharedPreferences = context
                .getSharedPreferences(LIVE_VIDEO_PREFERENCES, Context.MODE_PRIVATE);
        // A missing key reads as off, matching isClosedCaptionsOn.
        final String state = sharedPreferences.getString(LIVE_VIDEO_CLOSED_CAPTIONS_KEY, null);
        return ClosedCaptionsStateElement.State.ON.name().equalsIgnoreCase(state);
    }

    /**
     * Enables live video closed captions
     */
    public void enableLiveVideoClosedCaptions() {
        setLiveVideoClosedCaptionsState(ClosedCaptionsStateElement.State.ON);
    }

    /**
     * Disables live video closed captions
     */
    public void disableLiveVideoClosedCaptions() {
        setLiveVideoClosedCaptionsState(ClosedCaptionsStateElement.State.OFF);
    }

    /**
     * Clears the video preferences
     */
    public void clear() {
        // Only the VideoPreference file is cleared: toggle and video captions reset to their
        // defaults (video, off), while live video captions keep their value.
        final SharedPreferences preferences = context
                .getSharedPreferences(VIDEO_PREFERENCES, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
