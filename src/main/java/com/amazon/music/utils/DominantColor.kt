package com.amazon.music.utils

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.palette.graphics.Palette
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Extract a dominant color from a bitmap, preferring the vibrant swatch and
 * falling back to the palette's dominant swatch. Returns null if neither exists.
 *
 * The bitmap is scaled down to an area of [PALETTE_RESIZE_DIMEN]² pixels and
 * all default palette filters are cleared before generating.
 */
fun dominantColorOf(bitmap: Bitmap): Color? {
    val palette = Palette.from(bitmap)
        .clearFilters()
        .resizeBitmapArea(PALETTE_RESIZE_DIMEN * PALETTE_RESIZE_DIMEN)
        .generate()
    // The vibrant swatch wins even when another swatch covers more pixels; returning null is the
    // only exit when the palette yields no swatches at all.
    val dominantColor = palette.vibrantSwatch?.rgb ?: palette.dominantSwatch?.rgb ?: return null
    return Color(dominantColor)
}

/**
 * Squared into a target area of 1024 pixels, so large artwork is sampled cheaply before
 * quantizing.
 */
private const val PALETTE_RESIZE_DIMEN = 32

/**
 * Resolve the [ColorRamp] for a dominant color.
 *
 * 1. Fast path: hex-exact lookup in `colorRampMap`.
 * 2. Fallback: the ramp whose (chromaX, chromaY) is closest to the
 *    input's (chromaX, chromaY).
 *
 * Returns null only if no ramp projection is available.
 */
fun ColorRamp.Companion.fromDominantColor(color: Color): ColorRamp? {
    // Fast path: hex hit
    val rgbHex = color.toRgbHexString()
    val hexMatch = colorRampMap[rgbHex]
    if (hexMatch != null) return hexMatch

    // Slow path: chroma projection
    val current = color.toHsl()
    val currX = current.chromaX
    val currY = current.chromaY

    val nearestRamp = rampProjections
        .minByOrNull { hypot(it.chromaX - currX, it.chromaY - currY) }

    return nearestRamp?.ramp
}

/** Lazily-built chroma projections of each ramp's key color, for the nearest-ramp fallback. */
private val rampProjections: List<RampProjection> by lazy {
    // Map keys that Color.fromHex cannot parse are skipped, so this list can be shorter than the
    // map.
    colorRampMap.entries.mapNotNull { (color, ramp) ->
        val hsl = Color.fromHex(color)?.toHsl() ?: return@mapNotNull null
        RampProjection(hsl.chromaX, hsl.chromaY, ramp)
    }
}

/** Convert a color to a "#rrggbb" lowercase-hex string (matches keys in the map). */
private fun Color.toRgbHexString(): String {
    // Masking drops alpha, so semi-transparent colors map to the same key as their opaque form,
    // e.g. 0x80FF0000 gives "#ff0000".
    return String.format(Locale.US, "#%06x", toArgb() and 0x00FFFFFF)
}

/**
 * Convert a color (alpha ignored) to HSL, with hue in degrees and
 * saturation and lightness in [0, 1].
 */
private fun Color.toHsl(): Hsl {
    val r = red
    val g = green
    val b = blue

    val max = max(r, max(g, b))
    val min = min(r, min(g, b))
    val sum = max + min
    val l = sum / 2f // lightness

    val delta = max - min
    if (delta == 0f) {
        // Achromatic — no hue, no saturation.
        return Hsl(0f, 0f, l)
    }

    // For l above 0.5 the divisor is 2 - max - min; e.g. max 0.9, min 0.5 gives l 0.7 and s
    // 0.4/0.6 ≈ 0.67.
    val s = delta / (if (l > 0.5f) 2f - max - min else sum)
    val h = when (max) {
        // mod keeps the red sector non-negative, e.g. g 0.2, b 0.4 over delta 0.4 gives -0.5,
        // which becomes 5.5 (330 degrees).
        r -> ((g - b) / delta).mod(6f)
        g -> ((b - r) / delta) + 2f
        else -> ((r - g) / delta) + 4f
    }

    return Hsl(h * 60f, s, l)
}

/** Degrees to radians. */
private fun Float.toRadians(): Float =
    (this / 180f) * kotlin.math.PI.toFloat()

/**
 * A color in HSL. Its chroma, (1 - |2l - 1|) * s, placed at the hue angle gives the point
 * (chromaX, chromaY) that ramps are compared by.
 */
private class Hsl(val hue: Float, val saturation: Float, val lightness: Float) {
    private val chroma: Float
        get() = (1f - abs(2f * lightness - 1f)) * saturation

    val chromaX: Float
        get() = chroma * cos(hue.toRadians())

    val chromaY: Float
        get() = chroma * sin(hue.toRadians())
}

/** A ramp with the chroma point of its key color. */
private class RampProjection(val chromaX: Float, val chromaY: Float, val ramp: ColorRamp)
