/*
 * Finishes binding of the search-results template: it records a latency event only while a
 * deeplink is active, then releases the shoveler image role.
 */
package com.amazon.music.activity.views.searchv2

import com.amazon.music.performance.ImageRole
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.PerformanceEventHandlerAccessor
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.releaseSearchResultsTemplate() {
    if (isSearchResultsDeeplinkActive()) {
        LatencyEventDispatcher.dispatch(LatencyEvent.SEARCH_RESULTS_TEMPLATE_BINDING)
    }
    // Runs whether or not the deeplink is active.
    PerformanceEventHandlerAccessor.releaseRequiredImageRole(ImageRole.SEARCH_RESULTS_SHOVELER)
}
