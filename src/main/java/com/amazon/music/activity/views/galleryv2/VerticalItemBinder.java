/*
 * Fills the parts of a vertical item view: images, icons, badges, badge label and text. Sizes,
 * placeholders and transformations are read once in the constructor and shared by every bind. Each
 * method treats a null or empty source as absent. Image slots then fall back to a placeholder,
 * while icons, badges and text are hidden, so absent parts don't show the previous item's content.
 */
package com.amazon.music.activity.views.galleryv2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.transformations.CircularTransformation;
import com.amazon.music.transformations.RoundedCornersTransformation;
import com.amazon.music.tv.R;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;

final class VerticalItemBinder {

  /**
   * Alpha for disabled items; bindEnabled restores full opacity.
   */
  private static final float disabledAlpha = 0.32f;

  private static final float enabledAlpha = 1.0f;

  private final Drawable circlePlaceHolder;
  private final Drawable squarePlaceHolder;
  private final CircularTransformation circularTransformation;
  private final RoundedCornersTransformation roundedCornersTransformation;
  private final int cornerRadius;
  private final int imageDimension;
  private final int rectangleImageHeight, rectangleImageWidth;
  private final int bottomBadgeWidth, bottomBadgeHeight;

  public VerticalItemBinder(Resources resources) {
    cornerRadius = resources.getDimensionPixelSize(R.dimen.vertical_item_image_corner_radius);
    imageDimension = resources.getDimensionPixelSize(R.dimen.vertical_item_image);
    rectangleImageWidth = resources.getDimensionPixelSize(R.dimen.vertical_item_rectangle_image_width);
    rectangleImageHeight = resources.getDimensionPixelSize(R.dimen.vertical_item_rectangle_image_height);
    bottomBadgeWidth = imageDimension;
    bottomBadgeHeight = resources.getDimensionPixelSize(R.dimen.spacer_giant);
    circularTransformation = new CircularTransformation();
    roundedCornersTransformation = new RoundedCornersTransformation(cornerRadius);
    squarePlaceHolder = resources.getDrawable(R.drawable.placeholder_rounded_corner);
    circlePlaceHolder = resources.getDrawable(R.drawable.placeholder_circle);
  }

  private void setViewVisibility(View view, int visibility) {
    if (view.getVisibility() == visibility) {
      return;
    }
    view.setVisibility(visibility);
  }

  /**
   * Empty or null labels hide the view; otherwise the label gets the badge background and accent
   * text color each time it is shown.
   */
  public void bindBadgeLabel(String label, AppCompatTextView badgeLabel) {
    if (StringUtils.isEmpty(label)) {
      setViewVisibility(badgeLabel, View.GONE);
      return;
    }
    setViewVisibility(badgeLabel, View.VISIBLE);
    badgeLabel.setText(label);
    badgeLabel.setBackgroundResource(R.drawable.all_access_badge_background);
    badgeLabel.setTextColor(badgeLabel.getContext().getColor(R.color.accent));
  }

  public void bindBottomBadge(ImageView src, String bottomBadge) {
    // Clears the old drawable before hiding, so no earlier badge image stays attached.
    if (StringUtils.isEmpty(bottomBadge)) {
      src.setImageDrawable(null);
      src.setVisibility(View.GONE);
      return;
    }
    src.setVisibility(View.VISIBLE);
    // Loaded at its own size, without resizing or transformation.
    Picasso.get().load(bottomBadge).into(src);
  }

  public void bindCircularImage(ImageView imageView, String image) {
    // With no image the circle placeholder is set at once and no request is made; otherwise the
    // image is cropped to a square of the item size and made circular.
    if (StringUtils.isEmpty(image)) {
      imageView.setImageDrawable(circlePlaceHolder);
      return;
    }
    Picasso.get().load(image)
      .placeholder(circlePlaceHolder)
      .centerCrop()
      .resize(imageDimension, imageDimension)
      .transform(circularTransformation)
      .into(imageView);
  }

  public void bindDisabled(View view) {
    view.setAlpha(disabledAlpha);
  }

  public void bindEnabled(View view) {
    view.setAlpha(enabledAlpha);
  }

  public void bindIcon(ImageView icon, String src) {
    if (StringUtils.isEmpty(src)) {
      setViewVisibility(icon, View.GONE);
      return;
    }
    // Shown as INVISIBLE, not VISIBLE, so it keeps its layout space but is not drawn.
    setViewVisibility(icon, View.INVISIBLE);
    // Resized to the square item size without center-crop and given rounded corners; no
    // placeholder is set.
    Picasso.get().load(src)
      .transform(roundedCornersTransformation)
      .resize(imageDimension, imageDimension)
      .into(icon);
  }

  public void bindRectangleIcon(ImageView rectangleIcon, String src) {
    if (StringUtils.isEmpty(src)) {
      setViewVisibility(rectangleIcon, View.GONE);
      return;
    }
    // Same as bindIcon but sized to the rectangle image width and height.
    setViewVisibility(rectangleIcon, View.INVISIBLE);
    Picasso.get().load(src)
      .transform(roundedCornersTransformation)
      .resize(rectangleImageWidth, rectangleImageHeight)
      .into(rectangleIcon);
  }

  public void bindRectangleImage(ImageView imageView, String image) {
    if (StringUtils.isEmpty(image)) {
      imageView.setImageDrawable(squarePlaceHolder);
      return;
    }
    Picasso.get().load(image)
      .placeholder(squarePlaceHolder)
      .centerCrop()
      .resize(rectangleImageWidth, rectangleImageHeight)
      .transform(roundedCornersTransformation)
      .into(imageView);
  }

  public void bindSquareImage(ImageView imageView, String image) {
    // Empty sources show the rounded placeholder without a request; others are center-cropped to
    // the square item size with rounded corners.
    if (StringUtils.isEmpty(image)) {
      imageView.setImageDrawable(squarePlaceHolder);
      return;
    }
    Picasso.get().load(image)
      .placeholder(squarePlaceHolder)
      .centerCrop()
      .resize(imageDimension, imageDimension)
      .transform(roundedCornersTransformation)
      .into(imageView);
  }

  public void bindText(String src, TextView textView, boolean center) {
    if (StringUtils.isEmpty(src)) {
      setViewVisibility(textView, View.GONE);
      return;
    }
    setViewVisibility(textView, View.VISIBLE);
    textView.setText(src);

    // Gravity is only changed when it differs, with CENTER for centered text and START otherwise;
    // a gravity combining other flags counts as different and is replaced.
    int gravity = textView.getGravity();
    int desiredGravity = center ? Gravity.CENTER : Gravity.START;
    if (gravity == desiredGravity) {
      return;
    }
    textView.setGravity(desiredGravity);
  }

  public void bindTopBadge(ImageView overlayIcon, String imageSrc) {
    // Clears and hides the badge when absent; otherwise loads it at its own size.
    if (StringUtils.isEmpty(imageSrc)) {
      overlayIcon.setImageDrawable(null);
      setViewVisibility(overlayIcon, View.GONE);
      return;
    }
    setViewVisibility(overlayIcon, View.VISIBLE);
    Picasso.get().load(imageSrc).into(overlayIcon);
  }

  /**
   * Text overload: empty or null text hides the label, leaving its old text in place but unseen.
   */
  public void bindBottomBadge(AppCompatTextView badgeLabel, String badgeLabelText) {
    if (StringUtils.isEmpty(badgeLabelText)) {
      badgeLabel.setVisibility(View.GONE);
      return;
    }
    badgeLabel.setVisibility(View.VISIBLE);
    badgeLabel.setText(badgeLabelText);
  }

}
