package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.FeaturedShovelerElement;

import android.content.res.Resources;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import com.amazon.music.tv.R;

/**
 * Row presenter for {@link FeaturedShovelerRow}.
 * In addition to the default list row behaviour, it sets the number of grid rows
 * based on the number of items.
 */
public class FeaturedShovelerRowPresenter extends ListRowPresenter {
    /**
     * Holds the row count chosen by the latest bind; it is null until a row has been bound.
     */
    private Integer numRows;

    public FeaturedShovelerRowPresenter() {
        // 4 is passed to ListRowPresenter as the focus zoom factor.
        super(4);
    }

    /**
     * Gets the number of horizontal rows in this shoveler.
     */
    public Integer getNumRows() { return numRows; }

    @Override
    public void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HorizontalGridView horizontalGridView = viewHolder.getGridView();
        // The item must be a FeaturedShovelerRow; any other row type throws ClassCastException.
        FeaturedShovelerElement element = ((FeaturedShovelerRow) item).getElement();
        int numItems = element.items().size();
        // Up to 3 items use one row, up to 6 items two rows, more items three rows.
        if (numItems <= 3) {
            numRows = 1;
        } else if (numItems <= 6) {
            numRows = 2;
        } else {
            numRows = 3;
        }
        horizontalGridView.setNumRows(numRows);
        Resources resources = horizontalGridView.getResources();
        horizontalGridView.setHorizontalSpacing(resources.getDimensionPixelSize(R.dimen.gutter));
        horizontalGridView.setWindowAlignmentOffset(resources.getDimensionPixelSize(R.dimen.window_horizontal_margin));
        // Align to both edges of the window.
        horizontalGridView.setWindowAlignment(3);
        super.onBindRowViewHolder(holder, item);
    }
}
