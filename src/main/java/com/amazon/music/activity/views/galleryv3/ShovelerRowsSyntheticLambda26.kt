/*
 * Restart function object shared by two composable call sites, which classId tells apart. Each
 * constructor stores its arguments in shared fields, and some fields hold different types
 * depending on the path. invoke casts the fields back and calls featuredShovelerRowLambda for
 * classId 0 or detailTrackRowItemPlaylistLambda for classId 1. In both cases the Composer and int
 * it receives are passed on after the stored changed and defaults values.
 */
package com.amazon.music.activity.views.galleryv3

import CoreInterface.v1_0.Element

import Remote.DetailTemplateInterface.v3_0.RowItemElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.detailv3.detailTrackRowItemPlaylistLambda

internal class ShovelerRowsSyntheticLambda26 : Function2<Composer, Int, Any?> {
    // Selects which target the shared lambda class forwards to
    val classId: Int
    /**
     * Holds a FeaturedShovelerElement for classId 0 or a RowItemElement for classId 1. Likewise,
     * callbackOrFocusRequester holds the BackgroundImageCallback or the first FocusRequester, and
     * mapOrFocusRequester holds the Map or the second FocusRequester.
     */
    val element: Element?
    val position: Int
    val flag: Boolean
    val methodsDispatcher: MethodsDispatcher?
    val ownerId: String?
    val callbackOrFocusRequester: Any?
    val mapOrFocusRequester: Any?
    val changed: Int
    val defaults: Int

    /**
     * Row-item constructor that sets classId 1. Both FocusRequesters go into the shared slots, num
     * becomes position, and num2 and num3 become changed and defaults.
     */
    constructor(rowItemElement: RowItemElement?, num: Int, bool: Boolean, methodsDispatcher: MethodsDispatcher?, str: String?, focusRequester: FocusRequester?, focusRequester2: FocusRequester?, num2: Int, num3: Int) {
        this.classId = 1
        this.element = rowItemElement
        this.position = num
        this.flag = bool
        this.methodsDispatcher = methodsDispatcher
        this.ownerId = str
        this.callbackOrFocusRequester = focusRequester
        this.mapOrFocusRequester = focusRequester2
        this.changed = num2
        this.defaults = num3
    }

    /**
     * Featured-shoveler constructor that sets classId 0. The background callback and the map take
     * the slots that the row-item path uses for its two focus requesters.
     */
    constructor(featuredShovelerElement: FeaturedShovelerElement?, methodsDispatcher: MethodsDispatcher?, str: String?, backgroundImageCallback: BackgroundImageCallback?, num: Int, map: Map<*, *>?, bool: Boolean, num2: Int, num3: Int) {
        this.classId = 0
        this.element = featuredShovelerElement
        this.methodsDispatcher = methodsDispatcher
        this.ownerId = str
        this.callbackOrFocusRequester = backgroundImageCallback
        this.position = num
        this.mapOrFocusRequester = map
        this.flag = bool
        this.changed = num2
        this.defaults = num3
    }

    override fun invoke(composer: Composer, i: Int): Any? {
        // Any classId other than 0 takes the row-item path, and each cast is correct only because
        // the constructor that set classId stored values of exactly those types.
        return when (this.classId) {
            0 -> featuredShovelerRowLambda(
                this.element as FeaturedShovelerElement?, this.methodsDispatcher, this.ownerId, this.callbackOrFocusRequester as BackgroundImageCallback?, this.position, this.mapOrFocusRequester as Map<*, *>?, this.flag, this.changed, this.defaults, composer, i
            )
            else -> detailTrackRowItemPlaylistLambda(
                this.element as RowItemElement?, this.position, this.flag, this.methodsDispatcher, this.ownerId, this.callbackOrFocusRequester as FocusRequester?, this.mapOrFocusRequester as FocusRequester?, this.changed, this.defaults, composer, i
            )
        }
    }
}
