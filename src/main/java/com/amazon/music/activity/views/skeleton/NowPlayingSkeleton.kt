/*
 * Draws a bottom-aligned loading placeholder made of rounded boxes and circles: an artwork block
 * with two text bars, a pair of time labels over a track, and a row of circles with a trailing
 * pill. NowPlayingSkeleton creates one sweep state and hands it to EntityDetails, Scrubber and
 * TransportRow, which pass it on to every SkeletonBox and SkeletonCircle. Every shape therefore
 * reads the same Float. All colors, sizes and gaps come from resources, so most layout changes are
 * made there rather than here.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.tv.R

/**
 * Skeleton for Now Playing Screen
 *
 * Bottom-aligned column: artwork + title/subtitle with a trailing circle, scrubber,
 * and transport row, all sharing one shimmer sweep.
 */
@Composable
fun NowPlayingSkeleton(modifier: Modifier = Modifier) {
    // Created once for the whole tree. Because it is passed as a State rather than a read value,
    // each child placeholder reads the current Float itself.
    val sweep = rememberShimmerSweep()

    // The background comes before both paddings, so it covers the padded margins too.
    // Arrangement.Bottom stacks the three groups against the bottom padding and leaves any spare
    // height above them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = colorResource(R.color.nps_background),
                shape = RectangleShape,
            )
            .padding(horizontal = dimensionResource(R.dimen.nps_horizontal_padding))
            .padding(
                top = dimensionResource(R.dimen.nps_top_padding),
                bottom = dimensionResource(R.dimen.nps_bottom_padding),
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Bottom,
    ) {
        // Artwork, title and subtitle, plus a trailing circle
        EntityDetails(state = sweep)

        // Fixed gaps between the groups hold their spacing even when the screen is taller than the
        // content.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_metadata_scrubber_gap)))

        // Scrubber (time labels + track)
        Scrubber(state = sweep)

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_scrubber_transport_gap)))

        // Transport row (centered circles + trailing pill and circle)
        TransportRow(state = sweep)
    }
}

/**
 * Rounded artwork block + two text bars on the left, single circle at the bottom end.
 */
@Composable
private fun EntityDetails(state: State<Float>) {
    // The Box overlays the column and the circle. It wraps to the taller of the two, so the
    // circle's BottomEnd alignment puts it level with the bottom of the subtitle bar, at the far
    // end of the full width.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Left: artwork + title + subtitle
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A single size value makes the artwork a square.
            SkeletonBox(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.nps_artwork_size)),
                cornerRadius = dimensionResource(R.dimen.nps_artwork_corner_radius),
                state = state,
            )
            // Each Spacer sets the vertical gap between consecutive bars.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_artwork_text_gap)))
            SkeletonBox(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.nova_skeleton_nps_title_width))
                    .height(dimensionResource(R.dimen.nova_skeleton_nps_title_height)),
                cornerRadius = dimensionResource(R.dimen.nova_skeleton_text_corner_radius),
                state = state,
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_title_subtitle_gap)))
            SkeletonBox(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.nova_skeleton_nps_subtitle_width))
                    .height(dimensionResource(R.dimen.nova_skeleton_secondary_text_height)),
                cornerRadius = dimensionResource(R.dimen.nova_skeleton_text_corner_radius),
                state = state,
            )
        }

        // Single circle anchored at the bottom end
        SkeletonCircle(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(dimensionResource(R.dimen.nps_transport_button_size)),
            state = state,
        )
    }
}

/**
 * Sets the number of circles in the centered transport cluster. Its width is count × button size
 * plus (count − 1) × spacing, so 7 circles with 6 gaps. Changing this widens or narrows the
 * cluster around its center.
 */
private const val TRANSPORT_BUTTON_COUNT = 7

/**
 * Scrubber region: time labels at the row ends, gap, then the track.
 */
@Composable
private fun Scrubber(state: State<Float>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Time labels at row ends
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Holds a Dp corner radius, passed to both labels as cornerRadius.
            val labelShape = dimensionResource(R.dimen.nova_skeleton_text_corner_radius)
            // One modifier is shared by both labels, so they are always the same size.
            // SpaceBetween puts the first at the row start and the second at the row end.
            val labelModifier = Modifier
                .width(dimensionResource(R.dimen.nova_skeleton_nps_time_label_width))
                .height(dimensionResource(R.dimen.nova_skeleton_secondary_text_height))

            SkeletonBox(modifier = labelModifier, cornerRadius = labelShape, state = state)
            SkeletonBox(modifier = labelModifier, cornerRadius = labelShape, state = state)
        }

        // Gap between the time labels and the track area.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_scrubber_time_bar_gap)))

        // Track centered vertically in a box as tall as the knob
        Box(
            modifier = Modifier.height(dimensionResource(R.dimen.nps_scrubber_knob_outer_size)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Box is as tall as the knob outer size, but no knob is drawn. align(Center)
            // overrides the Box's TopStart default and centers the thinner track vertically, so
            // the space below matches a row that has a knob.
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.nps_scrubber_track_height))
                    .align(Alignment.Center),
                cornerRadius = dimensionResource(R.dimen.nps_scrubber_track_corner_radius),
                state = state,
            )
        }
    }
}

/**
 * Transport row: centered cluster of circles, with a pill and a circle at the row end.
 */
@Composable
private fun TransportRow(state: State<Float>) {
    // Read once and used by both rows, so the cluster and the trailing circle share one size and
    // one gap.
    val circleSize = dimensionResource(R.dimen.nps_transport_button_size)
    val buttonSpacing = dimensionResource(R.dimen.nps_transport_button_spacing)

    // Both rows are overlaid in one Box and are not laid out against each other. On a narrow
    // width, the centered cluster and the end series can overlap.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Centered cluster
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // Each iteration adds one identical circle. spacedBy puts the gap only between
            // circles, never at the ends.
            repeat(TRANSPORT_BUTTON_COUNT) {
                SkeletonCircle(
                    modifier = Modifier.size(circleSize),
                    state = state,
                )
            }
        }

        // Right series anchored at row end
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text button pill
            SkeletonBox(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.nova_skeleton_action_pill_width))
                    .height(dimensionResource(R.dimen.nps_text_button_height)),
                cornerRadius = dimensionResource(R.dimen.nps_text_button_corner_radius),
                state = state,
            )
            // Sized like the cluster circles, so it lines up with them visually.
            SkeletonCircle(
                modifier = Modifier.size(circleSize),
                state = state,
            )
        }
    }
}
