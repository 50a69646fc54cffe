/*
 * Leanback presenter for the single featured play item. It inflates the featured play layout,
 * creates a view holder that shares one binder built from resources, and passes bind and unbind
 * calls through to that holder.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.FeaturedPlayElement;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.amazon.music.tv.R;

/**
 * leanback Presenter for rendering the single {@link FeaturedPlayElement} item.
 * It delegates rendering to binder;
 */
final class FeaturedPlayElementItemPresenter extends Presenter {

    private FeaturedPlayElementItemBinder binder;

    /**
     * Creates a presenter which will delegate binding to a binder created from
     * {@code resources}.
     */
    public FeaturedPlayElementItemPresenter(Resources resources) {
        binder = new FeaturedPlayElementItemBinder(resources);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Only the holder type is checked; the item is cast straight to FeaturedPlayElement, so
        // this presenter must only receive that item type.
        if (!(viewHolder instanceof FeaturedPlayItemViewHolder)) {
            return;
        }
        FeaturedPlayItemViewHolder holder = (FeaturedPlayItemViewHolder) viewHolder;
        holder.bind((FeaturedPlayElement)item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent supplies layout parameters; with attachToRoot false, the view is returned
        // without being added to it.
        View view = inflater.inflate(R.layout.featured_play_item_view, parent, false);
        return new FeaturedPlayItemViewHolder(view, binder);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        // Other holder types are left untouched.
        if (!(viewHolder instanceof FeaturedPlayItemViewHolder)) {
            return;
        }
        FeaturedPlayItemViewHolder holder = (FeaturedPlayItemViewHolder) viewHolder;
        holder.unbind();
    }
}
