/*
 * Suspending predicate that is true only for indices above zero, so zero and negatives fail.
 */
package com.amazon.music.activity.views.detailv3

class IndexPositiveFilter : suspend (Int) -> Boolean {
    override suspend fun invoke(index: Int): Boolean = index > 0
}
