package com.amazon.music.activity.views.artistdetail

import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.TabShovelerWidgetElement
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement

/**
 * Whether the widgets contain at least one shoveler row (visual, descriptive or tab shoveler).
 */
fun artistWidgetsHaveGatedRow(widgets: List<WidgetElement>): Boolean =
    widgets.any { it is VisualShovelerElement || it is DescriptiveShovelerElement || it is TabShovelerWidgetElement }
