/*
 * Binds one vertical gallery item. The image and primary text are fixed views, while the top and
 * bottom badges, bottom text badge, badge label, icon, label and secondary text are ViewStubs that
 * are inflated on first use and cached. Each bind method hands its value to the shared
 * VerticalItemBinder and skips inflation when there is nothing to show, and unbind clears what was
 * inflated before the holder is reused. bindDisabled records a flag that the focus listener reads,
 * so the icon fades in on focus and out on blur only for enabled items.
 */
package com.amazon.music.activity.views.galleryv2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.Presenter;

import com.amazon.music.Utils;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import org.apache.commons.lang3.StringUtils;

class BaseVerticalItemViewHolder extends Presenter.ViewHolder {
    protected final VerticalItemBinder binder;
    protected final ImageView image;
    /**
     * Protected, unlike the other optional views, so subclasses can reach the icon; null until
     * getIcon inflates its stub.
     */
    protected ImageView icon;

    private final TextView primary;
    /**
     * These stay null until their getters inflate the matching stub, and the bind and unbind
     * methods test for null so that clearing a field never inflates it.
     */
    private ImageView topBadge;
    private TextView secondary;
    private TextView label;
    private ImageView bottomBadge;
    private AppCompatTextView bottomBadgeText;
    private AppCompatTextView badgeLabelText;

    private final ViewStub topBadgeStub;
    private final ViewStub iconStub;
    private final ViewStub labelStub;
    private final ViewStub secondaryStub;
    private final ViewStub bottomBadgeStub;
    private final ViewStub bottomTextBadgeStub;
    private final ViewStub badgeLabelStub;

    /**
     * Kept so the next focus change can cancel a fade that is still running.
     */
    private ViewPropertyAnimator iconFocusAnimator;
    /**
     * Written by bindDisabled and read by the focus listener; while true, focus changes leave the
     * icon's alpha and visibility untouched.
     */
    private boolean isDisabled;

    public BaseVerticalItemViewHolder(final View view, final VerticalItemBinder binder) {
        super(view);

        this.binder = binder;
        image = view.findViewById(R.id.vertical_item_image);
        topBadgeStub = view.findViewById(R.id.vertical_item_top_badge);
        primary = view.findViewById(R.id.vertical_item_primary_text);
        iconStub = view.findViewById(R.id.vertical_item_icon);
        labelStub = view.findViewById(R.id.vertical_item_view_label_text);
        secondaryStub = view.findViewById(R.id.vertical_item_secondary_text);
        bottomBadgeStub = view.findViewById(R.id.vertical_item_bottom_badge);
        bottomTextBadgeStub = view.findViewById(R.id.vertical_item_bottom_badge_text);
        badgeLabelStub = view.findViewById(R.id.vertical_item_badge_label);
        final Resources resources = view.getContext().getResources();
        final int focusAnimationDuration = resources.getInteger(R.integer.gallery_view_focus_animation_duration);


        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                // Cancelling first stops the previous fade, so the new one starts from the alpha
                // set below rather than from a partial value.
                if (iconFocusAnimator != null) {
                    iconFocusAnimator.cancel();
                }
                if (icon != null && !isDisabled) {
                    if (hasFocus) {
                        // The fade-in starts fully transparent, and the view is made visible here
                        // because a previous fade-out ends by setting it GONE.
                        icon.setAlpha(0f);
                        icon.setVisibility(View.VISIBLE);
                        // The listener is cleared because a ViewPropertyAnimator keeps its last
                        // listener, and the fade-out's GONE callback would otherwise also run at
                        // the end of this fade-in.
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
                                        // Hiding only after the fade completes keeps the icon
                                        // drawn while it fades.
                                        icon.setVisibility(View.GONE);
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * ViewStub.inflate can run only once, so every getter here caches the inflated view in its
     * field and returns that on later calls.
     */
    private AppCompatTextView getBadgeLabelText() {
        if (badgeLabelText != null) {
            return badgeLabelText;
        } else {
            badgeLabelText = (AppCompatTextView) badgeLabelStub.inflate();
            return badgeLabelText;
        }
    }

    private ImageView getBottomBadge() {
        if (bottomBadge != null) {
            return bottomBadge;
        } else {
            bottomBadge = (ImageView) bottomBadgeStub.inflate();
            return bottomBadge;
        }
    }

    private AppCompatTextView getBottomBadgeText() {
        if (bottomBadgeText != null) {
            return bottomBadgeText;
        } else {
            bottomBadgeText = (AppCompatTextView) bottomTextBadgeStub.inflate();
            return bottomBadgeText;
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

    private ImageView getTopBadge() {
        if (topBadge != null) {
            return topBadge;
        } else {
            topBadge = (ImageView) topBadgeStub.inflate();
            return topBadge;
        }
    }

    /**
     * A blank badge label on a holder that never showed one returns before inflating; once the
     * view exists, any value, blank included, goes to the binder.
     */
    public void bindBadgeLabel(final String badgeLabel) {
        if (StringUtils.isBlank(badgeLabel) && badgeLabelText == null) {
            return;
        }
        binder.bindBadgeLabel(badgeLabel, getBadgeLabelText());
    }

    /**
     * Unlike the other optional binds, this always inflates one of two views. Values
     * Utils.isValidURL rejects go to the text badge and accepted URLs go to the image badge,
     * through the binder overload that matches the view type.
     */
    public void bindBottomBadge(final String bottomBadgeValue) {
        if (!Utils.isValidURL(bottomBadgeValue)) {
            if (bottomBadge != null) {
                bottomBadgeStub.setVisibility(View.GONE);
            }
            binder.bindBottomBadge(getBottomBadgeText(), bottomBadgeValue);
        } else {
            if (bottomBadgeText != null) {
                bottomTextBadgeStub.setVisibility(View.GONE);
            }
            binder.bindBottomBadge(getBottomBadge(), bottomBadgeValue);
        }
    }

    /**
     * Only views already inflated are switched, so callers should bind text before this. The icon
     * and badges are not switched here; the icon's focus fade is suppressed through isDisabled
     * instead.
     */
    public void bindDisabled(final boolean isDisabled) {
        this.isDisabled = isDisabled;
        if (isDisabled) {
            binder.bindDisabled(image);
            binder.bindDisabled(primary);
            if (secondary != null) binder.bindDisabled(secondary);
            if (label != null) binder.bindDisabled(label);
        } else {
            binder.bindEnabled(image);
            binder.bindEnabled(primary);
            if (secondary != null) binder.bindEnabled(secondary);
            if (label != null) binder.bindEnabled(label);
        }
    }

    /**
     * isRectangleArt only chooses which binder method styles the single shared icon view; the
     * blank-URL skip works as for the other optional fields.
     */
    public void bindIcon(final String iconUrl, final boolean isRectangleArt) {
        if (StringUtils.isBlank(iconUrl) && icon == null) {
            return;
        }
        if (isRectangleArt) {
            binder.bindRectangleIcon(getIcon(), iconUrl);
        } else {
            binder.bindIcon(getIcon(), iconUrl);
        }
    }

    /**
     * allowEllipsize is passed to the binder unchanged. A blank label on a holder that never
     * showed one returns before inflating.
     */
    public void bindLabel(final String label, final boolean allowEllipsize) {
        if (StringUtils.isBlank(label) && this.label == null) {
            return;
        }
        binder.bindText(label, getLabel(), allowEllipsize);
    }

    /**
     * The primary text view always exists, so it is bound without the blank check.
     */
    public void bindPrimary(final String primary, final boolean allowEllipsize) {
        binder.bindText(primary, this.primary, allowEllipsize);
    }

    /**
     * Example: a null secondary on a fresh holder returns, while the same null after an earlier
     * "Album" reaches the binder with the existing view.
     */
    public void bindSecondary(final String secondary, final boolean allowEllipsize) {
        if (StringUtils.isBlank(secondary) && this.secondary == null) {
            return;
        }
        binder.bindText(secondary, getSecondary(), allowEllipsize);
    }

    /**
     * A blank icon value only reaches the binder once the top badge has been inflated by an
     * earlier non-blank value.
     */
    public void bindTopBadge(final String topBadgeIcon) {
        if (StringUtils.isBlank(topBadgeIcon) && topBadge == null) {
            return;
        }
        binder.bindTopBadge(getTopBadge(), topBadgeIcon);
    }

    /**
     * Clears images and text so a reused holder shows nothing from its previous item; views whose
     * stubs were never inflated are skipped.
     */
    public void unbind() {
        primary.setText(null);
        image.setImageDrawable(null);
        if (topBadge != null) {
            topBadge.setImageDrawable(null);
        }
        if (icon != null) {
            icon.setImageDrawable(null);
        }
        if (label != null) {
            label.setText(null);
        }
        if (secondary != null) {
            secondary.setText(null);
        }
        if (bottomBadge != null) {
            bottomBadge.setImageDrawable(null);
        }
    }
}
