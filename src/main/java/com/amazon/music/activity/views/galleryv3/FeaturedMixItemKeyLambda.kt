/*
 * Key function that returns the position itself and ignores the element.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement

class FeaturedMixItemKeyLambda : (Int, FeaturedItemElement) -> Any {
    /**
     * For example, index 3 yields key 3 whatever the element is.
     */
    override fun invoke(index: Int, element: FeaturedItemElement): Any = index
}
