/*
 * Wraps NowPlayingV2ViewLambdas.semanticsLambda as a stateless function object over a semantics
 * receiver, returning its result.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsLambda : Function1<SemanticsPropertyReceiver, Any?> {
    override fun invoke(p0: SemanticsPropertyReceiver): Any? = NowPlayingV2ViewLambdas.semanticsLambda(p0)
}
