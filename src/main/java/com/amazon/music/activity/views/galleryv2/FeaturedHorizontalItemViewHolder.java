package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.CircleFeaturedHorizontalItemElement;
import Remote.GalleryTemplateInterface.v2_0.SquareFeaturedHorizontalItemElement;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.amazon.music.tv.R;

/**
 * FeaturedHorizontalItemViewHolder overrides the
 * bindSquareItem and bindCircleItem from BaseFeaturedHorizontalItemViewHolder.
 * It will ask the binder to do the image data binding.
 * <p>
 * Inflates a view stub for {@code featured_horizontal_item_image_text_badge} only when a square item
 * has image primary text; the badge texts are then bound directly in this view holder.
 */
final class FeaturedHorizontalItemViewHolder extends BaseFeaturedHorizontalItemViewHolder {
    private final ViewStub imageTextBadgeStub;
    private View imageTextBadge;

    /**
     * Constructs a view holder with {@code view} which will delegate binding to
     * {@code binder}.
     */
    public FeaturedHorizontalItemViewHolder(View view, FeaturedHorizontalItemBinder binder) {
        super(view, binder);
        imageTextBadgeStub = view.findViewById(R.id.featured_horizontal_item_image_text_badge);
    }

    /**
     * The stub can be inflated only once, so the inflated view is cached and reused on later
     * binds.
     */
    private View getImageTextBadge() {
        if (imageTextBadge != null) {
            return imageTextBadge;
        }
        imageTextBadge = imageTextBadgeStub.inflate();
        return imageTextBadge;
    }

    /**
     * A holder recycled from a badge item still has the badge shown and the image hidden; this
     * puts the image back. The badge is only inflated on demand, so it may not exist yet.
     */
    private void hideImageTextBadge() {
        if (imageTextBadge != null) {
            imageTextBadge.setVisibility(View.GONE);
        }
        image.setVisibility(View.VISIBLE);
    }

    public void bindCircleItem(CircleFeaturedHorizontalItemElement dataItem) {
        hideImageTextBadge();
        binder.bindCircularImage(image, dataItem.image());
        bindIcon(dataItem.icon());
        bindOthers(dataItem);
    }

    public void bindImageTextBadgeItem(SquareFeaturedHorizontalItemElement dataItem) {
        // Passing null hides the icon, since the badge replaces the image.
        bindIcon(null);
        image.setVisibility(View.GONE);
        View imageTextBadge = getImageTextBadge();
        imageTextBadge.setVisibility(View.VISIBLE);
        TextView imagePrimaryText = imageTextBadge.findViewById(R.id.image_text_badge_primary);
        imagePrimaryText.setText(dataItem.imagePrimaryText());
        TextView imageSecondaryText = imageTextBadge.findViewById(R.id.image_text_badge_secondary);
        String imageSecondaryTextString = dataItem.imageSecondaryText();
        // Only a null secondary text is hidden here; an empty string is still shown, as an empty
        // view.
        if (imageSecondaryTextString != null) {
            imageSecondaryText.setText(imageSecondaryTextString);
            imageSecondaryText.setVisibility(View.VISIBLE);
        } else {
            imageSecondaryText.setVisibility(View.GONE);
        }
        bindOthers(dataItem);
    }

    public void bindSquareItem(SquareFeaturedHorizontalItemElement dataItem) {
        hideImageTextBadge();
        binder.bindSquareImage(image, dataItem.image());
        bindIcon(dataItem.icon());
        bindOthers(dataItem);
    }
}
