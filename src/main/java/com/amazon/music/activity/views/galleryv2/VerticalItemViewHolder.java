/*
 * Fills a vertical item view for each of the three element kinds, using the image view and binder
 * inherited from BaseVerticalItemViewHolder. Each bind method sets every part, passing null or
 * false where its element has no value. Every part is therefore set on each bind, whatever kind
 * the holder showed before.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.CircleVerticalItemElement;
import Remote.GalleryTemplateInterface.v2_0.SquareVerticalItemElement;
import Remote.GalleryTemplateInterface.v2_0.VerticalSeeMoreItemElement;

import android.view.View;

final class VerticalItemViewHolder extends BaseVerticalItemViewHolder {

  public VerticalItemViewHolder(View view, VerticalItemBinder binder) {
    super(view, binder);
  }

  public void bindCircleItem(CircleVerticalItemElement item) {
    // Circle items always pass null for the badge label.
    binder.bindCircularImage(image, item.image());
    bindIcon(item.icon(), false);
    bindTopBadge(item.topBadge());
    bindLabel(item.label(), true);
    bindPrimary(item.primaryText(), true);
    bindSecondary(item.secondaryText(), true);
    bindBottomBadge(item.bottomBadge());
    bindDisabled(item.isDisabled());
    bindBadgeLabel(null);
  }

  public void bindSeeMore(VerticalSeeMoreItemElement seeMore) {
    // The see-more icon fills the main image slot as a square image, and disabled is always false.
    binder.bindSquareImage(image, seeMore.icon());
    bindTopBadge(null);
    bindLabel(null, false);
    bindPrimary(seeMore.text(), true);
    bindSecondary(null, false);
    bindBottomBadge(null);
    bindDisabled(false);
    // Circle items clear it as well, so a recycled holder keeps no badge label shown by a
    // former square item.
    bindBadgeLabel(null);
  }

  public void bindSquareItem(SquareVerticalItemElement item) {
    binder.bindSquareImage(image, item.image());
    bindIcon(item.icon(), false);
    bindTopBadge(item.topBadge());
    bindLabel(item.label(), false);
    bindPrimary(item.primaryText(), false);
    bindSecondary(item.secondaryText(), false);
    bindBottomBadge(item.bottomBadge());
    bindDisabled(item.isDisabled());
    bindBadgeLabel(item.badgeLabel());
  }
}
