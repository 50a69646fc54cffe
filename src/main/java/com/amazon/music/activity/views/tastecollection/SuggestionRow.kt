package com.amazon.music.activity.views.tastecollection

/**
 * One row in the search suggestion list; [isHistory] marks a row taken from
 * the search history.
 */
internal data class SuggestionRow(
    val text: String,
    val isHistory: Boolean,
)
