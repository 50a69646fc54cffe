/*
 * Binds the text fields and the call-to-action button of a featured play item, hiding each view
 * whose value is null or empty. The constructor also loads an image size, a placeholder drawable
 * and a rounded-corner transformation from resources.
 */
package com.amazon.music.activity.views.galleryv2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.transformations.RoundedCornersTransformation;
import com.amazon.music.tv.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper class for data binding for featured play view holder.
 */
final class FeaturedPlayElementItemBinder {

    private final int imageDimension;
    private final Drawable placeHolder;
    private final RoundedCornersTransformation transformation;

    /**
     * Constructs a binder from {@code resources}.
     */
    public FeaturedPlayElementItemBinder(Resources resources) {
        imageDimension = resources.getDimensionPixelSize(R.dimen.column_x_8_single_gutter);
        placeHolder = resources.getDrawable(R.drawable.horizontal_item_placeholder);
        transformation = new RoundedCornersTransformation(resources.getDimensionPixelSize(R.dimen.horizontal_item_image_corner_radius));
    }

    /**
     * Skips the call when the visibility already matches, so rebinding unchanged views does no
     * extra work.
     */
    private void setViewVisibility(View view, int visibility) {
        if (view.getVisibility() == visibility) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * With text, the button is made visible, focusable and enabled. With empty or null text it is
     * only hidden with GONE, keeping its previous focusable and enabled state.
     */
    public void bindButton(Button button, String text) {
        if (StringUtils.isEmpty(text)) {
            setViewVisibility(button, View.GONE);
        } else {
            setViewVisibility(button, View.VISIBLE);
            button.setText(text);
            button.setFocusable(true);
            button.setEnabled(true);
        }
    }

    /**
     * Empty or null values hide the view with GONE instead of leaving an empty line.
     */
    public void bindText(TextView primaryText, String value) {
        if (StringUtils.isEmpty(value)) {
            setViewVisibility(primaryText, View.GONE);
        } else {
            setViewVisibility(primaryText, View.VISIBLE);
            primaryText.setText(value);
        }
    }

}
