/*
 * Caches the views of a circular shoveler item without icon, badge or focus overlay. Its only
 * behaviour is on focus gain, when it passes the bound element's background image URL and blur
 * flag to the callback, if one was given.
 */
package com.amazon.music.activity.views.gallery;

import Remote.GalleryTemplateInterface.v1_0.CircularImageShovelerItemElement;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

/**
 * <p>
 *     Internal ViewHolder object for the CircleImageShovelerItem. Represents a cached view post creation.
 * </p>
 */
final class CircleImageShovelerItemViewHolder extends ShovelerItemViewHolder {
    public final ImageView image;
    public final TextView label;
    public final TextView mainText;
    public final TextView subText;
    public final ImageView bottomBadge;
    /**
     * May be null, in which case focus changes have no effect at all.
     */
    public final GalleryBackgroundImageCallback callback;
    /**
     * Must be assigned before the view can take focus, because the focus listener reads it when
     * focus is gained and a callback is present.
     */
    public CircularImageShovelerItemElement shovelerItemElement;

    /**
     * <p>
     *     Creates the cached ViewHolder containing all the layout views in the adapter.
     * </p>
     */
    public CircleImageShovelerItemViewHolder(@NonNull View itemView, GalleryBackgroundImageCallback callback) {
        super(itemView);
        this.callback = callback;
        this.image = itemView.findViewById(R.id.circle_shoveler_view_item_image);
        this.label= itemView.findViewById(R.id.circle_shoveler_view_item_label);
        this.mainText= itemView.findViewById(R.id.circle_shoveler_view_item_main_text);
        this.subText = itemView.findViewById(R.id.circle_shoveler_view_item_sub_text);
        this.bottomBadge = itemView.findViewById(R.id.circle_shoveler_view_item_bottom_badge);

        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus does nothing here, so the background set by the last focused item
                // stays in place.
                if (hasFocus && callback != null) {
                    callback.updateBackgroundImage(shovelerItemElement.backgroundImage(), shovelerItemElement.shouldBlurBackgroundImage());
                }
            }
        });
    }
}
