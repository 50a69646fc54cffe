/*
 * Checks whether a list of gallery widgets holds at least one of four row element types, matching
 * each widget by its runtime type.
 */
package com.amazon.music.activity.views.searchv2

import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedCarouselElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement

/**
 * True when any widget is a visual, descriptive or featured shoveler, or a featured carousel.
 */
fun searchWidgetsHaveGatedRow(widgets: List<WidgetElement>): Boolean {
    // An empty list yields false without scanning.
    if (widgets.isEmpty()) return false
    // any() stops at the first match, and subtypes of the four listed types also count because is
    // checks inheritance.
    return widgets.any { widget ->
        when (widget) {
            is VisualShovelerElement -> true
            is DescriptiveShovelerElement -> true
            is FeaturedShovelerElement -> true
            is FeaturedCarouselElement -> true
            else -> false
        }
    }
}
