package com.amazon.avod.content.dash.quality.audioselection;

import com.amazon.avod.content.smoothstream.manifest.StreamIndex;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Selects the audio streams of a format (fourCC), or all when none is of it, each at its highest quality
 * under the bitrate cap; the highest pair first.
 */
public class AudioFormatBasedStreamAndQualitySelector implements AudioStreamAndQualitySelector {
    private final int mBitrateCapKbps;
    private final String mFourCC;

    public AudioFormatBasedStreamAndQualitySelector(final int bitrateCapKbps, @Nullable final String fourCC) {
        mBitrateCapKbps = bitrateCapKbps;
        mFourCC = fourCC;
    }

    @Override
    public List<AudioStreamAndQualityPair> select(final List<StreamIndex> audioStreamIndices) {
        // A null or empty fourCC matches every stream. A fourCC no stream has falls back to all
        // streams, so a missing format still yields audio.
        return AudioQualitySelection.selectEach(AudioQualitySelection.streamsOfFourCCOrAll(audioStreamIndices, mFourCC),
                mBitrateCapKbps);
    }
}
