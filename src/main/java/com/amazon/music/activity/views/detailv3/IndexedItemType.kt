/*
 * Gives each index a lazy-list content type, and every index gets the same detailType.
 */
package com.amazon.music.activity.views.detailv3

private class IndexedItemType(
    private val items: List<Any?>,
    private val detailType: DetailType,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Items must be IndexedRowItem, or the cast throws.
        val item = items[index] as IndexedRowItem
        return detailType
    }
}
