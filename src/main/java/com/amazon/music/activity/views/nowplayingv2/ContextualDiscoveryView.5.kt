package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.cards.CardDimensions
import com.amazon.music.activity.views.galleryv3.cards.FocusRingStyle
import com.amazon.music.activity.views.galleryv3.cards.FocusableCard
import com.amazon.music.tv.R

/**
 * Assigns an onExit hook, so this applies only where it is passed to a focusProperties block on a
 * focus group; on a plain node it would never fire.
 */
private fun discoveryWidgetFocusProperties(focusProperties: FocusProperties) {
    focusProperties.onExit = {
        cancelFocusOnSideExit(this)
    }
}

// Keeps focus inside the discovery widget when leaving it to the left or right
private fun cancelFocusOnSideExit(
    focusExitScope: FocusEnterExitScope
) {
    // Only horizontal exits are cancelled; up and down still leave the widget, and any other
    // direction falls through the when untouched.
    when (focusExitScope.requestedFocusDirection) {
        FocusDirection.Left, FocusDirection.Right -> {
            focusExitScope.cancelFocusChange()
        }
    }
}

@Composable
private fun ExpandedArtistCircleTile(
    item: FeaturedItemElement,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val circleSize = dimensionResource(R.dimen.nps_discovery_artist_circle_size)
    val focusedSize = dimensionResource(R.dimen.nps_discovery_artist_circle_focused_size)
    val nameGap = dimensionResource(R.dimen.nps_discovery_artist_circle_name_gap)
    // The name size is stored as a dimension and turned into sp through the current density, so it
    // scales with the screen like the circle sizes.
    val nameFontSize = with(LocalDensity.current) {
        dimensionResource(R.dimen.nps_discovery_artist_circle_name_size).toSp()
    }

    var isFocused by remember { mutableStateOf(false) }

    // Width and height are equal in both states, so the card stays square and the CircleShape clip
    // gives a true circle when focused too.
    val dimensions = CardDimensions(
        width = circleSize,
        height = circleSize,
        focusedWidth = focusedSize,
        focusedHeight = focusedSize,
    )
    // Copies the default ring style with its first two parameters set to zero; the circular clip
    // below then carries the focus look.
    val focusStyle = FocusRingStyle().copy(
        0.dp,
        0.dp
    )

    // Focus is tracked on the whole column with hasFocus, so the name label stays visible while
    // the nested card holds focus, not only when the column itself is focused.
    Column(
        modifier = modifier.onFocusChanged { isFocused = it.hasFocus },
        verticalArrangement = Arrangement.spacedBy(nameGap),
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        // Circular focus card — this controls the overall touch/focus size
        FocusableCard(
            onClick = onClick,
            onLongClick = onLongClick,
            dimensions = dimensions,
            style = focusStyle
        ) { focused ->
            // Inner circular image container
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(Color.DarkGray, androidx.compose.ui.graphics.RectangleShape),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                // Artist image
                if (!item.image().isNullOrBlank()) {
                    // The image is skipped for a null or blank URL, leaving the dark gray circle
                    // as the placeholder.
                    AsyncImage(
                        model = item.image(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                // Dimming overlay and play icon, shown while focused
                if (focused) {
                    // The overlay sits above the image in the Box, so the 30% black dims the
                    // artwork behind the play icon.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.3f), CircleShape)
                    )
                    // The padding comes after the white background, so the 10dp inset shrinks only
                    // the icon glyph and the white circle keeps the full button size.
                    androidx.tv.material3.Icon(
                        painter = painterResource(R.drawable.ic_play),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.nps_discovery_artist_circle_play_button))
                            .background(Color.White, CircleShape)
                            .padding(10.dp),
                        tint = Color.Black
                    )
                }
            }
        }

        // Name label — hidden (alpha=0) when unfocused, fully opaque when focused
        androidx.tv.material3.Text(
            text = item.primaryText() ?: "",
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NovaTheme.typography.tvHeadline5.copy(
                fontSize = nameFontSize,
                lineHeight = nameFontSize
            ),
            modifier = Modifier.alpha(if (isFocused) 1f else 0f)
        )
    }
}
