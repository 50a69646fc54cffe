package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import javax.annotation.Nonnull;

/** A step of smooth streaming bitrate selection. */
public interface StreamingBitrateSelectionComponent {
    /**
     * Prepares the component for the content session.
     *
     * @param context the content session context
     */
    public void initialize(@Nonnull final ContentSessionContext context);

    /**
     * @param selectionState   may be used by subclasses to make decisions
     * @param suggestedQualityLevel the suggested quality level from the previous component
     * @return the desired quality level
     */
    @Nonnull
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState,
                                      @Nonnull final QualityLevel suggestedQualityLevel);
}
