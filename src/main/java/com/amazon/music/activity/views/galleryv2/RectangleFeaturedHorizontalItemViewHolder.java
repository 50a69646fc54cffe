package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.RectangleFeaturedHorizontalItemElement;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Helper class to display a rectangle featured horizontal item elements in the list
 */
final class RectangleFeaturedHorizontalItemViewHolder extends BaseFeaturedHorizontalItemViewHolder {

    /**
     * Creates the view holder
     *
     * @param itemView the view item (for root layout)
     * @param binder binder from providing methods to help bind views
     */
    public RectangleFeaturedHorizontalItemViewHolder(@NonNull final View itemView, @NonNull final FeaturedHorizontalItemBinder binder) {
        super(itemView, binder);
    }

    /**
     * Binds RectangleFeaturedHorizontalItemElement data to ViewHolder
     *
     * @param featuredHorizontalItemElement element to populate the featured horizontal item in the list with
     */
    public void bindItem(@NonNull final RectangleFeaturedHorizontalItemElement featuredHorizontalItemElement) {
        // The image is bound through the rectangle-specific binder call, and so is the icon below.
        // Everything else is handled by the shared base.
        binder.bindRectangleImage(image, featuredHorizontalItemElement.image());
        bindRectangleIcon(featuredHorizontalItemElement.icon());
        bindOthers(featuredHorizontalItemElement);
    }
}
