/*
 * Leanback presenter that inflates featured horizontal item views and routes each item to the
 * matching bind method of its view holder. One binder is built from resources in the constructor
 * and handed to every view holder this presenter creates, so resource lookups and transformations
 * are shared. Unbinding is delegated to the holder's unbind.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.CircleFeaturedHorizontalItemElement;
import Remote.GalleryTemplateInterface.v2_0.SquareFeaturedHorizontalItemElement;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.amazon.music.tv.R;

import org.apache.commons.lang3.StringUtils;

/**
 * leanback Presenter for rendering views for feature horizontal item.
 * It delegates rendering to binder;
 */
public class FeaturedHorizontalItemPresenter extends Presenter {
    private FeaturedHorizontalItemBinder binder;

    /**
     * Creates a presenter which will delegate binding to a binder created from {@code resources}.
     */
    public FeaturedHorizontalItemPresenter(Resources resources) {
        binder = new FeaturedHorizontalItemBinder(resources);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Holders and items of other types are ignored silently. A square item with non-blank
        // image primary text, such as "New", gets the text badge layout. Null, empty or
        // whitespace-only text, such as "  ", falls back to the square image.
        if (viewHolder instanceof FeaturedHorizontalItemViewHolder) {
            FeaturedHorizontalItemViewHolder holder = (FeaturedHorizontalItemViewHolder) viewHolder;
            if (item instanceof SquareFeaturedHorizontalItemElement) {
                SquareFeaturedHorizontalItemElement data = (SquareFeaturedHorizontalItemElement) item;
                if (StringUtils.isNotBlank(data.imagePrimaryText())) {
                    holder.bindImageTextBadgeItem(data);
                } else {
                    holder.bindSquareItem(data);
                }
            } else if (item instanceof CircleFeaturedHorizontalItemElement) {
                CircleFeaturedHorizontalItemElement data = (CircleFeaturedHorizontalItemElement) item;
                holder.bindCircleItem(data);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent supplies layout parameters only; attachToRoot is false, so the returned view
        // is not added to it here.
        View view = inflater.inflate(R.layout.featured_horizontal_item , parent, false);
        return new FeaturedHorizontalItemViewHolder(view, binder);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        if (!(viewHolder instanceof FeaturedHorizontalItemViewHolder)) {
            return;
        }
        FeaturedHorizontalItemViewHolder holder = (FeaturedHorizontalItemViewHolder) viewHolder;
        holder.unbind();
    }
}
