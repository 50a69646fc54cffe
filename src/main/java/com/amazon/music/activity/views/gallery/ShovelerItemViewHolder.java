/*
 * Plain RecyclerView holder that item holders such as SeeMoreShovelerItemViewHolder extend.
 */
package com.amazon.music.activity.views.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ShovelerItemViewHolder extends RecyclerView.ViewHolder {
    public ShovelerItemViewHolder(View view) {
        super(view);
    }
}
