/*
 * Lays out a text element row as a grid with one grid row per item of its TextWidgetElement,
 * before the base presenter binds the items; the bound item must be a TextElementRow.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.TextWidgetElement;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

/**
 * Sets the number of rows needed to accommodate the list of text elements in the row.
 */
public class TextElementRowPresenter extends ListRowPresenter {

  public TextElementRowPresenter(int zoomFactor) {
    super(zoomFactor);
  }

  @Override
  public void onBindRowViewHolder(RowPresenter.ViewHolder viewHolder, Object item) {
    HorizontalGridView itemView = ((ListRowPresenter.ViewHolder) viewHolder).getGridView();
    TextWidgetElement element = ((TextElementRow) item).getElement();
    int numberOfRows = element.items().size();
    itemView.setNumRows(numberOfRows);
    // Setting the same params again requests a new layout with the changed row count.
    itemView.setLayoutParams(itemView.getLayoutParams());
    super.onBindRowViewHolder(viewHolder, item);
  }

}
