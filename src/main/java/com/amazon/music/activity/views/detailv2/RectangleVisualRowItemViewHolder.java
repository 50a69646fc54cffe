/*
 * Caches the views of a rectangular visual row item and reacts to the row gaining or losing focus.
 * On focus gain it passes the bound element's background and artwork to the shared
 * ArtworkCallback. For an enabled item with an icon, it fades the icon in and shows the focused
 * image; on focus loss it fades the icon out and hides that image. Both directions also play the
 * row background's TransitionDrawable forward or backward. RowItemAdapter must assign
 * rowItemElement before the row can be focused, because the listener reads it on every focus
 * change.
 */
package com.amazon.music.activity.views.detailv2;

import Remote.DetailTemplateInterface.v2_0.RectangleVisualRowItemElement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import org.apache.commons.lang3.StringUtils;

/**
 * View holder for the Rectangular Visual Row List item view.
 */
final class RectangleVisualRowItemViewHolder extends RowItemViewHolder {

    public final TextView mainText;
    public final TextView subText;
    public final TextView tertiaryText;
    public final ImageView image;
    public final RecyclerView badges;
    public final TextView label;
    public final RatingBar ratingBar;
    public final ImageView icon;
    public final ImageView focusedImage;
    public final RowItemAdapter.ArtworkCallback artworkCallback;
    /**
     * Reassigned by the adapter on each bind and read by the focus listener, so a recycled holder
     * always reports the element it currently shows; if it were still null, the first focus change
     * would fail.
     */
    public RectangleVisualRowItemElement rowItemElement;
    /**
     * The icon fade currently in progress, kept so the next focus change can cancel it before
     * starting the opposite fade.
     */
    private ViewPropertyAnimator iconFocusAnimator;

    public RectangleVisualRowItemViewHolder(final View view, RowItemAdapter.ArtworkCallback artworkCallback) {
        super(view);

        this.artworkCallback = artworkCallback;
        image = view.findViewById(R.id.detail_v2_view_list_item_image);
        focusedImage = view.findViewById(R.id.detail_v2_view_list_item_focused_image);
        icon = view.findViewById(R.id.detail_v2_view_list_item_icon);
        ratingBar = view.findViewById(R.id.detail_v2_view_list_item_popularity);
        label = view.findViewById(R.id.detail_v2_view_list_item_label);
        mainText = view.findViewById(R.id.detail_v2_view_list_item_main_text);
        subText = view.findViewById(R.id.detail_v2_view_list_item_subtext);
        tertiaryText = view.findViewById(R.id.detail_v2_view_list_item_tertiary_text);
        badges = view.findViewById(R.id.detail_v2_view_list_item_badges);
        // Keeps the badge list itself from being a focus target, so focus rests on the row and its
        // listener fires.
        badges.setFocusable(false);

        Context context = view.getContext();
        // Read once here and captured by the listener; the same duration drives the icon fade and
        // the background transition, so the two finish together.
        int focusAnimationDuration = context.getResources().getInteger(R.integer.detail_v2_view_focus_animation_duration);

        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    // With no callback the artwork step is skipped, but the icon fade and the
                    // background transition still run.
                    if (artworkCallback != null) {
                        artworkCallback.updateBackground(rowItemElement.backgroundImage(), rowItemElement.shouldBlurBackgroundImage(), rowItemElement.isDisabled());
                        artworkCallback.updateArtwork(rowItemElement.image(), rowItemElement.isImageRectangular());
                    }
                    // Only an enabled item with a non-empty icon URL fades its icon; otherwise the
                    // icon and focused image keep whatever visibility they already had.
                    if (StringUtils.isNotEmpty(rowItemElement.icon()) && !rowItemElement.isDisabled()) {

                        if (iconFocusAnimator != null) {
                            iconFocusAnimator.cancel();
                        }

                        // Resetting alpha to 0 and visibility after the cancel overrides whatever
                        // a cancelled fade-out left behind, such as a half-faded or hidden icon.
                        icon.setAlpha(0.0f);
                        icon.setVisibility(View.VISIBLE);

                        // A ViewPropertyAnimator keeps its last listener for later animations, so
                        // clearing it stops the fade-out's hide step from running when this
                        // fade-in ends.
                        iconFocusAnimator = icon.animate()
                                .alpha(1.0f)
                                .setDuration(focusAnimationDuration)
                                .setListener(null);

                        focusedImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (StringUtils.isNotEmpty(rowItemElement.icon()) && !rowItemElement.isDisabled()) {

                        if (iconFocusAnimator != null) {
                            iconFocusAnimator.cancel();
                        }

                        // Starts from full opacity, so the fade-out always covers the whole range
                        // from 1 to 0, even after an interrupted fade-in.
                        icon.setAlpha(1.0f);

                        iconFocusAnimator = icon.animate()
                                .alpha(0.0f)
                                .setDuration(focusAnimationDuration)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // INVISIBLE rather than GONE, so the row keeps the icon's
                                        // space and the layout does not shift.
                                        icon.setVisibility(View.INVISIBLE);
                                    }
                                });

                        // Unlike the icon, the focused image is hidden at once rather than faded.
                        focusedImage.setVisibility(View.INVISIBLE);
                    }
                }

                Drawable background = v.getBackground();
                // Only a TransitionDrawable background animates: startTransition moves to its
                // second layer and reverseTransition returns to the first. Any other background is
                // left unchanged.
                if(background instanceof TransitionDrawable) {
                    TransitionDrawable transitionDrawable = (TransitionDrawable)background;
                    if(hasFocus) {
                        transitionDrawable.startTransition(focusAnimationDuration);
                    } else {
                        transitionDrawable.reverseTransition(focusAnimationDuration);
                    }
                }
            }
        });
    }
}
