package com.amazon.avod.content.dash.quality.audioselection;

import com.amazon.avod.content.smoothstream.manifest.StreamIndex;

import java.util.List;

/**
 * This interface provides methods to select audio streams and their qualities.
 *
 */
public interface AudioStreamAndQualitySelector {
    /**
     * This is the first chunk index in the Video stream. Some interfaces need this to specify the start.
     */
    int FIRST_CHUNK_INDEX = 0;

    /**
     * Selects and prioritizes audio streams and their qualities.
     *
     * @param audioStreamIndices the audio stream indices present in the manifest.
     * @return a list of {@link AudioStreamAndQualityPair}s selected and prioritized for download.
     */
    List<AudioStreamAndQualityPair> select(List<StreamIndex> audioStreamIndices);
}
