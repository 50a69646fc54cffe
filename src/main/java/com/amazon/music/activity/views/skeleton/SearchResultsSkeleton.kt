/*
 * Lays out a loading skeleton built from SkeletonBox shapes: a row of six pills, a header bar over
 * three featured cards, and a header bar over four landscape cards, each card with two text bars
 * beneath. SearchResultsSkeleton gets one phase from rememberShimmerSweep and passes that same
 * State to every row and every box. Every size, gap and corner comes from dimension resources, so
 * the skeleton follows the dimens the real screens use. The rows stack in a fixed order, and only
 * the featured row adds space below itself.
 */
package com.amazon.music.activity.views.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.amazon.music.tv.R

/**
 * The card count is fixed and does not depend on screen width, so the row can run past the visible
 * area.
 */
private const val LANDSCAPE_CARDS_PER_ROW = 4
/**
 * Fractions of the card width for the two text bars. For example, a 200dp landscape_item_width
 * gives a 140dp primary bar and a 100dp secondary bar.
 */
private const val PRIMARY_TEXT_FRACTION = 0.7f
private const val SECONDARY_TEXT_FRACTION = 0.5f

/** Filter-tab pills + featured mix carousel + landscape card shoveler. */
@Composable
fun SearchResultsSkeleton(modifier: Modifier = Modifier) {
    // Created once here and passed down as the same State object, so every box in all three rows
    // reads one shared phase.
    val phase = rememberShimmerSweep()
    // This start margin covers the whole column, and each row adds its own start padding on top of
    // it.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(start = dimensionResource(R.dimen.content_start_margin)),
        horizontalAlignment = Alignment.Start,
    ) {
        FilterTabsRow(phase)
        TopResultsRow(phase)
        LandscapeRow(phase)
    }
}

// ── filter tabs ─────────────────────────────────────────────────────────────

@Composable
private fun FilterTabsRow(phase: State<Float>) {
    val pillCorner = dimensionResource(R.dimen.search_filter_pill_corner_radius)
    // The pill is as tall as one primary text line plus the vertical pill padding on both sides.
    // For example, a 20dp line with 8dp padding gives 20 + 8 * 2 = 36dp.
    val pillHeight =
        dimensionResource(R.dimen.nova_skeleton_primary_text_height) +
            dimensionResource(R.dimen.search_filter_pill_padding_vertical) * 2
    Row(
        modifier =
            Modifier.padding(
                start = dimensionResource(R.dimen.search_content_horizontal_margin),
                top = dimensionResource(R.dimen.search_filter_tabs_margin_top),
                bottom = dimensionResource(R.dimen.search_filter_tabs_margin_bottom),
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.search_filter_tab_spacing)),
        verticalAlignment = Alignment.Top,
    ) {
        // Draws one pill per listed width, left to right in list order, so the six pills have
        // differing widths.
        pillWidths().forEach { width ->
            SkeletonBox(Modifier.width(width).height(pillHeight), pillCorner, phase)
        }
    }
}

@Composable
private fun pillWidths(): List<Dp> =
    listOf(
        dimensionResource(R.dimen.nova_skeleton_search_pill_width_1),
        dimensionResource(R.dimen.nova_skeleton_search_pill_width_2),
        dimensionResource(R.dimen.nova_skeleton_search_pill_width_3),
        dimensionResource(R.dimen.nova_skeleton_search_pill_width_4),
        dimensionResource(R.dimen.nova_skeleton_search_pill_width_5),
        dimensionResource(R.dimen.nova_skeleton_search_pill_width_6),
    )

// ── featured mix row: header + portrait/square/landscape cards ─────────────

@Composable
private fun TopResultsRow(phase: State<Float>) {
    // The header and the cards are both shifted by this inset, so their left edges line up.
    val hPad = dimensionResource(R.dimen.shoveler_focus_ring_inset)
    val cardHeight = dimensionResource(R.dimen.featured_mix_card_height)
    val cardCorner = dimensionResource(R.dimen.featured_mix_card_corner_radius)
    // All three cards share cardHeight and differ only in width. The list order sets the
    // left-to-right order of portrait, square and landscape.
    val cardWidths =
        listOf(
            dimensionResource(R.dimen.featured_mix_portrait_width),
            dimensionResource(R.dimen.featured_mix_square_width),
            dimensionResource(R.dimen.featured_mix_landscape_width),
        )

    Column(horizontalAlignment = Alignment.Start) {
        HeaderBar(phase, Modifier.padding(start = hPad))
        Row(
            modifier = Modifier.padding(start = hPad),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.featured_mix_card_spacing)),
            verticalAlignment = Alignment.Top,
        ) {
            cardWidths.forEach { width ->
                SkeletonBox(Modifier.width(width).height(cardHeight), cardCorner, phase)
            }
        }
        // Gap between this row and the landscape row. LandscapeRow adds no trailing gap of its
        // own.
        Spacer(Modifier.height(dimensionResource(R.dimen.nova_shoveler_row_vertical_spacing)))
    }
}

// ── landscape shoveler: header + landscape cards ───────────────────────────

@Composable
private fun LandscapeRow(phase: State<Float>) {
    val hPad = dimensionResource(R.dimen.shoveler_focus_ring_inset)
    Column(horizontalAlignment = Alignment.Start) {
        HeaderBar(phase, Modifier.padding(start = hPad))
        Row(
            modifier = Modifier.padding(start = hPad),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nova_shoveler_item_spacing)),
            verticalAlignment = Alignment.Top,
        ) {
            // Read once and shared by every card, so each card's text bars are scaled from this
            // same width.
            val itemWidth = dimensionResource(R.dimen.landscape_item_width)
            repeat(LANDSCAPE_CARDS_PER_ROW) { LandscapeCard(phase, itemWidth) }
        }
    }
}

// ── header + card primitives ───────────────────────────────────────────────

@Composable
private fun HeaderBar(
    phase: State<Float>,
    modifier: Modifier = Modifier,
) {
    // HeaderBar has no container of its own. The bar and the Spacer below are emitted straight
    // into the caller's layout, so inside a Column the gap falls under the bar, but inside a Row
    // it would sit beside it.
    SkeletonBox(
        modifier
            .width(dimensionResource(R.dimen.nova_skeleton_row_header_width))
            .height(dimensionResource(R.dimen.nova_skeleton_primary_text_height)),
        dimensionResource(R.dimen.nova_skeleton_text_corner_radius),
        phase,
    )
    Spacer(Modifier.height(dimensionResource(R.dimen.nova_shoveler_header_bottom_gap)))
}

@Composable
private fun LandscapeCard(
    phase: State<Float>,
    width: Dp,
) {
    // Stacks the image box, a gap, the primary text bar, a smaller gap and the secondary text bar,
    // all left-aligned.
    Column(horizontalAlignment = Alignment.Start) {
        SkeletonBox(
            Modifier.width(width).height(dimensionResource(R.dimen.landscape_item_height)),
            dimensionResource(R.dimen.landscape_item_corner_radius),
            phase,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.landscape_item_image_text_gap)))
        SkeletonBox(
            Modifier
                .width(width * PRIMARY_TEXT_FRACTION)
                .height(dimensionResource(R.dimen.nova_skeleton_primary_text_height)),
            dimensionResource(R.dimen.nova_skeleton_text_corner_radius),
            phase,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.nova_skeleton_text_spacing)))
        SkeletonBox(
            Modifier
                .width(width * SECONDARY_TEXT_FRACTION)
                .height(dimensionResource(R.dimen.nova_skeleton_secondary_text_height)),
            dimensionResource(R.dimen.nova_skeleton_text_corner_radius),
            phase,
        )
    }
}
