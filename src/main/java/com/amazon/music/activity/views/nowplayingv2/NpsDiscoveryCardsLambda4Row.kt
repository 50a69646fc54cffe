/*
 * Binds five arguments, including a nullable now-playing dispatcher, into a Function0 whose invoke
 * passes them in fixed order to trackRowItemPlaylistAction from the detailv3 package.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.DetailTemplateInterface.v3_0.RowItemElement
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.detailv3.trackRowItemPlaylistAction

class NpsDiscoveryCardsLambda4Row(
    private val showSecondaryText: Boolean,
    private val rowItem: RowItemElement,
    private val nowPlayingDispatcher: Function1<Any?, Unit>?,
    private val methodsDispatcher: MethodsDispatcher,
    private val pageId: String
) : Function0<Unit> {
    /**
     * Delegates to invokeInner, which makes the forwarding call; both take no arguments and return
     * Unit.
     */
    override fun invoke() {
        invokeInner()
    }

    /**
     * nowPlayingDispatcher is passed on as is, null included, since this class does no null check
     * of its own.
     */
    private fun invokeInner() {
        trackRowItemPlaylistAction(
            showSecondaryText,
            rowItem,
            nowPlayingDispatcher,
            methodsDispatcher,
            pageId
        )
    }
}
