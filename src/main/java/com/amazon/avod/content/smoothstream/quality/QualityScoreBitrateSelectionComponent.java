/*
 * The strategy and, for IDEAL, the target score are read from the heuristics config on each call,
 * and the per-chunk scores come from the stream. A null config, a non-video stream, or a strategy
 * that is null or NO_QUALITY_SCORE returns the suggestion. Every path returns either the
 * suggestion or a level with a lower bitrate, never a higher one.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.QualityScoreCappingStrategy;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Caps video by the perceptual quality score of the fragment's qualities, per the heuristics' capping strategy:
 * no higher than the lowest quality that reaches the target score (IDEAL_QUALITY_SCORE) or the highest score
 * offered (MAX_QUALITY_SCORE). Without scores, or with NO_QUALITY_SCORE, the suggestion stands.
 */
class QualityScoreBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    @Nullable
    private final HeuristicsPlaybackConfig mConfig;

    /**
     * The config may be null, and the component then passes every suggestion through.
     */
    QualityScoreBitrateSelectionComponent(@Nullable final HeuristicsPlaybackConfig config) {
        mConfig = config;
    }

    /**
     * No context is kept, because everything needed comes from the selection state on each call.
     */
    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
    }

    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState,
            @Nonnull final QualityLevel suggestedQualityLevel) {
        final StreamIndex stream = selectionState.getStream();
        if (mConfig == null || stream == null || !stream.isVideo()) {
            return suggestedQualityLevel;
        }
        final QualityScoreCappingStrategy strategy = mConfig.getQualityScoreCappingStrategy();
        if (strategy == null || strategy == QualityScoreCappingStrategy.NO_QUALITY_SCORE) {
            return suggestedQualityLevel;
        }
        final int chunkIndex = Math.max(selectionState.getChunkIndex(), 0);
        final QualityLevel[] levels = stream.getSortedQualityLevels(chunkIndex);
        double targetScore = mConfig.getTargetPerceptualQualityScore();
        if (strategy == QualityScoreCappingStrategy.MAX_QUALITY_SCORE) {
            // MAX_QUALITY_SCORE replaces the configured target with the best score among the
            // chunk's levels. Starting at 0 means that scores of zero or below leave the target at
            // 0.
            targetScore = 0;
            for (final QualityLevel level : levels) {
                targetScore = Math.max(targetScore, stream.getChunkQualityScore(level, chunkIndex));
            }
        }
        // A target of 0 or less, whether from config or because no level scored above 0, turns
        // capping off.
        if (targetScore <= 0) {
            return suggestedQualityLevel;
        }
        for (final QualityLevel level : levels) {
            // The first level in array order that reaches the target wins; for example, scores 60,
            // 80, 95 with a target of 80 pick the second. It replaces the suggestion only when its
            // bitrate is lower.
            if (stream.getChunkQualityScore(level, chunkIndex) >= targetScore) {
                return level.getBitrate() < suggestedQualityLevel.getBitrate() ? level : suggestedQualityLevel;
            }
        }
        return suggestedQualityLevel;
    }
}
