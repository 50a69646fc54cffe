/*
 * Reads and writes playback preferences in Android SharedPreferences. The ultra-HD toggle and
 * playback speed share the "audioQuality" file, spatial audio lives in "spatialQuality", and
 * loudness normalization is only read, from its own file. The two toggle setters push the new
 * value to ClientInformationCache before persisting it.
 */
package com.amazon.music.media.playback;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazon.music.ClientInformationCache;

public final class AudioQuality {
    private static final String AUDIO_QUALITY = "audioQuality";
    private static final String PLAYBACK_SPEED_KEY = "playbackSpeed";
    private static final String SPATIAL_QUALITY = "spatialQuality";
    private static final String SPATIAL_TOGGLE_KEY = "SpatialToggle";
    private static final String ULTRAHD_TOGGLE_KEY = "ultraHDToggle";
    private Context context;

    public AudioQuality(Context context) {
        this.context = context;
    }

    /**
     * Defaults to true when nothing is stored, while the ultra-HD toggle below defaults to false.
     */
    private boolean getSpatialPreference() {
        return this.context.getSharedPreferences(SPATIAL_QUALITY, Context.MODE_PRIVATE).getBoolean(SPATIAL_TOGGLE_KEY, true);
    }

    private boolean getUltraHDPreference() {
        return this.context.getSharedPreferences(AUDIO_QUALITY, Context.MODE_PRIVATE).getBoolean(ULTRAHD_TOGGLE_KEY, false);
    }

    private void setSpatialPreference(boolean enabled) {
        ClientInformationCache.INSTANCE.setIsSpatialAudioEnabled(enabled);
        SharedPreferences.Editor editor = this.context.getSharedPreferences(SPATIAL_QUALITY, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SPATIAL_TOGGLE_KEY, enabled);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so an immediate read sees the new value.
        editor.apply();
    }

    private void setUltraHDPreference(boolean enabled) {
        ClientInformationCache.INSTANCE.setIsUltraHDEnabled(enabled);
        SharedPreferences.Editor editor = this.context.getSharedPreferences(AUDIO_QUALITY, Context.MODE_PRIVATE).edit();
        editor.putBoolean(ULTRAHD_TOGGLE_KEY, enabled);
        editor.apply();
    }

    /**
     * Wipes only the "audioQuality" file, so ultra-HD reverts to false and speed to 1.0; the
     * spatial and loudness settings stay, and ClientInformationCache is not updated.
     */
    public void clear() {
        SharedPreferences.Editor editor = this.context.getSharedPreferences(AUDIO_QUALITY, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    public float getPlaybackSpeed() {
        return this.context.getSharedPreferences(AUDIO_QUALITY, Context.MODE_PRIVATE).getFloat(PLAYBACK_SPEED_KEY, 1.0f);
    }

    public boolean isLoudnessNormalizationEnabled() {
        return this.context.getSharedPreferences("loudnessNormalization", Context.MODE_PRIVATE).getBoolean("loudnessNormalizationToggle", true);
    }

    public boolean isSpatialAudioEnabled() {
        return getSpatialPreference();
    }

    public boolean isUltraHDEnabled() {
        return getUltraHDPreference();
    }

    /**
     * Unlike the toggles, speed is only persisted and not sent to ClientInformationCache.
     */
    public void setPlaybackSpeed(float playbackSpeed) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences(AUDIO_QUALITY, Context.MODE_PRIVATE).edit();
        editor.putFloat(PLAYBACK_SPEED_KEY, playbackSpeed);
        editor.apply();
    }

    public void setSpatialAudioEnabled(boolean isSpatialAudioEnabled) {
        setSpatialPreference(isSpatialAudioEnabled);
    }

    public void setUltraHDEnabled(boolean isUltraHDEnabled) {
        setUltraHDPreference(isUltraHDEnabled);
    }
}
