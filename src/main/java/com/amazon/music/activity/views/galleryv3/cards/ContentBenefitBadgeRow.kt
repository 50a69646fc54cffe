/*
 * Turns a list of badge tokens into one horizontal row, picking a renderer for each token in turn:
 * the bundled explicit icon, a network image, or a bordered text chip. All badge dimensions and
 * the border colour are read once per composition from resources and the theme, so every badge
 * shares one height and style. The explicit-token check runs before URL validation, so an explicit
 * token never reaches the network path. ExplicitBadge and isExplicitBadgeUrl serve only that first
 * branch.
 */
package com.amazon.music.activity.views.galleryv3.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.tv.material3.Text
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.amazon.music.Utils
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

/**
 * Horizontal row of content benefit badges.
 *
 * - strings containing `ic_tag_explicit` -> bundled explicit tag icon
 * - other valid URL strings -> async network image
 * - other plain strings -> text chip
 */
@Composable
fun ContentBenefitBadgeRow(badges: List<String>) {
    val context = LocalContext.current
    val badgeHeight = dimensionResource(R.dimen.podcast_detail_track_badge_height)
    // The text size is kept as a dp dimension, so it is converted to sp in the current Density
    // before it goes into the chip's text style.
    val textSize = with(LocalDensity.current) {
        dimensionResource(R.dimen.podcast_detail_track_badge_text_size).toSp()
    }
    // One colour serves as both the chip's border and its text colour.
    val badgeBorderColor = NovaTheme.colors.badge
    val cornerRadius = dimensionResource(R.dimen.podcast_detail_track_badge_corner_radius)

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.podcast_detail_track_badge_gap))
    ) {
        badges.forEach { token ->
            when {
                // This branch is first on purpose: a token that holds the explicit marker and is
                // also a valid URL still draws the local drawable and is never fetched.
                token.isExplicitBadgeUrl() -> {
                    ExplicitBadge(modifier = Modifier.height(badgeHeight))
                }
                Utils.isValidURL(token) -> {
                    // Coil decodes the image at a 128 by 128 target, and ContentScale.Fit then
                    // scales it into the shared badge height.
                    val request = ImageRequest.Builder(context)
                        .data(token)
                        .size(128, 128)
                        .build()
                    Image(
                        modifier = Modifier.height(badgeHeight),
                        painter = rememberAsyncImagePainter(request, filterQuality = FilterQuality.High),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
                else -> {
                    // The height is fixed first, then wrapContentHeight centres the single text
                    // line inside it; the horizontal padding comes after the border, so it sits
                    // inside the border.
                    Text(
                        modifier = Modifier
                            .height(badgeHeight)
                            .border(
                                width = dimensionResource(R.dimen.podcast_detail_track_badge_border_width),
                                color = badgeBorderColor,
                                shape = RoundedCornerShape(cornerRadius)
                            )
                            .wrapContentHeight(Alignment.CenterVertically)
                            .padding(horizontal = dimensionResource(R.dimen.podcast_detail_track_badge_padding_horizontal)),
                        text = token,
                        maxLines = 1,
                        style = NovaTheme.typography.tvBody2Bold.copy(color = badgeBorderColor, fontSize = textSize)
                    )
                }
            }
        }
    }
}

@Composable
fun ExplicitBadge(modifier: Modifier) {
    Image(
        modifier = modifier,
        painter = painterResource(R.drawable.ic_tag_explicit),
        contentDescription = null,
        contentScale = ContentScale.Fit
    )
}

/**
 * A plain, case-sensitive substring test: both "ic_tag_explicit" and a path ending in
 * "ic_tag_explicit.png" return true, while "IC_TAG_EXPLICIT" returns false.
 */
fun String.isExplicitBadgeUrl(): Boolean =
    contains("ic_tag_explicit")
