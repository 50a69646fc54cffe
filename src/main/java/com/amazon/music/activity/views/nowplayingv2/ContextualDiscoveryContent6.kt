/*
 * Draws the now-playing discovery rows as a vertical lazy list and keeps focus and dimming in step
 * across them. Each row stores its own FocusRequester in the caller's map and writes its index
 * into the shared focusedRowIndex when it gains focus. The list's onEnter handler reads that index
 * back to route focus that returns to the list. Row opacity follows the expanded row if there is
 * one, otherwise the focused row. Collapse requests and expanded-row keys go out through the
 * caller's callbacks.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import Remote.GalleryTemplateInterface.v3_0.SquareFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.WidgetElement

import android.view.KeyEvent

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.dimensionResource

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R

/**
 * Lazy column of discovery rows, with per-row focus tracking and the
 * shared row-alpha animation.
 */
@Composable
internal fun DiscoveryContentBody(
    widgets: List<WidgetElement>,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    listState: LazyListState,
    focusedRowIndex: MutableIntState,
    expansion: DiscoveryExpansion,
    expandedIndex: Int,
    focusedCardIndexPerRow: Map<Int, Int>,
    rowFocusRequesters: MutableMap<Int, FocusRequester>,
    restoreCardIdState: MutableState<String?>,
    restoreFocusRequester: FocusRequester,
    onCollapseRequested: () -> Unit,
    handleExpandedRowKey: (KeyEvent, Int) -> Boolean,
    rowAlphaMode: DiscoveryRowAlphaMode,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.nps_discovery_top_gap))
            .focusProperties {
                // When focus enters the list, send it to the last focused row.
                onEnter = {
                    try {
                        // If no requester is stored for the saved index, the safe call does
                        // nothing and the default entry target is kept. Exceptions from
                        // requestFocus, such as a requester not yet attached to a node, are
                        // swallowed so entry never crashes.
                        rowFocusRequesters[focusedRowIndex.intValue]?.requestFocus()
                    } catch (_: Exception) {
                    }
                }
            }
            .focusGroup(),
        state = listState,
        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.nps_discovery_bottom_gap)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nps_discovery_row_spacing))
    ) {
        // Keys are positions, not widget identities, so remembered row state (requester, alpha
        // animation) stays with the index if the widget list is reordered.
        items(widgets.size, key = { index -> index }) { rowIndex ->
            val widget = widgets[rowIndex]
            // Pressing up on the top row asks to collapse the discovery list.
            val topRowKeyHandler =
                if (rowIndex == 0 && expansion is DiscoveryExpansion.None) {
                    // Installed only while nothing is expanded. As a preview handler it takes
                    // DirectionUp key-down before any card in the row sees it, so up on row 0
                    // never moves focus inside the row. Key-up events return false and pass on.
                    Modifier.onPreviewKeyEvent { event ->
                        if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionUp) {
                            onCollapseRequested()
                            true
                        } else {
                            false
                        }
                    }
                } else {
                    Modifier
                }

            // A negative expandedIndex means no row is expanded. Example: expandedIndex 2 gives
            // row 2 alpha 1f and all others 0.25f wherever focus is; with expandedIndex -1 and
            // focusedRowIndex 0, only row 0 is at full alpha.
            val targetRowAlpha = if (expandedIndex >= 0) {
                if (rowIndex == expandedIndex) 1f else 0.25f
            } else {
                if (rowIndex == focusedRowIndex.intValue) 1f else 0.25f
            }
            val rowAlphaAnimation = animateFloatAsState(
                targetValue = targetRowAlpha,
                animationSpec = tween(300),
                label = "rowAlpha_$rowIndex"
            )

            // Register a FocusRequester for this row so focus entering the list
            // can be sent back to it.
            val rowFocusRequester = remember { FocusRequester() }
            // Rewritten on each recomposition with the same remembered instance, so the map always
            // holds the live requester for this index.
            rowFocusRequesters[rowIndex] = rowFocusRequester
            androidx.compose.runtime.DisposableEffect(Unit) {
                // Removing the entry when the row leaves composition keeps onEnter from targeting
                // a disposed row. Capturing rowIndex once is sound because the item key is the
                // index.
                onDispose { rowFocusRequesters.remove(rowIndex) }
            }

            val rowRootModifier = topRowKeyHandler
                .focusRequester(rowFocusRequester)
                .focusGroup()
                .onFocusChanged { fs ->
                    if (fs.hasFocus && focusedRowIndex.intValue != rowIndex) {
                        // hasFocus is also true when a card inside the row holds focus, so moving
                        // between cards of one row leaves the index unchanged.
                        focusedRowIndex.intValue = rowIndex
                    }
                }
            val rowAlphaModifier =
                when (rowAlphaMode) {
                    DiscoveryRowAlphaMode.LEGACY_BOUNDED ->
                        Modifier.alpha(rowAlphaAnimation.value)

                    DiscoveryRowAlphaMode.OVERFLOW_SAFE_MODULATED ->
                        // Alpha is applied to each draw call instead of an offscreen
                        // layer, so content drawn outside the row's bounds is not clipped.
                        Modifier.graphicsLayer {
                            // Read inside the graphicsLayer block, the value is taken in the layer
                            // phase, so animation frames update the layer without recomposing the
                            // row.
                            alpha = rowAlphaAnimation.value
                            compositingStrategy = CompositingStrategy.ModulateAlpha
                        }
                }

            // Focus requester, focus group and focus listener come before alpha so they wrap the
            // whole row.
            Box(modifier = rowRootModifier.then(rowAlphaModifier), contentAlignment = Alignment.TopStart) {
                // Rails made only of square items do not force the secondary text;
                // every other row does.
                val rowHasSecondary =
                    (widget as? FeaturedShovelerElement)
                        ?.items()
                        ?.all { it is SquareFeaturedItemElement } != true
                androidx.compose.runtime.CompositionLocalProvider(
                    com.amazon.music.activity.views.galleryv3.cards.LocalAlwaysShowSquareSecondaryText provides
                        rowHasSecondary,
                ) {
                    // Remembered per callback and index so DiscoveryRow gets the same handler
                    // instance across recompositions until either changes.
                    val keyHandler = remember(handleExpandedRowKey, rowIndex) { RowKeyHandler(handleExpandedRowKey, rowIndex) }
                    // restoreCardIdState.value is read here, so a new restore id recomposes the
                    // row content.
                    DiscoveryRow(
                        widget, rowIndex, expansion, methodsDispatcher, ownerId, backgroundImageCallback, keyHandler,
                        restoreCardIdState.value, restoreFocusRequester, focusedCardIndexPerRow,
                    )
                }
            }
        }
    }
}
