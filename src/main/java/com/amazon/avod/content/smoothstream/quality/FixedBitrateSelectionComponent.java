/*
 * Ignores bandwidth and whatever earlier stages suggested, and returns a default quality level
 * worked out from the session context stored at initialize and the stream under selection.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import javax.annotation.Nonnull;

/**
 * This module does bandwidth-agnostic selection of fixed bitrates based on various characteristics of
 * the playback session.
 */
public class FixedBitrateSelectionComponent implements StreamingBitrateSelectionComponent {
    private final DefaultQualityConfiguration mQualityConfig;
    private ContentSessionContext mContext;

    public FixedBitrateSelectionComponent(@Nonnull final DefaultQualityConfiguration qualityConfig) {
        mQualityConfig = qualityConfig;
    }

    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
        // initialize must run before selectQuality, because the stored context is handed straight
        // to the quality configuration on every selection.
        mContext = context;
    }

    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState, @Nonnull final QualityLevel suggestedQualityLevel) {
        // The incoming suggestion is discarded, so in a chain this component overrides every stage
        // before it.
        return mQualityConfig.getDefaultQualityLevel(mContext, selectionState.getStream());
    }
}
