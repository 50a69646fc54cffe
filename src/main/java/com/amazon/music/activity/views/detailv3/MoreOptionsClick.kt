/*
 * Binds a row item and its original index, so a click opens more options for that exact row.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement

private class MoreOptionsClick(
    private val onMoreOptionsClicked: (RowItemElement, Int) -> Unit,
    private val item: RowItemElement,
    private val originalIndex: Int,
) : () -> Unit {
    override fun invoke() {
        onMoreOptionsClicked(item, originalIndex)
    }
}
