package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.RectangleFeaturedHorizontalItemElement;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import com.amazon.music.tv.R;

/**
 * This class provides a representation of a rectangle featured horizontal item
 */
final class RectangleFeaturedHorizontalItemPresenter extends Presenter{

    /**
     * One binder is shared by every view holder this presenter creates.
     */
    private FeaturedHorizontalItemBinder binder;

    /**
     * Creates the presenter for a featured horizontal item from the host context
     *
     * @param resources to obtain resources from the host context
     */
    public RectangleFeaturedHorizontalItemPresenter(@NonNull Resources resources) {
        this.binder = new FeaturedHorizontalItemBinder(resources);
    }

    /**
     * Handles binding a View for a RecyclerView ViewHolder
     *
     * @param viewHolder presented for corresponding element
     * @param item element to be displayed create by presenter
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, Object item) {
        // Holders or items of other types are ignored rather than cast, so a mismatched pairing
        // does nothing.
        if(!(viewHolder instanceof RectangleFeaturedHorizontalItemViewHolder)) {
            return;
        }
        final RectangleFeaturedHorizontalItemViewHolder view = (RectangleFeaturedHorizontalItemViewHolder) viewHolder;
        if (item instanceof RectangleFeaturedHorizontalItemElement) {
            view.bindItem((RectangleFeaturedHorizontalItemElement)item);
        }
    }

    /**
     * Method for creating a new presenter view holder
     *
     * @param parent the parent view group
     * @return a featured horizontal item view holder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The view is inflated with attachToRoot false because the parent list adds it itself.
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.featured_horizontal_item_rectangle, parent, false);
        return new RectangleFeaturedHorizontalItemViewHolder(view, binder);
    }

    /**
     * Method for un-binding a View for a RecyclerView ViewHolder
     *
     * @param viewHolder presented for corresponding element
     */
    @Override
    public void onUnbindViewHolder(@NonNull ViewHolder viewHolder) {
        // Only holders created by this presenter are unbound. Anything else is left alone.
        if(!(viewHolder instanceof RectangleFeaturedHorizontalItemViewHolder)) {
            return;
        }

        final RectangleFeaturedHorizontalItemViewHolder view = (RectangleFeaturedHorizontalItemViewHolder) viewHolder;
        view.unbind();
    }
}
