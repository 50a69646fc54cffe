/*
 * Casts its two arguments to an index and a featured item and returns the key that featuredItemKey
 * computes.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement

class ContextualDiscoveryLambda18 : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        return featuredItemKey(o as Int, o1 as FeaturedItemElement)
    }
}
