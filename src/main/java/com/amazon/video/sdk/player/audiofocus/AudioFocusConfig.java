/*
 * Holds the server-side settings for audio focus handling: the ducking volume, whether to pause on
 * focus loss or refocus, whether to use the Android 8 audio focus API, the retry count and backoff
 * limits, and whether playback must fail without audio focus. One shared instance is reached
 * through getInstance. Each getter returns its ConfigurationValue's getValue(), and each value is
 * declared with a fallback next to its key.
 */
package com.amazon.video.sdk.player.audiofocus;

import amazon.android.config.ConfigurationValue;
import amazon.android.config.ServerConfigBase;

import com.amazon.avod.experiments.MobileWeblab;
import com.amazon.avod.experiments.PlaybackWeblabs;
import com.amazon.avod.experiments.WeblabTreatment;

public class AudioFocusConfig extends ServerConfigBase {

    /**
     * Created when the class loads; with the private constructor, this is the only instance.
     */
    private static final AudioFocusConfig INSTANCE = new AudioFocusConfig();

    private final ConfigurationValue<Float> mTransientLossPercentage =
            newFloatConfigValue("AudioDuckingVolumePercenage", 0.2f);

    private final ConfigurationValue<Boolean> mPauseForAudioFocusLossEvents =
            newBooleanConfigValue("audioFocus_shouldPauseForAudioFocusLossEvents", false);

    private final ConfigurationValue<Boolean> mAudioRefocusCanPauseVideoStream =
            newBooleanConfigValue("audioFocus_audioRefocusCanPauseVideoStream", false);

    private final ConfigurationValue<Boolean> mUseAndroid8AudioFocusAPI =
            newBooleanConfigValue("audioFocus_useAndroid8API", false);

    /**
     * With the fallback of 0, no retries are allowed unless the server sets a higher count.
     */
    private final ConfigurationValue<Integer> mMaxRetryAttempts =
            newIntConfigValue("audioFocus_maxRetryAttempts", 0);

    private final ConfigurationValue<Boolean> mFatalWithoutAudioFocusWeblabEnabled =
            newBooleanConfigValue("audioFocus_fatalWithoutAudioFocusWeblab", false);

    private final ConfigurationValue<Boolean> mFatalWithoutAudioFocusToggleEnabled =
            newBooleanConfigValue("audioFocus_fatalWithoutAudioFocusToggle", false);

    /**
     * The minimum and maximum backoff bound the wait between retries in milliseconds, 100 to 300
     * with the fallbacks.
     */
    private final ConfigurationValue<Long> mAudioFocusRetryMinBackoffMs =
            newLongConfigValue("audioFocus_retryMinBackoffMs", 100L);

    private final ConfigurationValue<Long> mAudioFocusRetryMaxBackoffMs =
        newLongConfigValue("audioFocus_retryMaxBackoffMs", 300L);

    /**
     * Multiplies the wait between retries, so the fallback of 1.0 keeps each wait the same as the
     * one before.
     */
    private final ConfigurationValue<Float> mAudioFocusGrowthFactor =
        newFloatConfigValue("audioFocus_retryGrowthFactor", 1.0f);

    private AudioFocusConfig() {
    }

    public static final AudioFocusConfig getInstance() {
        return INSTANCE;
    }

    /**
     * @return A multiplicative factor to grow the backoff time between request retries.
     */
    public float audioFocusRetryGrowthFactor() {
        return mAudioFocusGrowthFactor.getValue();
    }

    /**
     * Gets the maximum backoff time.
     *
     * @return The maximum backoff time.
     */
    public long audioFocusRetryMaxBackoffMs() {
        return mAudioFocusRetryMaxBackoffMs.getValue();
    }

    /**
     * Gets the minimum backoff time.
     *
     * @return The minimum backoff time.
     */
    public long audioFocusRetryMinBackoffMs() {
        return mAudioFocusRetryMinBackoffMs.getValue();
    }

    public boolean canPauseForAudioRefocusEvents() {
        return mAudioRefocusCanPauseVideoStream.getValue();
    }

    public float getDuckingVolumePercentage() {
        return mTransientLossPercentage.getValue();
    }

    public int maxRetryAttempts() {
        return mMaxRetryAttempts.getValue();
    }

    public boolean shouldFatalWithoutAudioFocus() {
        // When the weblab switch is on, the experiment alone decides the result and the plain
        // toggle below is not read.
        if (mFatalWithoutAudioFocusWeblabEnabled.getValue()) {
            final MobileWeblab audioFocusWL = (MobileWeblab) PlaybackWeblabs.getPlaybackWeblabs()
                .get("AIVPLAYERS_ENABLE_AUDIO_FOCUS_V2_908692");

            // Returns true for any treatment other than C, and false if no experiment is
            // registered under this name.
            return (audioFocusWL != null && audioFocusWL.getCurrentTreatment() != WeblabTreatment.C);

        } else {
            // Used only when the weblab switch is off.
            return mFatalWithoutAudioFocusToggleEnabled.getValue();
        }
    }

    public boolean shouldPauseForAudioFocusLossEvents() {
        return mPauseForAudioFocusLossEvents.getValue();
    }

    public boolean shouldUseAndroid8APIForAudioFocus() {
        return mUseAndroid8AudioFocusAPI.getValue();
    }
}
