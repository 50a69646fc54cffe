/*
 * Lays out a descriptive shoveler row as a horizontal grid of one to three rows, chosen from how
 * many items its element holds. It then sets edge alignment, gutter spacing and window offset from
 * resources and lets ListRowPresenter do the usual row binding.
 */
package com.amazon.music.activity.views.galleryv2;

import android.content.res.Resources;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import com.amazon.music.tv.R;

public class DescriptiveShovelerRowPresenter extends ListRowPresenter {

    /**
     * The row count chosen by the last onBindRowViewHolder call. It is null before the first bind
     * and is overwritten on each bind, so it reflects the row bound most recently.
     */
    private Integer numRows;

    public Integer getNumRows() {
        return numRows;
    }

    public DescriptiveShovelerRowPresenter() {
        super(FocusHighlight.ZOOM_FACTOR_XSMALL);
    }


    /**
     * Binds ViewHolder with Row data, using one to three grid rows depending on the item count.
     *
     * @param viewHolder viewHolder of the list row
     * @param item       the DescriptiveShovelerRow to bind
     */
    @Override
    public void onBindRowViewHolder(final RowPresenter.ViewHolder viewHolder, final Object item) {
        DescriptiveShovelerRow descriptiveShovelerRow = (DescriptiveShovelerRow) item;
        HorizontalGridView gridView = ((ListRowPresenter.ViewHolder) viewHolder).getGridView();
        int itemCount = descriptiveShovelerRow.getElement().items().size();
        // Example: 5 items give 2 rows, 7 or more give 3, and an empty list gives 1.
        if (itemCount <= 3) {
            numRows = 1;
        } else if (itemCount <= 6) {
            numRows = 2;
        } else {
            numRows = 3;
        }
        gridView.setNumRows(numRows);
        gridView.setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_BOTH_EDGE);

        Resources resources = gridView.getResources();
        gridView.setHorizontalSpacing(resources.getDimensionPixelSize(R.dimen.gutter));
        gridView.setWindowAlignmentOffset(resources.getDimensionPixelSize(R.dimen.window_horizontal_margin));
        // Called last so the grid already has its rows, alignment and spacing when the base class
        // binds the row.
        super.onBindRowViewHolder(viewHolder, item);
    }
}
