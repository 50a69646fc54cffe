package com.amazon.avod.content.smoothstream.quality.override;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionState;

/**
 * Override audio mode: walks up the audio qualities one step a chunk and back down again.
 */
public class OscillatingAudioQualityPicker extends OverrideAudioQualityPickerBase {
    /**
     * Steps once per chunk. A negative chunk index counts as 0, since it would give a negative
     * remainder and array index.
     */
    @Override
    public QualityLevel selectQuality(final StreamingBitrateSelectionState state, final QualityLevel selectedQuality) {
        return OscillatingQualityPicker.oscillate(mSortedAudioQualityLevels, Math.max(state.getChunkIndex(), 0));
    }
}
