/*
 * Holds the one text view of a text element item and fills it from a TextElement's text through
 * the shared binder passed in by the presenter; unbind empties the text so a recycled view shows
 * nothing stale.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.TextElement;

import android.view.View;

import androidx.leanback.widget.Presenter;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

/**
 * ViewHolder of TextElement for presenting in a text element row.
 */
final class TextElementItemViewHolder extends Presenter.ViewHolder {

  private final TextView text;
  private final TextElementItemBinder binder;

  public TextElementItemViewHolder(View view, TextElementItemBinder binder) {
    super(view);
    this.binder = binder;
    text = view.findViewById(R.id.text_element_item);
  }

  private void bindText(String src) {
    binder.bindText(text, src);
  }

  public void bind(TextElement element) {
    bindText(element.text());
  }

  public void unbind() {
    text.setText(null);
  }
}
