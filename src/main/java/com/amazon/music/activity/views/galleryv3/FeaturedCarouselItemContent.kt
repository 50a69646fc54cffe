package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.cards.BarkerItemCard
import com.amazon.music.utils.ArtworkPaletteFocusCoordinator

internal class FeaturedCarouselItemContent(
    private val items: List<*>,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val artworkPaletteCoordinator: ArtworkPaletteFocusCoordinator?,
    private val rowIndex: Int,
    private val scrollState: ShovelerScrollState,
    private val pinRowHeight: Boolean,
    private val pinnedRow: PinnedRowHeight?
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Lazy item body; bit pairs in i mark whether scope (bits 1-2) and index (bits 4-5) are
     * already known changed.
     */
    override fun invoke(lazyItemScope: LazyItemScope, itemIndex: Int, composer: Composer, i: Int) {
        // Collect which inputs changed so unchanged items can be skipped
        var dirty = if ((i and 6) == 0) (if (composer.changed(lazyItemScope)) 4 else 2) or i else i
        // Index state unknown, so ask the composer: 32 means changed, 16 means same.
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
        }
        // 146 means both inputs are known unchanged with no forced recompose; only then may the
        // body be skipped.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Throws if the item at itemIndex is not a BarkerItemElement.
            val barkerItemElement = this.items.get(itemIndex) as BarkerItemElement
            composer.startReplaceGroup(-1740121159)
            composer.startReplaceGroup(-1441604371)
            val selectInputsChanged = composer.changed(barkerItemElement) or composer.changed(this.methodsDispatcher) or
                composer.changed(this.ownerId)
            var featuredCarouselSelectAction = composer.rememberedValue()
            if (selectInputsChanged || featuredCarouselSelectAction === Composer.Empty) {
                featuredCarouselSelectAction = FeaturedCarouselSelectAction(
                    this.methodsDispatcher,
                    this.ownerId,
                    barkerItemElement
                )
                composer.updateRememberedValue(featuredCarouselSelectAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1441597988)
            // Index counts as changed if the caller flagged it (32) or, when uncertain, the
            // composer reports a change.
            val indexChanged = (((dirty and 0x70) xor 0x30) > 32 && composer.changed(itemIndex)) || (dirty and 0x30) == 32
            val paletteInputsChanged = composer.changed(barkerItemElement) or indexChanged or
                composer.changed(this.backgroundImageCallback) or composer.changed(this.artworkPaletteCoordinator) or
                composer.changed(this.rowIndex)
            var featuredCarouselPaletteAction = composer.rememberedValue()
            if (paletteInputsChanged || featuredCarouselPaletteAction === Composer.Empty) {
                featuredCarouselPaletteAction = FeaturedCarouselPaletteAction(
                    this.artworkPaletteCoordinator,
                    this.rowIndex,
                    this.backgroundImageCallback,
                    barkerItemElement
                )
                composer.updateRememberedValue(featuredCarouselPaletteAction)
            }
            composer.endReplaceGroup()
            // The scroll-state modifier is applied first, then centring when the row height is
            // pinned.
            val itemModifier = this.scrollState.itemModifier(itemIndex)
            val modifier = if (this.pinRowHeight) centerInPinnedRow(Modifier, this.pinnedRow) else Modifier
            BarkerItemCard(
                barkerItemElement,
                featuredCarouselSelectAction as Function0<Unit>,
                featuredCarouselPaletteAction as Function0<Unit>,
                itemModifier.then(modifier),
                composer,
                0,
                0
            )
            composer.endReplaceGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
