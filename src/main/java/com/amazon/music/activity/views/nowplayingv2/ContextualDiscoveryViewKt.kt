package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.WidgetElement
import android.view.KeyEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.LocalDiscoveryClickHandler
import com.amazon.music.activity.views.galleryv3.NoScrollBringIntoViewSpec
import com.amazon.music.utils.requestFocusWithRetry

/**
 * Lets this composable read LocalBringIntoViewSpec, which is marked experimental in Compose
 * Foundation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DiscoveryContent(
    contextualDiscoveryCards: List<WidgetElement>,
    methodsDispatcher: MethodsDispatcher,
    accentColor: String?,
    isExpanded: Boolean,
    expansion: DiscoveryExpansion,
    onCollapse: () -> Unit,
    backgroundCallback: BackgroundImageCallback? = null,
    onNavigateBackToMerged: () -> Unit = {}
) {
    val listState: LazyListState = rememberLazyListState()
    // Index of the row that currently holds focus; reset whenever the row data changes.
    val focusedRowIndex = remember(contextualDiscoveryCards) { mutableIntStateOf(0) }
    val manager: FocusManager = LocalFocusManager.current
    // Row dimming depends on whether a host-supplied click handler is present.
    val rowAlphaMode = discoveryRowAlphaMode(LocalDiscoveryClickHandler.current != null)
    // Per-row bookkeeping, invalidated when the row data changes.
    val rowHeights = remember(contextualDiscoveryCards) { mutableMapOf<String, Int>() }
    // Keyed the same way as rowHeights, so the stored values for a row are dropped when a new card
    // list arrives.
    val lastRowOpacities = remember(contextualDiscoveryCards) { mutableMapOf<String, Float>() }
    // Not keyed on the card list, so restore state survives list changes while an expansion
    // collapses.
    val restoreFocusRequester = remember { FocusRequester() }

    // Parent card that should get focus back once an expansion has collapsed.
    val restoreCardId = remember { mutableStateOf<String?>(null) }

    // Set while a directional collapse is running, so that no focus restore is queued for it.
    val directionalCollapseInProgress = remember { mutableStateOf(false) }

    // Keep the focused row scrolled into view.
    LaunchedEffect(focusedRowIndex.intValue) {
        val index = focusedRowIndex.intValue
        // A negative index is skipped, so a -1 "not found" value never reaches
        // animateScrollToItem.
        if (index >= 0) {
            listState.animateScrollToItem(index)
        }
    }

    // Snap back to the top row whenever the layout is not expanded.
    LaunchedEffect(isExpanded) {
        // On expand this effect does nothing, so whatever row focus and scroll position the user
        // had are kept.
        if (!isExpanded) {
            focusedRowIndex.intValue = 0
            listState.animateScrollToItem(0)
        }
    }

    // Index of the row owning the expanded card, or -1 when nothing is expanded.
    val expandedRowIndex = when (expansion) {
        is DiscoveryExpansion.Ready -> contextualDiscoveryCards.indexOfFirst { rowOwnsCard(it, expansion.parentCardId) }
        is DiscoveryExpansion.Loading -> contextualDiscoveryCards.indexOfFirst { rowOwnsCard(it, expansion.parentCardId) }
        else -> -1
    }

    // Parent-card ID of the row whose discovery subtree is currently expanded; null when no
    // discovery row is expanded.
    val lastExpandedCardId = remember { mutableStateOf<String?>(null) }

    // Track the expanded parent card and, when the expansion closes, queue a focus restore on it.
    LaunchedEffect(expansion) {
        when (expansion) {
            is DiscoveryExpansion.Loading -> lastExpandedCardId.value = expansion.parentCardId
            is DiscoveryExpansion.Ready -> lastExpandedCardId.value = expansion.parentCardId
            is DiscoveryExpansion.None -> {
                // Directional collapses already moved focus to a new target, so only other
                // collapses queue a restore.
                val previouslyExpandedParentId = lastExpandedCardId.value
                // Cleared before the restore check, so a second None in a row finds no parent card
                // and queues nothing.
                lastExpandedCardId.value = null
                if (previouslyExpandedParentId != null && !directionalCollapseInProgress.value) {
                    restoreCardId.value = previouslyExpandedParentId
                }
                // The flag is reset here even when no restore was queued, so it applies to one
                // collapse only and cannot block the next one.
                directionalCollapseInProgress.value = false
            }
        }
    }

    // One-shot focus restore: request focus, then clear the pointer.
    LaunchedEffect(restoreCardId.value) {
        // The key is also null right after this effect clears it, so that relaunch returns here
        // and does not request focus twice.
        if (restoreCardId.value == null) return@LaunchedEffect
        restoreFocusRequester.requestFocusWithRetry()
        // Clearing the key after the request lets a later collapse of the same parent card queue a
        // new restore, because the key changes from null again.
        restoreCardId.value = null
    }

    // The handler is remembered against the values it captures. directionalCollapseInProgress is a
    // stable state holder, so it can be written through without recreating the handler.
    val onKeyEvent = remember(onCollapse, contextualDiscoveryCards, onNavigateBackToMerged, manager) {
        { event: KeyEvent, keyCode: Int ->
            handleDiscoveryKeyEvent(contextualDiscoveryCards, onCollapse, onNavigateBackToMerged, manager, directionalCollapseInProgress, event, keyCode)
        }
    }

    // Rows inside this block do not scroll on bring-into-view requests.
    CompositionLocalProvider(
        LocalBringIntoViewSpec provides NoScrollBringIntoViewSpec
    ) {
        DiscoveryContentBody(
            rowHeights = rowHeights,
            focusedRowIndex = focusedRowIndex,
            listState = listState,
            contextualDiscoveryCards = contextualDiscoveryCards,
            expansion = expansion,
            onNavigateBackToMerged = onNavigateBackToMerged,
            expandedRowIndex = expandedRowIndex,
            rowAlphaMode = rowAlphaMode,
            methodsDispatcher = methodsDispatcher,
            accentColor = accentColor,
            backgroundCallback = backgroundCallback,
            onKeyEvent = onKeyEvent,
            lastRowOpacities = lastRowOpacities,
            restoreFocusRequester = restoreFocusRequester,
            restoreCardId = restoreCardId,
        )
    }
}
