/*
 * Shows one navigation tab as an icon whose drawable is looked up by the icon's string value in
 * one of three maps, plus an optional badge. The constructor starts the tab in the normal state
 * and sets the badge from eligibility and BadgeManager. Focus gain switches to the focused
 * drawable and asks BadgeManager to hide the badge after a delay. Focus loss switches to the
 * active drawable, and only an explicit onSelectionLost call returns it to normal.
 */
package com.amazon.music.activity.views.chromev3;

import Remote.ChromeTemplateInterface.v3_0.ChromeTemplateIconShardElement;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amazon.music.activity.views.BadgeManager;
import com.amazon.music.tv.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Displays an icon indicator for a given tab in the navigation bar. The icon drawable changes with the selection
 * state:
 * - normal (tab is not selected)
 * - focused (tab currently has focus)
 * - active (tab lost focus but is still the selected tab)
 */
class TabIndicator extends RelativeLayout {
  /**
   * Each constant's value is the key into all three drawable maps, so a new constant needs an
   * entry in each map. Otherwise get returns null, and unboxing it for setImageResource throws a
   * NullPointerException.
   */
  public enum Icon {
    HOME("HOME"),
    MY_MUSIC("MY_MUSIC"),
    RECENTS("RECENTS"),
    SETTINGS("SETTINGS");

    private final String value;

    Icon(String value) {
      this.value = value;
    }

    public String value() {
      return this.value;
    }
  }

  // Mapping of tab to normal state icon drawable.
  private static final Map<String, Integer> NORMAL_ICONS =
          Collections.unmodifiableMap(new HashMap<String, Integer>() {
            {
              put(Icon.HOME.value(), R.drawable.tab_v3_layout_icon_home_normal);
              put(Icon.MY_MUSIC.value(), R.drawable.tab_v3_layout_icon_mymusic_normal);
              put(Icon.RECENTS.value(), R.drawable.tab_v3_layout_icon_recent_normal);
              put(Icon.SETTINGS.value(), R.drawable.ic_navigation_profile);
            }
          });

  // Mapping of tab to active state icon drawable.
  private static final Map<String, Integer> ACTIVE_ICONS =
          Collections.unmodifiableMap(new HashMap<String, Integer>() {
            {
              put(Icon.HOME.value(), R.drawable.tab_v3_layout_icon_home_active);
              put(Icon.MY_MUSIC.value(), R.drawable.tab_v3_layout_icon_mymusic_active);
              put(Icon.RECENTS.value(), R.drawable.tab_v3_layout_icon_recent_active);
              put(Icon.SETTINGS.value(), R.drawable.ic_navigation_profile_active);
            }
          });

  // Mapping of tab to focused state icon drawable.
  private static final Map<String, Integer> FOCUSED_ICONS =
          Collections.unmodifiableMap(new HashMap<String, Integer>() {
            {
              put(Icon.HOME.value(), R.drawable.tab_v3_layout_icon_home_focused);
              put(Icon.MY_MUSIC.value(), R.drawable.tab_v3_layout_icon_mymusic_focused);
              put(Icon.RECENTS.value(), R.drawable.tab_v3_layout_icon_recent_focused);
              put(Icon.SETTINGS.value(), R.drawable.ic_navigation_profile_focused);
            }
          });

  /**
   * Pairs a badge id with a version; both are passed together to every BadgeManager call.
   */
  public static class BadgeConfig {
    final String badgeId;
    final int version;

    public BadgeConfig(String badgeId, int version) {
      this.badgeId = badgeId;
      this.version = version;
    }
  }

  // Mapping of tab icons to their respective badge configurations.
  private static final Map<Icon, BadgeConfig> BADGE_CONFIGS =
          Collections.unmodifiableMap(new HashMap<Icon, BadgeConfig>() {
            {
              // SETTINGS is the only icon with a config, so every other tab's lookup returns null
              // and its badge stays GONE.
              put(Icon.SETTINGS, new BadgeConfig("settings_badge", 1));
            }
          });

  private static final Interpolator TEXT_ANIMATION_INTERPOLATOR =
          new DecelerateInterpolator(5.0f);
  private static final int TEXT_ANIMATION_DURATION = 1500;

  private final ChromeTemplateIconShardElement shardElement;
  private final Icon icon;
  private final ImageView badgeView;
  private final ImageView iconImageView;
  private final int defaultColor;
  private final int activeColor;
  private final int focusedColor;
  private final boolean isBadgeEligible;

  public TabIndicator(Context context, ChromeTemplateIconShardElement element, Icon icon, boolean isBadgeEligible) {
    super(context);

    this.shardElement = element;
    this.icon = icon;
    this.isBadgeEligible = isBadgeEligible;

    // Inflating attaches the layout's children to this view; the findViewById calls below depend
    // on that having happened first.
    inflate(getContext(), R.layout.tab_v3_indicator, this);
    iconImageView = findViewById(R.id.tab_v3_indicator_icon);
    iconImageView.setImageResource(NORMAL_ICONS.get(icon.value()));

    badgeView = findViewById(R.id.tab_v3_discoverability_badge);

    final Resources resources = getResources();
    activeColor = resources.getColor(R.color.primary);
    defaultColor = resources.getColor(R.color.primary_glass_4);
    focusedColor = resources.getColor(R.color.accent);

    setContentDescription(element.altText());
    setFocusable(true);
    // Must run after badgeView is assigned, because it sets that view's visibility.
    updateBadgeVisibility();
  }

  // Update badge visibility based on eligibility and the BadgeManager state
  private void updateBadgeVisibility() {
    // The badge is visible only when all three checks pass: the tab is eligible, a config exists
    // and BadgeManager agrees. For example, HOME has no config, so it stays GONE even when
    // isBadgeEligible is true.
    BadgeConfig config = BADGE_CONFIGS.get(icon);
    Context context = getContext();

    if (context == null) {
      badgeView.setVisibility(GONE);
      return;
    }

    // The && chain stops early, so BadgeManager is only consulted once eligibility and a config
    // are both confirmed.
    boolean shouldShowBadge = isBadgeEligible &&
            config != null &&
            BadgeManager.INSTANCE.shouldShowBadge(context, config.badgeId, config.version);

    badgeView.setVisibility(shouldShowBadge ? VISIBLE : GONE);
  }

  @Override
  public void onFocusChanged(boolean gainFocus, int direction, Rect previousFocusedRect) {
    super.onFocusChanged(gainFocus, direction, previousFocusedRect);

    if (gainFocus) {
      iconImageView.setImageResource(FOCUSED_ICONS.get(icon.value()));

      // Hide badge if focused and we're tracking this badge
      BadgeConfig config = BADGE_CONFIGS.get(icon);
      if (config != null && getContext() != null) {
        // The method reference is handed over as a callback, so the badge view is re-evaluated
        // once the delayed hide completes. Hiding is requested on each focus gain of a configured
        // tab, whether or not the tab is eligible.
        BadgeManager.INSTANCE.hideBadgeWithDelay(getContext(), config.badgeId, config.version,
                this::updateBadgeVisibility);
      }

      // Enable important for accessibility when gaining focus
      setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);

      // Announce accessibility focus
      sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
    else {
      // Losing focus leaves the tab in the active look, not the normal one, so a tab that is still
      // selected stays highlighted while focus is elsewhere.
      iconImageView.setImageResource(ACTIVE_ICONS.get(icon.value()));
    }
  }

  /**
   * Called by the owning layout for every tab except the one that just received focus; it restores
   * the normal drawable.
   */
  public void onSelectionLost() {
    iconImageView.setImageResource(NORMAL_ICONS.get(icon.value()));

    // Reset accessibility state when selection is lost
    setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
  }
}
