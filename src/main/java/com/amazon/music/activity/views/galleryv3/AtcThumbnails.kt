/*
 * Draws a row of circular images that overlap horizontally, with the middle one largest and
 * undarkened and the others shrinking and darkening toward both ends. OverlappingThumbnails
 * derives each child's size and darkening from its distance to the middle index. A local measure
 * policy places the children left to right with a fixed overlap and chooses their drawing order.
 * An offscreen layer fades the whole row out at its left and right edges.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.amazon.music.activity.views.galleryv3.cards.AsyncImageWithDefaults
import kotlin.math.abs

private const val ThumbnailEdgeDarkening = 0.5f

val ThumbnailSize = 72.dp
val ThumbnailSizeStep = 12.dp
val ThumbnailOverlap = ThumbnailSizeStep
private val ThumbnailRimWidth = 1.5.dp
private val MinThumbnailSize = 8.dp

/**
 * The border is drawn on the outer box, and the inner box is inset by twice the rim width so the
 * clipped image sits inside the rim. darkening is the alpha of a black overlay, so 0 skips the
 * overlay entirely.
 */
@Composable
private fun ArtistThumbnail(imageUrl: String, size: Dp, darkening: Float) {
    Box(
        modifier = Modifier
            .size(size)
            .border(ThumbnailRimWidth, Color.White.copy(alpha = 0.3f), CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(size - ThumbnailRimWidth * 2)
                .clip(CircleShape),
        ) {
            AsyncImageWithDefaults(imageUrl, null)
            if (darkening > 0f) {
                Box(
                    Modifier
                        .matchParentSize()
                        .background(Color.Black.copy(alpha = darkening))
                )
            }
        }
    }
}

@Composable
fun OverlappingThumbnails(
    imageUrls: List<String>,
    thumbnailSize: Dp = ThumbnailSize,
    sizeStep: Dp = ThumbnailSizeStep,
    overlap: Dp = ThumbnailOverlap,
    edgeDarkening: Float = ThumbnailEdgeDarkening,
    centerOnTop: Boolean = true,
) {
    if (imageUrls.isEmpty()) return

    // The center can fall between two indices: 4 images give 1.5, so indices 1 and 2 are equally
    // near it.
    val center = (imageUrls.size - 1) / 2.0f

    // Offscreen compositing makes the DstIn rectangle below change only this row's own pixels, not
    // whatever was drawn behind it.
    val modifier = Modifier
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            // Fade the outer thumbnails out towards the left and right edges.
            val gradient = Brush.horizontalGradient(
                0f to Color.Transparent,
                .375f to Color.White,
                .625f to Color.White,
                1f to Color.Transparent,
                endX = size.width,
            )
            // DstIn keeps the drawn thumbnails only where the gradient is opaque, so alpha ramps
            // from 0 at each edge to full across the outer 37.5% of the width.
            drawRect(brush = gradient, size = size, blendMode = BlendMode.DstIn)
        }

    class ThumbnailPlacementMeasurePolicy
        : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints
        ): MeasureResult {
            val overlapPx = overlap.roundToPx()
            // Unbounded constraints let each thumbnail keep its own size whatever the parent's
            // limits are.
            val placeables = measurables.map { it.measure(Constraints()) }
            var maxHeight = 0
            placeables.forEach { placeable -> if (placeable.height > maxHeight) maxHeight = placeable.height }
            val xpos = IntArray(placeables.size)
            var width = 0
            var offset = 0
            // Each start is the previous start plus the previous width minus the overlap, never
            // less than the previous start. The total width is the farthest right edge. For
            // example, widths 60, 72 and 60 px with a 12 px overlap give x = 0, 48 and 108, and a
            // width of 168.
            placeables.forEachIndexed { index, placeable ->
                xpos[index] = offset
                width = maxOf(width, placeable.width + offset)
                offset += (placeable.width - overlapPx).coerceAtLeast(0)
            }
            // Place the thumbnails farthest from the center first so the center one ends up on top.
            val order = if (centerOnTop)
                // Children are placed farthest first and later placements draw on top. With 3
                // items the order is 0, 2, 1, because sortedWith keeps ties in their original
                // order.
                placeables.indices.sortedWith { a, b -> compareValues(abs(b - center), abs(a - center)) }
            else placeables.indices.toList()
            return layout(width, maxHeight) {
                order.forEach { i ->
                    val placeable = placeables[i]
                    // Each child is centered vertically in the tallest height, and placeRelative
                    // mirrors x in right-to-left layouts.
                    placeable.placeRelative(xpos[i], (maxHeight - placeable.height) / 2)
                }
            }
        }
    }

    // The policy captures overlap, centerOnTop and center, so these are the remember keys that
    // rebuild it.
    val policy = remember(overlap, centerOnTop, center) { ThumbnailPlacementMeasurePolicy() }

    Layout(
        content = {
            imageUrls.forEachIndexed { index, imageUrl ->
                val indexFromCenter = abs(index - center)
                // Size drops by sizeStep per index of distance, with MinThumbnailSize as the
                // floor. With the defaults, 5 images get 48, 60, 72, 60 and 48 dp.
                val size = maxOf(thumbnailSize - sizeStep * indexFromCenter, MinThumbnailSize)
                // Darkening rises linearly to edgeDarkening at the outermost images, giving 0.5,
                // 0.25, 0, 0.25 and 0.5 for 5 images. A center of 0 means a single image, which
                // avoids dividing by zero.
                val darkening =
                    if (center == 0f || edgeDarkening == 0f) 0f else indexFromCenter / center * edgeDarkening
                ArtistThumbnail(imageUrl, size, darkening)
            }
        },
        modifier = modifier,
        measurePolicy = policy,
    )
}
