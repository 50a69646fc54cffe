package com.amazon.avod.media.playback.android;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Server switches of the Android MediaPlayer based player.
 */
public final class AndroidVideoPlayerConfig extends MediaConfigBase {
    /**
     * The only instance; the private constructor stops anyone making another, so every caller
     * reads the same switch.
     */
    public static final AndroidVideoPlayerConfig INSTANCE = new AndroidVideoPlayerConfig();

    /**
     * Defaults to true: an early buffering start is ignored unless the server turns this switch
     * off.
     */
    private final ConfigurationValue<Boolean> mShouldPreventBufferBeforePrepare =
            newBooleanConfigValue("playback.androidVideoPlayer.shouldPreventBufferBeforePrepare", true);

    private AndroidVideoPlayerConfig() {
    }

    /**
     * @return whether a buffering start reported before the player is prepared is ignored, so it does
     * not take the player out of its preparing states
     */
    public boolean shouldPreventBufferBeforePrepare() {
        return mShouldPreventBufferBeforePrepare.getValue();
    }
}
