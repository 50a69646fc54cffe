/*
 * Sizes the grid of a thumbnail showcase row from its item count before the base presenter binds
 * the items. Up to 4 items use one grid row, up to 8 use two, and more use three; the grid height
 * is that many column heights.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.ThumbnailShowcaseWidgetElement;

import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import com.amazon.music.tv.R;

/**
 * Sets the number of rows needed to accommodate the list of thumbnail showcase items.
 */
public class ThumbnailShowcaseRowPresenter extends ListRowPresenter {

  /**
   * Row count of the last bound row; null before any bind.
   */
  private Integer numRows;

  public ThumbnailShowcaseRowPresenter() {
    super(4);
  }

  public Integer getNumRows() {
    return numRows;
  }

  @Override
  public void onBindRowViewHolder(RowPresenter.ViewHolder viewHolder, Object item) {
    HorizontalGridView itemView = ((ListRowPresenter.ViewHolder) viewHolder).getGridView();
    ThumbnailShowcaseWidgetElement element = ((ThumbnailShowcaseRow) item).getElement();
    int numberOfItems = element.items().size();
    if (numberOfItems <= 4) {
      numRows = 1;
    } else if (numberOfItems <= 8) {
      numRows = 2;
    } else {
      numRows = 3;
    }
    itemView.setNumRows(numRows);
    itemView.setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_BOTH_EDGE);
    ViewGroup.LayoutParams params = itemView.getLayoutParams();
    int columnHeight = itemView.getResources().getDimensionPixelSize(R.dimen.thumbnail_showcase_column_height);
    // For example, 6 items give 2 rows and twice the column height; 0 items still give 1 row.
    params.height = numRows * columnHeight;
    itemView.setLayoutParams(params);
    super.onBindRowViewHolder(viewHolder, item);
  }

}
