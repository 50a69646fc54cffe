package com.amazon.avod.content.dash.quality.audioselection;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Starts every audio stream at a fixed bitrate (bits per second): its highest quality at or below it, its
 * lowest when none is.
 */
public class FixedAudioStreamAndQualitySelector implements AudioStreamAndQualitySelector {
    private final int mFixedBitrateBps;

    public FixedAudioStreamAndQualitySelector(final int fixedBitrateBps) {
        mFixedBitrateBps = fixedBitrateBps;
    }

    @Override
    public List<AudioStreamAndQualityPair> select(final List<StreamIndex> audioStreamIndices) {
        // Every stream with an audio quality gets a pair; none is filtered by format or track.
        final List<AudioStreamAndQualityPair> pairs = new ArrayList<>();
        for (final StreamIndex stream : audioStreamIndices) {
            // Already bits per second, so unlike the kbps caps it is passed unscaled: 128000 means
            // 128 kbps.
            final AudioQualityLevel quality = AudioQualitySelection.selectQuality(stream, mFixedBitrateBps);
            if (quality != null) {
                pairs.add(new AudioStreamAndQualityPair(stream, quality));
            }
        }
        Collections.sort(pairs, AudioQualitySelection.HIGHEST_BITRATE_FIRST);
        return pairs;
    }
}
