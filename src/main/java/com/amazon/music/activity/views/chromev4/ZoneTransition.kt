package com.amazon.music.activity.views.chromev4

/** Outcome of a back press routed by [ZoneNavigationRouter]. */
sealed class ZoneTransition {
    /** Focus moves to [targetZone] and the back press is consumed. */
    data class MoveTo(val targetZone: FocusZone) : ZoneTransition()

    /** The router does not consume the back press. */
    object NotConsumed : ZoneTransition()
}
