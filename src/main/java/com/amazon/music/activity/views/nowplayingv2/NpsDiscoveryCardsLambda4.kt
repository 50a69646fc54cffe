/*
 * Captures five values at construction and replays them into cardButtonLayoutAction each time the
 * no-argument invoke runs, so a caller can hold that call as a plain Function0.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.CardButtonElement
import androidx.compose.runtime.MutableState
import com.amazon.music.MethodsDispatcher

class NpsDiscoveryCardsLambda4(
    private val showSecondaryText: Boolean,
    private val element: CardButtonElement,
    private val methodsDispatcher: MethodsDispatcher,
    private val metricsPageId: String,
    private val isFavouritePlaylistState: MutableState<Boolean?>
) : Function0<Unit> {
    /**
     * All five fields are private vals, so every call passes the same arguments, including the
     * same MutableState object.
     */
    override fun invoke() {
        cardButtonLayoutAction(
            this.showSecondaryText,
            this.element,
            this.methodsDispatcher,
            this.metricsPageId,
            this.isFavouritePlaylistState
        )
    }
}
