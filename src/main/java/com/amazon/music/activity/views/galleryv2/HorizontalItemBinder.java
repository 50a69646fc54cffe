/*
 * Holds the shared image, icon, text, badge and alpha binding used for horizontal gallery items,
 * with sizes and the placeholder read once from resources. Images and icons load through Picasso
 * using one rounded-corner transformation, and visibility changes go through a helper that skips
 * redundant calls.
 */
package com.amazon.music.activity.views.galleryv2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.activity.views.BadgesAdapter;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.transformations.RoundedCornersTransformation;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

final class HorizontalItemBinder {

    private static final float enabledAlpha = 1.0f;
    /**
     * Disabled items are drawn at 32% opacity; bindEnabled restores them to full opacity.
     */
    private static final float disabledAlpha = 0.32f;

    private final int cornerRadius;
    private final int imageDimension;
    private final int iconDimension;
    private final Drawable placeHolder;
    private final RoundedCornersTransformation transformation;

    public HorizontalItemBinder(Resources resources) {
        this.cornerRadius = resources.getDimensionPixelSize(R.dimen.horizontal_item_image_corner_radius);
        this.imageDimension = resources.getDimensionPixelSize(R.dimen.horizontal_item_image);
        // Reads the same dimension resource as imageDimension, so icons and images are resized to
        // the same square.
        this.iconDimension = resources.getDimensionPixelSize(R.dimen.horizontal_item_image);
        this.placeHolder = resources.getDrawable(R.drawable.horizontal_item_placeholder);
        this.transformation = new RoundedCornersTransformation(cornerRadius);
    }

    public void bindDisabled(View view) {
        view.setAlpha(disabledAlpha);
    }

    public void bindEnabled(View view) {
        view.setAlpha(enabledAlpha);
    }

    /**
     * A blank URL is passed to Picasso as null, so only the placeholder is shown. Any other URL is
     * center-cropped to a square of imageDimension and given rounded corners.
     */
    public void bindImage(ImageView imageView, String url) {
        RequestCreator requestCreator = Picasso.get().load(StringUtils.isBlank(url) ? null : url);
        requestCreator.placeholder(placeHolder);
        requestCreator.centerCrop();
        requestCreator.resize(imageDimension, imageDimension);
        requestCreator.transform(transformation);
        requestCreator.into(imageView, null);
    }

    public void bindIcon(ImageView imageView, String url) {
        // An empty URL hides the icon with GONE. A whitespace-only URL is not empty, so it is
        // still passed to Picasso.
        if (StringUtils.isEmpty(url)) {
            setViewVisibility(imageView, View.GONE);
            return;
        }
        setViewVisibility(imageView, View.INVISIBLE);
        RequestCreator requestCreator = Picasso.get().load(url);
        requestCreator.transform(transformation);
        requestCreator.resize(iconDimension, iconDimension);
        requestCreator.into(imageView, null);
    }

    /**
     * Empty or null text collapses the view with GONE; any other text makes it visible and sets
     * it.
     */
    public void bindText(TextView textView, String text) {
        if (StringUtils.isEmpty(text)) {
            setViewVisibility(textView, View.GONE);
            return;
        }
        setViewVisibility(textView, View.VISIBLE);
        textView.setText(text);
    }

    /**
     * Does nothing when the container has no BadgesAdapter. Otherwise it hands the list to the
     * adapter and shows the row only for a non-empty list; a null or empty list hides it.
     */
    public void bindBadges(RecyclerView badgeContainer, List<String> images) {
        BadgesAdapter adapter = (BadgesAdapter) badgeContainer.getAdapter();
        if (adapter != null) {
            adapter.setImages(images);
            if (images != null && images.size() > 0) {
                setViewVisibility(badgeContainer, View.VISIBLE);
            } else {
                setViewVisibility(badgeContainer, View.GONE);
            }
        }
    }

    private void setViewVisibility(View view, int visibility) {
        // Skips setVisibility when the view already has the requested value.
        if(view.getVisibility() == visibility) return;
        view.setVisibility(visibility);
    }
}
