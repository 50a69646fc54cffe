/*
 * Returns key(index, items[index]); an index out of range throws IndexOutOfBoundsException.
 */
package com.amazon.music.activity.views.nowplayingv2

class IndexedItemKey(val key: (index: Int, item: Any?) -> Any, val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
