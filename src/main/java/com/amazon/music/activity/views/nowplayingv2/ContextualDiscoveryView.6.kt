package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedShovelerElement
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.NovaTheme

// region - Expanded shoveler
@Composable
internal fun ExpandedShovelerRow(
    element: FeaturedShovelerElement,
    dispatcher: MethodsDispatcher,
    contextId: String,
    callback: BackgroundImageCallback,
    onExpandedKeyEvent: (KeyEvent) -> Boolean,
    containerTag: String? = null
) {
    val leadFocus = remember { FocusRequester() }
    val listState = rememberLazyListState()
    var focusedIndex by remember { mutableIntStateOf(0) }

    // Keep the focused tile scrolled into view
    LaunchedEffect(focusedIndex) {
        // Keyed on focusedIndex, so a new focus change cancels an in-flight animation and restarts
        // it toward the latest tile.
        listState.animateScrollToItem(focusedIndex)
    }

    // Move focus to the first tile whenever the shoveler changes
    LaunchedEffect(element) {
        try {
            // requestFocus throws IllegalStateException when the requester is not attached to a
            // focusable node, so the failure is caught rather than crashing the composition.
            leadFocus.requestFocus()
        } catch (e: Exception) {
            // Focus request failures are ignored
        }
    }

    DiscoveryExpansionContainer(
        primaryHeader = element.primaryHeader(),
        secondaryHeader = element.secondaryHeader(),
        modifier = Modifier.onPreviewKeyEvent(
            remember(onExpandedKeyEvent) {
                { keyEvent: androidx.compose.ui.input.key.KeyEvent ->
                    onExpandedKeyEvent(keyEvent.nativeKeyEvent)
                }
            }
        ),
        containerTag = containerTag
    ) {
        LazyRow(state = listState) {
            itemsIndexed(element.items()) { index, item ->
                ExpandedDiscoveryTile(
                    item,
                    dispatcher,
                    contextId,
                    callback,
                    (if (index == 0) Modifier.focusRequester(leadFocus) else Modifier)
                        .onFocusChanged { if (it.isFocused) focusedIndex = index }
                )
            }
        }
    }
}

/**
 * Placeholder with the same container and key handling as ExpandedShovelerRow, so navigation
 * behaves the same while items load.
 */
@Composable
internal fun ExpandedShovelerSkeleton(
    headerText: String,
    onExpandedKeyEvent: (KeyEvent) -> Boolean,
    containerTag: String? = null
) {
    val focusRequester = remember { FocusRequester() }

    // Request focus on the skeleton container as soon as it is composed
    LaunchedEffect(Unit) {
        try {
            focusRequester.requestFocus()
        } catch (e: Exception) {
            // Focus request failures are ignored
        }
    }

    // focusable() is required because the skeleton has no focusable children; without it the
    // requester has no target and key events would not reach onPreviewKeyEvent.
    val expansionModifier = Modifier
        .focusRequester(focusRequester)
        .focusable()

    DiscoveryExpansionContainer(
        primaryHeader = headerText,
        secondaryHeader = null,
        modifier = expansionModifier.onPreviewKeyEvent(
            remember(onExpandedKeyEvent) {
                { keyEvent: androidx.compose.ui.input.key.KeyEvent ->
                    onExpandedKeyEvent(keyEvent.nativeKeyEvent)
                }
            }
        ),
        containerTag = containerTag
    ) {
        // Skeleton content in the shared container
        Skeleton(
            width = 120.dp,
            height = 160.dp,
            text = "",
            backgroundColor = Color(0x33FFFFFF),
            modifier = Modifier
        )
    }
}

// endregion

// region - LIVE Badge
@Composable
private fun LiveBadge() {
    Box(
        modifier = Modifier
            .background(Color.Red, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "LIVE",
            style = NovaTheme.typography.tvBody3Bold,
            color = Color.White
        )
    }
}
// endregion
