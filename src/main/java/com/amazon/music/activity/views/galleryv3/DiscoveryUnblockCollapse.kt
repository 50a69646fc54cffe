package com.amazon.music.activity.views.galleryv3

/**
 * Remembers the explicit filter override at the time the section is expanded, so that a later
 * override can decide whether the expanded section should collapse.
 */
class DiscoveryUnblockCollapse(
        private val currentOverride: () -> ExplicitFilterOverride,
        private val enabled: () -> Boolean
) {
    private var atOpen: ExplicitFilterOverride? = null

    fun onCollapsed() {
        atOpen = null
    }

    fun onExpanded() {
        // When disabled, nothing is recorded, so a later shouldCollapse compares against null.
        atOpen = if (enabled()) currentOverride() else null
    }

    /**
     * Whether the expanded section should collapse, given the override recorded on expanding and
     * the current override [now].
     */
    fun shouldCollapse(now: ExplicitFilterOverride, expanded: Boolean): Boolean {
        // enabled() is checked again here, so turning it off after expanding stops the collapse.
        return expanded && shouldCollapseDiscoveryOnUnblock(atOpen, now) && enabled()
    }
}
