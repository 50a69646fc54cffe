/*
 * Adapts a two-argument key function to index-only lookup over items.
 */
package com.amazon.music.activity.views.galleryv3

internal class VisualRowItemKey(private val key: (Int, Any?) -> Any, private val items: List<*>) :
    (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
