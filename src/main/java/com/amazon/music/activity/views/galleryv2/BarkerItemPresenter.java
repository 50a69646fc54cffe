/*
 * Turns each barker of a leanback row into a focusable ImageView card. The width and height are
 * read once from dimension resources. They serve both as each view's layout size and as the
 * Picasso resize target, so the decoded bitmap matches the card. Binding starts an asynchronous
 * load, and unbinding cancels it and clears the drawable, so a recycled view shows no stale image.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.BarkerItemElement;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;

/**
 * Presents each {@link BarkerItemElement} of a featured carousel as a focusable card showing the
 * barker's image at the barker card size.
 */
final class BarkerItemPresenter extends Presenter {

    private final int width;

    private final int height;

    public BarkerItemPresenter(Resources resources) {
        width = resources.getDimensionPixelSize(R.dimen.barker_card_width);
        height = resources.getDimensionPixelSize(R.dimen.barker_card_height);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both flags are set so the card can take focus from the D-pad and in touch mode.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ImageView view = (ImageView) viewHolder.view;
        String image = ((BarkerItemElement) item).image();
        // A null, empty or whitespace-only URL starts no load.
        if (StringUtils.isNotBlank(image)) {
            Picasso.get().load(image).resize(width, height).centerCrop().into(view);
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ImageView view = (ImageView) viewHolder.view;
        Picasso.get().cancelRequest(view);
        view.setImageDrawable(null);
    }
}
