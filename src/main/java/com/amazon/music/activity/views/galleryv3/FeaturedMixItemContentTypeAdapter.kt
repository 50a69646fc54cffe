/*
 * Maps a list index to the runtime class of its element, which serves as a lazy-list content type.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import kotlin.reflect.KClass

class FeaturedMixItemContentTypeAdapter(
    private val items: List<FeaturedItemElement>,
) : (Int) -> KClass<out Any> {
    /**
     * Elements of the same subclass return equal values, and an out-of-range index throws.
     */
    override fun invoke(index: Int): KClass<out Any> = items[index]::class
}
