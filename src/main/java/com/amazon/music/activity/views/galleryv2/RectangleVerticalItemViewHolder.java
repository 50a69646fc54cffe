package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.RectangleVerticalItemElement;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The Class RectangleVerticalItemViewHolder.
 */
final class RectangleVerticalItemViewHolder extends BaseVerticalItemViewHolder {

    /**
     * Instantiates a new rectangle vertical item view holder.
     *
     * @param itemView the item view
     * @param binder the binder
     */
    public RectangleVerticalItemViewHolder(@NonNull final View itemView, @NonNull final VerticalItemBinder binder) {
        super(itemView, binder);
    }

    /**
     * Binds RectangleVerticalItemElement data to ViewHolder
     *
     * @param rectangleVerticalItemElement element to populate the vertical item in the list with
     */
    public void bind(@NonNull final RectangleVerticalItemElement rectangleVerticalItemElement) {
        // The flag passed to each call changes how that part is bound for the rectangle variant.
        // Disabled state is applied last so it covers everything bound before it.
        binder.bindRectangleImage(image, rectangleVerticalItemElement.image());
        bindIcon(rectangleVerticalItemElement.icon(), true);
        bindTopBadge(rectangleVerticalItemElement.topBadge());
        bindLabel(rectangleVerticalItemElement.label(), false);
        bindPrimary(rectangleVerticalItemElement.primaryText(), false);
        bindSecondary(rectangleVerticalItemElement.secondaryText(), false);
        bindBottomBadge(rectangleVerticalItemElement.bottomBadge());
        bindDisabled(rectangleVerticalItemElement.isDisabled());
    }
}
