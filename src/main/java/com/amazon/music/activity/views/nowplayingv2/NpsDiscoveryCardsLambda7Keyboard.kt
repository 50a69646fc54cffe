/*
 * Turns keyboardKeySemantics into a semantics block for one KeyboardKey. It passes the captured
 * key first and the semantics receiver second, which is the order the call takes them.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.amazon.music.activity.views.search.keyboard.KeyboardKey
import com.amazon.music.activity.views.search.keyboard.ui.keyboardKeySemantics

class NpsDiscoveryCardsLambda7Keyboard(
    private val key: KeyboardKey
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        val semanticsPropertyReceiver2 = semanticsPropertyReceiver
        keyboardKeySemantics(key, semanticsPropertyReceiver2)
    }
}
