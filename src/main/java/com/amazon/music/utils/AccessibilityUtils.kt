/*
 * Sends focus announcements for screen readers. announceFocusedNode finds the Compose semantics
 * node that holds input focus, moves accessibility focus onto it, and sends a focused event
 * sourced on that virtual node. The nudge pair handles row changes: the Boolean check takes only
 * widgets and row indices, and the sender fires a focused event on the host view when that check
 * says a descriptive shoveler or featured carousel row was exited.
 */
package com.amazon.music.utils

import CoreInterface.v1_0.Element

import Remote.GalleryTemplateInterface.v3_0.DescriptiveShovelerElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedCarouselElement

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.ViewCompat

fun announceFocusedNode(hostView: View) {
    // The function returns early when there is no accessibility manager or when accessibility is
    // disabled, so no event is built or sent.
    val manager = hostView.context.getSystemService(AccessibilityManager::class.java)
        ?: return

    if (!manager.isEnabled) {
        return
    }

    (hostView as? RootForTest)?.semanticsOwner?.let { semanticsOwner ->
        val focusedNode = semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: return

        // Move accessibility focus to the focused node, then announce it
        ViewCompat.getAccessibilityNodeProvider(hostView)
            ?.performAction(focusedNode.id, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)

        // setSource with the node id ties the event to the virtual semantics node rather than to
        // the whole host view.
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED).apply {
            packageName = hostView.context.packageName
            className = "android.view.View"
            setSource(hostView, focusedNode.id)
        }
        // With no parent, for example when the view is detached, the event is not sent.
        hostView.parent?.requestSendAccessibilityEvent(hostView, event)
    }
}

internal fun nudgeVoiceViewOnRowExit(
    hostView: View,
    focusedWidget: Element,
    previousWidget: Element?,
    previousRowIndex: Int,
    focusedRowIndex: Int
) {
    if (shouldNudgeVoiceViewOnRowExit(
            previousWidget = previousWidget,
            focusedWidget = focusedWidget,
            previousRowIndex = previousRowIndex,
            focusedRowIndex = focusedRowIndex
        )
    ) {
        // This event comes from the host view itself, not from a virtual node.
        hostView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}

internal fun shouldNudgeVoiceViewOnRowExit(
    previousWidget: Element?,
    focusedWidget: Element,
    previousRowIndex: Int,
    focusedRowIndex: Int
): Boolean {
    // There is no nudge when no previous widget exists, when the previous index is negative, or
    // when focus stayed in the same row.
    if (previousWidget == null || previousRowIndex < 0 || previousRowIndex == focusedRowIndex) {
        return false
    }

    // For example, moving from a shoveler to a carousel gives true, but moving from a shoveler to
    // a shoveler in another row gives false.
    val exitedShovelerRow = previousWidget is DescriptiveShovelerElement &&
        focusedWidget !is DescriptiveShovelerElement
    val exitedFeaturedCarouselRow = previousWidget is FeaturedCarouselElement &&
        focusedWidget !is FeaturedCarouselElement

    return exitedShovelerRow || exitedFeaturedCarouselRow
}
