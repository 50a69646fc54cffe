/*
 * Tests the reducer behind the detail page's filter panel as a state machine.
 * reduceFilterPanelState takes a state and an event and returns the next state along with a
 * selectionAccepted flag. The run helper applies a series of events and keeps only the final
 * state. The cases go from opening, through selection, loading, timeout and template binding, to
 * the exit and focus restore, and cover the fallback when the pill never takes focus.
 */
package com.amazon.music.activity.views.detailv3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The detail page's filter panel: a selection is requested once, answered by the next template, and focus goes back. */
class FilterPanelStateTest {

    /**
     * Drops each step's selectionAccepted flag, so the checks on that flag call the reducer
     * directly.
     */
    private fun run(state: FilterPanelState, vararg events: FilterPanelEvent): FilterPanelState =
        events.fold(state) { current, event -> reduceFilterPanelState(current, event).state }

    @Test
    fun aSelectionIsRequestedThenTheBoundTemplateClosesThePanelBackToThePill() {
        val open = run(FilterPanelState.Closed, FilterPanelEvent.OpenPanel)
        val selected = reduceFilterPanelState(open, FilterPanelEvent.SelectOption(2))
        assertTrue(selected.selectionAccepted)
        // The loading state holds the picked index 2, which the later timeout state keeps.
        assertEquals(FilterPanelState.Loading(2), selected.state)
        // A second pick while loading is not requested again; a lock timeout keeps the pick.
        assertFalse(reduceFilterPanelState(selected.state, FilterPanelEvent.SelectOption(3)).selectionAccepted)
        val timedOut = run(selected.state, FilterPanelEvent.LockTimeout)
        assertEquals(FilterPanelState.TimedOut(2), timedOut)

        // A bound template with its widget present, the end of the exit, and focus seen on the
        // pill together bring the panel back to Closed.
        assertEquals(
            FilterPanelState.Closed,
            run(
                timedOut,
                FilterPanelEvent.TemplateBound(widgetAvailable = true),
                FilterPanelEvent.PanelExitComplete,
                FilterPanelEvent.FocusObserved(FilterRestoreTarget.FILTER_PILL),
            ),
        )
    }

    @Test
    fun aClosedPanelIgnoresSelectionsAndAMissedPillFallsBackToTheTrackList() {
        assertFalse(reduceFilterPanelState(FilterPanelState.Closed, FilterPanelEvent.SelectOption(0)).selectionAccepted)
        val restoring = run(FilterPanelState.Open, FilterPanelEvent.Dismiss(widgetAvailable = true), FilterPanelEvent.PanelExitComplete)
        assertEquals(FilterPanelState.Restoring(FilterRestoreTarget.FILTER_PILL), restoring)
        // One restore timeout moves the target from the pill to the track list, and a second
        // timeout gives up and closes the panel.
        assertEquals(FilterPanelState.Restoring(FilterRestoreTarget.TRACK_LIST), run(restoring, FilterPanelEvent.RestoreTimeout))
        assertEquals(FilterPanelState.Closed, run(restoring, FilterPanelEvent.RestoreTimeout, FilterPanelEvent.RestoreTimeout))
    }
}
