/*
 * Caches the views of a circular shoveler item that has an icon, badge and focus overlay, and
 * reacts to focus on the item view. On every focus gain it first asks the callback to update the
 * background image from the bound element. Then, unless the element is disabled, it shows the icon
 * and focus image while focused and hides them again when focus leaves. The element field is read
 * on every focus change, so it must be assigned before the view can take focus.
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
final class CircleImageShovelerItemIconBadgeViewHolder extends ShovelerItemViewHolder {
    public final ImageView image;
    public final TextView mainText;
    public final TextView subText;
    public final ImageView icon;
    public final ImageView badge;
    public final TextView label;
    public final ImageView bottomBadge;
    private final GalleryBackgroundImageCallback callback;
    private final ImageView focusImage;
    /**
     * Must be set before the view can take focus, because the listener dereferences it on every
     * focus change, whether gained or lost.
     */
    public CircularImageShovelerItemElement shovelerItemElement;

    /**
     * <p>
     *     Creates the cached ViewHolder containing all the layout views in the adapter.
     * </p>
     */
    public CircleImageShovelerItemIconBadgeViewHolder(@NonNull View itemView, GalleryBackgroundImageCallback callback) {
        super(itemView);
        this.callback = callback;
        this.image = itemView.findViewById(R.id.circle_shoveler_view_item_image);
        this.icon = itemView.findViewById(R.id.circle_shoveler_view_item_icon);
        this.badge = itemView.findViewById(R.id.circle_shoveler_item_badge);
        this.label= itemView.findViewById(R.id.circle_shoveler_view_item_label);
        this.mainText= itemView.findViewById(R.id.circle_shoveler_view_item_main_text);
        this.subText = itemView.findViewById(R.id.circle_shoveler_view_item_sub_text);
        this.focusImage = itemView.findViewById(R.id.circle_shoveler_view_item_focus_image);
        this.bottomBadge = itemView.findViewById(R.id.circle_shoveler_view_item_bottom_badge);

        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // A null callback skips the background update. This runs before the disabled
                // check, so disabled items still update the background.
                if (hasFocus && callback != null) {
                    callback.updateBackgroundImage(shovelerItemElement.backgroundImage(), shovelerItemElement.shouldBlurBackgroundImage());
                }

                // Disabled items keep the icon and focus image visibility they already have.
                if (shovelerItemElement.isDisabled()) {
                    return;
                }

                if (hasFocus) {
                    icon.setVisibility(View.VISIBLE);
                    focusImage.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the views' layout space, so the item's size
                    // stays the same while focus moves.
                    icon.setVisibility(View.INVISIBLE);
                    focusImage.setVisibility(View.INVISIBLE);
                }
            }

        });
    }
}
