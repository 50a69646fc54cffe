/*
 * Holds the views of a square card that has an icon or badge, and reacts when the card gains or
 * loses focus. The adapter writes shovelerItemElement on each bind, and the focus listener reads
 * it when focus changes, so it acts on the item last bound to this card.
 */
package com.amazon.music.activity.views.gallery;

import Remote.GalleryTemplateInterface.v1_0.SquareImageShovelerItemElement;

import android.view.View;
import android.widget.ImageView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

class SquareImageShovelerItemIconBadgeViewHolder extends ShovelerItemViewHolder {
  public final ImageView image;
  public final ImageView icon;
  public final ImageView badge;
  public final TextView mainText;
  public final TextView subText;
  public final TextView label;
  public final ImageView bottomBadge;
  public final GalleryBackgroundImageCallback callback;
  /**
   * Public and mutable because the adapter assigns it on every bind. It must be set before the
   * card can take focus, since the listener reads it without a null check.
   */
  public SquareImageShovelerItemElement shovelerItemElement;
  /**
   * Shown only while an enabled card has focus.
   */
  private final ImageView focusImage;
  public SquareImageShovelerItemIconBadgeViewHolder(View itemView,
      GalleryBackgroundImageCallback callback) {
    super(itemView);
    this.callback = callback;
    this.image = (ImageView) itemView.findViewById(R.id.square_shoveler_view_item_image);
    this.icon = (ImageView) itemView.findViewById(R.id.square_shoveler_view_item_icon);
    this.badge = (ImageView) itemView.findViewById(R.id.square_shoveler_item_badge);
    this.focusImage = (ImageView) itemView.findViewById(R.id.square_shoveler_view_item_focus_image);
    this.label = (TextView) itemView.findViewById(R.id.square_shoveler_item_view_label);
    this.mainText = (TextView) itemView.findViewById(R.id.square_shoveler_item_view_main_text);
    this.subText = (TextView) itemView.findViewById(R.id.square_shoveler_item_view_sub_text);
    this.bottomBadge = (ImageView) itemView.findViewById(R.id.square_shoveler_item_view_bottom_badge);
    itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus sends this item's background image and blur flag to the callback, for
        // disabled items too; a null callback skips the update.
        if(hasFocus && callback != null) {
          callback.updateBackgroundImage(shovelerItemElement.backgroundImage(),shovelerItemElement.shouldBlurBackgroundImage());
        }
        // A disabled item keeps its current icon and focus-image visibility. An enabled item shows
        // both when it gains focus and hides them when it loses focus.
        if(shovelerItemElement.isDisabled()) {
          return;
        } else if(hasFocus) {
          icon.setVisibility(View.VISIBLE);
          focusImage.setVisibility(View.VISIBLE);
        } else {
          icon.setVisibility(View.INVISIBLE);
          focusImage.setVisibility(View.INVISIBLE);
        }
      }
    });
  }


}
