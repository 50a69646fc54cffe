/*
 * Picks a starting quality for each audio stream from one bitrate budget shared by all of them.
 * The budget is the smaller of the configured cap and the bandwidth already known. The heuristics'
 * live estimate is consulted first, and the current network's stored history only when that
 * estimate is not positive. The pairs come back ordered from the highest to the lowest chosen
 * bitrate.
 */
package com.amazon.avod.content.dash.quality.audioselection;

import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.media.framework.network.NetworkHistory;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Starts every audio stream at the highest quality the known bandwidth carries, within the bitrate cap: the
 * heuristics' current estimate, else the current network's recorded average; with neither, the lowest quality.
 */
public class NetworkHistoryAudioStreamAndQualitySelector implements AudioStreamAndQualitySelector {
    private static final int BITS_PER_BYTE = 8;

    private final NetworkHistoryManager mNetworkHistoryManager;
    private final Heuristics mHeuristics;
    private final int mBitrateCapKbps;

    public NetworkHistoryAudioStreamAndQualitySelector(@Nonnull final NetworkHistoryManager networkHistoryManager,
            @Nonnull final Heuristics heuristics, final int bitrateCapKbps) {
        mNetworkHistoryManager = Preconditions.checkNotNull(networkHistoryManager, "networkHistoryManager");
        mHeuristics = Preconditions.checkNotNull(heuristics, "heuristics");
        mBitrateCapKbps = bitrateCapKbps;
    }

    @Override
    public List<AudioStreamAndQualityPair> select(final List<StreamIndex> audioStreamIndices) {
        // The budget is computed once per call. Example: a 256 kbps cap and a 40000 bytes/s
        // estimate give min(256000, 320000) = 256000 bps. With no known bandwidth the budget is 0,
        // and selectQuality then falls back to each stream's lowest quality.
        final long budgetBps = Math.min((long) mBitrateCapKbps * AudioQualitySelection.BITS_PER_KILOBIT, getKnownBandwidthBps());
        final List<AudioStreamAndQualityPair> pairs = new ArrayList<>();
        for (final StreamIndex stream : audioStreamIndices) {
            final AudioQualityLevel quality = AudioQualitySelection.selectQuality(stream, budgetBps);
            if (quality != null) {
                pairs.add(new AudioStreamAndQualityPair(stream, quality));
            }
        }
        Collections.sort(pairs, AudioQualitySelection.HIGHEST_BITRATE_FIRST);
        return pairs;
    }

    private long getKnownBandwidthBps() {
        // Bytes per second times 8 gives bits per second. A zero or negative estimate counts as
        // none yet and falls through to the network history.
        final long estimateBps = mHeuristics.getBandwidthAverageBytesPerSecond() * BITS_PER_BYTE;
        if (estimateBps > 0) {
            return estimateBps;
        }
        final NetworkHistory history = mNetworkHistoryManager.getCurrentNetworkHistory();
        // No history gives 0, and a negative recorded average is clamped to 0. Either way the
        // budget ends at 0.
        return history == null ? 0 : Math.max(0, history.getAverageBandwidthBps());
    }
}
