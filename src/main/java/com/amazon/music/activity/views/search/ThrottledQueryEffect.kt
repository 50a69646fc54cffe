package com.amazon.music.activity.views.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay

/**
 * Sends [query] to [onQuery] once it has stayed unchanged for [throttleMs] while [enabled]; a
 * newer query inside that time replaces it.
 */
@Composable
fun ThrottledQueryEffect(query: String, enabled: Boolean, throttleMs: Long, onQuery: (String) -> Unit) {
    val latestOnQuery = rememberUpdatedState(onQuery)
    // Keyed on query and enabled. A change cancels the running delay and starts a new one, which
    // drops superseded queries.
    LaunchedEffect(query, enabled) {
        if (!enabled) return@LaunchedEffect
        delay(throttleMs)
        latestOnQuery.value(query)
    }
}
