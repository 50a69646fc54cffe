/*
 * Suspending predicate that passes indices greater than zero and rejects all others.
 */
package com.amazon.music.activity.views.detailv3

class ThirdIndexPositiveFilter : suspend (Int) -> Boolean {
    override suspend fun invoke(index: Int): Boolean = index > 0
}
