/*
 * Palette callback for one carousel barker. When invoked, it first asks the palette coordinator,
 * if one is present, to retire the fallback for this row. It then hands the barker and the
 * background callback to updateBarkerBackground.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.BarkerItemElement

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.utils.ArtworkPaletteFocusCoordinator

internal class FeaturedCarouselPaletteAction(
    private val artworkPaletteCoordinator: ArtworkPaletteFocusCoordinator?,
    private val rowIndex: Int,
    private val backgroundImageCallback: BackgroundImageCallback?,
    private val barker: BarkerItemElement
) : Function0<Unit> {

    override fun invoke() {
        applyPalette()
    }

    fun applyPalette() {
        // The retire step runs before the background write; with a null coordinator it is skipped,
        // but the background update still happens.
        artworkPaletteCoordinator?.retireFallbackBeforeWrite(rowIndex)
        updateBarkerBackground(backgroundImageCallback, barker)
    }
}
