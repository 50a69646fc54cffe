/*
 * Draws a card's circular play button: a white ring around a filled white disc, with a black play
 * icon centred on it. Sizes, icon, offset and label all come from resources.
 */
package com.amazon.music.activity.views.galleryv3.t1r

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Icon

import com.amazon.music.tv.R

@Composable
fun T1RPlayButton(modifier: Modifier = Modifier) {
    // Modifier order matters here. The border is drawn at full size, and the padding then shrinks
    // the area before the background is drawn. This leaves a gap between the ring and the disc.
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.t1r_card_play_button_size))
            .border(
                dimensionResource(R.dimen.t1r_card_play_button_border),
                Color.White,
                CircleShape,
            )
            .padding(dimensionResource(R.dimen.t1r_card_play_button_inner_padding))
            .background(Color.White, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The x offset shifts the icon off the exact centre of the disc.
        Icon(
            painter = painterResource(R.drawable.ic_play_soft),
            contentDescription = stringResource(R.string.t1r_play_button_content_description),
            modifier = Modifier
                .size(dimensionResource(R.dimen.t1r_card_play_icon_size))
                .offset(x = dimensionResource(R.dimen.t1r_card_play_icon_offset_x)),
            tint = Color.Black,
        )
    }
}
