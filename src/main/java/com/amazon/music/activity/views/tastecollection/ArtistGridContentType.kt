/*
 * Maps an index to a content type, returning null for every index.
 */
package com.amazon.music.activity.views.tastecollection

/**
 * The item is read first, so an index outside the list still throws.
 */
class ArtistGridContentType(private val items: List<Object>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
