package com.amazon.music.activity.views.gallery;

import androidx.annotation.Nullable;

/**
 * <p>
 *      Interface to communicate to update Gallery background images based on shoveler focus.
 * </p>
 */
interface GalleryBackgroundImageCallback {
    /**
     * A null URL is allowed for both images.
     */
    void updateBackgroundImage(@Nullable final String imgUrl, boolean shouldBlur);
    void updateFeaturedPlayImage(@Nullable final String imgUrl);
}
