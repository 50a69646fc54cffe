/*
 * A navigation tab built from an icon, an optional text label and a badge, which swaps among three
 * icon and colour sets: normal with the default colour after onSelectionLost, focused with the
 * accent colour on focus gain, and active with the primary colour on focus loss. Icons are looked
 * up by Icon.value() in three static maps, so each Icon needs an entry in all three. The label
 * grows and shrinks through one eased animator that drives width and fading edge together, and
 * starting either direction cancels both. The badge shows only for an eligible tab whose icon has
 * a BadgeConfig that BadgeManager approves.
 */
package com.amazon.music.activity.views.chromev2;

import Remote.ChromeTemplateInterface.v2_0.ChromeTemplateIconShardElement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amazon.music.activity.views.BadgeManager;
import com.amazon.music.activity.views.TextView;
import com.amazon.music.tv.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * TabIndicator draws an indicator for a single tab in the navigation bar.
 */
class TabIndicator extends RelativeLayout {
    /**
     * Each value string is the key into the three icon maps, while BADGE_CONFIGS is keyed by the
     * enum constant itself.
     */
    public enum Icon {
        HOME("HOME"),
        MY_MUSIC("MY_MUSIC"),
        RECENTS("RECENTS"),
        SETTINGS("SETTINGS"),;

        private final String value;

        private Icon(final String value) {
            this.value = value;
        }

        public String value() {
            return this.value;
        }
    }

    /**
     * Milliseconds, shared by the expand and contract animations.
     */
    private static final int TEXT_ANIMATION_DURATION = 1500;
    private static final Map<String, Integer> NORMAL_ICONS;
    private static final Map<String, Integer> ACTIVE_ICONS;
    private static final Map<String, Integer> FOCUSED_ICONS;
    private static final Interpolator TEXT_ANIMATION_INTERPOLATOR;

    static {
        final Map<String, Integer> normalMap = new HashMap<>();
        normalMap.put(Icon.HOME.value(), R.drawable.ic_navigation_home);
        normalMap.put(Icon.MY_MUSIC.value(), R.drawable.ic_navigation_mymusic);
        normalMap.put(Icon.RECENTS.value(), R.drawable.ic_navigation_recents);
        normalMap.put(Icon.SETTINGS.value(), R.drawable.ic_navigation_profile);

        NORMAL_ICONS = Collections.unmodifiableMap(normalMap);

        final Map<String, Integer> activeMap = new HashMap<>();
        activeMap.put(Icon.HOME.value(), R.drawable.ic_navigation_home_active);
        activeMap.put(Icon.MY_MUSIC.value(), R.drawable.ic_navigation_mymusic_active);
        activeMap.put(Icon.RECENTS.value(), R.drawable.ic_navigation_recents_active);
        activeMap.put(Icon.SETTINGS.value(), R.drawable.ic_navigation_profile_active);

        ACTIVE_ICONS = Collections.unmodifiableMap(activeMap);

        final Map<String, Integer> focusedMap = new HashMap<>();
        focusedMap.put(Icon.HOME.value(), R.drawable.ic_navigation_home_focused);
        focusedMap.put(Icon.MY_MUSIC.value(), R.drawable.ic_navigation_mymusic_focused);
        focusedMap.put(Icon.RECENTS.value(), R.drawable.ic_navigation_recents_focused);
        focusedMap.put(Icon.SETTINGS.value(), R.drawable.ic_navigation_profile_focused);

        FOCUSED_ICONS = Collections.unmodifiableMap(focusedMap);

        // A factor of 5 front-loads the change: the curve is 1 - (1 - t)^10, so after 300 of the
        // 1500 ms about 89% of the width change is already done.
        TEXT_ANIMATION_INTERPOLATOR = new DecelerateInterpolator(5.0f);

        final Map<Icon, BadgeConfig> badgeMap = new HashMap<>();
        // Only SETTINGS has a config, so the other icons never show a badge or schedule one to
        // hide. The id and version are what BadgeManager is asked about.
        badgeMap.put(Icon.SETTINGS, new BadgeConfig("settings_badge", 1));
        BADGE_CONFIGS = Collections.unmodifiableMap(badgeMap);
    }

    private final ChromeTemplateIconShardElement shardElement;
    private final Icon icon;
    private final ImageView iconImageView;
    private final boolean showTextLabel;
    private final int activeColor;
    private final int defaultColor;
    private final int focusedColor;
    private final int fadingEdgeLength;
    private final TextView textView;
    private final ImageView badgeView;
    private final boolean isBadgeEligible;
    private static final Map<Icon, BadgeConfig> BADGE_CONFIGS;

    /**
     * Id and version pair that identifies one badge to BadgeManager.
     */
    public static class BadgeConfig {
        final String badgeId;
        final int version;

        public BadgeConfig(final String badgeId, final int version) {
            this.badgeId = badgeId;
            this.version = version;
        }
    }

    /**
     * The latest contraction and expansion. Each start cancels both, so only one drives the label
     * at a time.
     */
    private Animator contractTextAnimator;
    private Animator expandTextAnimator;

    /**
     * Starts in the normal state with the default colour. Passing showTextLabel false hides the
     * label and turns expandText and contractText into no-ops. The badge is evaluated once here.
     */
    public TabIndicator(final Context context, final ChromeTemplateIconShardElement shardElement, final Icon icon, final boolean showTextLabel, final boolean isBadgeEligible) {
        super(context);

        this.shardElement = shardElement;
        this.icon = icon;
        this.showTextLabel = showTextLabel;
        this.isBadgeEligible = isBadgeEligible;

        inflate(getContext(), R.layout.tab_v2_indicator, this);
        this.iconImageView = (ImageView) findViewById(R.id.tab_v2_indicator_icon);
        // The Integer from the map is unboxed, so an icon without an entry throws
        // NullPointerException.
        this.iconImageView.setImageResource(NORMAL_ICONS.get(this.icon.value()));
        this.badgeView = (ImageView) findViewById(R.id.tab_v2_discoverability_badge);

        final Resources resources = getResources();
        this.activeColor = resources.getColor(R.color.primary);
        this.defaultColor = resources.getColor(R.color.primary_glass_4);
        this.focusedColor = resources.getColor(R.color.accent);
        this.fadingEdgeLength = resources.getDimensionPixelSize(R.dimen.tab_label_fading_edge_length);

        this.textView = (TextView) findViewById(R.id.tab_v2_indicator_label);
        this.textView.setText(this.shardElement.altText());
        this.textView.setTextColor(this.defaultColor);

        // altText serves as both label and content description, so tabs without a visible label
        // keep an accessible name.
        this.setContentDescription(this.shardElement.altText());

        if (!showTextLabel) {
            textView.setVisibility(GONE);
        }

        this.setFocusable(true);
        this.updateBadgeVisibility();
    }

    /**
     * Clears the animation and properly cancels it.
     */
    private void clearAnimation(final Animator animator) {
        if (animator != null) {
            // Listeners are removed before cancel because cancelling ends the animator. Otherwise
            // the expansion's end listener would run and reset the width to WRAP_CONTENT while a
            // contraction is taking over.
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * Animates the tab's text to a fading edge and zero width.
     */
    private void contractText() {
        if (!this.showTextLabel) {
            // There is no text to contract/expand.
            return;
        }

        clearAnimation(this.contractTextAnimator);
        clearAnimation(this.expandTextAnimator);

        // Width runs from the current measured width to 0 while the fading edge grows from 0. With
        // a 120 px label and a 24 px edge, an eased fraction of 0.5 gives width 60 and edge 12.
        this.contractTextAnimator = createTextAnimator(
            textView.getMeasuredWidth(),
            0,
            0,
            this.fadingEdgeLength
        );

        this.contractTextAnimator.start();
    }

    /**
     * Builds the animator but does not start it. Width comes from the animator's int value, and
     * the fading edge is interpolated from the same eased fraction so both move in step; the cast
     * truncates toward zero.
     */
    private Animator createTextAnimator(int startingWidth, int finalWidth, int startingEdgeLength, int finalEdgeLength) {
        ValueAnimator textAnimator = ValueAnimator.ofInt(startingWidth, finalWidth);
        textAnimator.setInterpolator(TEXT_ANIMATION_INTERPOLATOR);
        textAnimator.setDuration(TEXT_ANIMATION_DURATION);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = (int) animation.getAnimatedValue();
                // setLayoutParams is called again after the width changes, so each frame requests
                // a new layout.
                textView.setLayoutParams(layoutParams);

                textView.setFadingEdgeLength(
                    (int) (startingEdgeLength + (animation.getAnimatedFraction() * (finalEdgeLength - startingEdgeLength))));
            }
        });

        return textAnimator;
    }

    /**
     * Animates the tab's text to be full-size and not fading.
     */
    private void expandText() {
        if (!this.showTextLabel) {
            // There is no text to contract/expand.
            return;
        }

        clearAnimation(this.contractTextAnimator);
        clearAnimation(this.expandTextAnimator);

        final int initialWidth = textView.getMeasuredWidth();

        // Measure what the final width of the text should be.
        textView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int finalWidth = textView.getMeasuredWidth();

        // After measuring, the width is held at the current size so the label does not jump to its
        // full width before the first frame.
        textView.getLayoutParams().width = initialWidth;

        // The reverse of contractText: the edge fades out from fadingEdgeLength to 0 as the label
        // widens.
        this.expandTextAnimator = createTextAnimator(
            initialWidth,
            finalWidth,
            this.fadingEdgeLength,
            0
        );

        this.expandTextAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restore the wrap_content width once the expansion has finished.
                textView.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }
        });

        this.expandTextAnimator.start();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        // Focus gain shows the focused set, exposes the label to accessibility and expands it.
        // Focus loss switches to the active set without contracting; contraction is left to
        // onSelectionLost, which TabLayout calls.
        if (gainFocus) {
            this.iconImageView.setImageResource(FOCUSED_ICONS.get(this.icon.value()));
            this.textView.setTextColor(this.focusedColor);
            this.textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            this.expandText();
            // Hide the badge after a delay once the tab is focused
            BadgeConfig config = BADGE_CONFIGS.get(icon);
            if (config != null && getContext() != null) {
                // updateBadgeVisibility is passed as the callback so BadgeManager can have the
                // badge view re-evaluated.
                BadgeManager.INSTANCE.hideBadgeWithDelay(getContext(), config.badgeId, config.version,
                        this::updateBadgeVisibility);
            }
        } else {
            this.iconImageView.setImageResource(ACTIVE_ICONS.get(this.icon.value()));
            this.textView.setTextColor(this.activeColor);
        }
    }

    /**
     * Resets the TabIndicator to the way it should look when not focused.
     */
    public void onSelectionLost() {
        // Restores the normal icon and default colour, hides the label from accessibility and
        // contracts it. Focus itself is not changed.
        this.iconImageView.setImageResource(NORMAL_ICONS.get(this.icon.value()));
        this.textView.setTextColor(this.defaultColor);
        this.textView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.contractText();
    }

    private void updateBadgeVisibility() {
        BadgeConfig config = BADGE_CONFIGS.get(icon);
        // All four checks must pass, otherwise the badge is GONE. This runs only at construction
        // and through the BadgeManager callback.
        boolean shouldShow = isBadgeEligible && 
            config != null && 
            getContext() != null &&
            BadgeManager.INSTANCE.shouldShowBadge(getContext(), config.badgeId, config.version);
        
        badgeView.setVisibility(shouldShow ? VISIBLE : GONE);
    }

}
