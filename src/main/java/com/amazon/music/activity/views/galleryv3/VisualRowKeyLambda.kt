/*
 * Builds an item key from its index and the item cast to VerticalItemElement.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.VerticalItemElement

internal class VisualRowKeyLambda : (Int, Any?) -> Any {
    override fun invoke(index: Int, item: Any?) =
        item.let { visualShovelerRowKey(index, it as VerticalItemElement) }
}
