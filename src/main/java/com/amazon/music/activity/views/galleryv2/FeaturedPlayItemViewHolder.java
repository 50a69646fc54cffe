/*
 * Holds the views of a featured play item and fills them from a FeaturedPlayElement through the
 * shared binder, which hides any view whose value is empty. The root view's focus listener swaps
 * the button background between focused and unfocused selectors. unbind clears all texts but
 * leaves visibility alone, so the next bind decides again what is shown.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.FeaturedPlayElement;

import android.view.View;
import android.view.ViewStub;

import androidx.leanback.widget.Presenter;

import com.amazon.music.activity.views.Button;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

/**
 * Helper view holder class that defines the views for {@link Remote.GalleryTemplateInterface.v2_0.FeaturedPlayElement}.
 */
final class FeaturedPlayItemViewHolder extends Presenter.ViewHolder {
    private final FeaturedPlayElementItemBinder binder;
    private final TextView label;
    private final TextView title;
    private final TextView primaryText;
    private final TextView secondaryText;
    private final TextView tertiaryText;
    private final Button button;
    private final ViewStub iconStub;

    /**
     * Constructs a view holder with {@code view} which will delegate binding to
     * {@code binder}.
     */
    public FeaturedPlayItemViewHolder(View view, FeaturedPlayElementItemBinder binder) {
        super(view);
        this.binder = binder;
        this.label = (TextView)view.findViewById(R.id.featured_play_item_label);
        this.title = (TextView)view.findViewById(R.id.featured_play_item_title);
        this.primaryText = (TextView)view.findViewById(R.id.featured_play_item_primary_text);
        this.secondaryText = (TextView)view.findViewById(R.id.featured_play_item_secondary_text);
        this.tertiaryText = (TextView)view.findViewById(R.id.featured_play_item_tertiary_text);
        this.button = (Button)view.findViewById(R.id.featured_play_button);
        this.iconStub = (ViewStub)view.findViewById(R.id.featured_horizontal_item_icon);

        // Switch the button background depending on whether the item has focus.
        view.setOnFocusChangeListener((focusedView, hasFocus) -> {
            // hasFocus refers to the whole item view, not the button, so the button looks
            // highlighted whenever the item is focused.
            if (hasFocus) {
                button.setBackgroundResource(R.drawable.glass_selector_onfocus);
            } else {
                button.setBackgroundResource(R.drawable.glass_selector_non_onfocus);
            }
        });
    }

    private void bindButton(String text) {
        binder.bindButton(button, text);
    }

    private void bindLabel(String text) {
        binder.bindText(label, text);
    }

    private void bindPrimaryText(String text) {
        // Newlines become spaces so the primary text stays on one line; for example, "Top hits\nof
        // the week" becomes "Top hits of the week". The text must not be null here, because
        // replace runs before the binder's empty check.
        binder.bindText(primaryText, text.replace("\n", " "));
    }

    private void bindSecondaryText(String text) {
        binder.bindText(secondaryText, text);
    }

    private void bindTertiaryText(String text) {
        binder.bindText(tertiaryText, text);
    }

    private void bindTitle(String text) {
        binder.bindText(title, text);
    }

    /**
     * Binds the {@link Remote.GalleryTemplateInterface.v2_0.FeaturedPlayElement} item.
     */
    public void bind(FeaturedPlayElement item) {
        // Each field goes through the binder, so a null or empty label, title or secondary text
        // simply hides that view.
        bindLabel(item.label());
        bindTitle(item.title());
        bindPrimaryText(item.primaryText());
        bindSecondaryText(item.secondaryText());
        bindTertiaryText(null); // Not supported atm.
        bindButton(item.callToActionText());
    }

    /**
     * Unbinds the item.
     */
    public void unbind() {
        label.setText(null);
        title.setText(null);
        primaryText.setText(null);
        secondaryText.setText(null);
        tertiaryText.setText(null);
        // The button's focusable and enabled state stay as the last bind left them.
        button.setText(null);
    }
}
