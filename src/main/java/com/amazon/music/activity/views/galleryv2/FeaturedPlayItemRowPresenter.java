package com.amazon.music.activity.views.galleryv2;

import android.content.res.Resources;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import com.amazon.music.tv.R;

/**
 * Row presenter for featured play rows.
 * Unlike {@link FeaturedShovelerRowPresenter}, it does not set the number of rows for the
 * horizontal grid since there is always one item.
 */
public class FeaturedPlayItemRowPresenter extends ListRowPresenter {

    /**
     * Constructor.
     *
     * @param zoomIndex focus zoom factor passed to {@link ListRowPresenter}.
     */
    public FeaturedPlayItemRowPresenter(int zoomIndex) {
        // zoomIndex is passed straight through as the leanback focus zoom factor.
        super(zoomIndex);
    }

    @Override
    public void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        HorizontalGridView horizontalGridView = viewHolder.getGridView();
        Resources resources = horizontalGridView.getResources();
        horizontalGridView.setHorizontalSpacing(resources.getDimensionPixelSize(R.dimen.gutter));
        horizontalGridView.setWindowAlignmentOffset(resources.getDimensionPixelSize(R.dimen.window_horizontal_margin));
        // Align to both edges of the window.
        horizontalGridView.setWindowAlignment(3);
        // Grid settings are applied before the superclass binds the row.
        super.onBindRowViewHolder(holder, item);
    }

}
