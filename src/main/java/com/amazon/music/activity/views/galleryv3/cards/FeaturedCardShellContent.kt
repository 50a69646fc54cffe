/*
 * Lays out the inner content of a featured card as layers inside one clipped Box: the image, an
 * optional play overlay, a badge row, a text block and an optional caller-supplied slot. Every
 * setting is fixed at construction, and only the focus flag changes between calls to invoke. That
 * flag decides the play overlay and whether the text shows, and it is also passed to the text
 * block. Later children in the Box draw above earlier ones, so the order of these calls sets the
 * stacking.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.tv.material3.Text

import com.amazon.music.Utils
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

internal class FeaturedCardShellContent(
    private val cornerRadius: Dp,
    private val showInnerArt: Boolean,
    private val backgroundColor: androidx.compose.ui.graphics.Color,
    private val imageUrl: String,
    private val imageContentScale: androidx.compose.ui.layout.ContentScale,
    private val imageAlignment: Alignment,
    private val showPlayOverlay: Boolean,
    private val isDisabled: Boolean,
    private val badges: List<String>?,
    private val showTextOnlyWhenFocused: Boolean,
    private val primaryText: String,
    private val secondaryText: String?,
    private val tertiaryText: String?,
    private val alwaysShowSecondaryText: Boolean,
    private val bottomEndContent: (@Composable () -> Unit)?,
) {
    /**
     * invoke is called from composition with the card's current focus, and the layer stack
     * recomposes whenever isFocused changes.
     */
    @Composable
    operator fun invoke(isFocused: Boolean) {
        // The clip comes before the background in the chain, so the fill and every child are cut
        // to the rounded corners. When showInnerArt is false no background is added and the Box
        // stays transparent behind the image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerRadius))
                .then(
                    if (showInnerArt) Modifier.background(backgroundColor, RectangleShape)
                    else Modifier,
                ),
        ) {
            // The image is composed first so it sits beneath every later layer. showInnerArt is
            // passed on as playingCard.
            FeaturedCardImage(
                imageUrl = imageUrl,
                contentScale = imageContentScale,
                playingCard = showInnerArt,
                imageAlignment = imageAlignment,
            )
            // The play overlay needs all three conditions: the flag is set, the card is focused
            // and the card is not disabled. A focused but disabled card therefore shows none.
            if (showPlayOverlay && isFocused && !isDisabled) FocusPlayOverlay()
            // Copying the property to a local lets the null check smart-cast it. A null list and
            // an empty list both skip the badge row.
            val creatorBadgeModels = badges
            if (creatorBadgeModels != null && creatorBadgeModels.isNotEmpty()) {
                // Badges sit in one row in the bottom-end corner, inset by the micro spacer and
                // spaced by the nano spacer, in list order.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(dimensionResource(R.dimen.spacer_micro)),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacer_nano)),
                ) {
                    creatorBadgeModels.forEach { badge ->
                        when {
                            // The first matching branch wins. The explicit-badge check runs before
                            // the general URL check, a string that is neither becomes a text chip,
                            // and a text chip has the same badge height as the explicit badge.
                            badge.isExplicitBadgeUrl() -> ExplicitBadge(
                                modifier = Modifier.height(dimensionResource(R.dimen.badge_height)),
                            )

                            Utils.isValidURL(badge) -> CardBadge(badgeUrl = badge)
                            else -> Text(
                                text = badge,
                                modifier = Modifier
                                    .height(dimensionResource(R.dimen.badge_height))
                                    .background(
                                        color = NovaTheme.colors.primaryGlass2,
                                        shape = RoundedCornerShape(dimensionResource(R.dimen.badge_corner_radius)),
                                    )
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .padding(horizontal = dimensionResource(R.dimen.spacer_micro)),
                                style = TextStyle(
                                    fontSize = with(LocalDensity.current) {
                                        // The dp resource is converted with the current density.
                                        // The label then matches the dp-sized badge height rather
                                        // than growing with the user's font scale.
                                        dimensionResource(R.dimen.badge_text_size).toSp()
                                    },
                                    fontWeight = FontWeight.W700,
                                ),
                                color = Color.White,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
            // shouldShowFeaturedCardText decides visibility from the focus-only flag and the
            // current focus. The text is anchored bottom-start.
            if (shouldShowFeaturedCardText(showTextOnlyWhenFocused, isFocused)) {
                FeaturedCardText(
                    primaryText,
                    secondaryText,
                    tertiaryText,
                    isFocused,
                    Modifier.align(Alignment.BottomStart),
                    alwaysShowSecondaryText,
                )
            }
            // A local copy lets the nullable function be called after the null check. This slot
            // uses the same bottom-end corner and padding as the badge row, so it draws over the
            // badges when both are present.
            val overlayContent = bottomEndContent
            if (overlayContent != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(dimensionResource(R.dimen.spacer_micro)),
                ) { overlayContent() }
            }
        }
    }
}
