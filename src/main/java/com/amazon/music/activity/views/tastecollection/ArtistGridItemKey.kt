/*
 * Turns a key function of index and item into one of index alone.
 */
package com.amazon.music.activity.views.tastecollection

class ArtistGridItemKey(private val key: (Int, Any) -> Any, private val items: List<Object>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
