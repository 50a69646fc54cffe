package com.amazon.music.activity.views.searchv2

/**
 * Lambda item key provider for the Search Gallery LazyColumn.
 *
 * Computes a key for the item at a given index using [key] and the item at [index] in [items].
 *
 * @property key Key selector function (index, item) -> stable key for Compose item identity.
 * @property items The list of gallery widget elements.
 */
internal class SearchGalleryItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if index is outside items; the index is also passed to key
     * so identical items can still get distinct keys.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
