package com.amazon.avod.media.download.plugin;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The advisory rating of a downloaded title (for example "TV-14"), as the plugins of a download may need it.
 */
public final class AdvisoryRatingModel {
    private final String mRating;

    public AdvisoryRatingModel(@Nonnull final String rating) {
        // Null is rejected here, so getRating never returns null.
        mRating = Preconditions.checkNotNull(rating, "rating");
    }

    @Nonnull
    public String getRating() {
        return mRating;
    }
}
