package com.amazon.music.activity.views.chromev4;

import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazon.music.activity.views.BadgeManager;
import com.amazon.music.tv.R;

/**
 * A focusable rail tab that draws an icon, an optional text label and an optional badge, and swaps
 * icon, alpha and accessibility importance as focus and selection change.
 */
class TabIndicator extends LinearLayout {

    /**
     * Icon identifiers used to look up drawables in NAV_ICONS.
     */
    public enum Icon {
        FIND("FIND"),
        HOME("HOME"),
        LIBRARY("LIBRARY"),
        SETTINGS("SETTINGS");

        private final String value;

        Icon(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    /**
     * Icon name -> drawable resource ID mapping for all tab states.
     * Active and focused states share one map, which differs from the normal
     * state only in the settings icon.
     */
    private static final java.util.Map<String, Integer> NAV_ICONS;
    private static final java.util.Map<String, Integer> ACTIVE_ICONS;
    private static final java.util.Map<String, Integer> NORMAL_ICONS;
    private static final java.util.Map<String, Integer> FOCUSED_ICONS;

    static {
        java.util.Map<String, Integer> navMap = new java.util.HashMap<>();
        navMap.put(Icon.FIND.value(), R.drawable.ic_nav_find);
        navMap.put(Icon.HOME.value(), R.drawable.ic_nav_home);
        navMap.put(Icon.LIBRARY.value(), R.drawable.ic_nav_library);
        navMap.put(Icon.SETTINGS.value(), R.drawable.ic_navigation_profile);
        NAV_ICONS = java.util.Collections.unmodifiableMap(navMap);

        // Copies NAV_ICONS and then replaces only SETTINGS, so a key added to NAV_ICONS also
        // becomes valid for the active and focused states.
        java.util.Map<String, Integer> activeMap = new java.util.HashMap<>(NAV_ICONS);
        activeMap.put(Icon.SETTINGS.value(), R.drawable.ic_navigation_profile_active);
        ACTIVE_ICONS = java.util.Collections.unmodifiableMap(activeMap);

        // Aliases rather than copies, so NORMAL_ICONS and NAV_ICONS are always the same map.
        NORMAL_ICONS = NAV_ICONS;
        FOCUSED_ICONS = ACTIVE_ICONS;
    }

    /**
     * Badge configuration for tabs that support discoverability badges.
     */
    public static class BadgeConfig {
        final String badgeId;
        final int version;

        public BadgeConfig(String badgeId, int version) {
            this.badgeId = badgeId;
            this.version = version;
        }
    }

    /**
     * Badge configurations per icon. Tabs without an entry have no badge.
     * To add badges to other tabs, add entries here.
     */
    private static final java.util.Map<Icon, BadgeConfig> BADGE_CONFIGS;

    static {
        java.util.Map<Icon, BadgeConfig> badgeMap = new java.util.HashMap<>();
        badgeMap.put(Icon.SETTINGS, new BadgeConfig("settings_badge", 1));
        BADGE_CONFIGS = java.util.Collections.unmodifiableMap(badgeMap);
    }

    /**
     * Icon name -> display label mapping for the tab text label.
     */
    private static final java.util.Map<String, String> ICON_LABELS;

    static {
        java.util.Map<String, String> labelMap = new java.util.HashMap<>();
        labelMap.put(Icon.FIND.value(), "Find");
        labelMap.put(Icon.HOME.value(), "Home");
        labelMap.put(Icon.LIBRARY.value(), "Library");
        labelMap.put(Icon.SETTINGS.value(), "Settings");
        ICON_LABELS = java.util.Collections.unmodifiableMap(labelMap);
    }

    /**
     * Key listener callback for tab key navigation.
     */
    public interface OnTabKeyListener {
        /**
         * Called for each key-down event dispatched to a tab.
         *
         * @return true if the key was handled, false to allow default behavior
         */
        boolean onTabKeyEvent(TabIndicator tabIndicator, int keyCode);
    }

    private Icon icon;
    private ChromeTemplateIconShardElement shardElement;
    private ImageView iconImageView;
    private ImageView badgeView;
    private TextView labelView;
    private boolean isCurrentlySelected;
    private boolean isBadgeEligible;
    private int activeColor;

    private OnTabKeyListener tabKeyListener;

    /**
     * Constructor for tabs; the shard element may be null (e.g. the search tab).
     */
    public TabIndicator(Context context, ChromeTemplateIconShardElement shardElement, final Icon icon, boolean isBadgeEligible) {
        super(context);
        this.shardElement = shardElement;
        this.icon = icon;
        this.isBadgeEligible = isBadgeEligible;

        // Blocking descendant focus keeps focus on the tab itself, so onFocusChanged and
        // dispatchKeyEvent here see every focus move and key.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        View.inflate(getContext(), R.layout.tab_v4_indicator, this);

        iconImageView = findViewById(R.id.tab_v4_indicator_icon);
        // Unboxing to int throws NullPointerException if icon has no NAV_ICONS entry, so every
        // Icon constant needs one.
        int drawableRes = NORMAL_ICONS.get(icon.value());
        iconImageView.setImageResource(drawableRes);

        badgeView = findViewById(R.id.tab_v4_discoverability_badge);

        labelView = findViewById(R.id.tab_v4_indicator_label);
        // A missing label leaves whatever text the layout supplies.
        String label = ICON_LABELS.get(icon.value());
        if (label != null) {
            labelView.setText(label);
        }
        activeColor = context.getColor(R.color.primary);

        // With a null shard element the caller sets the content description instead, as the search
        // tab does.
        if (shardElement != null) {
            setContentDescription(shardElement.altText());
        }

        setFocusable(true);
        updateBadgeVisibility();
    }

    /**
     * Layout-inflation constructor: icon stays null, so onFocusChanged and onSelectionLost return
     * early and no badge check runs.
     */
    public TabIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        View.inflate(getContext(), R.layout.tab_v4_indicator, this);

        iconImageView = findViewById(R.id.tab_v4_indicator_icon);

        badgeView = findViewById(R.id.tab_v4_discoverability_badge);

        labelView = findViewById(R.id.tab_v4_indicator_label);
        activeColor = context.getColor(R.color.primary);

        setFocusable(true);
    }

    /**
     * Hidden when the tab is ineligible, has no BADGE_CONFIGS entry, or BadgeManager reports the
     * badge should not show.
     */
    private void updateBadgeVisibility() {
        BadgeConfig config = BADGE_CONFIGS.get(icon);
        Context context = getContext();
        if (context == null) {
            badgeView.setVisibility(View.GONE);
            return;
        }
        // Ineligibility short-circuits first, so BadgeManager is only queried for eligible tabs
        // with a config.
        boolean shouldShow = isBadgeEligible && config != null
                && BadgeManager.INSTANCE.shouldShowBadge(context, config.badgeId, config.version);
        badgeView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down goes to the listener; key-up always takes the default path.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (tabKeyListener != null && tabKeyListener.onTabKeyEvent(this, event.getKeyCode())) {
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Switch between active and focused visual states based on focus state.
     */
    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // A tab from the attribute constructor has no icon to look up, so no styling is applied.
        if (icon == null) return;

        if (gainFocus) {
            // focused: bright icon
            isCurrentlySelected = true;
            setAlpha(1.0f);
            iconImageView.setImageResource(FOCUSED_ICONS.get(icon.value()));
            iconImageView.clearColorFilter();
            if (labelView != null) {
                labelView.setTextColor(activeColor);
            }

            // hide badge after a delay once the tab is focused
            BadgeConfig config = BADGE_CONFIGS.get(icon);
            // updateBadgeVisibility is passed as the callback so the badge view is refreshed once
            // BadgeManager finishes the delayed hide.
            if (config != null && getContext() != null) {
                BadgeManager.INSTANCE.hideBadgeWithDelay(getContext(), config.badgeId, config.version,
                        this::updateBadgeVisibility);
            }

            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else if (isCurrentlySelected) {
            // selected but unfocused: active icon, full opacity, active text color
            setAlpha(1.0f);
            // Unboxing the Integer from ACTIVE_ICONS requires an entry for this icon, as with the
            // other state maps.
            iconImageView.setImageResource(ACTIVE_ICONS.get(icon.value()));
            iconImageView.clearColorFilter();
            if (labelView != null) {
                labelView.setTextColor(activeColor);
            }
        } else {
            // neither focused nor selected: mark as unimportant for accessibility
            onSelectionLost();
        }
    }

    /**
     * Reverts this tab to inactive styling (enabled but not highlighted).
     * Marks the tab as unimportant for accessibility.
     */
    public void onSelectionLost() {
        if (icon == null) return;

        isCurrentlySelected = false;
        Integer drawableRes = NORMAL_ICONS.get(icon.value());
        iconImageView.setImageResource(drawableRes);
        iconImageView.clearColorFilter();
        if (labelView != null) {
            // The label keeps the active color here too; only the alpha of 0.5 sets an unselected
            // tab apart.
            labelView.setTextColor(activeColor);
        }
        setAlpha(0.5f);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Expands or collapses the tab's text label.
     */
    public void setExpanded(boolean expanded) {
        labelView.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    public void setOnTabKeyListener(OnTabKeyListener listener) {
        this.tabKeyListener = listener;
    }
}
