package com.amazon.music.activity.views.search.ui

import Remote.SearchTemplateInterface.v2_0.SearchRecommendationTypeEnum

/**
 * The onClick lambda takes part in equality, so rows with equal text are still distinct.
 */
internal data class RecommendationRow(
    val text: String,
    val type: SearchRecommendationTypeEnum?,
    val onClick: () -> Unit,
    /**
     * Present when the suggestion represents a music entity. Null for plain-text
     * search suggestions.
     */
    val entityData: EntitySuggestionData? = null
)
