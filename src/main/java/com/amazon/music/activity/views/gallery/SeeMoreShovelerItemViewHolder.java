/*
 * Holds the main text and image views of a see-more item, found once by id when the holder is
 * built, so binding can set them without looking them up again.
 */
package com.amazon.music.activity.views.gallery;

import android.view.View;
import android.widget.ImageView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

final class SeeMoreShovelerItemViewHolder extends ShovelerItemViewHolder {
    public final ImageView imageView;
    public final TextView mainText;

    public SeeMoreShovelerItemViewHolder(View view) {
        super(view);
        this.mainText = (TextView) view.findViewById(R.id.seeall_shoveler_item_view_main_text);
        this.imageView = (ImageView) view.findViewById(R.id.seeall_shoveler_item_view_image);
    }
}
