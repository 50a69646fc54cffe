package com.amazon.video.sdk.player.audiofocus;

/**
 * Interface of AudioFocus Change Lister
 */
public interface ATVAudioFocusChangeListener {

    /**
     * Callback interface to handle request for changes in Audio focus.
     *
     * @param focusChange indicate the change in their audio requests.
     */
    void onAudioFocusChange(int focusChange);
}
