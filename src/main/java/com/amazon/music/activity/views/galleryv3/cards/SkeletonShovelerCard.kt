/*
 * Draws loading placeholders in the shape of horizontal and square cards, each filled with a
 * moving white shimmer. Sizes and corner radii come from dimension resources, so placeholders
 * follow whatever values the real cards' dimensions hold. Each card calls shimmerBrush once and
 * paints all of its shapes with that one animated brush.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.tv.R

// Layout
private const val PRIMARY_TEXT_WIDTH_FRACTION = 0.7f
/**
 * Fractions of the square image width, so a 100dp image gives a 70dp title bar and a 50dp subtitle
 * bar.
 */
private const val SECONDARY_TEXT_WIDTH_FRACTION = 0.5f

// Shimmer
private const val SHIMMER_DURATION_MS = 1200
/**
 * The bright band is 200 pixels wide and sweeps from x=0 to x=1000 every 1200 ms; at the start it
 * spans -200..0 and at the end 800..1000.
 */
private const val SHIMMER_GRADIENT_WIDTH = 200f
private const val SHIMMER_TRANSLATE_TARGET = 1000f

const val SKELETON_VISUAL_ITEM_COUNT = 3
const val SKELETON_DESCRIPTIVE_ITEM_COUNT = 2
const val SKELETON_TIMEOUT_MS = 15000L

/**
 * Horizontal skeleton card sized from the horizontal item dimensions.
 */
@Composable
fun SkeletonHorizontalCard(modifier: Modifier = Modifier) {
    val width = dimensionResource(id = R.dimen.nova_horizontal_item_width)
    val height = dimensionResource(id = R.dimen.nova_horizontal_item_height)
    val cornerRadius = dimensionResource(id = R.dimen.nova_horizontal_item_image_corner_radius)
    // This call creates its own infinite transition, so separate cards animate independently
    // rather than in shared phase.
    val shimmerBrush = shimmerBrush()

    // Clipping comes before background so the gradient is cut to the rounded corners; swapping
    // them would paint square corners.
    Box(
        modifier = modifier
            .size(width, height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(shimmerBrush)
    )
}

/**
 * Square skeleton card: image placeholder plus two text placeholders.
 */
@Composable
fun SkeletonSquareCard(modifier: Modifier = Modifier) {
    val imageSize = dimensionResource(id = R.dimen.nova_square_item_image_size)
    val cornerRadius = dimensionResource(id = R.dimen.nova_square_item_image_corner_radius)
    val imageTextGap = dimensionResource(id = R.dimen.nova_square_item_image_text_gap)
    // The same brush paints all three boxes, but gradient offsets apply in each box's own space,
    // so the band sits at the same x within each shape.
    val shimmerBrush = shimmerBrush()
    val textHeightPrimary = dimensionResource(id = R.dimen.nova_skeleton_primary_text_height)
    val textHeightSecondary = dimensionResource(id = R.dimen.nova_skeleton_secondary_text_height)
    val textCornerRadius = dimensionResource(id = R.dimen.nova_skeleton_text_corner_radius)
    val textSpacing = dimensionResource(id = R.dimen.nova_skeleton_text_spacing)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Image placeholder
        Box(
            modifier = Modifier
                .size(imageSize)
                .clip(RoundedCornerShape(cornerRadius))
                .background(shimmerBrush)
        )
        Spacer(modifier = Modifier.height(imageTextGap))
        // Title placeholder
        Box(
            modifier = Modifier
                .width(imageSize * PRIMARY_TEXT_WIDTH_FRACTION)
                .height(textHeightPrimary)
                .clip(RoundedCornerShape(textCornerRadius))
                .background(shimmerBrush)
        )
        Spacer(modifier = Modifier.height(textSpacing))
        // Subtitle placeholder
        Box(
            modifier = Modifier
                .width(imageSize * SECONDARY_TEXT_WIDTH_FRACTION)
                .height(textHeightSecondary)
                .clip(RoundedCornerShape(textCornerRadius))
                .background(shimmerBrush)
        )
    }
}

/**
 * Because it reads the animated value, the calling card is redrawn each frame while it stays
 * composed.
 */
@Composable
private fun shimmerBrush(): Brush {
    val shimmerColors = listOf(
        Color.White.copy(alpha = 0.05f),
        Color.White.copy(alpha = 0.15f),
        Color.White.copy(alpha = 0.05f)
    )

    // RepeatMode.Restart jumps back to 0 after reaching 1000 instead of reversing, so the band
    // always travels left to right.
    val transition = rememberInfiniteTransition(label = "shimmer")
    val translateAnim by transition.animateFloat(
        initialValue = 0f,
        targetValue = SHIMMER_TRANSLATE_TARGET,
        animationSpec = infiniteRepeatable(
            animation = tween(SHIMMER_DURATION_MS, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmerTranslate"
    )
    // Both offsets have y=0, giving a horizontal gradient; outside the band the end colours, both
    // at 5% alpha, extend evenly.
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(translateAnim - SHIMMER_GRADIENT_WIDTH, 0f),
        end = Offset(translateAnim, 0f)
    )
}
