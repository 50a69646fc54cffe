/*
 * Keeps the audio-stats visibility flag both in a field and in the "audioStats" preferences file,
 * loading it once in the constructor with hidden as the default; show and hide update both copies.
 */
package com.amazon.music.media.playback;

import android.content.Context;
import android.content.SharedPreferences;

final class AudioStats {
    private static final String AUDIO_STATS = "audioStats";
    private static final String VISIBILITY_KEY = "audioStatsVisibility";
    private Context context;
    private boolean isAudioStatsVisible;

    public AudioStats(Context context) {
        this.context = context;
        this.isAudioStatsVisible = getAudioStatsVisibility();
    }

    private boolean getAudioStatsVisibility() {
        return this.context.getSharedPreferences(AUDIO_STATS, Context.MODE_PRIVATE).getBoolean(VISIBILITY_KEY, false);
    }

    private void setAudioStatsVisibility(boolean isAudioStatsVisible) {
        this.isAudioStatsVisible = isAudioStatsVisible;
        SharedPreferences.Editor editor = this.context.getSharedPreferences(AUDIO_STATS, Context.MODE_PRIVATE).edit();
        editor.putBoolean(VISIBILITY_KEY, isAudioStatsVisible);
        editor.apply();
    }

    /**
     * Resets the field and wipes the file, so both agree on hidden afterwards.
     */
    public void clear() {
        this.isAudioStatsVisible = false;
        SharedPreferences.Editor editor = this.context.getSharedPreferences(AUDIO_STATS, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    public void hide() {
        setAudioStatsVisibility(false);
    }

    /**
     * Returns the cached field, so a file change made elsewhere after construction is not seen
     * here.
     */
    public boolean isAudioStatsVisible() {
        return this.isAudioStatsVisible;
    }

    public void show() {
        setAudioStatsVisibility(true);
    }
}
