package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.RectangleVerticalItemElement;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;

import com.amazon.music.tv.R;

/**
 * This class provides a representation of a rectangle vertical item
 */
final class RectangleVerticalItemPresenter extends Presenter {

    /**
     * One binder is shared by every holder this presenter creates.
     */
    private VerticalItemBinder binder;

    /**
     * Instantiates a new vertical item presenter.
     *
     * @param resources the resources
     */
    public RectangleVerticalItemPresenter(@NonNull final Resources resources) {
        this.binder = new VerticalItemBinder(resources);
    }

    /**
     * Handles binding a View for a RecyclerView ViewHolder
     *
     * @param viewHolder the view holder
     * @param item the item
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, Object item) {
        // Holders or items of other types are ignored rather than cast.
        if(!(viewHolder instanceof RectangleVerticalItemViewHolder)) {
            return;
        }
        final RectangleVerticalItemViewHolder view = (RectangleVerticalItemViewHolder) viewHolder;
        if (item instanceof RectangleVerticalItemElement) {
            view.bind((RectangleVerticalItemElement)item);
        }
    }

    /**
     * Handles un-binding a View for a RecyclerView ViewHolder.
     *
     * @param viewHolder the view holder
     */
    @Override
    public void onUnbindViewHolder(@NonNull ViewHolder viewHolder) {
        if(!(viewHolder instanceof RectangleVerticalItemViewHolder)) {
            return;
        }
        final RectangleVerticalItemViewHolder view = (RectangleVerticalItemViewHolder) viewHolder;
        view.unbind();
    }

    /**
     * Method for creating a new Presenter ViewHolder and associated View for the Framework.
     *
     * @param parent the parent
     * @return the view holder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The view is inflated with attachToRoot false because the list attaches it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_item_rectangle, parent, false);
        return new RectangleVerticalItemViewHolder(view, binder);
    }
}
