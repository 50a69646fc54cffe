/*
 * Captures the row item together with its original index, and on click forwards both to the
 * more-options callback.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement

private class MoreOptionsClick2(
    private val onMoreOptionsClicked: (RowItemElement, Int) -> Unit,
    private val item: RowItemElement,
    private val originalIndex: Int,
) : () -> Unit {
    override fun invoke() {
        onMoreOptionsClicked(item, originalIndex)
    }
}
