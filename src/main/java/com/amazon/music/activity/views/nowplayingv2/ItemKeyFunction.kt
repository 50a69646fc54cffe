/*
 * Turns a key function that takes both index and item into a lookup by index alone over the items
 * list.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement

internal class ItemKeyFunction(
    private val key: (Int, FeaturedItemElement) -> Any,
    private val items: List<FeaturedItemElement>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
