/*
 * Function object forwarding an index and its IndexedRowItem to
 * DetailTrackListSectionItems.indexedRowItemAction.
 */
package com.amazon.music.activity.views.detailv3

class DetailTrackListItemIndexAction : (Int, IndexedRowItem) -> Unit {
    override fun invoke(index: Int, item: IndexedRowItem) =
        DetailTrackListSectionItems.indexedRowItemAction(index, item)
}
