/*
 * Lays out genre labels as a horizontally scrolling row of pills with faded edges. The pill at
 * selectedIndex is drawn as selected, and a tap on any pill reports its index through onSelected.
 */
package com.amazon.music.activity.views.tastecollection

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import com.amazon.music.tv.R

@Composable
private fun GenrePillsRowContent(
    focusRingExtent: Dp,
    scrollState: ScrollState,
    edgeFadeFraction: Float,
    labels: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
    firstPillFocusRequester: FocusRequester
) {
    Row(
        modifier = edgeFadeMask(
            // Measures the row taller by the focus ring on both sides but reports the original
            // height, so the rings can draw outside the row's bounds.
            modifier = Modifier.layout { measurable, constraints ->
                val extentPx = focusRingExtent.roundToPx()
                // Constraints.offset adds to both min and max height. For example, a 4dp ring at
                // density 2 gives extentPx 8, so the child may be 16px taller.
                val placeable = measurable.measure(constraints.offset(0, extentPx * 2))
                // Reporting 16px less cancels the vertical padding added below, so the row's outer
                // height matches the pills alone.
                layout(placeable.width, placeable.height - extentPx * 2) {
                    // Placing at -8 centres the taller content, so the rings spill 8px above and
                    // 8px below.
                    placeable.place(0, -extentPx)
                }
            },
            scrollState = scrollState,
            fadeFraction = edgeFadeFraction
        ).horizontalScroll(scrollState)
            .padding(horizontal = focusRingExtent, vertical = focusRingExtent),
        horizontalArrangement = Arrangement.spacedBy(
            (dimensionResource(R.dimen.atc_genre_pill_spacing))
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Only the first pill gets the focus requester. If selectedIndex matches no label, no pill
        // is drawn as selected.
        labels.forEachIndexed { index, label ->
            GenrePill(
                label = label,
                selected = index == selectedIndex,
                onClick = { onSelected(index) },
                focusRequester = if (index == 0) firstPillFocusRequester else null
            )
        }
    }
}
