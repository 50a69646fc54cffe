/*
 * Builds and recycles the views of thumbnail showcase items. One binder, built from the resources
 * given to the constructor, is shared by every holder this presenter creates. Binding casts the
 * item to ThumbnailShowcaseWidgetItemElement and hands it to the holder, and unbinding clears the
 * holder's text and image.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.ThumbnailShowcaseWidgetItemElement;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.amazon.music.tv.R;

/**
 * Items of thumbnail showcase widget
 */
final class ThumbnailShowcaseItemPresenter extends Presenter {

  private ThumbnailShowcaseItemBinder binder;

  public ThumbnailShowcaseItemPresenter(Resources resources) {
    binder = new ThumbnailShowcaseItemBinder(resources);
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, Object item) {
    // Holders of another type are skipped here and in unbind.
    if (!(viewHolder instanceof ThumbnailShowcaseItemViewHolder)) {
      return;
    }
    ((ThumbnailShowcaseItemViewHolder) viewHolder).bind((ThumbnailShowcaseWidgetItemElement) item);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thumbnail_showcase_item, parent, false);
    return new ThumbnailShowcaseItemViewHolder(view, binder);
  }

  @Override
  public void onUnbindViewHolder(ViewHolder viewHolder) {
    if (!(viewHolder instanceof ThumbnailShowcaseItemViewHolder)) {
      return;
    }
    ((ThumbnailShowcaseItemViewHolder) viewHolder).unbind();
  }

}
