package com.amazon.avod.playback;

import com.amazon.avod.media.VideoResolution;

/**
 * Callback interface for content download event.
 */
public interface PlaybackContentEventListener {

    /**
     * Callback fired when the content is downloaded.
     */
    void onContentDownloaded();

    /**
     * Callback fired when the content metatdata is available.
     * @param videoResolutions Available resolution list.
     * @param maxFrameRateInHz Maximum frame rate in Hz.
     */
    void onContentMetadataAvailable(final VideoResolution[] videoResolutions, final double maxFrameRateInHz);
}
