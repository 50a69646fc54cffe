/*
 * Adapts applyContentSemantics to the semantics-block function type, forwarding each receiver
 * unchanged.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ContentSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyContentSemantics(receiver)
    }
}
