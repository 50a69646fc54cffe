package com.amazon.music.activity.views.chromev4

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

/**
 * Centralized focus zone routing logic.
 * Knows every focus zone, its valid D-pad transitions, and where to send
 * focus at dead-end edges.
 */
object ZoneNavigationRouter {
    /**
     * Get the exit target when D-pad is pressed at a zone's edge.
     * Returns FocusRequester.Cancel (consume, no movement), FocusRequester.Default
     * for other directions, or a specific FocusRequester.
     *
     * isSettingsDisplayed: true when the settings panel currently occupies the
     * content slot. When true, LEFT from CONTENT or TOP_NAV goes to the
     * SETTINGS cog.
     */
    fun getExitTarget(
        fromZone: FocusZone,
        direction: FocusDirection,
        l2Visible: Boolean,
        topNavVisible: Boolean,
        isSettingsDisplayed: Boolean,
        requesters: ZoneFocusRequesters
    ): FocusRequester = when (fromZone) {
        // Cancel consumes the key with no move; Default leaves other directions such as Next or
        // Enter to normal focus search.
        FocusZone.L1_NAV -> when (direction) {
            FocusDirection.Right -> requesters.content
            FocusDirection.Up -> requesters.settings
            FocusDirection.Left -> FocusRequester.Cancel
            FocusDirection.Down -> FocusRequester.Cancel
            else -> FocusRequester.Default
        }
        FocusZone.L2_NAV -> when (direction) {
            FocusDirection.Left -> requesters.l1Nav
            // Right from L2 is a dead end unless the top nav is shown.
            FocusDirection.Right -> if (topNavVisible) requesters.topNav else FocusRequester.Cancel
            FocusDirection.Down -> requesters.content
            FocusDirection.Up -> FocusRequester.Cancel
            else -> FocusRequester.Default
        }
        FocusZone.TOP_NAV -> when (direction) {
            // Settings wins over L2, so while the settings panel is shown left skips a visible L2
            // bar.
            FocusDirection.Left -> when {
                isSettingsDisplayed -> requesters.settings
                l2Visible -> requesters.l2Nav
                else -> requesters.l1Nav
            }
            FocusDirection.Down -> requesters.content
            FocusDirection.Up -> FocusRequester.Cancel
            FocusDirection.Right -> FocusRequester.Cancel
            else -> FocusRequester.Default
        }
        FocusZone.CONTENT -> when (direction) {
            // LEFT goes to SETTINGS while the settings panel is displayed, otherwise to L1.
            FocusDirection.Left -> if (isSettingsDisplayed) requesters.settings else requesters.l1Nav
            // Up prefers L2 over top nav when both are visible, and is consumed when neither is.
            FocusDirection.Up -> when {
                l2Visible -> requesters.l2Nav
                topNavVisible -> requesters.topNav
                else -> FocusRequester.Cancel
            }
            FocusDirection.Right -> FocusRequester.Cancel
            FocusDirection.Down -> FocusRequester.Cancel
            else -> FocusRequester.Default
        }
        FocusZone.SETTINGS -> when (direction) {
            FocusDirection.Down -> requesters.l1Nav
            FocusDirection.Right -> requesters.content
            FocusDirection.Left -> FocusRequester.Cancel
            FocusDirection.Up -> FocusRequester.Cancel
            else -> FocusRequester.Default
        }
    }

    /**
     * The order of branches matters: settings display beats L2 visibility for CONTENT and TOP_NAV,
     * so checking l2Visible first would send back to L2 while settings is shown.
     */
    fun handleBack(
        activeZone: FocusZone,
        currentTab: Int,
        defaultTab: Int,
        l2Visible: Boolean = false,
        isSettingsDisplayed: Boolean = false,
    ): ZoneTransition = when {
        // From content + settings panel is showing: back returns to the SETTINGS cog.
        activeZone == FocusZone.CONTENT && isSettingsDisplayed -> ZoneTransition.MoveTo(FocusZone.SETTINGS)
        // From content + L2 visible: walk back to L2 first.
        activeZone == FocusZone.CONTENT && l2Visible -> ZoneTransition.MoveTo(FocusZone.L2_NAV)
        // From content (default, L2 hidden): walk back to L1.
        activeZone == FocusZone.CONTENT -> ZoneTransition.MoveTo(FocusZone.L1_NAV)
        // From L2: walk back to L1.
        activeZone == FocusZone.L2_NAV -> ZoneTransition.MoveTo(FocusZone.L1_NAV)
        // From TOP_NAV: if settings panel is showing, back goes to the SETTINGS
        // cog. Otherwise go to L1.
        activeZone == FocusZone.TOP_NAV && isSettingsDisplayed -> ZoneTransition.MoveTo(FocusZone.SETTINGS)
        // Unlike CONTENT, back from TOP_NAV ignores l2Visible and goes straight to L1.
        activeZone == FocusZone.TOP_NAV -> ZoneTransition.MoveTo(FocusZone.L1_NAV)
        // From SETTINGS: always return focus to L1.
        activeZone == FocusZone.SETTINGS -> ZoneTransition.MoveTo(FocusZone.L1_NAV)
        // From L1 on a non-default tab: stay on L1 and consume the back press.
        activeZone == FocusZone.L1_NAV && currentTab != defaultTab -> ZoneTransition.MoveTo(FocusZone.L1_NAV)
        else -> ZoneTransition.NotConsumed
    }
}
