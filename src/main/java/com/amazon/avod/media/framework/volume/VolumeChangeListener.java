package com.amazon.avod.media.framework.volume;

/**
 * Told by the {@link VolumeManager} when the device's media volume changes.
 */
public interface VolumeChangeListener {
    /**
     * Both values are the media volume, before and after the change.
     */
    void onVolumeChange(int oldVolume, int newVolume);
}
