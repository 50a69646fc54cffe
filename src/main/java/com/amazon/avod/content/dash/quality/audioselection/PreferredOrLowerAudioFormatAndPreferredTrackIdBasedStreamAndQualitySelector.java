/*
 * Picks the audio streams a session may use, each paired with a quality, from a list of stream
 * indices. Streams whose fourCC matches the configured one are taken first. If none match, the
 * code keeps streams whose first audio quality level has a format in the set at or below the
 * configured fourCC's format, or up to AudioFormat.MAX when no fourCC is set. If that is empty
 * too, every stream is taken. The candidates go to AudioQualitySelection.selectEach under the
 * bitrate cap, and the result is then reordered by the preferred track ids.
 */
package com.amazon.avod.content.dash.quality.audioselection;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.media.AudioFormat;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Selects the streams of the preferred format (fourCC); when there are none, those whose audio format is
 * at or below the preferred one's (e.g. stereo for a 5.1 request), else all. Each at its highest quality
 * under the cap, the preferred audio tracks first.
 */
public class PreferredOrLowerAudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector implements AudioStreamAndQualitySelector {
    /**
     * Passed unchanged to AudioQualitySelection.selectEach as the cap for each stream's quality.
     */
    private final int mBitrateCapKbps;
    private final String mFourCC;
    private final List<String> mPreferredTrackIds;

    public PreferredOrLowerAudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector(final int bitrateCapKbps,
            @Nullable final String fourCC, @Nonnull final List<String> preferredTrackIds) {
        mBitrateCapKbps = bitrateCapKbps;
        mFourCC = fourCC;
        // Copied into an ImmutableList. A null list fails with a NullPointerException naming
        // preferredTrackIds, and Guava's copy also rejects null ids.
        mPreferredTrackIds = ImmutableList.copyOf(Preconditions.checkNotNull(preferredTrackIds, "preferredTrackIds"));
    }

    @Override
    public List<AudioStreamAndQualityPair> select(final List<StreamIndex> audioStreamIndices) {
        final List<StreamIndex> preferred = new ArrayList<>();
        AudioFormat preferredFormat = null;
        for (final StreamIndex stream : audioStreamIndices) {
            if (AudioQualitySelection.matchesFourCC(stream, mFourCC)) {
                preferred.add(stream);
                // Only the first matching stream's format is kept.
                if (preferredFormat == null) {
                    preferredFormat = getAudioFormat(stream);
                }
            }
        }
        List<StreamIndex> candidates = preferred;
        if (candidates.isEmpty()) {
            // No stream is of the preferred fourCC here, so its format comes from the fourCC itself.
            final ImmutableSet<AudioFormat> allowed = AudioFormat.getLessThanOrEqualFormats(
                    preferredFormat != null ? preferredFormat
                            : mFourCC != null ? AudioTrackUtils.convertFourCCToAudioFormat(mFourCC, null) : AudioFormat.MAX);
            candidates = new ArrayList<>();
            for (final StreamIndex stream : audioStreamIndices) {
                final AudioFormat format = getAudioFormat(stream);
                // A stream with no AudioQualityLevel has no format and is dropped here. For
                // example, fourCC EC-3 with an ATMO 7.1 stream and an AACL stereo stream keeps
                // only the stereo one.
                if (format != null && allowed.contains(format)) {
                    candidates.add(stream);
                }
            }
            if (candidates.isEmpty()) {
                // Reached only when no stream has an allowed format, so candidates ends up empty
                // only if the input list is empty.
                candidates = new ArrayList<>(audioStreamIndices);
            }
        }
        return AudioQualitySelection.preferredTracksFirst(AudioQualitySelection.selectEach(candidates, mBitrateCapKbps),
                mPreferredTrackIds);
    }

    @Nullable
    private static AudioFormat getAudioFormat(@Nonnull final StreamIndex stream) {
        // Returns the format of the first AudioQualityLevel among the levels for
        // FIRST_CHUNK_INDEX, or null when the stream has none.
        for (final QualityLevel quality : stream.getSortedQualityLevels(FIRST_CHUNK_INDEX)) {
            if (quality instanceof AudioQualityLevel) {
                return ((AudioQualityLevel) quality).getAudioFormat();
            }
        }
        return null;
    }
}
