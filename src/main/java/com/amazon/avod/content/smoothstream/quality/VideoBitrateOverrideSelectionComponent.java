/*
 * Replaces the suggested quality for video streams with an override held in the session state
 * whenever one is set. All other cases pass the suggestion through unchanged.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.google.common.base.Preconditions;
import javax.annotation.Nonnull;

/**
 * Allows overriding bitrate chosen via the heuristics stages for debug/demo purposes.
 */
public class VideoBitrateOverrideSelectionComponent implements StreamingBitrateSelectionComponent {
    
    private ContentSessionContext mContext;  
    
    @Override
    public void initialize(@Nonnull final ContentSessionContext context) {
        mContext = Preconditions.checkNotNull(context, "context");
    }

    @Nonnull
    @Override
    public QualityLevel selectQuality(@Nonnull final StreamingBitrateSelectionState selectionState, @Nonnull final QualityLevel suggestedQualityLevel) {
        // The override is read on every call, so setting or clearing it takes effect at the next
        // selection.
        final QualityLevel videoQualityOverride = mContext.getState().getVideoQualityOverride();
        // Non-video streams, and video streams when no override is set, keep the suggestion.
        if (selectionState.getStream().isVideo() &&
            videoQualityOverride != null) {
            return videoQualityOverride;
        } else {
            return suggestedQualityLevel;
        }
    } 

}
