/*
 * Draws a loading placeholder for a detail page: a fixed-width hero column next to a column of
 * track-row bars that fills the rest of the width. DetailPageSkeleton creates one shimmer state
 * and passes it to every placeholder in both regions, so they all read the same value. It works
 * out the row and inner bar heights once and hands them to ContentRegion, which only lays them
 * out. Sizes come from dimension resources, and the icon and row counts come from the two
 * constants.
 */
package com.amazon.music.activity.views.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.amazon.music.tv.R

/**
 * Number of round action placeholders drawn after the pill in the hero's button row.
 */
private const val ACTION_ICON_COUNT = 2
/**
 * Number of track-row placeholders stacked in the content column.
 */
private const val CONTENT_ROW_COUNT = 5

@Composable
fun DetailPageSkeleton(modifier: Modifier = Modifier) {
    // Created once here so every placeholder below shares this single state instead of each
    // keeping its own.
    val shimmer = rememberShimmerSweep()
    // Each content row is a fixed-height slot; the shimmer block inside it is the row height
    // minus the row's vertical padding on both sides.
    val rowHeight = dimensionResource(R.dimen.detailv3_track_row_height)
    // For example, a 56dp row with 8dp vertical padding gives 16dp here and a 40dp inner bar.
    val bodyHeight = dimensionResource(R.dimen.detailv3_track_row_padding_vertical) * 2
    val innerBoxHeight = rowHeight - bodyHeight

    // Padding is applied only at start, top and end, so nothing reserves space at the bottom.
    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = dimensionResource(R.dimen.detailv3_padding_start),
                top = dimensionResource(R.dimen.detailv3_padding_top),
                end = dimensionResource(R.dimen.detailv3_padding_end)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        HeroRegion(shimmer)

        Spacer(Modifier.width(dimensionResource(R.dimen.detailv3_panel_gap)))

        // With weight 1f, the content column takes whatever width is left after the hero width and
        // the gap.
        ContentRegion(shimmer, rowHeight, innerBoxHeight, Modifier.weight(1f))
    }
}

@Composable
private fun HeroRegion(shimmer: State<Float>) {
    Column(
        modifier = Modifier.width(dimensionResource(R.dimen.detailv3_left_panel_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Hero image placeholder at the fixed hero card height.
        SkeletonBox(
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.adp_artist_card_height)),
            dimensionResource(R.dimen.adp_artist_card_corner_radius),
            shimmer
        )
        // Small gap between hero and button row.
        Spacer(Modifier.height(dimensionResource(R.dimen.adp_options_row_margin_top)))
        // Buttons sit below the hero: one pill followed by round action icons.
        val pillHeight = dimensionResource(R.dimen.adp_follow_pill_height)
        // spacedBy puts the same gap between every child, so the pill and each icon are separated
        // equally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.adp_option_spacing)),
            verticalAlignment = Alignment.Top
        ) {
            // Half of pillHeight is passed as the corner value, so the corner matches half the
            // pill's own height.
            SkeletonBox(
                Modifier
                    .width(dimensionResource(R.dimen.nova_skeleton_action_pill_width))
                    .height(pillHeight),
                pillHeight / 2,
                shimmer
            )
            val iconSize = dimensionResource(R.dimen.adp_option_icon_size)
            // Each repetition adds one circle of the same size, so changing ACTION_ICON_COUNT
            // widens the row.
            repeat(ACTION_ICON_COUNT) {
                SkeletonCircle(
                    Modifier.size(iconSize),
                    shimmer
                )
            }
        }
    }
}

@Composable
private fun ContentRegion(shimmer: State<Float>, rowHeight: Dp, innerBoxHeight: Dp, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val trackRowCornerRadius = dimensionResource(R.dimen.detailv3_track_row_corner_radius)
        // The column's height is CONTENT_ROW_COUNT times rowHeight, with no spacing between rows.
        repeat(CONTENT_ROW_COUNT) {
            // Centering the shorter inner bar in a full-height slot leaves equal padding above and
            // below it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight),
                contentAlignment = Alignment.Center
            ) {
                SkeletonBox(
                    Modifier
                        .fillMaxWidth()
                        .height(innerBoxHeight),
                    trackRowCornerRadius,
                    shimmer
                )
            }
        }
    }
}

/**
 * Previews at 960 by 960/540 on black so the placeholders can be seen against a dark page.
 */
@Preview(name = "DetailPageSkeleton", widthDp = 960, heightDp = 540, showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun DetailPageSkeletonPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        DetailPageSkeleton()
    }
}
