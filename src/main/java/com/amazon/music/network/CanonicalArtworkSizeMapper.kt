package com.amazon.music.network

import coil.map.Mapper
import coil.request.Options
import coil.size.Dimension
import coil.size.Size
import com.amazon.music.utils.artworkStyledUrl

/**
 * Caps every managed artwork `String` request at the canonical capture size
 * ([ManagedArtwork.CANONICAL_WIDTH] / [ManagedArtwork.CANONICAL_STYLE]) when
 * the drawn target is no larger than that size.
 */
class CanonicalArtworkSizeMapper : Mapper<String, String> {

    override fun map(data: String, options: Options): String? {
        // Returning null tells Coil this mapper does not apply, so the original string is used
        // unchanged.
        if (!ManagedArtwork.isManaged(data)) return null

        // Only rewrite when both target dimensions are known pixel sizes
        // within the canonical width.
        val largest = largestDrawnDimension(options.size) ?: return null
        // For example, a 300x500 target gives 500, which exceeds 440, so the URL is not rewritten.
        if (largest > ManagedArtwork.CANONICAL_WIDTH) return null

        // When the styled URL comes out equal to the input, null is returned so that Coil sees no
        // mapping.
        return artworkStyledUrl(data, ManagedArtwork.CANONICAL_STYLE).takeIf { it != data }
    }

    private fun largestDrawnDimension(size: Size): Int? {
        // Undefined or non-pixel dimensions give null, which leaves the URL uncapped.
        val width = (size.width as? Dimension.Pixels)?.px ?: return null
        val height = (size.height as? Dimension.Pixels)?.px ?: return null
        return maxOf(width, height)
    }
}
