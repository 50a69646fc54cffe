/*
 * Maps artist pill inputs to visuals: which icon to draw, the focus ring geometry, and the colors
 * for the focused and unfocused cases.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.amazon.music.tv.R

/**
 * Icon for the artist pill: the artist glyph for non-toggle pills, otherwise the favorite
 * on/off glyph matching the toggle state.
 */
internal fun npsArtistPillIconRes(isToggle: Boolean, toggledOn: Boolean): Int =
    when {
        // A non-toggle pill gets the artist glyph whatever toggledOn says.
        !isToggle -> R.drawable.ic_artist
        toggledOn -> R.drawable.ic_favorite_on
        else      -> R.drawable.ic_favorite_off
    }

/**
 * These values give a pathOffset of 2.5 dp and an outerOverhang of 3.5 dp.
 */
internal val NPS_ARTIST_PILL_RING_SPEC = NpsArtistPillRingSpec(
    strokeWidth = 2.dp,
    gap = 1.5.dp,
)

internal fun npsArtistPillVisualState(
    focused: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
): NpsArtistPillVisualState {
    return if (focused) {
        NpsArtistPillVisualState(
            containerColor = primaryColor,
            contentColor = secondaryColor,
            ringColor = primaryColor,
            showFocusRing = true,
        )
    } else {
        // Unfocused, the roles swap: the container uses secondary at 30% alpha and content uses
        // primary. ringColor is primary in both branches, so only showFocusRing differs.
        NpsArtistPillVisualState(
            containerColor = secondaryColor.copy(alpha = 0.30f),
            contentColor = primaryColor,
            ringColor = primaryColor,
            showFocusRing = false,
        )
    }
}
