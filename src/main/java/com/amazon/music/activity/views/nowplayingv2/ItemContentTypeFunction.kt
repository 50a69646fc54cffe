/*
 * Supplies the lazy list content type per index; the item is looked up, but null is returned for
 * all.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement

internal class ItemContentTypeFunction(
    private val items: List<FeaturedItemElement>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let { null }
}
