/*
 * Adapts setFocusState into a FocusState callback, handing it the captured isKeyFocused state
 * together with each new focus state.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class NpsDiscoveryCardsLambda7(
    private val isKeyFocused: MutableState<Boolean>
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        val focusState2 = focusState
        setFocusState(isKeyFocused, focusState2)
    }
}
