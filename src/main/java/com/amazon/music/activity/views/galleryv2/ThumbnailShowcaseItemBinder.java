/*
 * Fills the image and text views of thumbnail showcase items. Sizes, placeholder and the
 * rounded-corner transformation are read once in the constructor and reused by every bind.
 */
package com.amazon.music.activity.views.galleryv2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.transformations.RoundedCornersTransformation;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;

final class ThumbnailShowcaseItemBinder {

  private final Drawable placeHolder;
  private final int cornerRadius;
  private final int imageDimensionHeight;
  private final int imageDimensionWidth;
  private final RoundedCornersTransformation transformation;

  public ThumbnailShowcaseItemBinder(Resources resources) {
    cornerRadius = resources.getDimensionPixelSize(R.dimen.thumbnail_item_showcase_image_corner_radius);
    imageDimensionHeight = resources.getDimensionPixelSize(R.dimen.thumbnail_showcase_item_height);
    imageDimensionWidth = resources.getDimensionPixelSize(R.dimen.thumbnail_showcase_item_width);
    placeHolder = resources.getDrawable(R.drawable.thumbnail_showcase_item_placeholder);
    transformation = new RoundedCornersTransformation(cornerRadius);
  }

  private void setViewVisibility(View view, int visibility) {
    if (view.getVisibility() == visibility) {
      return;
    }
    view.setVisibility(visibility);
  }

  public void bindImage(ImageView imageView, String src) {
    // A blank or whitespace-only source is passed to Picasso as null, which makes no request and
    // shows only the placeholder; otherwise the image is center-cropped to the showcase size and
    // given rounded corners.
    Picasso.get().load(StringUtils.isBlank(src) ? null : src)
      .placeholder(placeHolder)
      .centerCrop()
      .resize(imageDimensionWidth, imageDimensionHeight)
      .transform(transformation)
      .into(imageView);
  }

  public void bindText(TextView textView, String text) {
    // Unlike the image check this uses isEmpty, so whitespace-only text is still shown; empty or
    // null text hides the view entirely.
    if (StringUtils.isEmpty(text)) {
      setViewVisibility(textView, View.GONE);
      return;
    }
    setViewVisibility(textView, View.VISIBLE);
    textView.setText(text);
  }

}
