package com.amazon.music.activity.views.search.ui

import Remote.SearchTemplateInterface.v2_0.SearchSuggestionEntityType

/**
 * Builds the primary (row1) display text for an entity suggestion: `title · secondaryText`,
 * or just `title` when the secondary text is absent or blank.
 */
fun entityPrimaryTitle(title: String, secondaryText: String?): String =
    if (!secondaryText.isNullOrBlank()) "$title · $secondaryText" else title

/**
 * Whether a suggestion should be written to search history when the user selects it.
 * `null` means a plain text phrase, which is history-eligible; any typed entity is not.
 */
fun shouldAddSuggestionToHistory(entityType: SearchSuggestionEntityType?): Boolean =
    entityType == null
