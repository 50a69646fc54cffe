/*
 * Selection callback for one carousel barker that asks the barker for its onItemSelected payload
 * and dispatches it through MethodsDispatcher under ownerId.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement

import com.amazon.music.MethodsDispatcher

internal class FeaturedCarouselSelectAction(
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val barker: BarkerItemElement
) : Function0<Unit> {

    override fun invoke() {
        dispatchSelection()
    }

    fun dispatchSelection() {
        // onItemSelected is evaluated on each invocation, not once when the action is built.
        this.methodsDispatcher.dispatch(this.ownerId, this.barker.onItemSelected())
    }
}
