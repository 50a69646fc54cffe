/*
 * Holds the image and main text of one thumbnail showcase item and fills them through the shared
 * binder. It also animates the item's background on focus: when the background is a
 * TransitionDrawable, gaining focus runs the transition forward and losing focus reverses it, both
 * over a duration read once from resources.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.ThumbnailShowcaseWidgetItemElement;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

final class ThumbnailShowcaseItemViewHolder extends Presenter.ViewHolder {

  private final ImageView image;
  private final TextView primary;
  private final ThumbnailShowcaseItemBinder binder;

  public ThumbnailShowcaseItemViewHolder(View view, ThumbnailShowcaseItemBinder binder) {
    super(view);
    this.binder = binder;
    image = view.findViewById(R.id.thumbnail_showcase_item_image);
    primary = view.findViewById(R.id.thumbnail_showcase_item_primary_text);
    // Animation time between drawables
    int time = view.getContext().getResources().getInteger(R.integer.gallery_view_focus_animation_duration);
    view.setOnFocusChangeListener((v, hasFocus) -> {
      Drawable drawable = v.getBackground();
      // Any other background leaves focus changes without animation.
      if (!(drawable instanceof TransitionDrawable)) {
        return;
      }
      TransitionDrawable transitionDrawable = (TransitionDrawable) drawable;
      if (hasFocus) {
        transitionDrawable.startTransition(time);
      } else {
        transitionDrawable.reverseTransition(time);
      }
    });
  }

  private void bindImage(String src) {
    binder.bindImage(image, src);
  }

  private void bindPrimary(String text) {
    binder.bindText(primary, text);
  }

  public void bind(ThumbnailShowcaseWidgetItemElement element) {
    bindImage(element.backgroundImage());
    bindPrimary(element.mainText());
  }

  /**
   * Clears the text and image only; visibility is set again by the next bind through the binder.
   */
  public void unbind() {
    primary.setText(null);
    image.setImageDrawable(null);
  }
}
