/*
 * Content-type provider for the carousel that returns null for every index, so all items share one
 * type.
 */
package com.amazon.music.activity.views.galleryv3

internal class FeaturedCarouselItemType(private val items: List<*>) : Function1<Int?, Any?> {

    public fun invoke(index: Int): Any? {
        // The element is read and then discarded, but an index outside items still throws
        // IndexOutOfBoundsException.
        items.get(index)
        return null
    }

    override fun invoke(p1: Int?): Any? {
        return invoke(p1!!)
    }
}
