/*
 * Turns backend strings and URLs into view state for featured horizontal items. Text and badge
 * views are shown or removed depending on whether their value is empty. Images load through
 * Picasso at a fixed target size, with a circular or rounded-corner transformation and a
 * placeholder. Item views are dimmed or restored through alpha. Pixel sizes, placeholder drawables
 * and transformation instances are resolved once in the constructor and reused by every bind call,
 * so one binder can serve many view holders.
 */
package com.amazon.music.activity.views.galleryv2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.activity.views.BadgesAdapter;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.transformations.CircularTransformation;
import com.amazon.music.transformations.RoundedCornersTransformation;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper class for data binding for the various view holders associated with
 * horizontal items.
 */
final class FeaturedHorizontalItemBinder {
    /**
     * Alpha values for enabled and disabled items; 0.32 leaves a disabled item faint but still
     * visible.
     */
    private static final float enabledAlpha = 1f;
    private static final float disabledAlpha = 0.32f;
    private final Drawable circlePlaceHolder;
    private final Drawable squarePlaceHolder;
    private final CircularTransformation circularTransformation;
    private final RoundedCornersTransformation roundedCornersTransformation;
    private final int cornerRadius;
    private final int imageDimension;
    private final int rectangleImageWidth;
    private final int rectangleImageHeight;

    /**
     * Constructs a binder from {@code resources}.
     */
    public FeaturedHorizontalItemBinder(Resources resources) {
        // Sizes are read once as pixel values; square and icon images use imageDimension for both
        // sides, while rectangle images use the separate width and height.
        cornerRadius = resources.getDimensionPixelSize(R.dimen.featured_horizontal_item_image_corner_radius);
        imageDimension = resources.getDimensionPixelSize(R.dimen.featured_horizontal_item_image);
        rectangleImageWidth = resources.getDimensionPixelSize(R.dimen.featured_horizontal_item_rectangle_image_width);
        rectangleImageHeight = resources.getDimensionPixelSize(R.dimen.featured_horizontal_item_rectangle_image_height);
        circularTransformation = new CircularTransformation();
        roundedCornersTransformation = new RoundedCornersTransformation(cornerRadius);
        squarePlaceHolder = resources.getDrawable(R.drawable.featured_horizontal_item_placeholder);
        circlePlaceHolder = resources.getDrawable(R.drawable.placeholder_circle);
    }

    /**
     * Sets visibility only when it differs, so rebinding a recycled view with an unchanged state
     * makes no setVisibility call.
     */
    private void setViewVisibility(View view, int visibility) {
        if (view.getVisibility() == visibility) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * Passes the list to the RecyclerView's BadgesAdapter, then shows the list only when it holds
     * at least one URL; a null or empty list hides it with GONE. If the RecyclerView has no
     * adapter, neither the images nor the visibility change.
     */
    public void bindBadges(RecyclerView view, List<String> badgesUrlStrings) {
        BadgesAdapter adapter = (BadgesAdapter) view.getAdapter();
        if (adapter != null) {
            adapter.setImages(badgesUrlStrings);
            if (badgesUrlStrings != null && badgesUrlStrings.size() > 0) {
                setViewVisibility(view, View.VISIBLE);
            } else {
                setViewVisibility(view, View.GONE);
            }
        }
    }

    /**
     * An empty or null URL shows the circle placeholder directly and starts no request. Otherwise
     * Picasso shows the placeholder while loading, center-crops and resizes to an imageDimension
     * square, then crops the result to a circle.
     */
    public void bindCircularImage(ImageView imageView, String url) {
        if (StringUtils.isEmpty(url)) {
            imageView.setImageDrawable(circlePlaceHolder);
        } else {
            Picasso.get()
                .load(url)
                .placeholder(circlePlaceHolder)
                .centerCrop()
                .resize(imageDimension, imageDimension)
                .transform(circularTransformation)
                .into(imageView);
        }
    }

    public void bindDisabled(View itemView) {
        itemView.setAlpha(disabledAlpha);
    }

    public void bindEnabled(View itemView) {
        itemView.setAlpha(enabledAlpha);
    }

    /**
     * Unlike the image binders, a missing icon URL removes the view with GONE instead of showing a
     * placeholder. With a URL, the view is set INVISIBLE, which keeps its layout space while
     * hidden, and the icon is loaded as an imageDimension square with rounded corners, without
     * center-cropping.
     */
    public void bindIcon(ImageView imageView, String url) {
        if (StringUtils.isEmpty(url)) {
            setViewVisibility(imageView, View.GONE);
            return;
        }
        setViewVisibility(imageView, View.INVISIBLE);
        Picasso.get()
            .load(url)
            .resize(imageDimension, imageDimension)
            .transform(roundedCornersTransformation)
            .into(imageView);
    }

    /**
     * Same rules as bindIcon, but the icon is resized to the rectangle width and height.
     */
    public void bindRectangleIcon(ImageView imageView, String url) {
        if (StringUtils.isEmpty(url)) {
            setViewVisibility(imageView, View.GONE);
            return;
        }
        setViewVisibility(imageView, View.INVISIBLE);
        Picasso.get()
            .load(url)
            .resize(rectangleImageWidth, rectangleImageHeight)
            .transform(roundedCornersTransformation)
            .into(imageView);
    }

    /**
     * Same flow as bindSquareImage, but with the rectangle width and height.
     */
    public void bindRectangleImage(ImageView imageView, String url) {
        if (StringUtils.isEmpty(url)) {
            imageView.setImageDrawable(squarePlaceHolder);
        } else {
            Picasso.get()
                    .load(url)
                    .placeholder(squarePlaceHolder)
                    .centerCrop()
                    .resize(rectangleImageWidth, rectangleImageHeight)
                    .transform(roundedCornersTransformation)
                    .into(imageView);
        }
    }

    public void bindSquareImage(ImageView imageView, String url) {
        if (StringUtils.isEmpty(url)) {
            imageView.setImageDrawable(squarePlaceHolder);
        } else {
            Picasso.get()
                .load(url)
                .placeholder(squarePlaceHolder)
                .centerCrop()
                .resize(imageDimension, imageDimension)
                .transform(roundedCornersTransformation)
                .into(imageView);
        }
    }

    /**
     * Empty or null text removes the view with GONE; otherwise the view is made visible before its
     * text is set. Whitespace-only text counts as non-empty and is shown.
     */
    public void bindText(String text, TextView textView) {
        if (StringUtils.isEmpty(text)) {
            setViewVisibility(textView, View.GONE);
        } else {
            setViewVisibility(textView, View.VISIBLE);
            textView.setText(text);
        }
    }
}
