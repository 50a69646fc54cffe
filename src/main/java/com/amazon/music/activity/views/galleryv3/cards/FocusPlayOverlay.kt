package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon

import com.amazon.music.tv.R

/**
 * Vertical gradient scrim: transparent at the top, 60% black at the bottom.
 */
val FocusPlayGradientScrim: Brush = Brush.verticalGradient(
    0.0f to Color.Black.copy(alpha = 0.0f),
    1.0f to Color.Black.copy(alpha = 0.6f),
)

/**
 * Uniform scrim: flat dark tint over the entire artwork.
 */
val FocusPlayFlatScrim: Brush = SolidColor(Color.Black.copy(alpha = 0.3f))

/**
 * Play-button overlay that fills the parent box, clipped to [shape] and
 * tinted with [brush].
 *
 * Floats the play icon at [Alignment.Center] inside the card. Uses the
 * Nova play-button size dimen.
 */
@Composable
fun BoxScope.FocusPlayOverlay(
    iconRes: Int = com.amazon.music.tv.R.drawable.ic_play,
    shape: Shape = RoundedCornerShape(
        dimensionResource(com.amazon.music.tv.R.dimen.nova_square_item_image_corner_radius),
    ),
    brush: Brush = FocusPlayFlatScrim,
) {
    // Modifier order matters: matchParentSize sizes to the card without changing its measured
    // size, clip comes before background so the scrim follows the rounded corners instead of
    // filling the square bounds.
    Box(
        modifier = Modifier
            .matchParentSize()
            .clip(shape)
            .background(brush),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative, so contentDescription is null and no label is read out.
        // Background is applied after size and before padding, so the white circle fills the full
        // play-button dimen while the glyph is inset 10dp from each side, leaving it smaller by
        // 20dp across.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(com.amazon.music.tv.R.dimen.nova_square_item_play_button_size))
                .background(
                    color = Color.White,
                    shape = CircleShape,
                )
                .padding(10.dp),
            tint = Color.Black,
        )
    }
}
