/*
 * Adapts a two-argument key function to an index-only one by first looking up the element.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement

class FeaturedMixItemKeyAdapter(
    private val key: (Int, FeaturedItemElement) -> Any,
    private val items: List<FeaturedItemElement>,
) : (Int) -> Any {
    /**
     * The key function decides uniqueness, and an out-of-range index throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
