/*
 * Runs either an activity action or a card-button handler with the one captured object.
 */
package com.amazon.music.activity

import Remote.GalleryTemplateInterface.v3_0.CardButtonElement
import com.amazon.music.activity.views.nowplayingv2.handleCardButton

// One class serves two lambdas; classId selects which body runs.
class NowPlayingV2ActivityLambda0(private val captured: Any, private val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            // Id 0 needs an activity and any other id needs a CardButtonElement, so a mismatched
            // pair throws ClassCastException.
            0 -> NowPlayingV2Activity.activityAction(captured as NowPlayingV2Activity)
            else -> handleCardButton(captured as CardButtonElement)
        }
    }
}
