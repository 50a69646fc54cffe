/*
 * Builds and recycles vertical item views for circle, square and see-more elements, with one
 * layout and one shared binder. Binding picks the holder method by the item's runtime type;
 * unbinding calls the holder's unbind.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.CircleVerticalItemElement;
import Remote.GalleryTemplateInterface.v2_0.SquareVerticalItemElement;
import Remote.GalleryTemplateInterface.v2_0.VerticalSeeMoreItemElement;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.amazon.music.tv.R;

/**
 * A single presenter to handle multiple types of vertical items
 */
final class VerticalItemPresenter extends Presenter {

  private VerticalItemBinder binder;

  public VerticalItemPresenter(Resources resources) {
    binder = new VerticalItemBinder(resources);
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, Object item) {
    // Holders of another type are skipped here and in unbind.
    if (!(viewHolder instanceof VerticalItemViewHolder)) {
      return;
    }
    VerticalItemViewHolder itemViewHolder = (VerticalItemViewHolder) viewHolder;
    // Circle is tested first; an item of none of the three types binds nothing, so the holder
    // keeps whatever it last showed.
    if (item instanceof CircleVerticalItemElement) {
      itemViewHolder.bindCircleItem((CircleVerticalItemElement) item);
    } else if (item instanceof SquareVerticalItemElement) {
      itemViewHolder.bindSquareItem((SquareVerticalItemElement) item);
    } else if (item instanceof VerticalSeeMoreItemElement) {
      itemViewHolder.bindSeeMore((VerticalSeeMoreItemElement) item);
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent) {
    // All three item types share this one layout.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_item, parent, false);
    return new VerticalItemViewHolder(view, binder);
  }

  @Override
  public void onUnbindViewHolder(ViewHolder viewHolder) {
    if (!(viewHolder instanceof VerticalItemViewHolder)) {
      return;
    }
    ((VerticalItemViewHolder) viewHolder).unbind();
  }
}
