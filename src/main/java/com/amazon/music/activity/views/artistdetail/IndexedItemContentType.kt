/*
 * Gives every index a null content type, after reading its item.
 */
package com.amazon.music.activity.views.artistdetail

internal class IndexedItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
