/*
 * Wraps a row item element with an original index and a key string, compared by value.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement

internal data class IndexedRowItem(
    val originalIndex: Int,
    val stableKey: String,
    val item: RowItemElement,
)
