/*
 * Builds each lazy-list key from the index and the item at that index.
 */
package com.amazon.music.activity.views.detailv3

private class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
