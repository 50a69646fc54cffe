package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.T1RBreakoutItemElement
import Remote.GalleryTemplateInterface.v3_0.T1RShovelerElement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.preview.PreviewSpec
import com.amazon.music.activity.views.galleryv3.t1r.rememberT1RCarouselState
import com.amazon.music.utils.ArtworkPaletteFallback
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.LocalArtworkPaletteFocusCoordinator
import com.amazon.music.utils.toHexString
import com.amazon.music.utils.withHsvBrightness

@Composable
internal fun T1RShovelerRow(
    element: T1RShovelerElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback? = null,
    rowIndex: Int = -1,
) {
    val items = remember(element) { element.items() }
    // An empty row renders nothing, and its carousel state and focus handlers are never created.
    if (items.isEmpty()) return

    val coordinator = LocalArtworkPaletteFocusCoordinator.current
    val focusedWidth = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_focused_width)
    val focusedHeight = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_focused_height)
    val unfocusedWidth = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_unfocused_width)
    val unfocusedHeight = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_unfocused_height)
    val gap = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_gap)
    val topOverflow = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_top_overflow)
    val topOverflowResting = dimensionResource(com.amazon.music.tv.R.dimen.t1r_card_top_overflow_resting)
    val density = LocalDensity.current
    val state = rememberT1RCarouselState(
        itemCount = items.size,
        focusedWidthPx = with(density) { focusedWidth.toPx() },
        unfocusedWidthPx = with(density) { unfocusedWidth.toPx() },
        gapPx = with(density) { gap.toPx() },
        focusedHeightPx = with(density) { focusedHeight.toPx() },
        unfocusedHeightPx = with(density) { unfocusedHeight.toPx() },
        peekWidthPx = with(density) { unfocusedWidth.toPx() },
        peekHeightPx = with(density) { unfocusedHeight.toPx() },
        containerTopOverflowPx = with(density) { topOverflow.toPx() },
        containerTopOverflowRestingPx = with(density) { topOverflowResting.toPx() },
    )
    val previewController = LocalPreviewController.current
    // Indices outside the list are ignored by getOrNull, so a stale index from the carousel does
    // nothing.
    val onItemFocused: (Int) -> Unit = remember(items, methodsDispatcher, ownerId, previewController) {
        { index: Int ->
            items.getOrNull(index)?.let { item ->
                PreviewSpec.from(item.onItemFocused())?.let { previewController?.handoffOnClick(it.previewUri) }
                methodsDispatcher.dispatch(ownerId, item.onItemSelected())
            }
        }
    }
    // Keyed on items, so a new item list drops colours derived for the old indices, which could
    // point at different artwork.
    val derivedBackgrounds = remember(items) {
        SnapshotStateMap<Int, String>()
    }
    // -1 means no card in this row is focused; clearFocus resets to it, so late derived colours
    // are stored but not painted.
    val focusedIndex = remember(items) { androidx.compose.runtime.mutableIntStateOf(-1) }
    val focusHandler: (Int) -> Unit = remember(items, backgroundImageCallback, coordinator, rowIndex) {
        { index: Int ->
            focusedIndex.intValue = index
            val item = items.getOrNull(index)
            val artworkUrl = item?.image()
            when (val background = t1rFocusBackground(
                derivedHex = derivedBackgrounds[index],
                leadColor = item?.leadColor(),
                colorImage = item?.colorImage(),
                artworkUrl = artworkUrl,
                artworkColorCached = artworkUrl != null && ArtworkPaletteFallback.peek(artworkUrl) != null,
                isBreakout = item is T1RBreakoutItemElement,
            )) {
                is T1RFocusBackground.Paint -> {
                    // Retires this row's fallback before writing a concrete colour, so a pending
                    // fallback cannot land after the new colour and replace it.
                    coordinator?.retireFallbackBeforeWrite(rowIndex)
                    backgroundImageCallback?.updateBackgroundColor(background.hex)
                }
                is T1RFocusBackground.DeriveFromArtwork -> {
                    // Derivation is asynchronous, and the result returns through deriveBackground,
                    // which paints only if this index is still focused.
                    coordinator?.request(rowIndex, background.artworkUrl)
                }
                T1RFocusBackground.Retire -> {
                    coordinator?.retireFallbackBeforeWrite(rowIndex)
                }
            }
        }
    }
    // Re-runs the focus handling only while the given index still holds focus.
    val clearFocusHandler: (Int) -> Unit = remember(focusHandler) {
        { index: Int ->
            if (focusedIndex.intValue == index) {
                focusHandler(index)
            }
        }
    }
    // Stores each item's derived background hex by index, but repaints only when that index still
    // holds focus, so a palette that resolves late never overwrites the background of a card the
    // user has since left.
    val deriveBackground: (Int, Color, ColorRamp?) -> Unit = remember(items, backgroundImageCallback) {
        { index: Int, derivedColor: Color, ramp: ColorRamp? ->
            // Prefer the ramp's lead color; otherwise darken the derived color.
            val leadArgb = ramp?.leadColor
                ?: derivedColor.withHsvBrightness(0.25f)
            val hex = leadArgb.toHexString()
            // Caching the hex lets a later refocus take the Paint branch at once, without asking
            // the coordinator to derive the colour again.
            derivedBackgrounds[index] = hex
            if (focusedIndex.intValue == index) {
                backgroundImageCallback?.updateBackgroundColor(hex)
            }
        }
    }
    val clearFocus: () -> Unit = remember(items) {
        { focusedIndex.intValue = -1 }
    }
    androidx.compose.foundation.layout.Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        // The start inset leaves room for the focus ring of the first card, so the ring is not
        // clipped at the row edge.
        androidx.compose.foundation.layout.BoxWithConstraints(
            modifier = Modifier.padding(start = dimensionResource(com.amazon.music.tv.R.dimen.shoveler_focus_ring_inset)),
        ) {
            ShovelerRowContent(
                state = state,
                items = items,
                onItemFocused = onItemFocused,
                onFocusGained = focusHandler,
                onFocusLost = clearFocus,
                onBackgroundDerived = deriveBackground,
                onItemFocusLost = clearFocusHandler,
            )
        }
        androidx.compose.foundation.layout.Spacer(
            modifier = androidx.compose.ui.Modifier.height(
                dimensionResource(com.amazon.music.tv.R.dimen.nova_shoveler_row_vertical_spacing),
            ),
        )
    }
}
