/*
 * Dispatches one Function1 call by classId to a handler taking the captured state: 0 draws through
 * cardDrawScope, 1 sends a FocusState to detailFocus, and any other value sends it to tasteFocus.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.amazon.music.activity.views.detailv3.detailFocus
import com.amazon.music.activity.views.tastecollection.tasteFocus

public class T1RCardBaseKtExternalSyntheticLambda16(
    @JvmField public val state: State<*>,
    @JvmField public val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> return cardDrawScope(state, obj as DrawScope)
            // Only the focus branches need a MutableState; branch 0 accepts any State.
            1 -> return detailFocus(state as MutableState<*>, obj as FocusState)
            else -> return tasteFocus(state as MutableState<*>, obj as FocusState)
        }
    }
}
