/*
 * Renders one featured-carousel entry inside a lazy list by casting the element at the given index
 * to a barker and drawing it as a BarkerItemCard. Select and palette actions are built from the
 * constructor's state and remembered, so they are rebuilt only when one of their keys changes. The
 * scroll state supplies a per-index modifier. When row height is pinned and a pinned row is given,
 * the card is also centered in that row.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.cards.BarkerItemCard
import com.amazon.music.utils.ArtworkPaletteFocusCoordinator

internal class FeaturedCarouselItemContent(
    private val items: List<*>,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback?,
    private val artworkPaletteCoordinator: ArtworkPaletteFocusCoordinator?,
    private val rowIndex: Int,
    private val scrollState: ShovelerScrollState,
    private val pinRowHeight: Boolean,
    private val pinnedRow: PinnedRowHeight?
) {

    /** Lazy item body: the barker card at [itemIndex], its select and palette actions remembered per item. */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, itemIndex: Int) {
        // Every entry in items is expected to be a BarkerItemElement, since any other type fails
        // this cast with ClassCastException, and an index outside items throws.
        val barkerItemElement = items[itemIndex] as BarkerItemElement
        val featuredCarouselSelectAction = remember(barkerItemElement, methodsDispatcher, ownerId) {
            FeaturedCarouselSelectAction(methodsDispatcher, ownerId, barkerItemElement)
        }
        // itemIndex is a remember key even though the action does not capture it, so the same
        // element shown at a new index gets a fresh action.
        val featuredCarouselPaletteAction = remember(barkerItemElement, itemIndex, backgroundImageCallback, artworkPaletteCoordinator, rowIndex) {
            FeaturedCarouselPaletteAction(artworkPaletteCoordinator, rowIndex, backgroundImageCallback, barkerItemElement)
        }
        val itemModifier = scrollState.itemModifier(itemIndex)
        // Both conditions must hold; with pinRowHeight true but pinnedRow null, the plain Modifier
        // is used and no centering happens.
        val modifier = if (pinRowHeight && pinnedRow != null) Modifier.centerInPinnedRow(pinnedRow) else Modifier
        // The card receives the per-index scroll modifier first and the centering modifier after
        // it, because Modifier.then keeps left-to-right order.
        BarkerItemCard(
            barkerItemElement,
            featuredCarouselSelectAction,
            featuredCarouselPaletteAction,
            itemModifier.then(modifier),
        )
    }
}
