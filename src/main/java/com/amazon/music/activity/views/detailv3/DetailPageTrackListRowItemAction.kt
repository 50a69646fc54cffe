/*
 * Function object passing each RowItemElement straight on to onRowItemElement, returning nothing.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement

class DetailPageTrackListRowItemAction : (RowItemElement) -> Unit {
    override fun invoke(row: RowItemElement) = onRowItemElement(row)
}
