/*
 * Renders featured gallery items as focusable TV cards, choosing a layout from the item's concrete
 * element type. FeaturedMixItemCard dispatches to a landscape, portrait, rectangle-detail or
 * square builder. The first three read the item's image, texts, badges and lead color, pick
 * unfocused and focused sizes from dimension resources, and pass everything to FeaturedCardShell,
 * which stacks background, artwork, text block and badges inside FocusableCard. The square card
 * builds its own column layout, with artwork inset on a panel whose color comes from the server, a
 * sampled artwork palette, or dark gray. The focus flag that FocusableCard hands to its content
 * lambda drives text visibility, title size and the animated paddings.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.PortraitFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.RectangleDetailCardFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.SquareFeaturedItemElement
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.Utils
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.tv.R
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.clientSideGeneratedA11yLabel
import com.amazon.music.utils.fromLeadColorHex
import com.amazon.music.utils.rememberArtworkPaletteFallback

/**
 * With showTextOnlyWhenFocused false this returns true whatever the focus; with it true it follows
 * isFocused, so (true, false) gives false and (true, true) gives true.
 */
fun shouldShowFeaturedCardText(showTextOnlyWhenFocused: Boolean, isFocused: Boolean): Boolean =
    !showTextOnlyWhenFocused || isFocused

// When true, square cards keep their secondary text visible while unfocused.
val LocalAlwaysShowSquareSecondaryText: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

/**
 * Public entry point: callers pass any FeaturedItemElement and get a card whose size, artwork
 * treatment and text rules depend on the item's runtime type; showBadges and
 * showLandscapeSecondaryOverPlaying are forwarded only to the builders that take them.
 */
@Composable
fun FeaturedMixItemCard(
    item: FeaturedItemElement,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    showBadges: Boolean = true,
    showLandscapeSecondaryOverPlaying: Boolean = false
) {
    // The is-checks run top to bottom and the first match wins; any FeaturedItemElement that
    // matches none of the four listed subtypes is drawn with the portrait layout.
    when (item) {
        is RectangleDetailCardFeaturedItemElement -> FeaturedRectangleDetailCard(
            item,
            onClick,
            onLongClick,
            showBadges,
            modifier
        )
        is PortraitFeaturedItemElement -> FeaturedPortraitCard(item, onClick, onLongClick, showBadges, modifier)
        is SquareFeaturedItemElement -> FeaturedSquareCard(item, onClick, onLongClick, showBadges, modifier)
        is LandscapeFeaturedItemElement -> FeaturedLandscapeCard(
            item, onClick, onLongClick, showBadges,
            showLandscapeSecondaryOverPlaying, modifier
        )
        else -> FeaturedPortraitCard(item, onClick, onLongClick, showBadges, modifier) // generic fallback
    }
}

// [showLandscapeSecondaryOverPlaying] switches to the NPS video dimensions and keeps the text shown.
@Composable
private fun FeaturedLandscapeCard(item: FeaturedItemElement, onClick: () -> Unit, onLongClick: () -> Unit, showBadges: Boolean,
    showLandscapeSecondaryOverPlaying: Boolean, modifier: Modifier) {
    // Each accessor is read once into a local, and null values are passed through unchanged; the
    // text block later skips a null primary, secondary or tertiary line.
    val imageUrl = item.image()
    val primaryText = item.primaryText()
    val secondaryText = item.secondaryText()
    val tertiaryText = item.tertiaryText()

    // The same flag switches each of the four size resources, so with it true every size comes
    // from the nps_landscape_video_* set and with it false from the featured_mix_* set; mixing the
    // sets would give a card whose focused and unfocused shapes disagree.
    val baseWidth = dimensionResource(if (showLandscapeSecondaryOverPlaying) R.dimen.nps_landscape_video_width else R.dimen.featured_mix_landscape_width)
    val baseHeight = dimensionResource(if (showLandscapeSecondaryOverPlaying) R.dimen.nps_landscape_video_height else R.dimen.featured_mix_card_height)
    val focusedWidth = dimensionResource(if (showLandscapeSecondaryOverPlaying) R.dimen.nps_landscape_video_focused_width else R.dimen.featured_mix_landscape_focused_width)
    val focusedHeight = dimensionResource(if (showLandscapeSecondaryOverPlaying) R.dimen.nps_landscape_video_focused_height else R.dimen.featured_mix_card_focused_height)
    // alwaysShowText reaches FeaturedCardText as alwaysShow, keeping the secondary line visible
    // while unfocused; badges become null when showBadges is false so the shell draws no badge
    // row, and a lead color hex that yields no ramp leaves leadColor null so the shell falls back
    // to dark gray.
    FeaturedCardShell(
        imageUrl = imageUrl,
        primaryText = primaryText,
        secondaryText = secondaryText,
        tertiaryText = tertiaryText,
        baseWidth = baseWidth,
        baseHeight = baseHeight,
        focusedWidth = focusedWidth,
        focusedHeight = focusedHeight,
        contentScale = ContentScale.Crop,
        showTextOnlyWhenFocused = false,
        greyed = explicitGreyed(item),
        badges = if (showBadges) item.badges() else null,
        leadColor = ColorRamp.fromLeadColorHex(item.leadColor())?.leadColor,
        alwaysShowText = showLandscapeSecondaryOverPlaying,
        currentlyPlaying = showLandscapeSecondaryOverPlaying,
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = modifier,
    )
}

/**
 * Shared frame for the landscape, portrait and rectangle-detail cards: it configures FocusableCard
 * with the given sizes, a focus ring matching the corner radius, and an alpha, then inside the
 * focus-aware content draws, in order, the placeholder background, the artwork, either the
 * override content or the text block, and finally the badge row, so later layers paint over
 * earlier ones.
 */
@Composable
private fun FeaturedCardShell(
    imageUrl: String?,
    primaryText: String?,
    secondaryText: String?,
    tertiaryText: String?,
    baseWidth: Dp, baseHeight: Dp, focusedWidth: Dp, focusedHeight: Dp,
    contentScale: ContentScale,
    showTextOnlyWhenFocused: Boolean,
    imageAlignment: Alignment = Alignment.Center,
    playingCard: Boolean = false,
    greyed: Boolean = false,
    badges: List<String>? = null,
    leadColor: Color?,
    alwaysShowText: Boolean = false,
    currentlyPlaying: Boolean = false,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier,
    overrideContent: (@Composable () -> Unit)? = null,
) {
    // One corner radius is used both for clipping the content and for the focus ring, so the ring
    // outline follows the clipped card edge.
    val cornerRadius = dimensionResource(R.dimen.featured_mix_card_corner_radius)
    // This fill sits under the artwork, so it shows wherever the image does not cover the card; a
    // null lead color gives Color.DarkGray.
    val placeholderColor = leadColor ?: Color.DarkGray
    // A greyed card is drawn at 0.32 alpha through FocusableCard rather than by dimming individual
    // layers, so artwork, text and badges fade together.
    val backgroundAlpha = if (greyed) 0.32f else 1f
    // The label is built from all three text lines before knowing which ones are non-null or
    // visible, so the description does not change with focus.
    val a11yLabel = clientSideGeneratedA11yLabel(primaryText, secondaryText, tertiaryText)
    // The generated label is only used for cards without custom content.
    FocusableCard(
        onClick = onClick,
        onFocused = {},
        dimensions = CardDimensions(unfocusedWidth = baseWidth, unfocusedHeight = baseHeight, focusedWidth = focusedWidth, focusedHeight = focusedHeight),
        focusRingStyle = FocusRingStyle().copy(cornerRadius = cornerRadius),
        alpha = backgroundAlpha,
        modifier = modifier,
        cardDescription = if (overrideContent == null) a11yLabel else null,
        content = { isFocused ->
            Box(modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerRadius))
                .background(placeholderColor, RectangleShape)) {
            // Called inside the Box scope because FeaturedCardImage is a BoxScope extension and
            // uses align on its inset art.
            FeaturedCardImage(imageUrl, contentScale, playingCard, imageAlignment)
            // Override content replaces the whole text block, including the
            // showTextOnlyWhenFocused decision, but badges below are still drawn on top of it.
            if (overrideContent != null) {
                overrideContent()
            } else if (shouldShowFeaturedCardText(showTextOnlyWhenFocused, isFocused)) {
                // Aligned to BottomCenter so the text sits on the dark end of the bottom fade
                // drawn by FeaturedCardImage.
                FeaturedCardText(primaryText = primaryText, secondaryText = secondaryText, tertiaryText = tertiaryText, isFocused = isFocused, modifier = Modifier.align(Alignment.BottomCenter), alwaysShow = alwaysShowText)
            }
            // Null and empty lists both skip the row; after this check badges is smart-cast to
            // non-null for forEach.
            if (!badges.isNullOrEmpty()) {
                // No align modifier is set, so the row takes the Box's default top-start position,
                // with spacer_micro padding around it and spacer_nano between badges.
                Row(modifier = Modifier.padding(dimensionResource(R.dimen.spacer_micro)), horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacer_nano)), verticalAlignment = Alignment.Top) {
                    badges.forEach { badge ->
                        if (Utils.isValidURL(badge)) {
                            // URL badges are handed to CardBadge as-is.
                            CardBadge(badge)
                        } else {
                            // Non-URL badges render as text labels.
                            val badgeTextSize = with(LocalDensity.current) { dimensionResource(R.dimen.badge_text_size).toSp() }
                            // Fixed badge_height plus wrapContentHeight centers the single line
                            // vertically inside the pill; background is applied before padding, so
                            // the horizontal padding lies inside the rounded fill.
                            Text(
                                text = badge,
                                modifier = Modifier
                                    .height(dimensionResource(R.dimen.badge_height))
                                    .background(NovaTheme.colors.primaryGlass2, RoundedCornerShape(dimensionResource(R.dimen.badge_corner_radius)))
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .padding(horizontal = dimensionResource(R.dimen.spacer_micro)),
                                color = Color.White,
                                maxLines = 1,
                                style = TextStyle(fontSize = badgeTextSize, fontWeight = FontWeight.W700)
                            )
                        }
                    }
                }
            }
            }
        },
    )
}

/** Card artwork: for [playingCard] an inset square image at the top, otherwise full-bleed artwork with a bottom fade. */
@androidx.compose.runtime.Composable
internal fun BoxScope.FeaturedCardImage(imageUrl: String?, contentScale: ContentScale, playingCard: Boolean, imageAlignment: Alignment = Alignment.Center) {
    // playingCard swaps full-bleed artwork for an inset square, so the panel color from the shell
    // stays visible around and below the art.
    if (playingCard) {
        val corner = dimensionResource(R.dimen.featured_mix_square_inner_art_corner_radius)
        val artTopPadding = dimensionResource(R.dimen.featured_mix_square_inner_art_top_padding)
        val artHorizontalPadding = dimensionResource(R.dimen.featured_mix_square_inner_padding_horizontal)
        // The wrapper is pinned to the top center and padded on start, top and end only, so the
        // art begins artTopPadding below the card top and the area under it stays free.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(start = artHorizontalPadding, top = artTopPadding, end = artHorizontalPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // fillMaxWidth followed by aspectRatio(1f) makes the art a square whose side equals
            // the card width minus both horizontal paddings; the clip gives it its own smaller
            // corner radius.
            val artModifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(corner))
            // Gate on blank, not just null: an empty image URL falls back to the gray placeholder.
            if (imageUrl.isNullOrBlank()) {
                // Same square size and clip as the image, so the layout does not shift between the
                // placeholder and loaded art.
                Box(modifier = artModifier.background(Color.Gray, RectangleShape))
            } else {
                // The request comes from rememberGatedImageRequest keyed on the URL; cropping
                // fills the square whatever the source aspect ratio.
                AsyncImage(
                    model = rememberGatedImageRequest(imageUrl),
                    contentDescription = null,
                    modifier = artModifier,
                    contentScale = ContentScale.Crop
                )
            }
        }
    } else {
        // Full-bleed branch: the caller's contentScale and imageAlignment apply only here.
        AsyncImageWithDefaults(url = imageUrl, contentDescription = null, contentScale = contentScale, alignment = imageAlignment)
        // Bottom fade so labels stay legible over busy/light artwork.
        val labelFadeBrush = Brush.verticalGradient(
            0.3f to Color.Black.copy(alpha = 0f),
            0.85f to Color.Black.copy(alpha = 0.8f)
        )
        // Drawn after the image so it overlays it: fully transparent down to 30% of the height,
        // ramping to 80% black at 85%, and held at that value to the bottom edge.
        Box(modifier = Modifier.fillMaxSize().background(labelFadeBrush))
    }
}

/** Primary / secondary / tertiary text block with focus-aware padding and title size. */
@androidx.compose.runtime.Composable
internal fun FeaturedCardText(primaryText: String?, secondaryText: String?, tertiaryText: String?, isFocused: Boolean, modifier: Modifier = Modifier, alwaysShow: Boolean = false) {
    // Captured once so the dp-to-sp conversions below all use the same density.
    val density = LocalDensity.current
    // Only the target changes here; the animation below moves the padding between the unfocused
    // and focused values instead of jumping.
    val textPadding = if (isFocused) {
        dimensionResource(R.dimen.featured_mix_card_text_padding_focused)
    } else {
        dimensionResource(R.dimen.featured_mix_card_text_padding_unfocused)
    }
    // Animate the horizontal inset on focus gain/loss.
    val animatedHorizontalPadding by animateDpAsState(targetValue = textPadding)
    // Top, bottom and gap values are not focus-dependent, so only the horizontal inset animates.
    val textTopPadding = dimensionResource(R.dimen.featured_mix_card_text_padding_top)
    val textBottomPadding = dimensionResource(R.dimen.featured_mix_card_text_padding_bottom)
    val textGap = dimensionResource(R.dimen.featured_mix_card_text_gap)
    // The title size switches immediately with focus, unlike the animated padding; the font family
    // also switches between display bold and text bold.
    val titleSize = with(density) {
        dimensionResource(if (isFocused) R.dimen.featured_mix_card_title_size_focused else R.dimen.featured_mix_card_title_size_unfocused).toSp()
    }
    // Secondary and tertiary sizes stay fixed across focus states.
    val secondaryTextSize = with(density) { dimensionResource(R.dimen.featured_mix_card_secondary_text_size).toSp() }
    val tertiaryTextSize = with(density) { dimensionResource(R.dimen.featured_mix_card_tertiary_text_size).toSp() }
    // The same glass color is used for both the secondary and the tertiary line.
    val secondaryTextColor = colorResource(R.color.primary_glass_4)

    // Typography is read once from NovaTheme so all three text styles use the same theme instance.
    val novaTypography = NovaTheme.typography
    val displayBoldFont = novaTypography.displayBoldFamily
    val textBoldFont = novaTypography.textBoldFamily
    val textRegularFont = novaTypography.textRegularFamily

    // The caller's modifier (the shell passes a BottomCenter alignment) comes first, then padding;
    // spacedBy inserts textGap only between children that are actually laid out.
    Column(
        modifier = modifier.padding(start = animatedHorizontalPadding, top = textTopPadding, end = animatedHorizontalPadding, bottom = textBottomPadding),
        verticalArrangement = Arrangement.spacedBy(textGap),
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is omitted entirely; an empty string still produces an empty line that
        // takes space.
        if (primaryText != null) {
            Text(
                text = primaryText,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = titleSize,
                    fontWeight = FontWeight.W700,
                    fontFamily = if (isFocused) displayBoldFont else textBoldFont,
                    lineHeight = titleSize
                )
            )
        }
        // Secondary text shows on focus, or always when [alwaysShow] is set.
        AnimatedVisibility(visible = alwaysShow || isFocused) {
            // Returning from the AnimatedVisibility lambda draws nothing for a null secondary text
            // while keeping the composable structure the same for both cases.
            val secondary = secondaryText ?: return@AnimatedVisibility
            Text(
                text = secondary,
                color = secondaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = secondaryTextSize,
                    fontWeight = FontWeight.W700,
                    fontFamily = textBoldFont,
                    lineHeight = secondaryTextSize
                )
            )
        }
        // Tertiary text shows only on focus.
        AnimatedVisibility(visible = isFocused) {
            // Same early return for a null tertiary text; this line allows two lines, and a line
            // height of 1.3 times the size, so a 16sp size gives 20.8sp lines.
            val tertiary = tertiaryText ?: return@AnimatedVisibility
            Text(
                text = tertiary,
                color = secondaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    fontSize = tertiaryTextSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = textRegularFont,
                    lineHeight = tertiaryTextSize * 1.3f
                )
            )
        }
    }
}

/**
 * Portrait layout: fixed portrait widths with the shared card heights, cropped full-bleed art, and
 * alwaysShowText left at its default false, so the secondary line appears only while focused.
 */
@Composable
private fun FeaturedPortraitCard(item: FeaturedItemElement, onClick: () -> Unit, onLongClick: () -> Unit, showBadges: Boolean, modifier: Modifier) {
    // Values are read into locals exactly as in the landscape builder and forwarded unchanged.
    val imageUrl = item.image()
    val primaryText = item.primaryText()
    val secondaryText = item.secondaryText()
    val tertiaryText = item.tertiaryText()

    // Only the widths are portrait-specific; featured_mix_card_height and its focused version are
    // shared with the landscape, rectangle-detail and square cards, so rows of mixed types line up
    // in height.
    val baseWidth = dimensionResource(R.dimen.featured_mix_portrait_width)
    val baseHeight = dimensionResource(R.dimen.featured_mix_card_height)
    val focusedWidth = dimensionResource(R.dimen.featured_mix_portrait_focused_width)
    val focusedHeight = dimensionResource(R.dimen.featured_mix_card_focused_height)
    FeaturedCardShell(
        imageUrl = imageUrl,
        primaryText = primaryText,
        secondaryText = secondaryText,
        tertiaryText = tertiaryText,
        baseWidth = baseWidth,
        baseHeight = baseHeight,
        focusedWidth = focusedWidth,
        focusedHeight = focusedHeight,
        contentScale = ContentScale.Crop,
        showTextOnlyWhenFocused = false,
        greyed = explicitGreyed(item),
        badges = if (showBadges) item.badges() else null,
        leadColor = ColorRamp.fromLeadColorHex(item.leadColor())?.leadColor,
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = modifier,
    )
}

/**
 * Rectangle-detail layout: inset square art at the top of a colored panel, and, when buttons are
 * available, ArtistCardButtons in place of the text block.
 */
@Composable
private fun FeaturedRectangleDetailCard(item: RectangleDetailCardFeaturedItemElement, onClick: () -> Unit, onLongClick: () -> Unit, showBadges: Boolean, modifier: Modifier) {
    // Action buttons are only offered where a card button dispatcher is provided.
    val focusedButtons = if (LocalCardButtonDispatcher.current != null) item.buttons() else null
    // The remaining values follow the same pattern as the other builders.
    val imageUrl = item.image()
    val primaryText = item.primaryText()
    val secondaryText = item.secondaryText()
    val tertiaryText = item.tertiaryText()

    // Uses its own rectangle-detail widths with the shared card heights.
    val baseWidth = dimensionResource(R.dimen.featured_mix_rectangle_detail_width)
    val baseHeight = dimensionResource(R.dimen.featured_mix_card_height)
    val focusedWidth = dimensionResource(R.dimen.featured_mix_rectangle_detail_focused_width)
    val focusedHeight = dimensionResource(R.dimen.featured_mix_card_focused_height)
    // With playingCard true the shell's leadColor fill forms the panel around the art; a non-empty
    // button list becomes overrideContent, which also clears the shell's generated card
    // description.
    FeaturedCardShell(
        imageUrl = imageUrl,
        primaryText = primaryText,
        secondaryText = secondaryText,
        tertiaryText = tertiaryText,
        baseWidth = baseWidth,
        baseHeight = baseHeight,
        focusedWidth = focusedWidth,
        focusedHeight = focusedHeight,
        contentScale = ContentScale.Crop,
        showTextOnlyWhenFocused = false,
        imageAlignment = Alignment.TopCenter,
        playingCard = true,
        greyed = explicitGreyed(item),
        badges = if (showBadges) item.badges() else null,
        leadColor = ColorRamp.fromLeadColorHex(item.leadColor())?.leadColor,
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = modifier,
        overrideContent = if (focusedButtons.isNullOrEmpty()) null else {
            { ArtistCardButtons(focusedButtons) }
        }
    )
}

/** Square tile: rounded artwork inset on a lead-colour panel, with title and secondary text below. */
@Composable
private fun FeaturedSquareCard(item: FeaturedItemElement, onClick: () -> Unit, onLongClick: () -> Unit, showBadges: Boolean, modifier: Modifier) {
    // Unlike the other three, this card does not use FeaturedCardShell: it builds its own column
    // of artwork, title and subtitle, with its own badge placement and color logic.
    val cornerRadius = dimensionResource(R.dimen.featured_mix_card_corner_radius)
    val innerArtCorner = dimensionResource(R.dimen.featured_mix_square_inner_art_corner_radius)
    val innerPaddingHorizontal = dimensionResource(R.dimen.featured_mix_square_inner_padding_horizontal)
    val textGap = dimensionResource(R.dimen.featured_mix_card_text_gap)
    // Server-set lead color wins; otherwise sample the artwork, then fall back to dark gray.
    val serverLeadColor = ColorRamp.fromLeadColorHex(item.leadColor())?.leadColor
    // Tracks whether the artwork has loaded so the palette sample can run on the real image.
    var artworkLoaded by remember(item.image()) { mutableStateOf(false) }
    // The palette helper gets the image URL, a flag that is true only when no server lead color
    // was parsed, and artworkLoaded; artworkLoaded is remembered per image URL, so a new URL
    // starts again at false until its image succeeds.
    val sampledArtworkColor = rememberArtworkPaletteFallback(item.image(), serverLeadColor == null, false, artworkLoaded)
    // Precedence example: a parseable server hex always wins; without one the sampled color is
    // used if non-null; if both are null the panel is dark gray.
    val backgroundColor = serverLeadColor ?: sampledArtworkColor ?: Color.DarkGray
    // Greyed tiles use the same 0.32 alpha as the shell-based cards.
    val backgroundAlpha = if (explicitGreyed(item)) 0.32f else 1f

    val density = LocalDensity.current
    // Always the focused title size, so the square title does not change size with focus.
    val titleSize = with(density) {
        dimensionResource(R.dimen.featured_mix_card_title_size_focused).toSp()
    }
    val secondaryTextSize = with(density) {
        dimensionResource(R.dimen.featured_mix_card_secondary_text_size).toSp()
    }
    // Same secondary color resource as FeaturedCardText.
    val secondaryTextColor = colorResource(R.color.primary_glass_4)
    val novaTypography = NovaTheme.typography

    // Square widths with the shared card heights; FocusableCard receives these as its unfocused
    // and focused sizes.
    val dimensions = CardDimensions(
        unfocusedWidth = dimensionResource(R.dimen.featured_mix_square_width),
        unfocusedHeight = dimensionResource(R.dimen.featured_mix_card_height),
        focusedWidth = dimensionResource(R.dimen.featured_mix_square_focused_width),
        focusedHeight = dimensionResource(R.dimen.featured_mix_card_focused_height),
    )

    // Focus ring follows the tile's corner radius.
    val focusRingStyle = FocusRingStyle().copy(cornerRadius = cornerRadius)

    // The description comes from the item's own clientSideGeneratedA11yLabel extension rather than
    // from the three separate strings used by the shell.
    FocusableCard(
        onClick = onClick,
        onFocused = {},
        dimensions = dimensions,
        alpha = backgroundAlpha,
        focusRingStyle = focusRingStyle,
        modifier = modifier,
        cardDescription = item.clientSideGeneratedA11yLabel(),
        content = { isFocused ->
            // Gap between the image and the title widens on focus (350ms).
            val imageTextGapTarget = if (isFocused) {
                dimensionResource(R.dimen.featured_mix_square_image_text_gap_focused)
            } else {
                dimensionResource(R.dimen.featured_mix_square_image_text_gap_unfocused)
            }
            val imageTextGap by animateDpAsState(
                targetValue = imageTextGapTarget,
                animationSpec = tween(durationMillis = 350, easing = CardFocusEasing), label = "imageTextGap"
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(backgroundColor, RectangleShape)
                    // Left/right/top symmetric; bottom uses the text gap.
                    .padding(start = innerPaddingHorizontal, top = innerPaddingHorizontal, end = innerPaddingHorizontal, bottom = textGap),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Holds the artwork and the badge overlay; contentAlignment centers the art, while
                // the badge row overrides its own position with align.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The square side is the column width after the horizontal inner padding,
                    // matching the inset art of the rectangle-detail card.
                    val artModifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(innerArtCorner))
                    // Null or blank URLs both use the gray placeholder instead of starting a
                    // request.
                    val imageUrl = item.image()
                    if (imageUrl.isNullOrBlank()) {
                        // No image URL: gray placeholder.
                        Box(modifier = artModifier.background(Color.Gray, RectangleShape))
                    } else {
                        // onSuccess flips artworkLoaded, which recomposes the card and passes the
                        // loaded flag to the palette helper for this URL.
                        AsyncImage(
                            model = rememberGatedImageRequest(imageUrl),
                            contentDescription = null,
                            modifier = artModifier,
                            onSuccess = { artworkLoaded = true },
                            contentScale = ContentScale.Crop,
                        )
                    }

                    // Badges overlay the artwork's bottom-end corner.
                    val badges = if (showBadges) item.badges().orEmpty() else emptyList()
                    // Empty when showBadges is false or the item returns null badges, thanks to
                    // orEmpty; then no row is composed.
                    if (badges.isNotEmpty()) {
                        // Aligned to BottomEnd inside the art box, so badges sit on the artwork's
                        // lower corner rather than at the card's top-left as in the shell.
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(dimensionResource(R.dimen.spacer_micro)),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacer_nano)),
                            verticalAlignment = Alignment.Top
                        ) {
                            // A URL badge is drawn by CardBadge and continue skips the text-pill
                            // code below; every other string becomes a pill.
                            for (badge in badges) {
                                if (Utils.isValidURL(badge)) {
                                    CardBadge(badge)
                                    continue
                                }
                                // Same pill styling as the shell's text badges.
                                val badgeTextSize = with(LocalDensity.current) { dimensionResource(R.dimen.badge_text_size).toSp() }
                                Text(
                                    text = badge,
                                    modifier = Modifier
                                        .height(dimensionResource(R.dimen.badge_height))
                                        .background(NovaTheme.colors.primaryGlass2, RoundedCornerShape(dimensionResource(R.dimen.badge_corner_radius)))
                                        .wrapContentHeight(Alignment.CenterVertically)
                                        .padding(horizontal = dimensionResource(R.dimen.spacer_micro)),
                                    color = Color.White,
                                    maxLines = 1,
                                    style = TextStyle(fontSize = badgeTextSize, fontWeight = FontWeight.W700)
                                )
                            }
                        }
                    }
                }
                // Primary title: always at the focused size.
                val primaryText = item.primaryText()
                // A null title is skipped, and the subtitle's textGap top padding then applies
                // directly under the artwork.
                if (primaryText != null) {
                    // The top padding is the animated image-to-title gap, so the title slides down
                    // as the gap widens on focus.
                    Text(
                        text = primaryText,
                        modifier = Modifier.padding(top = imageTextGap),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = titleSize,
                            fontWeight = FontWeight.W700,
                            fontFamily = novaTypography.displayBoldFamily,
                            lineHeight = titleSize
                        )
                    )
                }
                // Secondary text fades in on focus unless it is always shown.
                val showSquareSecondary = LocalAlwaysShowSquareSecondaryText.current || isFocused
                // Without a secondary text neither the alpha animation nor the Text is composed.
                val rawSecondary = item.secondaryText()
                if (rawSecondary != null) {
                    // Fading with alpha instead of removing the Text keeps its line in the layout,
                    // so the tile's content height is the same focused or not.
                    val subtitleAlpha by animateFloatAsState(
                        targetValue = if (showSquareSecondary) 1f else 0f,
                        animationSpec = tween(durationMillis = 350, easing = CardFocusEasing), label = "sqSecondaryAlpha"
                    )

                    // The result of reportVisibleText for this string is passed as the subtitle's
                    // onTextLayout callback.
                    val subtitleOnTextLayout = reportVisibleText(rawSecondary)

                    // Single line with ellipsis; it sits textGap below the title and uses the
                    // animated alpha above.
                    Text(
                        text = rawSecondary,
                        modifier = Modifier
                            .padding(top = textGap)
                            .alpha(subtitleAlpha),
                        color = secondaryTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        onTextLayout = subtitleOnTextLayout,
                        style = TextStyle(
                            fontSize = secondaryTextSize,
                            fontWeight = FontWeight.W700,
                            fontFamily = novaTypography.textBoldFamily,
                            lineHeight = secondaryTextSize
                        )
                    )
                }
            }
        }
    )
}
