/*
 * Binds one featured horizontal gallery item into its layout. The image and primary text are
 * looked up once, while the icon, label, secondary and tertiary text and the badge row sit behind
 * ViewStubs and are inflated only when a bind call first has something to show. bindOthers drives
 * the per-element binding in a fixed order and hands all styling to the shared
 * FeaturedHorizontalItemBinder, and unbind clears content before the holder is reused. The
 * isDisabled flag set by bindDisabled is shared with the focus listener, which fades the icon only
 * for enabled items but crossfades a TransitionDrawable background either way.
 */
package com.amazon.music.activity.views.galleryv2;

import Remote.GalleryTemplateInterface.v2_0.FeaturedHorizontalItemElement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.music.activity.views.BadgesAdapter;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

class BaseFeaturedHorizontalItemViewHolder extends Presenter.ViewHolder {
    protected final FeaturedHorizontalItemBinder binder;
    protected final ImageView image;
    private final TextView primary;

    private final ViewStub iconStub;
    /**
     * Each of these stays null until its getter inflates the matching stub; the bind and unbind
     * methods test for null so that clearing or disabling a field never inflates it.
     */
    private TextView tertiary;
    private ImageView icon;
    private RecyclerView badges;
    private TextView secondary;
    private TextView label;

    private final ViewStub labelStub;
    private final ViewStub secondaryStub;
    private final ViewStub tertiaryStub;
    private final ViewStub badgesStub;
    /**
     * Kept so the next focus change can cancel a fade that is still running.
     */
    private ViewPropertyAnimator iconFocusAnimator;
    /**
     * Written by bindDisabled and read by the focus listener; while true, focus changes leave the
     * icon's alpha and visibility as they are.
     */
    private boolean isDisabled;

    public BaseFeaturedHorizontalItemViewHolder(final View view, final FeaturedHorizontalItemBinder binder) {
        super(view);

        this.binder = binder;
        image = view.findViewById(R.id.featured_horizontal_item_image);
        primary = view.findViewById(R.id.featured_horizontal_item_primary_text);
        iconStub = view.findViewById(R.id.featured_horizontal_item_icon);
        labelStub = view.findViewById(R.id.featured_horizontal_item_label_text);
        secondaryStub = view.findViewById(R.id.featured_horizontal_item_secondary_text);
        tertiaryStub = view.findViewById(R.id.featured_horizontal_item_tertiary_text);
        badgesStub = view.findViewById(R.id.featured_horizontal_item_badges);
        final Resources resources = view.getContext().getResources();
        // One duration is used for both the icon fade and the background transition, so the two
        // stay in step.
        final int focusAnimationDuration = resources.getInteger(R.integer.gallery_view_focus_animation_duration);
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                // Cancelling first stops a fade left over from the previous focus change, so the
                // new fade starts from the alpha set below rather than from a half-finished value.
                if (iconFocusAnimator != null) {
                    iconFocusAnimator.cancel();
                }
                if (icon != null && !isDisabled) {
                    if (hasFocus) {
                        // The fade-in starts fully transparent, and the view is made visible here
                        // because a previous fade-out ends by setting it GONE.
                        icon.setAlpha(0f);
                        icon.setVisibility(View.VISIBLE);
                        // The listener is cleared because a ViewPropertyAnimator keeps the last
                        // listener set on it, and the fade-out's GONE callback would otherwise
                        // also run when this fade-in ends.
                        iconFocusAnimator = icon.animate()
                                .alpha(1f)
                                .setDuration(focusAnimationDuration)
                                .setListener(null);
                    } else {
                        icon.setAlpha(1f);
                        iconFocusAnimator = icon.animate()
                                .alpha(0f)
                                .setDuration(focusAnimationDuration)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Hiding only after the fade finishes keeps the icon drawn
                                        // while its alpha drops.
                                        icon.setVisibility(View.GONE);
                                    }
                                });
                    }
                }
                // The background crossfade runs whether or not the item is disabled; backgrounds
                // of any other drawable type are left alone.
                Drawable background = v.getBackground();
                if (background instanceof TransitionDrawable) {
                    TransitionDrawable transition = (TransitionDrawable) background;
                    if (hasFocus) {
                        transition.startTransition(focusAnimationDuration);
                    } else {
                        transition.reverseTransition(focusAnimationDuration);
                    }
                }
            }
        });
    }

    /**
     * ViewStub.inflate works only once, so each getter caches the inflated view in its field and
     * returns that on later calls. The badge list gets its horizontal layout manager and a
     * BadgesAdapter only on that first inflation.
     */
    private RecyclerView getBadges() {
        if (badges != null) {
            return badges;
        } else {
            badges = (RecyclerView) badgesStub.inflate();
            final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            badges.setLayoutManager(layoutManager);
            badges.setAdapter(new BadgesAdapter());
            return badges;
        }
    }

    private ImageView getIcon() {
        if (icon != null) {
            return icon;
        } else {
            icon = (ImageView) iconStub.inflate();
            return icon;
        }
    }

    private TextView getLabel() {
        if (label != null) {
            return label;
        } else {
            label = (TextView) labelStub.inflate();
            return label;
        }
    }

    private TextView getSecondary() {
        if (secondary != null) {
            return secondary;
        } else {
            secondary = (TextView) secondaryStub.inflate();
            return secondary;
        }
    }

    private TextView getTertiary() {
        if (tertiary != null) {
            return tertiary;
        } else {
            tertiary = (TextView) tertiaryStub.inflate();
            return tertiary;
        }
    }

    /**
     * A null list leaves the badge row as it is without inflating it, while an empty list still
     * inflates the row and is passed to the binder.
     */
    public void bindBadges(final List<String> badges) {
        if (badges == null) {
            return;
        }
        binder.bindBadges(getBadges(), badges);
    }

    /**
     * Only views already inflated are switched, which is why bindOthers calls this after the text
     * binds that may inflate them. The icon is not switched here; its focus fade is suppressed
     * through isDisabled instead.
     */
    public void bindDisabled(final boolean isDisabled) {
        this.isDisabled = isDisabled;
        if (isDisabled) {
            binder.bindDisabled(image);
            binder.bindDisabled(primary);
            if (secondary != null) binder.bindDisabled(secondary);
            if (tertiary != null) binder.bindDisabled(tertiary);
            if (label != null) binder.bindDisabled(label);
        } else {
            binder.bindEnabled(image);
            binder.bindEnabled(primary);
            if (secondary != null) binder.bindEnabled(secondary);
            if (tertiary != null) binder.bindEnabled(tertiary);
            if (label != null) binder.bindEnabled(label);
        }
    }

    /**
     * A blank URL skips inflation while the icon stub is unused, but once the icon exists even a
     * blank URL reaches the binder. Example: an empty URL on a fresh holder returns, while an
     * empty URL after an earlier real one calls binder.bindIcon(icon, "").
     */
    public void bindIcon(final String iconUrl) {
        if (StringUtils.isBlank(iconUrl) && icon == null) {
            return;
        }
        binder.bindIcon(getIcon(), iconUrl);
    }

    /**
     * Same rule as bindIcon: a blank label on a holder that never showed one returns without
     * inflating, and "New" inflates the label stub and binds it.
     */
    public void bindLabel(final String label) {
        if (StringUtils.isBlank(label) && this.label == null) {
            return;
        }
        binder.bindText(label, getLabel());
    }

    /**
     * The text fields are bound before bindDisabled so that any stub inflated for this element is
     * already present when its enabled or disabled styling is applied.
     */
    public void bindOthers(final FeaturedHorizontalItemElement element) {
        bindLabel(element.label());
        bindPrimary(element.primaryText());
        bindSecondary(element.secondaryText());
        bindTertiary(element.tertiaryText());
        bindBadges(element.badges());
        bindDisabled(element.isDisabled());
    }

    /**
     * The primary text view always exists in the layout, so it is bound without the blank check
     * the optional fields use.
     */
    public void bindPrimary(final String primary) {
        binder.bindText(primary, this.primary);
    }

    /**
     * Uses the same icon view and skip rule as bindIcon and differs only in which binder method
     * styles it.
     */
    public void bindRectangleIcon(final String iconUrl) {
        if (StringUtils.isBlank(iconUrl) && icon == null) {
            return;
        }
        binder.bindRectangleIcon(getIcon(), iconUrl);
    }

    public void bindSecondary(final String secondary) {
        if (StringUtils.isBlank(secondary) && this.secondary == null) {
            return;
        }
        binder.bindText(secondary, getSecondary());
    }

    public void bindTertiary(final String tertiary) {
        if (StringUtils.isBlank(tertiary) && this.tertiary == null) {
            return;
        }
        binder.bindText(tertiary, getTertiary());
    }

    /**
     * Clears content so a reused holder shows nothing from its previous item; uninflated views are
     * skipped, and the badge adapter is emptied and refreshed rather than removed.
     */
    public void unbind() {
        primary.setText(null);
        image.setImageDrawable(null);
        if (icon != null) {
            icon.setImageDrawable(null);
        }
        if (label != null) {
            label.setText(null);
        }
        if (secondary != null) {
            secondary.setText(null);
        }
        if (badges != null) {
            BadgesAdapter adapter = (BadgesAdapter) badges.getAdapter();
            adapter.setImages(Collections.<String>emptyList());
            adapter.notifyDataSetChanged();
        }
    }
}
