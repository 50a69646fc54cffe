/*
 * Makes a list key by passing the index and its item to key.
 */
package com.amazon.music.activity.views.artistdetail

internal class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
