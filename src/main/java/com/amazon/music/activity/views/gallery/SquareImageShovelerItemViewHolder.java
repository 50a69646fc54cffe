/*
 * Holds the views of a plain square card; when the card gains focus, it passes the bound item's
 * background image and blur flag to the gallery callback. The adapter assigns shovelerItemElement
 * on each bind, before focus can read it.
 */
package com.amazon.music.activity.views.gallery;

import Remote.GalleryTemplateInterface.v1_0.SquareImageShovelerItemElement;

import android.view.View;
import android.widget.ImageView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

class SquareImageShovelerItemViewHolder extends ShovelerItemViewHolder {
  public final ImageView image;
  public final TextView mainText;
  public final TextView subText;
  public final TextView label;
  public final ImageView bottomBadge;
  public final GalleryBackgroundImageCallback callback;
  /**
   * Written by the adapter on every bind, so the focus listener always reports the card's current
   * item.
   */
  public SquareImageShovelerItemElement shovelerItemElement;
  public SquareImageShovelerItemViewHolder(View itemView, GalleryBackgroundImageCallback callback) {
    super(itemView);
    this.callback = callback;
    this.image = (ImageView) itemView.findViewById(R.id.square_shoveler_view_item_image);
    this.label = (TextView) itemView.findViewById(R.id.square_shoveler_item_view_label);
    this.mainText = (TextView) itemView.findViewById(R.id.square_shoveler_item_view_main_text);
    this.subText = (TextView) itemView.findViewById(R.id.square_shoveler_item_view_sub_text);
    this.bottomBadge = (ImageView) itemView.findViewById(R.id.square_shoveler_item_view_bottom_badge);
    itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, and a null callback turns the update off.
        if(hasFocus && callback != null) {
          callback.updateBackgroundImage(shovelerItemElement.backgroundImage(),shovelerItemElement.shouldBlurBackgroundImage());
        }
      }
    });
  }


}
