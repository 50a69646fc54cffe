/*
 * Builds a T1R carousel row inside a BoxWithConstraints. It converts the container width to
 * pixels, asks the carousel state which indices are visible at rest, and keeps only those whose
 * item has a non-blank image. For each card type (angled, breakout, full-bleed) it counts how many
 * of those indices hold that type and remembers one image gate sized by that count. The state,
 * items, gates, visible set and callbacks are then passed unchanged to T1RStage.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.T1RAngledItemElement
import Remote.GalleryTemplateInterface.v3_0.T1RBreakoutItemElement
import Remote.GalleryTemplateInterface.v3_0.T1RFullBleedItemElement
import Remote.GalleryTemplateInterface.v3_0.T1RItemElement

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

import com.amazon.music.activity.views.galleryv3.t1r.T1RCarouselState
import com.amazon.music.activity.views.galleryv3.t1r.T1RStage
import com.amazon.music.performance.ImageRole
import com.amazon.music.utils.ColorRamp

/** State captured by the body of the T1R shoveler row. */
internal class T1RShovelerRowContent(
    val state: T1RCarouselState,
    val items: List<T1RItemElement>,
    val onCardSelected: (Int) -> Unit,
    val onCardFocused: (Int) -> Unit,
    val onRowFocusLost: () -> Unit,
    val onColorImageDominant: (Int, Color, ColorRamp) -> Unit,
    val onArtworkColorReady: (Int) -> Unit,
)

/**
 * Body composable for the T1R shoveler row.
 */
@Composable
internal operator fun T1RShovelerRowContent.invoke(rowScope: BoxWithConstraintsScope) {
    /**
     * For example, a maxWidth of 960dp at density 2.0 gives 1920f pixels.
     */
    val density = LocalDensity.current
    val containerWidthPx = with(density) { rowScope.maxWidth.toPx() }

    // Indices visible at rest whose item has a non-blank image.
    val nearVisibleIndices = androidx.compose.runtime.remember(items, containerWidthPx, state.focusedIndex) {
        // This is recomputed when items, width or focusedIndex change, so a focus move rebuilds
        // the set.
        state.visibleIndicesAtRest(containerWidthPx).filter { idx ->
            val item = items.getOrNull(idx)
            // Indices past the end of items give null and are dropped, as are items whose image is
            // null or blank; visible {0,1,2} with item 1's image "" gives {0,2}.
            item?.image()?.isNotBlank() == true
        }.toSet()
    }

    // One image gate per card type, sized by the number of such cards among those indices.
    val isAngled = androidx.compose.runtime.remember { { item: T1RItemElement -> item is T1RAngledItemElement } }
    /**
     * The predicates are remembered, so the same lambda instances are reused on every
     * recomposition.
     */
    val isBreakout = androidx.compose.runtime.remember { { item: T1RItemElement -> item is T1RBreakoutItemElement } }
    val isFullBleed = androidx.compose.runtime.remember { { item: T1RItemElement -> item is T1RFullBleedItemElement } }
    /**
     * If {0,2} holds one angled and one full-bleed item, angleGate gets 1, breakoutGate gets 0 and
     * fullBleedGate gets 1.
     */
    val angleGate = rememberT1RImageGate(
        role = ImageRole.BROWSE_HOME_T1R_ANGLED,
        cardCount = nearVisibleIndices.count { idx -> items.getOrNull(idx)?.let(isAngled) == true },
    )
    val breakoutGate = rememberT1RImageGate(
        role = ImageRole.BROWSE_HOME_T1R_BREAKOUT,
        cardCount = nearVisibleIndices.count { idx -> items.getOrNull(idx)?.let(isBreakout) == true },
    )
    val fullBleedGate = rememberT1RImageGate(
        role = ImageRole.BROWSE_HOME_T1R_FULL_BLEED,
        cardCount = nearVisibleIndices.count { idx -> items.getOrNull(idx)?.let(isFullBleed) == true },
    )

        /**
         * The stage receives the same nearVisibleIndices set that the gate counts were taken from.
         */
        T1RStage(
            state = state,
            items = items,
            onCardSelected = onCardSelected,
            onCardFocused = onCardFocused,
            onRowFocusLost = onRowFocusLost,
            angleGate = angleGate,
            breakoutGate = breakoutGate,
            fullBleedGate = fullBleedGate,
            nearVisibleIndices = nearVisibleIndices,
            onColorImageDominant = onColorImageDominant,
            onArtworkColorReady = onArtworkColorReady,
        )
}
