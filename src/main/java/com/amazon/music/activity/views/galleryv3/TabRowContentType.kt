/*
 * Maps a list index to its item's runtime class, after casting to VerticalItemElement.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement

internal class TabRowContentType(private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int) = items[index].let { it as VerticalItemElement }::class
}
