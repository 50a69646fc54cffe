package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import javax.annotation.Nonnull;

/**
 * This module attempts to downshift quality selection further when the suggested quality is lower than
 * the previously selected one.
 */
public class DownshiftBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    private final float mDownshiftMultiplier;

    public DownshiftBitrateSelectionComponent(@Nonnull final SmoothStreamingHeuristicConfig config) {
        mDownshiftMultiplier = config.getDownshiftBitrateFactor();
    }

    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
    }

    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState, @Nonnull final QualityLevel suggestedQualityLevel) {
        // Only do the downshift if there is a previously selected quality and the current suggested level
        // is lower than the previously selected one
        if (selectionState.getPreviousQuality() != null &&
            selectionState.getPreviousQuality().getBitrate() > suggestedQualityLevel.getBitrate()) {
            // Dividing by the factor means a value above 1 pushes the target below the suggestion,
            // e.g. 2000000 bps with a factor of 1.25 gives 1600000. A factor of zero gives
            // infinity, which the int cast clamps to Integer.MAX_VALUE.
            final int downshiftedBitRate = (int) Math.floor(suggestedQualityLevel.getBitrate() / mDownshiftMultiplier);
            return selectionState.getStream().getQualityLevelLessThanEqual(selectionState.getChunkIndex(), downshiftedBitRate);
        }
        return suggestedQualityLevel;
    }
}
