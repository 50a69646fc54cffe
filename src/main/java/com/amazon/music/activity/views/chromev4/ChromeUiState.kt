package com.amazon.music.activity.views.chromev4

import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement
import Remote.ChromeTemplateInterface.v4_0.MiniPlayerElement
import androidx.compose.ui.graphics.Color

/**
 * Immutable state object for the v4 Chrome shell UI.
 */
data class ChromeUiState(
    /** Currently selected L1 tab position. -1 means no tab selected. */
    val selectedL1Tab: Int = NO_SELECTION,

    /** L1 tab display data for rendering the tab strip. */
    val l1TabData: List<L1TabInfo> = emptyList(),

    /** Whether the L1 navigation bar is expanded or collapsed (rail). */
    val isL1NavExpanded: Boolean = false,

    /** Position of the default tab to auto-select on load. */
    val defaultTabPosition: Int = 0,

    /** Whether the current L1 position has L2 (horizontal) tabs. */
    val hasHorizontalNav: Boolean = false,

    /** Whether the L2 navigation strip is visible. */
    val l2Visible: Boolean = false,

    /** L2 tab elements (icons, labels) for the current L1 position. */
    val l2Tabs: List<ChromeTemplateIconShardElement> = emptyList(),

    /** Currently selected L2 tab index within [l2Tabs], or -1 if none. */
    val l2SelectedIndex: Int = -1,

    /** Position of the L1 content currently shown in the display area. */
    val displayedContentPosition: Int = -1,

    /** Content revision counter. */
    val contentRevision: Int = 0,

    /** Whether to show top padding above L1 content. */
    val showContentTopPadding: Boolean = false,

    /** Settings ALT text for TV rail label. */
    val settingsAltText: String? = null,

    /** Position of the settings L1 tab. -1 when no settings tab exists. */
    val settingsContentPosition: Int = -1,

    /** Upsell button text. Non-null shows the Upsell button. */
    val upsellText: String? = null,

    /** Whether the upsell button is currently shown. */
    val hasUpsell: Boolean = false,

    /** Mini player element, or null if none. */
    val miniPlayerElement: MiniPlayerElement? = null,

    /** Whether the current tab is eligible for the badge overlay. */
    val isBadgeEligible: Boolean = false,

    /** Navigation depth. 0 = L1 top, 1+ = L2+ detail. */
    val navigationDepth: Int = 0,

    /** Whether a navigation transition is in progress. */
    val isNavigationTransitioning: Boolean = false,

    /** Whether Chrome v4 Search Mode is active. */
    val isSearchMode: Boolean = false,

    /** Currently focused zone. */
    val activeFocusedZone: FocusZone = FocusZone.CONTENT,

    /** Background gradient color. */
    val backgroundGradientColor: Color = Color.Transparent,
) {
    /** True when upsell text is present. */
    val topNavVisible: Boolean get() = upsellText != null

    /** True when the settings tab exists and its content is the one displayed. */
    val isSettingsDisplayed: Boolean
        get() = settingsContentPosition >= 0 && displayedContentPosition == settingsContentPosition

    /** True when the user is deeper than L1 top (L2+ navigation stack active). */
    val isNavigationStackActive: Boolean get() = navigationDepth > 0

    /**
     * NO_SELECTION is the default for selectedL1Tab, while the other "none" positions
     * (l2SelectedIndex, displayedContentPosition, settingsContentPosition) use a literal -1 with
     * the same meaning. A check against NO_SELECTION therefore also matches those fields.
     * isSettingsDisplayed depends on this: it tests settingsContentPosition >= 0 first, because
     * with no settings tab and nothing displayed both positions are -1, and a bare equality check
     * would report settings as shown. Since the class is a data class, equality and copy() cover
     * every constructor field, but the derived getters such as topNavVisible and
     * isNavigationStackActive are recomputed on each read and never stored.
     */
    companion object {
        /** Sentinel value indicating no tab is selected. */
        const val NO_SELECTION = -1
    }
}
