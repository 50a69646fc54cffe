/*
 * Casts its arguments to an index and a widget and returns widgetItemKey for them.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.WidgetElement

class DiscoveryContentItemLambda0 : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? {
        return widgetItemKey(o as Int, o1 as WidgetElement)
    }
}
