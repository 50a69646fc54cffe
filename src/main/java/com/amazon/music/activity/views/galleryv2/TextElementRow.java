package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.TextWidgetElement;

import androidx.leanback.widget.ObjectAdapter;

/**
 * Extension of ListRow to determine the number of rows needed to display all
 * the wrapped items.
 */
final class TextElementRow extends WidgetListRow {

  /**
   * Kept so the row presenter can read the element's item count when it binds this row.
   */
  private final TextWidgetElement element;

  /**
   * No header is passed, so this row is built without a header item.
   */
  public TextElementRow(ObjectAdapter adapter, TextWidgetElement element) {
    super(adapter);
    this.element = element;
  }

  public TextWidgetElement getElement() {
    return element;
  }
}
