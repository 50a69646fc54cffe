/*
 * A Leanback ListRow that also carries an optional text label, which WidgetHeaderPresenter shows
 * next to the header's name and description.
 */
package com.amazon.music.activity.views.galleryv2;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

class WidgetListRow extends ListRow {
  private String label;

  public String getLabel() {
    return label;
  }

  /**
   * Rows built with the first two constructors keep a null label, and the presenter hides it.
   */
  public WidgetListRow(final ObjectAdapter adapter) {
    super(adapter);
  }

  public WidgetListRow(final HeaderItem headerItem, final ObjectAdapter adapter) {
    super(headerItem, adapter);
  }

  public WidgetListRow(final HeaderItem headerItem, final ObjectAdapter adapter, final String label) {
    super(headerItem, adapter);
    this.label = label;
  }
}
