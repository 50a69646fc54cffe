package com.amazon.avod.content.smoothstream.quality.override;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamper;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.StreamingBitrateSelectionComponent;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;

/**
 * A base class for ABR overrides
 */
public abstract class OverrideQualityPickerBase implements StreamingBitrateSelectionComponent {
    /**
     * Sorted list of quality levels matching the explicit runtime constraints.
     * If no level matches, it holds only the first sorted level.
     */
    protected QualityLevel[] mFilteredSortedVideoQualityLevels;
    private final QualityLevelClamperFactory mClamperFactory;

    public OverrideQualityPickerBase(final QualityLevelClamperFactory clamperFactory) {
        mClamperFactory = clamperFactory;
    }

    @Override
    public void initialize(final ContentSessionContext sessionContext) {
        //Build QL clamper from the manifest
        final QualityLevelClamper qualityLevelClamper = mClamperFactory.newServerConfigurableQualityLevelClamper(sessionContext.getManifest());

        // Levels are taken at the video consumption head, so later ladder changes are not seen
        // until initialize runs again.
        final QualityLevel[] sortedRawVideoQualityLevels = sessionContext.getStreamSelections().getVideoStream().getSortedQualityLevels(sessionContext.getState()
                .getConsumptionHead(sessionContext.getStreamSelections().getVideoStream().getIndex()));
        //Apply quality level constraints
        final Collection<QualityLevel> filteredLevels = new LinkedList<QualityLevel>();
        for (QualityLevel qualityLevel : sortedRawVideoQualityLevels) {
            if(qualityLevelClamper.isValidQualityLevel((VideoQualityLevel)qualityLevel)) {
                filteredLevels.add(qualityLevel);
            }
        }
        // If constraints cut out all qualities, ignore them to prevent error cases.
        mFilteredSortedVideoQualityLevels = filteredLevels.isEmpty() ? Arrays.copyOf(sortedRawVideoQualityLevels, 1) : filteredLevels.toArray(new QualityLevel[filteredLevels.size()]);
    }
}
