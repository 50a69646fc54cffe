package com.amazon.avod.playback;

import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.VideoResolution;

/**
 * Interface class for notifying that playback quality has successfully transitioned to a different quality level.
 */
public interface PlaybackQualityChangedEventListener {
    /**
     * Called once the video quality changed.
     */
    void onVideoQualityChanged(int oldIndex, VideoResolution resolution, VideoResolution[] fulfilledResolutions, PlaybackEventContext context);

    /**
     * oldIndex is the index of the quality level in effect before the change.
     */
    void onAudioQualityChanged(int oldIndex, AudioFormat audioFormat, PlaybackEventContext context);

    /**
     * Called once the hdr dynamic range of the content changes.
     * @param isHdrContent Whether the content is in high dynamic range.
     */
    void onDynamicRangeChange(boolean isHdrContent);
}
