/*
 * Adapter for the gallery's vertical grid, where each row shows a header and a HorizontalGridView.
 * onCreateViewHolder gives each row holder its own ShovelerItemsAdapter once, and onBindViewHolder
 * rebinds that adapter with the row's items and restores the row's scroll position. A map from row
 * index to the last bound holder lets setBackgroundImageUsingShoveler pass the selected item of a
 * given row to that row's items adapter. The background callback must be set before holders are
 * created, because only onCreateViewHolder passes it on.
 */
package com.amazon.music.activity.views.gallery;

import Remote.GalleryTemplateInterface.v1_0.ShovelerElement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.MethodsDispatcher;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ShovelerAdapter extends RecyclerView.Adapter<ShovelerAdapter.ShovelerViewHolder> {
    private GalleryBackgroundImageCallback backgroundImageCallback;
    private final String ownerId;
    /**
     * Entries are only added or overwritten, never removed, so each position maps to the holder
     * most recently bound for it.
     */
    private final Map<Integer, ShovelerViewHolder> shovelerViewHolderMap = new HashMap();
    private final List<ShovelerData> shovelers;
    private final MethodsDispatcher methodsDispatcher;

    public final class ShovelerViewHolder extends RecyclerView.ViewHolder {
        private TextView header;
        HorizontalGridView shovelerRow;

        public ShovelerViewHolder(View view) {
            super(view);
            this.header = (TextView) view.findViewById(R.id.shoveler_header);
            this.shovelerRow = (HorizontalGridView) view.findViewById(R.id.shoveler_row);
        }
    }

    public ShovelerAdapter(String ownerId, List<ShovelerData> shovelers, MethodsDispatcher methodsDispatcher) {
        this.ownerId = ownerId;
        this.shovelers = shovelers;
        this.methodsDispatcher = methodsDispatcher;
    }

    @Override
    public int getItemCount() {
        return this.shovelers.size();
    }

    public void setBackgroundImageCallback(GalleryBackgroundImageCallback galleryBackgroundImageCallback) {
        this.backgroundImageCallback = galleryBackgroundImageCallback;
    }

    /**
     * Does nothing when the row has no bound holder or its grid has no adapter; otherwise it
     * forwards the row's selected item position.
     */
    public void setBackgroundImageUsingShoveler(int i) {
        ShovelerViewHolder shovelerViewHolder = this.shovelerViewHolderMap.get(Integer.valueOf(i));
        if (shovelerViewHolder == null || shovelerViewHolder.shovelerRow.getAdapter() == null) {
            return;
        }
        int selectedPosition = shovelerViewHolder.shovelerRow.getSelectedPosition();
        ((ShovelerItemsAdapter) shovelerViewHolder.shovelerRow.getAdapter()).setBackgroundImageUsingShovelerItem(selectedPosition);
    }

    @Override
    public void onBindViewHolder(ShovelerViewHolder shovelerViewHolder, int i) {
        ShovelerData shovelerData = this.shovelers.get(i);
        ShovelerElement shovelerElement = shovelerData.getShovelerElement();
        shovelerViewHolder.header.setText(shovelerElement.header());
        HorizontalGridView horizontalGridView = shovelerViewHolder.shovelerRow;
        ((ShovelerItemsAdapter) horizontalGridView.getAdapter()).bind(shovelerElement.items(), shovelerElement.seeMore());
        // Restores the position kept in ShovelerData, which is 0 for rows built by GalleryView.
        horizontalGridView.scrollToPosition(shovelerData.getScrollPosition());
        this.shovelerViewHolderMap.put(Integer.valueOf(i), shovelerViewHolder);
        // Binding the first row triggers a background update, so an initial background appears
        // before the user moves focus.
        if (i == 0) {
            setBackgroundImageUsingShoveler(0);
        }
    }

    @Override
    public ShovelerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ShovelerViewHolder shovelerViewHolder = new ShovelerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shoveler_row_view, viewGroup, false));
        // The -1 percents match the DISABLED constants that GalleryView.init uses, so only the
        // fixed pixel offset set below positions the focused item in the row.
        shovelerViewHolder.shovelerRow.setWindowAlignment(0);
        shovelerViewHolder.shovelerRow.setItemAlignmentOffsetPercent(-1.0f);
        shovelerViewHolder.shovelerRow.setWindowAlignmentOffsetPercent(-1.0f);
        int dimensionPixelSize = shovelerViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.window_horizontal_margin);
        shovelerViewHolder.shovelerRow.setWindowAlignmentOffset(dimensionPixelSize);
        // Each row holder gets its own items adapter here, and the callback is attached only at
        // this point, so a callback set after holders exist does not reach them.
        ShovelerItemsAdapter shovelerItemsAdapter = new ShovelerItemsAdapter(this.ownerId, viewGroup.getResources(), this.methodsDispatcher);
        GalleryBackgroundImageCallback galleryBackgroundImageCallback = this.backgroundImageCallback;
        if (galleryBackgroundImageCallback != null) {
            shovelerItemsAdapter.setBackgroundImageCallback(galleryBackgroundImageCallback);
        }
        shovelerViewHolder.shovelerRow.setAdapter(shovelerItemsAdapter);
        return shovelerViewHolder;
    }
}
