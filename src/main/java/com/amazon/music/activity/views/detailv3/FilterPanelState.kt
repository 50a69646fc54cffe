/*
 * Lists the filter panel's states as data objects and data classes, so states compare by value;
 * Loading and TimedOut keep the chosen option index.
 */
package com.amazon.music.activity.views.detailv3

internal sealed interface FilterPanelState {
    data object Closed : FilterPanelState
    data object Open : FilterPanelState
    data class Loading(val optionIndex: Int) : FilterPanelState
    data class TimedOut(val optionIndex: Int) : FilterPanelState
    data class Closing(val target: FilterRestoreTarget) : FilterPanelState
    data class Restoring(val target: FilterRestoreTarget) : FilterPanelState
}
