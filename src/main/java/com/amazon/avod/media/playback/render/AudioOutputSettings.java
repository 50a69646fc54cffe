package com.amazon.avod.media.playback.render;

/**
 * The platform's audio output settings as the app last heard them: whether optical (S/PDIF)
 * surround output is on, whether the HDMI sink takes Dolby passthrough, and whether audio is to be
 * converted to mono. The platform setting syncers write them; the capability checks read them.
 */
public final class AudioOutputSettings {
    private static final AudioOutputSettings INSTANCE = new AudioOutputSettings();

    /**
     * Volatile, so a read on one thread sees a syncer's last write on another. Every setting is
     * false until first set.
     */
    private volatile boolean mIsOpticalOutputEnabled;
    private volatile boolean mIsDolbyHdmiPassthroughAvailable;
    private volatile boolean mIsAudioConvertedToMono;

    private AudioOutputSettings() {
    }

    public static AudioOutputSettings getInstance() {
        return INSTANCE;
    }

    public boolean isOpticalOutputEnabled() {
        return mIsOpticalOutputEnabled;
    }

    public void setOpticalOutputEnabled(final boolean isOpticalOutputEnabled) {
        mIsOpticalOutputEnabled = isOpticalOutputEnabled;
    }

    public boolean isDolbyHdmiPassthroughAvailable() {
        return mIsDolbyHdmiPassthroughAvailable;
    }

    public void setDolbyHdmiPassthroughAvailable(final boolean isDolbyHdmiPassthroughAvailable) {
        mIsDolbyHdmiPassthroughAvailable = isDolbyHdmiPassthroughAvailable;
    }

    public void setAudioConvertedToMono(final boolean isAudioConvertedToMono) {
        mIsAudioConvertedToMono = isAudioConvertedToMono;
    }
}
