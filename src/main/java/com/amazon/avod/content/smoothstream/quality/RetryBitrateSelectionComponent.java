package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import javax.annotation.Nonnull;

/**
 * This module is responsible for deferring to the previous module's heuristics logic. It will modify
 * the existing algorithm in the event that a download retry is detected - in this case, it reacts to
 * what's likely bogus bandwidth data from the first attempt, and will usually curtail the second attempt's
 * bitrate selection.
 */
public class RetryBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    private final SmoothStreamingHeuristicConfig mConfig;

    public RetryBitrateSelectionComponent(@Nonnull final SmoothStreamingHeuristicConfig smoothStreamingHeuristicConfig) {
        mConfig = smoothStreamingHeuristicConfig;
    }

    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
    }

    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState, @Nonnull final QualityLevel suggestedQualityLevel) {
        // A try count above zero means this is a retry. A previous quality is then required, and a
        // null one fails in checkNotNull.
        if (selectionState.getTryCount() > 0) {
            QualityLevel selectedQualityLevel;
            
            final QualityLevel previousQualityLevel = Preconditions.checkNotNull(selectionState.getPreviousQuality(), "The previous quality should not be null on the second try.");
            // Example: a factor of 0.5 with a previous 3000000 bps pick allows up to 1500000. The
            // suggestion is kept only if it is strictly under that limit.
            final float maxBitrateAllowedOnSecondTry = mConfig.getStreamingFragmentRetryDownswitchFactor() * previousQualityLevel.getBitrate();

            if ((int)maxBitrateAllowedOnSecondTry > suggestedQualityLevel.getBitrate()) {
                selectedQualityLevel = suggestedQualityLevel;
            } else {
                selectedQualityLevel = selectionState.getStream().getQualityLevelLessThanEqual(selectionState.getChunkIndex(), (int) maxBitrateAllowedOnSecondTry);
            }
            
            PlayerDLog.logf("Suggesting new bitrate %d => %d due to failed download attempt.", suggestedQualityLevel.getBitrate(),
                    selectedQualityLevel.getBitrate());
            return selectedQualityLevel;
        } else {
            return suggestedQualityLevel;
        }
    }
}
