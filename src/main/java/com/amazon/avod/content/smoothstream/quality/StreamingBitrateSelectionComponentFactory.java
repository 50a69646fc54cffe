package com.amazon.avod.content.smoothstream.quality;

/**
 * Factory which can produce various streaming bitrate component sets for different streams.
 */
public interface StreamingBitrateSelectionComponentFactory {

    /**
     * Create a video component set.
     *
     * @param isDrmEnabled whether DRM is enabled
     * @return a video component set
     */
    StreamingBitrateSelectionComponentSet newVideoComponentSet(final boolean isDrmEnabled);

    /**
     * Create an audio component set.
     *
     * @param isDrmEnabled whether DRM is enabled
     * @return an audio component set
     */
    StreamingBitrateSelectionComponentSet newAudioComponentSet(final boolean isDrmEnabled);

    /**
     * Create a download video component set.
     *
     * @param isDrmEnabled whether DRM is enabled
     * @return a download video component set
     */
    StreamingBitrateSelectionComponentSet newDownloadVideoComponentSet(final boolean isDrmEnabled);

    /**
     * Create a download audio component set.
     *
     * @param isDrmEnabled whether DRM is enabled
     * @return a download audio component set
     */
    StreamingBitrateSelectionComponentSet newDownloadAudioComponentSet(final boolean isDrmEnabled);


}
