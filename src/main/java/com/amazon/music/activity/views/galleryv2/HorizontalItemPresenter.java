/*
 * A leanback Presenter that inflates horizontal_item views and binds gallery items into them
 * through HorizontalItemViewHolder. All holders it creates share one HorizontalItemBinder built
 * from the given resources.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.HorizontalItemElement;
import Remote.GalleryTemplateInterface.v2_0.HorizontalSeeMoreItemElement;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.amazon.music.tv.R;

final class HorizontalItemPresenter extends Presenter {

    private HorizontalItemBinder binder;

    public HorizontalItemPresenter(Resources resources) {
        this.binder = new HorizontalItemBinder(resources);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.horizontal_item, viewGroup, false);
        return new HorizontalItemViewHolder(view, binder);
    }

    /**
     * Ignores holders of any other type. HorizontalSeeMoreItemElement items go to bindSeeMore, and
     * every other item is cast to HorizontalItemElement, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        if (!(viewHolder instanceof HorizontalItemViewHolder)) {
            return;
        }

        HorizontalItemViewHolder holder = (HorizontalItemViewHolder) viewHolder;
        if (item instanceof HorizontalSeeMoreItemElement) {
            holder.bindSeeMore((HorizontalSeeMoreItemElement) item);
        } else {
            holder.bind((HorizontalItemElement) item);
        }
    }

    /**
     * Lets the holder release its bound state when leanback recycles the view; other holder types
     * are ignored.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        if (!(viewHolder instanceof HorizontalItemViewHolder)) {
            return;
        }
        HorizontalItemViewHolder holder = (HorizontalItemViewHolder) viewHolder;
        holder.unbind();
    }
}
