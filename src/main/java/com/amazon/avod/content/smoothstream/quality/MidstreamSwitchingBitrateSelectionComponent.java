package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.google.common.base.Preconditions;
import javax.annotation.Nonnull;

/** Bitrate controls applicable only for midstream switching. */
public class MidstreamSwitchingBitrateSelectionComponent
        implements StreamingBitrateSelectionComponent {
    private final QualityLevelClamperFactory mClamperFactory;
    private QualityLevelClamper mClamper;

    public MidstreamSwitchingBitrateSelectionComponent(@Nonnull final QualityLevelClamperFactory qualityLevelClamperFactory) {
        mClamperFactory = qualityLevelClamperFactory;
    }

    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
        // A new clamper is built for each session from the server ranges; updateClamper can
        // replace it later.
        mClamper = mClamperFactory.newServerConfigurableQualityLevelClamper(context.getManifest());
    }

    /**
     * @param selectionState   may be used by subclasses to make decisions
     * @param suggestedQualityLevel the suggested quality level from the previous component
     * @return the desired quality level clamped by the clamper
     */
    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState,
                                      @Nonnull final QualityLevel suggestedQualityLevel) {
        // Video only, because the cast below needs a VideoQualityLevel.
        Preconditions.checkArgument(selectionState.getStream().isVideo(), "Only video streams are supported for now.");

        // selectQuality must not be called before initialize or updateClamper, since the clamper
        // is otherwise null.
        return mClamper.clampQualityLevel((VideoQualityLevel) suggestedQualityLevel);
    }

    public void updateClamper(@Nonnull final QualityLevelClamper clamper) {
        Preconditions.checkNotNull(clamper, "clamper");
        mClamper = clamper;
    }
}
