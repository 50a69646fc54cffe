/*
 * Wraps the call to DiscoveryContent in a composable function object. The constructor captures the
 * widgets, dispatcher, owner id, expansion state, background callback and both collapse callbacks,
 * and each invocation passes them unchanged and in the same order.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.WidgetElement

import androidx.compose.runtime.Composable

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher

internal class ContextualDiscoveryContent(private val widgets: List<WidgetElement>, private val methodsDispatcher: MethodsDispatcher, private val ownerId: String, private val isExpanded: Boolean, private val expansion: DiscoveryExpansion, private val onCollapseExpansion: () -> Unit, private val backgroundImageCallback: BackgroundImageCallback, private val onCollapseRequested: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiscoveryContent(widgets, methodsDispatcher, ownerId, isExpanded, expansion, onCollapseExpansion, backgroundImageCallback, onCollapseRequested)
    }
}
