/*
 * Adapts the two-argument function interface to FeaturedCarouselRow4.barkerLambda, passing the
 * nullable index and barker element straight through.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement

internal class FeaturedCarouselBarkerLambda : Function2<Int?, BarkerItemElement?, Any?> {
    override fun invoke(num: Int?, barkerItemElement: BarkerItemElement?): Any? {
        return FeaturedCarouselRow4.barkerLambda(num, barkerItemElement)
    }
}
