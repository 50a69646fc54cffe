/*
 * Holds one title for heuristics prioritisation, keyed by titleId; compositeId simply returns
 * titleId unchanged.
 */
package com.amazon.video.sdk.heuristics

data class ContentItem(
    val titleId: String,
    val videoType: HeuristicsVideoType,
    val operationType: HeuristicsOperationType,
    val experienceUseCase: HeuristicsSupportedUseCases,
) {
    val compositeId: String
        get() = titleId
}
