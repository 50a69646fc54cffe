package com.amazon.music.activity.views.searchv2

import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import kotlin.reflect.KClass

/**
 * Lambda item content type provider for the Search Gallery LazyColumn.
 *
 * Returns the Kotlin class of the widget at [index] for use as item content type.
 *
 * @property items The list of gallery widget elements.
 */
internal class SearchGalleryItemType(
    private val items: List<Any>,
) : (Int) -> KClass<out WidgetElement> {
    /**
     * The cast throws ClassCastException for any item that is not a WidgetElement; rows of the
     * same class share a content type, so Compose can reuse their compositions.
     */
    override fun invoke(index: Int): KClass<out WidgetElement> = (items[index] as WidgetElement)::class
}
