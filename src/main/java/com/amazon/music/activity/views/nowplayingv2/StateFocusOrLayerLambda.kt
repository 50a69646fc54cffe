/*
 * One untyped Any? -> Any? class serves two call sites, and the classId given by the caller fixes
 * which types the state and the argument are cast to.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.amazon.music.activity.views.partysession.applyPartySessionGraphicsLayer

// Shared lambda: classId 0 handles a focus change, any other value applies a graphics layer.
class StateFocusOrLayerLambda(state: State<*>, classId: Int) : (Any?) -> Any? {
    private val classId: Int = classId
    private val state: State<*> = state

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (classId) {
            // Branch 0 needs the state to be a MutableState and obj to be a FocusState, or the
            // cast throws ClassCastException.
            0 -> return onNowPlayingFocusChanged(state as MutableState<Boolean>, obj as FocusState)
            else -> return applyPartySessionGraphicsLayer(state, obj as GraphicsLayerScope)
        }
    }
}
