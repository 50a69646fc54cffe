package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement

/** Whether any of the curated widgets is a visual or descriptive shoveler row. */
internal fun curatedWidgetsHaveGatedRow(widgets: List<WidgetElement>): Boolean =
        widgets.any { it is VisualShovelerElement || it is DescriptiveShovelerElement }
