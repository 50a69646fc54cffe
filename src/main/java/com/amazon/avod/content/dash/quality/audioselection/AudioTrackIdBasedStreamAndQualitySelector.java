/*
 * Filters the audio streams by track id, then by fourCC, and picks a quality for each remaining
 * stream under a per-stream bitrate budget. Streams of the primary track go into one list and all
 * others into a second list. Each list is sorted by bitrate, and the primary list is returned with
 * the secondary list appended. Both filters fall back to the wider set when they would leave
 * nothing, so a non-empty input always yields non-empty candidates.
 */
package com.amazon.avod.content.dash.quality.audioselection;

import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Selects the streams of the given audio tracks (of the format when any is of it), the primary track at
 * its highest quality under the cap and the others under the secondary cap when that is enabled; the
 * primary track's pair first.
 */
public class AudioTrackIdBasedStreamAndQualitySelector implements AudioStreamAndQualitySelector {
    private final List<String> mAudioTrackIds;
    private final String mPrimaryTrackId;
    private final int mBitrateCapKbps;
    private final int mSecondaryBitrateCapKbps;
    private final String mFourCC;
    private final boolean mIsSecondaryCapEnabled;

    public AudioTrackIdBasedStreamAndQualitySelector(@Nonnull final List<String> audioTrackIds,
            @Nullable final String primaryTrackId, final int bitrateCapKbps, final int secondaryBitrateCapKbps,
            @Nullable final String fourCC, final boolean isSecondaryCapEnabled) {
        // The ids are copied, so later changes to the caller's list don't alter selection. An
        // empty list accepts every track.
        mAudioTrackIds = ImmutableList.copyOf(Preconditions.checkNotNull(audioTrackIds, "audioTrackIds"));
        mPrimaryTrackId = primaryTrackId;
        mBitrateCapKbps = bitrateCapKbps;
        mSecondaryBitrateCapKbps = secondaryBitrateCapKbps;
        mFourCC = fourCC;
        mIsSecondaryCapEnabled = isSecondaryCapEnabled;
    }

    @Override
    public List<AudioStreamAndQualityPair> select(final List<StreamIndex> audioStreamIndices) {
        final List<StreamIndex> trackStreams = new ArrayList<>();
        for (final StreamIndex stream : audioStreamIndices) {
            final String trackId = stream.getAudioTrackId(FIRST_CHUNK_INDEX);
            // A stream without a track id is always kept, as is every stream when no ids were
            // given. Example: ids [a] and streams with ids a, b and none keep a and the stream
            // without an id.
            if (trackId == null || mAudioTrackIds.isEmpty() || mAudioTrackIds.contains(trackId)) {
                trackStreams.add(stream);
            }
        }
        final List<StreamIndex> candidates = AudioQualitySelection.streamsOfFourCCOrAll(
                trackStreams.isEmpty() ? audioStreamIndices : trackStreams, mFourCC);

        final List<AudioStreamAndQualityPair> primary = new ArrayList<>();
        final List<AudioStreamAndQualityPair> secondary = new ArrayList<>();
        for (final StreamIndex stream : candidates) {
            // With no primary id set, every candidate counts as primary, so all of them share
            // mBitrateCapKbps and the secondary list stays empty.
            final boolean isPrimary = mPrimaryTrackId == null || mPrimaryTrackId.equals(stream.getAudioTrackId(FIRST_CHUNK_INDEX));
            // Example: cap 640, secondary cap 192, secondary cap enabled: a non-primary stream
            // gets a budget of 192000 bps. With the secondary cap disabled it gets 640000 bps,
            // like the primary.
            final int capKbps = isPrimary || !mIsSecondaryCapEnabled ? mBitrateCapKbps : mSecondaryBitrateCapKbps;
            final AudioQualityLevel quality = AudioQualitySelection.selectQuality(stream,
                    (long) capKbps * AudioQualitySelection.BITS_PER_KILOBIT);
            if (quality != null) {
                (isPrimary ? primary : secondary).add(new AudioStreamAndQualityPair(stream, quality));
            }
        }
        Collections.sort(primary, AudioQualitySelection.HIGHEST_BITRATE_FIRST);
        Collections.sort(secondary, AudioQualitySelection.HIGHEST_BITRATE_FIRST);
        primary.addAll(secondary);
        return primary;
    }
}
