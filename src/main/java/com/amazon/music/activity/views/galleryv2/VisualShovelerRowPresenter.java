/*
 * Configures the grid of a visual shoveler row on each bind, before the base ListRowPresenter
 * binds the items. Item spacing is the gutter size, the alignment offset is the horizontal window
 * margin, and the window aligns to both edges.
 */
package com.amazon.music.activity.views.galleryv2;

import android.content.res.Resources;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import com.amazon.music.tv.R;

public class VisualShovelerRowPresenter extends ListRowPresenter {

  /**
   * Keeps the base presenter's default focus zoom.
   */
  public VisualShovelerRowPresenter() {
  }

  public VisualShovelerRowPresenter(int focusZoomFactor) {
    super(focusZoomFactor);
  }

  @Override
  public void onBindRowViewHolder(RowPresenter.ViewHolder viewHolder, Object item) {
    HorizontalGridView itemView = ((ListRowPresenter.ViewHolder) viewHolder).getGridView();
    Resources resources = itemView.getResources();
    itemView.setHorizontalSpacing(resources.getDimensionPixelSize(R.dimen.gutter));
    itemView.setWindowAlignmentOffset(resources.getDimensionPixelSize(R.dimen.window_horizontal_margin));
    itemView.setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_BOTH_EDGE);
    super.onBindRowViewHolder(viewHolder, item);
  }
}
