/*
 * Keeps a copy of the audio stream's sorted quality levels, taken at that stream's consumption
 * head when initialize runs, for override pickers in this package.
 */
package com.amazon.avod.content.smoothstream.quality.override;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionComponent;

import java.util.Arrays;

abstract class OverrideAudioQualityPickerBase implements StreamingBitrateSelectionComponent {
    
    /**
     * Sorted list of audio QualityLevels
     */
    protected QualityLevel[] mSortedAudioQualityLevels;

    public OverrideAudioQualityPickerBase() {
    }

    @Override
    public void initialize(final ContentSessionContext context) {
        final QualityLevel[] sortedAudioQualityLevels = context.getStreamSelections().getAudioStream().getSortedQualityLevels(context.getState().getConsumptionHead(context.getStreamSelections().getAudioStream().getIndex()));
        // Copying keeps later changes to the returned array out of this field, which stays null
        // until initialize is called.
        mSortedAudioQualityLevels = Arrays.copyOf(sortedAudioQualityLevels, sortedAudioQualityLevels.length);
    }
}
