/*
 * Suspending predicate that accepts only strictly positive indices and rejects zero.
 */
package com.amazon.music.activity.views.detailv3

class SecondIndexPositiveFilter : suspend (Int) -> Boolean {
    override suspend fun invoke(index: Int): Boolean = index > 0
}
