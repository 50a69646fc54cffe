/*
 * Builds the shared pieces of the detail page's track rows: a focusable round action icon and a
 * row of tag badges. The badge row draws whatever trackBadgeDrawables returns. That function turns
 * an item's flags into an ordered list of drawable ids, so badge order and which flags win are
 * decided there alone.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.tv.material3.Icon
import com.amazon.music.tv.R
import com.amazon.music.utils.buttonRole
import com.amazon.music.utils.onSelectKeypress

/*
 * The action icons and tag badges the detail page's track, playlist and episode rows share.
 */

/** A focusable round action icon of a track row: white with a dark glyph while focused; select runs [onClick]. */
@Composable
fun TrackActionIcon(
    iconRes: Int,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered per icon so the fill and glyph colours follow focus; it resets when the icon
    // leaves composition.
    var isFocused by remember { mutableStateOf(false) }
    // onFocusChanged sits before focusable so it sees that focusable's state; the background comes
    // after it in the chain and fills the fixed focused-size box as a circle.
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.detailv3_track_action_size_focused))
            .onFocusChanged { isFocused = it.isFocused }
            .onSelectKeypress(onClick)
            .semantics { buttonRole(contentDescription, onClick) }
            .focusable()
            .background(if (isFocused) Color.White else Color.Transparent, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The glyph has no description because the accessible label is set on the box through
        // buttonRole.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = if (isFocused) Color.Black else Color.White,
        )
    }
}

/** The tag badges of a track row from its flags, in a fixed order; the video tag only when [showVideoBadge]. */
fun trackBadgeDrawables(item: RowItemElement, showVideoBadge: Boolean): List<Int> = listOfNotNull(
    R.drawable.ic_tag_video.takeIf { showVideoBadge },
    R.drawable.ic_tag_explicit.takeIf { item.isExplicit() },
    R.drawable.ic_tag_uhd.takeIf { item.isUHDAvailable() },
    R.drawable.ic_tag_hd.takeIf { item.isHDAvailable() && !item.isUHDAvailable() },
    R.drawable.ic_tag_atmos.takeIf { item.isAtmosAvailable() },
    R.drawable.ic_tag_360ra.takeIf { item.isRa360Available() },
    R.drawable.ic_tag_lyrics.takeIf { item.hasLyrics() },
)

/** The row of [trackBadgeDrawables] under a focused track's text. */
@Composable
fun TrackBadgeRow(
    item: RowItemElement,
    index: Int,
    showVideoBadge: Boolean,
    badgeHeight: Dp,
    badgeGap: Dp,
) {
    // The test tag is derived from the row index, so each row's badge row has its own tag.
    Row(
        modifier = Modifier.testTag(DetailPageIds.trackBadges(index)),
        horizontalArrangement = Arrangement.spacedBy(badgeGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An item with no matching flags yields an empty list and an empty row. For example, with
        // explicit, HD, UHD and lyrics flags and no video badge, the badges are explicit, UHD and
        // lyrics, because HD is dropped whenever UHD is available.
        trackBadgeDrawables(item, showVideoBadge).forEach { badge ->
            Icon(
                painter = painterResource(badge),
                contentDescription = null,
                modifier = Modifier.height(badgeHeight),
                tint = Color.Unspecified,
            )
        }
    }
}
