package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.media.framework.util.IntRollingStatisticsAggregator;
import javax.annotation.Nonnull;

/**
 * This is a final bitrate selection step, which aims to reduce the impact of sloppy estimation in all the earlier stages. If
 * there are any sustained downshifts, it will prevent upshifts. The goal here is to aim for the most conservative
 * possible bitrate selection.
 */
public class MinimalizingBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    private final IntRollingStatisticsAggregator mQualityLevelAggregator;

    public MinimalizingBitrateSelectionComponent(@Nonnull final SmoothStreamingHeuristicConfig config) {
        mQualityLevelAggregator = new IntRollingStatisticsAggregator(config.getHeuristicOutputQualityPessimisticAverageCount());
    }

    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
    }

    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState,
                                      @Nonnull final QualityLevel suggestedQualityLevel) {
        // The sample is added before the minimum is read, so the current suggestion always counts.
        // The output is therefore never above the suggestion, and it stays low until the low
        // sample leaves the rolling window.
        mQualityLevelAggregator.addSample(suggestedQualityLevel.getBitrate());        
        final QualityLevel suggestedLowestNeededQualityLevel = selectionState.getStream()
                .getQualityLevelLessThanEqual(selectionState.getChunkIndex(), mQualityLevelAggregator.getMinimum());

        return suggestedLowestNeededQualityLevel;
    }
}
