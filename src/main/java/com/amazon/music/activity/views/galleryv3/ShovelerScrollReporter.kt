package com.amazon.music.activity.views.galleryv3

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each emitted scrolling flag to the reporter together with this row's index. */
private class ShovelerScrollReporter(
    private val scrollReporter: (Int, Boolean) -> Unit,
    private val rowIndex: Int,
) : FlowCollector<Boolean> {
    /**
     * Each emission is forwarded with this row's fixed index, letting one reporter track scrolling
     * of many rows.
     */
    override suspend fun emit(value: Boolean) {
        scrollReporter(rowIndex, value)
    }
}
