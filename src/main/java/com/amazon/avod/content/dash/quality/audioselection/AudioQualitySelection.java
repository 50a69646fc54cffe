package com.amazon.avod.content.dash.quality.audioselection;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * What the audio stream selectors share: matching a stream's format, choosing a stream's quality under a
 * bitrate budget, and ordering the chosen pairs.
 */
final class AudioQualitySelection {
    /**
     * Turns kbps caps into the bits per second that quality bitrates are compared in: 192 kbps
     * becomes 192000.
     */
    static final int BITS_PER_KILOBIT = 1000;

    /** Orders pairs from the highest to the lowest chosen bitrate; equal ones keep their order. */
    static final Comparator<AudioStreamAndQualityPair> HIGHEST_BITRATE_FIRST = new Comparator<AudioStreamAndQualityPair>() {
        @Override
        public int compare(final AudioStreamAndQualityPair first, final AudioStreamAndQualityPair second) {
            // Comparing second to first makes the order descending. Collections.sort is stable, so
            // equal bitrates keep their input order.
            return Integer.compare(second.getAudioQualityLevel().getBitrate(), first.getAudioQualityLevel().getBitrate());
        }
    };

    private AudioQualitySelection() {
    }

    /** @return whether the stream is of that fourCC (any stream when the fourCC is empty). */
    static boolean matchesFourCC(@Nonnull final StreamIndex stream, @Nullable final String fourCC) {
        // The compare ignores case. It is false when the stream's own fourCC is null.
        return Strings.isNullOrEmpty(fourCC) || fourCC.equalsIgnoreCase(stream.getFourCC());
    }

    /**
     * @return the stream's highest audio quality whose bitrate is at most the budget (bits per second), its
     * lowest when none is, or null when the stream has no audio quality.
     */
    @Nullable
    static AudioQualityLevel selectQuality(@Nonnull final StreamIndex stream, final long maxBitrateBps) {
        final QualityLevel[] qualities = stream.getSortedQualityLevels(AudioStreamAndQualitySelector.FIRST_CHUNK_INDEX);
        AudioQualityLevel lowest = null;
        AudioQualityLevel best = null;
        for (final QualityLevel quality : qualities) {
            if (!(quality instanceof AudioQualityLevel)) {
                continue;
            }
            final AudioQualityLevel audioQuality = (AudioQualityLevel) quality;
            // The lowest is kept as the fallback for when every quality is over the budget, so a
            // stream with any audio quality always gets one.
            if (lowest == null || audioQuality.getBitrate() < lowest.getBitrate()) {
                lowest = audioQuality;
            }
            // Strict greater-than keeps the first of equal bitrates at or below the budget.
            if (audioQuality.getBitrate() <= maxBitrateBps && (best == null || audioQuality.getBitrate() > best.getBitrate())) {
                best = audioQuality;
            }
        }
        return best != null ? best : lowest;
    }

    /**
     * @return a pair for each of the streams with an audio quality under the budget (kbps), highest first.
     */
    @Nonnull
    static List<AudioStreamAndQualityPair> selectEach(@Nonnull final List<StreamIndex> streams, final int bitrateCapKbps) {
        final List<AudioStreamAndQualityPair> pairs = new ArrayList<>();
        for (final StreamIndex stream : streams) {
            // Widened to long before multiplying so a large kbps cap cannot overflow int.
            final AudioQualityLevel quality = selectQuality(stream, (long) bitrateCapKbps * BITS_PER_KILOBIT);
            if (quality != null) {
                pairs.add(new AudioStreamAndQualityPair(stream, quality));
            }
        }
        Collections.sort(pairs, HIGHEST_BITRATE_FIRST);
        return pairs;
    }

    /** @return the streams of that fourCC, or all streams when none is of it. */
    @Nonnull
    static List<StreamIndex> streamsOfFourCCOrAll(@Nonnull final List<StreamIndex> streams, @Nullable final String fourCC) {
        final List<StreamIndex> matching = new ArrayList<>();
        for (final StreamIndex stream : streams) {
            if (matchesFourCC(stream, fourCC)) {
                matching.add(stream);
            }
        }
        // Either way a new list is returned, so callers may change it without touching the input.
        return matching.isEmpty() ? new ArrayList<>(streams) : matching;
    }

    /** Moves the pairs whose stream has one of the preferred track ids to the front, keeping the order otherwise. */
    @Nonnull
    static List<AudioStreamAndQualityPair> preferredTracksFirst(@Nonnull final List<AudioStreamAndQualityPair> pairs,
            @Nonnull final List<String> preferredTrackIds) {
        final List<AudioStreamAndQualityPair> preferred = new ArrayList<>();
        final List<AudioStreamAndQualityPair> others = new ArrayList<>();
        for (final AudioStreamAndQualityPair pair : pairs) {
            final String trackId = pair.getAudioStream().getAudioTrackId(AudioStreamAndQualitySelector.FIRST_CHUNK_INDEX);
            (trackId != null && preferredTrackIds.contains(trackId) ? preferred : others).add(pair);
        }
        // Preferred pairs come first, and each group keeps its input order. A null track id counts
        // as not preferred.
        preferred.addAll(others);
        return preferred;
    }
}
