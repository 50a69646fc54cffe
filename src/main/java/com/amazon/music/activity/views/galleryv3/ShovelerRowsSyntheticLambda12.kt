/*
 * One Function0 class serves two call sites. Each constructor records a classId and stores its
 * arguments in shared fields, and invoke casts them back and forwards them. The featured-item
 * constructor sets classId 0, which routes to featuredItemClickLambda with the click handler,
 * element, dispatcher, owner id and flag. The row-item constructor sets classId 1, which routes to
 * detailTrackRowItemAlbumLambda with the flag, row element, handler function, dispatcher and owner
 * id.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement

import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.detailv3.detailTrackRowItemAlbumLambda

internal class ShovelerRowsSyntheticLambda12 : Function0<Any?> {
    // Selects which target the shared lambda class forwards to
    val classId: Int
    /**
     * Holds a DiscoveryClickHandler for classId 0 or a RowItemElement for classId 1, and
     * elementOrFunction holds the FeaturedItemElement or the row handler function in the matching
     * case.
     */
    val handlerOrElement: Any?
    val elementOrFunction: Any?
    val methodsDispatcher: MethodsDispatcher
    val ownerId: String
    val flag: Boolean

    constructor(discoveryClickHandler: DiscoveryClickHandler, featuredItemElement: FeaturedItemElement, methodsDispatcher: MethodsDispatcher, str: String, z: Boolean) {
        this.classId = 0
        this.handlerOrElement = discoveryClickHandler
        this.elementOrFunction = featuredItemElement
        this.methodsDispatcher = methodsDispatcher
        this.ownerId = str
        this.flag = z
    }

    constructor(z: Boolean, rowItemElement: RowItemElement, rowHandler: Function1<Any?, Any?>, methodsDispatcher: MethodsDispatcher, str: String) {
        this.classId = 1
        this.flag = z
        this.handlerOrElement = rowItemElement
        this.elementOrFunction = rowHandler
        this.methodsDispatcher = methodsDispatcher
        this.ownerId = str
    }

    override fun invoke(): Any? {
        // Any classId other than 0 takes the row-item path, and each cast holds only because the
        // constructor that set classId filled the shared fields with the matching types.
        return when (this.classId) {
            0 -> featuredItemClickLambda(
                this.handlerOrElement as DiscoveryClickHandler,
                this.elementOrFunction as FeaturedItemElement,
                this.methodsDispatcher,
                this.ownerId,
                this.flag
            )
            else -> detailTrackRowItemAlbumLambda(
                this.flag,
                this.handlerOrElement as RowItemElement,
                this.elementOrFunction as Function1<Any?, Any?>,
                this.methodsDispatcher,
                this.ownerId
            )
        }
    }
}
