/*
 * Row of thumbnail showcase items that keeps the ThumbnailShowcaseWidgetElement next to its header
 * and item adapter, so ThumbnailShowcaseRowPresenter can size the grid from the element's item
 * count.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.ThumbnailShowcaseWidgetElement;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ObjectAdapter;

final class ThumbnailShowcaseRow extends WidgetListRow {

  private final ThumbnailShowcaseWidgetElement element;

  public ThumbnailShowcaseRow(HeaderItem item, ObjectAdapter adapter, ThumbnailShowcaseWidgetElement element) {
    super(item, adapter);
    this.element = element;
  }

  public ThumbnailShowcaseWidgetElement getElement() {
    return element;
  }
}
