/*
 * Builds an audio selector from a bitrate cap in kbps, an optional fourCC and a list of preferred
 * track ids. On select it runs three AudioQualitySelection steps in order: narrow the streams by
 * format, pick each stream's quality under the cap, then move the preferred tracks to the front.
 */
package com.amazon.avod.content.dash.quality.audioselection;

import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * As {@link AudioFormatBasedStreamAndQualitySelector}, with the streams of the preferred audio tracks first.
 */
public class AudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector implements AudioStreamAndQualitySelector {
    private final int mBitrateCapKbps;
    private final String mFourCC;
    private final List<String> mPreferredTrackIds;

    public AudioFormatAndPreferredTrackIdBasedStreamAndQualitySelector(final int bitrateCapKbps, @Nullable final String fourCC,
            @Nonnull final List<String> preferredTrackIds) {
        mBitrateCapKbps = bitrateCapKbps;
        mFourCC = fourCC;
        // ImmutableList.copyOf takes a snapshot of the list, so later changes by the caller do not
        // reach this selector, and it throws NullPointerException on a null element.
        mPreferredTrackIds = ImmutableList.copyOf(Preconditions.checkNotNull(preferredTrackIds, "preferredTrackIds"));
    }

    @Override
    public List<AudioStreamAndQualityPair> select(final List<StreamIndex> audioStreamIndices) {
        return AudioQualitySelection.preferredTracksFirst(
                AudioQualitySelection.selectEach(AudioQualitySelection.streamsOfFourCCOrAll(audioStreamIndices, mFourCC),
                        mBitrateCapKbps),
                mPreferredTrackIds);
    }
}
