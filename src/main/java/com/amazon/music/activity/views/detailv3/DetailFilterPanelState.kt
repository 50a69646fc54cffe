/*
 * Drives the filter panel through a pure state machine: reduceFilterPanelState maps the current
 * FilterPanelState and an event to a FilterPanelTransition with no side effects, so callers must
 * store the returned state and act on selectionAccepted. The usual path runs Closed, Open, Loading
 * on a chosen option, then Closing, Restoring, and back to Closed once focus lands on the restore
 * target. A restore timeout or a vanished filter widget sends the restore to the track list
 * instead. The ActiveFilter helpers find the selected widget in a list, preferring its filterId
 * over its position.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.FilterWidgetElement

internal fun reduceFilterPanelState(
    state: FilterPanelState, event: FilterPanelEvent,
): FilterPanelTransition = when (event) {
    // Opening is ignored unless the panel is fully Closed, so a Closing or Restoring panel keeps
    // its state rather than jumping back to Open.
    FilterPanelEvent.OpenPanel -> FilterPanelTransition(state.takeIf { it !is FilterPanelState.Closed } ?: FilterPanelState.Open)
    is FilterPanelEvent.SelectOption ->
        if (state is FilterPanelState.Open || state is FilterPanelState.TimedOut) {
            FilterPanelTransition(FilterPanelState.Loading(event.optionIndex), selectionAccepted = true)
        } else {
            FilterPanelTransition(state)
        }
    is FilterPanelEvent.TemplateBound -> when {
        state is FilterPanelState.Closed -> FilterPanelTransition(state)
        !event.widgetAvailable -> FilterPanelTransition(restoreToTrackList(state))
        // A template bound while an option is Loading or TimedOut means the selection arrived, so
        // the panel closes and focus goes back to the filter pills.
        state.requestedOptionIndex() != null ->
            FilterPanelTransition(FilterPanelState.Closing(FilterRestoreTarget.FILTER_PILL))
        else -> FilterPanelTransition(state)
    }
    FilterPanelEvent.LockTimeout -> FilterPanelTransition(
        if (state is FilterPanelState.Loading) FilterPanelState.TimedOut(state.optionIndex)
        else state,
    )
    is FilterPanelEvent.Dismiss ->
        if (state is FilterPanelState.Open || state is FilterPanelState.TimedOut) {
            FilterPanelTransition(
                FilterPanelState.Closing(
                    if (event.widgetAvailable) FilterRestoreTarget.FILTER_PILL else FilterRestoreTarget.TRACK_LIST,
                ),
            )
        } else {
            FilterPanelTransition(state)
        }
    FilterPanelEvent.PanelExitComplete -> FilterPanelTransition(
        if (state is FilterPanelState.Closing) FilterPanelState.Restoring(state.target) else state,
    )
    is FilterPanelEvent.FocusObserved -> FilterPanelTransition(
        if (state is FilterPanelState.Restoring && state.target == event.target) FilterPanelState.Closed
        else state,
    )
    FilterPanelEvent.RestoreTimeout -> FilterPanelTransition(
        when (state) {
            is FilterPanelState.Restoring -> when (state.target) {
                // If the pill never reports focus, the restore falls back to the track list once,
                // and a second timeout gives up and closes.
                FilterRestoreTarget.FILTER_PILL -> FilterPanelState.Restoring(FilterRestoreTarget.TRACK_LIST)
                FilterRestoreTarget.TRACK_LIST -> FilterPanelState.Closed
            }
            else -> state
        },
    )
}

internal fun FilterPanelState.requestedOptionIndex(): Int? = when (this) {
    is FilterPanelState.Loading -> optionIndex
    is FilterPanelState.TimedOut -> optionIndex
    else -> null
}

private fun restoreToTrackList(state: FilterPanelState): FilterPanelState = when (state) {
    is FilterPanelState.Open,
    is FilterPanelState.Loading,
    is FilterPanelState.TimedOut,
    -> FilterPanelState.Closing(FilterRestoreTarget.TRACK_LIST)
    is FilterPanelState.Closing -> state.copy(target = FilterRestoreTarget.TRACK_LIST)
    is FilterPanelState.Restoring -> state.copy(target = FilterRestoreTarget.TRACK_LIST)
    is FilterPanelState.Closed -> state
}

/**
 * A non-null filterId is matched only by id, with no positional fallback. ActiveFilter(1, "x")
 * yields null when no widget has id "x", even if widgets[1] exists. ActiveFilter(5, null) on three
 * widgets also yields null.
 */
internal fun ActiveFilter.resolve(
    widgets: List<FilterWidgetElement>,
): FilterWidgetElement? = when {
    filterId != null -> widgets.find { it.filterId() == filterId }
    else -> widgets.getOrNull(index)
}

/**
 * Returns the position of the resolved active filter within [widgets].
 * When a widget resolves, returns that widget's actual index;
 * otherwise the raw [index] is returned unchanged.
 */
internal fun ActiveFilter.resolveIndex(
    widgets: List<FilterWidgetElement>,
): Int = resolve(widgets)?.let { widgets.indexOf(it) } ?: index
