/*
 * Tests ZoneNavigationRouter's two decisions as plain JVM tests with no Android runner: where back
 * moves focus from each zone, and which focus requester gets focus when focus leaves the content
 * zone in a given direction. The inputs are the current zone, the selected and default tabs, and
 * flags for the bars that are shown. The results are ZoneTransition values or FocusRequester
 * instances, compared by identity.
 */
package com.amazon.music.activity.views.chromev4

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ZoneNavigationRouterTest {

    @Test
    fun backWalksFromContentTowardsTheRailAndStopsOnTheDefaultTab() {
        // The helper fixes the default tab at 0, so the tab argument alone decides whether the
        // rail is already on its default tab.
        fun back(zone: FocusZone, tab: Int = 0, l2: Boolean = false, settings: Boolean = false) =
            ZoneNavigationRouter.handleBack(zone, tab, defaultTab = 0, l2Visible = l2, isSettingsDisplayed = settings)

        // Precedence from content: settings wins over a visible L2 bar, which wins over the rail,
        // and each of the next lines removes one flag.
        assertEquals(ZoneTransition.MoveTo(FocusZone.SETTINGS), back(FocusZone.CONTENT, l2 = true, settings = true))
        assertEquals(ZoneTransition.MoveTo(FocusZone.L2_NAV), back(FocusZone.CONTENT, l2 = true))
        assertEquals(ZoneTransition.MoveTo(FocusZone.L1_NAV), back(FocusZone.CONTENT))
        // From the top navigation back ignores a visible L2 bar.
        assertEquals(ZoneTransition.MoveTo(FocusZone.L1_NAV), back(FocusZone.TOP_NAV, l2 = true))
        // On the rail, back first returns to the default tab, then lets the app handle it.
        assertEquals(ZoneTransition.MoveTo(FocusZone.L1_NAV), back(FocusZone.L1_NAV, tab = 2))
        // assertSame requires the router to return the single NotConsumed object, not an equal
        // copy.
        assertSame(ZoneTransition.NotConsumed, back(FocusZone.L1_NAV, tab = 0))
    }

    @Test
    fun edgesOfTheContentLeadToTheBarsThatAreShown() {
        // Five separate requesters let assertSame tell which zone the router chose.
        val requesters = ZoneFocusRequesters(FocusRequester(), FocusRequester(), FocusRequester(), FocusRequester(), FocusRequester())
        fun exit(direction: FocusDirection, l2: Boolean, topNav: Boolean, settings: Boolean = false) =
            ZoneNavigationRouter.getExitTarget(FocusZone.CONTENT, direction, l2, topNav, settings, requesters)

        assertSame(requesters.l2Nav, exit(FocusDirection.Up, l2 = true, topNav = true))
        assertSame(requesters.topNav, exit(FocusDirection.Up, l2 = false, topNav = true))
        // With no bar above the content, Up yields FocusRequester.Cancel, so focus stays in place
        // instead of moving to another zone.
        assertSame(FocusRequester.Cancel, exit(FocusDirection.Up, l2 = false, topNav = false))
        assertSame(requesters.l1Nav, exit(FocusDirection.Left, l2 = false, topNav = false))
        assertSame(requesters.settings, exit(FocusDirection.Left, l2 = false, topNav = false, settings = true))
    }
}
