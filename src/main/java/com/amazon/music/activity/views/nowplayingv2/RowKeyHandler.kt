/*
 * Forwards each key event, with this row's index, to the shared handler and returns that handler's
 * result.
 */
package com.amazon.music.activity.views.nowplayingv2

import android.view.KeyEvent

internal class RowKeyHandler(private val handleExpandedRowKey: (KeyEvent, Int) -> Boolean, private val index: Int) : (KeyEvent) -> Boolean {
    override fun invoke(e: KeyEvent): Boolean {
        return handleExpandedRowKey(e, index)
    }
}
