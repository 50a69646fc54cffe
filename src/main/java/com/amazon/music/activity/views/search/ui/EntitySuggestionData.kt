package com.amazon.music.activity.views.search.ui

import Remote.SearchTemplateInterface.v2_0.SearchSuggestionEntityType

/**
 * Entity-specific metadata for [RecommendationRow] when the suggestion represents a
 * music entity rather than a plain text search phrase.
 * All fields are nullable.
 */
internal data class EntitySuggestionData(
    val secondaryText: String? = null,
    val imageUrl: String? = null,
    val entityType: SearchSuggestionEntityType? = null,
    val tertiaryText: String? = null
)
