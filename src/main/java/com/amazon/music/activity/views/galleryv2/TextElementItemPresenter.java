/*
 * Builds and recycles the views of single text items in a leanback row. Each view is inflated from
 * one layout and wrapped in a TextElementItemViewHolder that shares this presenter's one binder.
 * Binding casts the item to TextElement and passes it to the holder, and unbinding asks the holder
 * to clear its text.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.TextElement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.amazon.music.tv.R;

/**
 * Responsible for generating view holders of TextElements for the text element row.
 */
final class TextElementItemPresenter extends Presenter {

  private TextElementItemBinder binder;

  public TextElementItemPresenter() {
    binder = new TextElementItemBinder();
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, Object item) {
    // Holders of another type are skipped here and in unbind.
    if (!(viewHolder instanceof TextElementItemViewHolder)) {
      return;
    }
    ((TextElementItemViewHolder) viewHolder).bind((TextElement) item);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_element_item_view, parent, false);
    return new TextElementItemViewHolder(view, binder);
  }

  @Override
  public void onUnbindViewHolder(ViewHolder viewHolder) {
    if (!(viewHolder instanceof TextElementItemViewHolder)) {
      return;
    }
    ((TextElementItemViewHolder) viewHolder).unbind();
  }

}
