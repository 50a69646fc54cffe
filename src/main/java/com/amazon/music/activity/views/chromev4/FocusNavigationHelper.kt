package com.amazon.music.activity.views.chromev4

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Handles D-pad and back key focus navigation for the chrome.
 *
 * View state and focus actions are provided through [ChromeViewAccessor]
 * injected at construction, keeping this class decoupled from the Activity.
 *
 * Focus areas handled:
 *   Upsell bar (when visible)
 *   MiniPlayer (when visible)
 *   L1 tabs and settings icon
 *   L2 tabs (when visible)
 *   Content RecyclerView
 */
class FocusNavigationHelper(private val accessor: ChromeViewAccessor) {

    // View state queries and focus actions supplied by the host
    interface ChromeViewAccessor {
        val currentTab: Int
        val defaultTab: Int
        fun isSettingsIconFocused(): Boolean
        fun isL2BarFocused(): Boolean
        fun isUpsellFocused(): Boolean
        fun isMiniPlayerFocused(): Boolean
        fun isTabLayoutFocused(): Boolean
        fun isShowingSettingsContent(): Boolean
        fun hasUpsell(): Boolean
        fun isUpsellVisible(): Boolean
        fun isMiniPlayerVisible(): Boolean
        fun isL2Visible(): Boolean
        fun setL1Tab(position: Int)
        fun focusSettingsAndShowContent()
        fun focusSettingsWithRailExpand()
        fun focusCurrentL1Tab()
        fun focusContentView()
        fun focusUpsellButton()
        fun focusL2SelectedTab()
        fun enableAndFocusL2()
        fun focusMiniPlayer()
        fun collapseRailAndFocusContent()
    }

    fun handleKeyEvent(keyCode: Int, focusedView: View?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> handleDpadUp()
            KeyEvent.KEYCODE_DPAD_DOWN -> handleDpadDown()
            KeyEvent.KEYCODE_DPAD_LEFT -> handleDpadLeft(focusedView)
            KeyEvent.KEYCODE_DPAD_RIGHT -> handleDpadRight()
            KeyEvent.KEYCODE_BACK -> handleBack()
            else -> false
        }
    }

    // — Back —

    private fun handleBack(): Boolean {
        // From upsell → go to L1
        if (accessor.isUpsellFocused()) {
            accessor.focusCurrentL1Tab()
            return true
        }
        // From content (not tab/settings) → L1
        if (!accessor.isTabLayoutFocused() && !accessor.isSettingsIconFocused()) {
            accessor.focusCurrentL1Tab()
            return true
        }
        // From L1 tabs → default tab
        if (accessor.isTabLayoutFocused() && accessor.currentTab != accessor.defaultTab) {
            accessor.setL1Tab(accessor.defaultTab)
            return true
        }
        return false
    }

    // D-pad up: consumed on upsell and mini player; from the first L1 tab moves to settings
    private fun handleDpadUp(): Boolean {
        // Upsell and mini player sit at the top, so up is swallowed to keep focus from escaping.
        if (accessor.isUpsellFocused()) {
            return true
        }
        if (accessor.isMiniPlayerFocused()) {
            return true
        }
        if (accessor.isTabLayoutFocused()) {
            // Only tab 0 leads up to settings; other tabs fall through so normal focus search
            // moves between tabs.
            if (accessor.currentTab == 0) {
                accessor.focusSettingsAndShowContent()
                return true
            }
        }
        return false
    }

    // D-pad down
    private fun handleDpadDown(): Boolean {
        // From upsell → content
        if (accessor.isUpsellFocused()) {
            accessor.focusContentView()
            return true
        }
        // From miniplayer → content
        if (accessor.isMiniPlayerFocused()) {
            accessor.focusContentView()
            return true
        }
        // From settings gear icon → first L1 tab
        if (accessor.isSettingsIconFocused()) {
            // Selecting tab 0 both changes the tab and moves focus there, matching the up move
            // from tab 0.
            accessor.setL1Tab(0)
            return true
        }
        return false
    }

    // D-pad left -- navigate: Upsell -> MiniPlayer -> L2 -> L1 -> Settings
    private fun handleDpadLeft(focusedView: View?): Boolean {
        // From upsell → mini player, L2, or L1
        if (accessor.isUpsellFocused()) {
            // Order sets priority: mini player first, then L2, and L1 when neither is shown.
            when {
                accessor.isMiniPlayerVisible() -> accessor.focusMiniPlayer()
                accessor.isL2Visible() -> accessor.focusL2SelectedTab()
                else -> accessor.focusCurrentL1Tab()
            }
            return true
        }
        // From miniplayer → L2 or L1
        if (accessor.isMiniPlayerFocused()) {
            if (accessor.isL2Visible()) accessor.enableAndFocusL2()
            else accessor.focusCurrentL1Tab()
            return true
        }
        // From content at its left edge → L1 or settings
        if (!accessor.isTabLayoutFocused() && !accessor.isSettingsIconFocused() && !accessor.isL2BarFocused() && focusedView != null
            && isAtLeftEdge(focusedView)) {
            if (accessor.isShowingSettingsContent()) {
                accessor.focusSettingsWithRailExpand()
            } else {
                accessor.focusCurrentL1Tab()
            }
            return true
        }
        return false
    }

    // D-pad right
    private fun handleDpadRight(): Boolean {
        // From upsell → stay (no-op)
        if (accessor.isUpsellFocused()) return true
        // From mini player → upsell button when shown, otherwise stay
        if (accessor.isMiniPlayerFocused()) {
            // Right is consumed even without an upsell so focus cannot leave the mini player
            // sideways.
            if (accessor.hasUpsell() && accessor.isUpsellVisible()) {
                accessor.focusUpsellButton()
            }
            return true
        }
        // From L1 → content
        if (accessor.isTabLayoutFocused()) {
            accessor.focusContentView()
            return true
        }
        // From settings gear → collapse rail and go to content
        if (accessor.isSettingsIconFocused()) {
            accessor.collapseRailAndFocusContent()
            return true
        }
        return false
    }

    companion object {
        // True unless the view sits inside a RecyclerView item other than the first one.
        @JvmStatic
        fun isAtLeftEdge(focused: View): Boolean {
            var child: View = focused
            var parent = child.parent
            while (parent is ViewGroup) {
                if (parent !is RecyclerView) {
                    child = parent as View
                    parent = child.parent
                    continue
                }
                val vh = parent.findContainingItemView(child)
                // Only the nearest RecyclerView ancestor decides; a view not attached to an item,
                // or with no view holder, counts as at the edge.
                return vh == null || parent.getChildViewHolder(vh)?.absoluteAdapterPosition == 0
            }
            // No RecyclerView ancestor means nothing lies further left inside content, so the view
            // counts as at the left edge.
            return true
        }
    }
}
