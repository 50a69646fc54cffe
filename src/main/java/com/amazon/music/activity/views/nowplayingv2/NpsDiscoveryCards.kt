/*
 * Compose cards for a TV discovery row, built from gallery template elements. The artist detail
 * card sizes itself with its own focus state and shows a row of pill buttons; each pill sends its
 * element's actions through the shared MethodsDispatcher under the caller's ownerId. The explore
 * and music tile cards leave click, focus, size change and focus ring to FocusableCard. They also
 * fade greyed items through npsContentAlpha. npsCardKindOf maps an element's runtime subtype to
 * the NpsCardKind the caller uses to choose which card to draw. Focus flags are plain remembered
 * state. A pill's toggle state is saved across recreation, keyed on its resting label.
 */
package com.amazon.music.activity.views.nowplayingv2

import Remote.GalleryTemplateInterface.v3_0.CardButtonElement
import Remote.GalleryTemplateInterface.v3_0.FeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.LandscapeFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.PortraitFeaturedItemElement
import Remote.GalleryTemplateInterface.v3_0.RectangleDetailCardFeaturedItemElement
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as TvColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.res.ResourcesCompat
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.isVideoPlaylistCard
import com.amazon.music.activity.views.galleryv3.cards.CardDimensions
import com.amazon.music.activity.views.galleryv3.cards.FocusRingStyle
import com.amazon.music.activity.views.galleryv3.cards.FocusableCard
import com.amazon.music.activity.views.galleryv3.cards.CardFocusEasing
import com.amazon.music.activity.views.galleryv3.cards.explicitGreyed
import com.amazon.music.tv.R
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.fromLeadColorHex

/**
 * "About the Artist" card. Full-bleed artwork over the lead color, a bottom gradient, name +
 * followers (+ description while focused) in the bottom-start half, and a row of pill buttons
 * pinned to the top-start inset.
 *
 * The card animates between the resting (`nps_discovery_artist_card_*`) and focused
 * (`nps_discovery_artist_card_focused_*`) sizes whenever anything inside it holds focus.
 */
@Composable
fun NpsAboutArtistCard(
    item: RectangleDetailCardFeaturedItemElement,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    modifier: Modifier = Modifier,
    firstButtonFocusRequester: FocusRequester? = null,
) {
    // These resting and focused sizes are the two targets of the animateDpAsState calls below, so
    // the card only ever animates between these two dimen pairs.
    val restingW = dimensionResource(R.dimen.nps_discovery_artist_card_width)
    val restingH = dimensionResource(R.dimen.nps_discovery_artist_card_height)
    val focusedW = dimensionResource(R.dimen.nps_discovery_artist_card_focused_width)
    val focusedH = dimensionResource(R.dimen.nps_discovery_artist_card_focused_height)
    val corner = dimensionResource(R.dimen.nps_discovery_artist_card_corner)
    // The ramp lookup is null-safe, so a missing or unusable lead color hex gives a fixed opaque
    // fallback instead of a transparent card behind missing artwork.
    val leadColor = ColorRamp.fromLeadColorHex(item.leadColor())?.leadColor ?: TvColor(0xFF3AAE72)
    // Dp.toSp divides by the current font scale, so the text keeps the dimen's physical size
    // whatever the user's font scaling. For example, 20dp at fontScale 1.5 becomes about 13.33sp,
    // which still renders at 20dp.
    val nameFontSize = with(LocalDensity.current) { dimensionResource(R.dimen.nps_discovery_artist_card_name_size).toSp() }
    val followersFontSize = with(LocalDensity.current) { dimensionResource(R.dimen.nps_discovery_artist_card_followers_size).toSp() }
    val descriptionFontSize = with(LocalDensity.current) { dimensionResource(R.dimen.nps_discovery_artist_card_description_size).toSp() }

    // The focus flag is plain remember, not rememberSaveable, so a recreated card always starts at
    // its resting size with no description.
    var focused by remember { mutableStateOf(false) }
    // One remembered 350 ms tween drives both width and height, so the two animations share timing
    // and easing.
    val easeSpec = remember { tween<androidx.compose.ui.unit.Dp>(durationMillis = 350, easing = CardFocusEasing) }
    // Width and height targets flip together on the same flag and spec, so the card grows and
    // shrinks in proportion instead of one side leading.
    val animatedW = animateDpAsState(targetValue = if (focused) focusedW else restingW, animationSpec = easeSpec, label = "artistCardWidth")
    val animatedH = animateDpAsState(targetValue = if (focused) focusedH else restingH, animationSpec = easeSpec, label = "artistCardHeight")

    // Vertical gradient from transparent at 13 % to 80 % opaque black at the bottom so the text
    // reads over any artwork.
    val gradient = Brush.verticalGradient(
        0.13f to TvColor.Black.copy(alpha = 0f),
        1f to TvColor.Black.copy(alpha = 0.8f),
    )

    // `focusGroup()` lets focus traverse into the card's buttons; `onFocusChanged` tracks whether
    // any child holds focus (the card itself does not claim focus) to drive the size animation and
    // the description line.
    Box(
        modifier = modifier
            .focusGroup()
            .onFocusChanged { focused = it.hasFocus }
            .size(animatedW.value, animatedH.value)
            .clip(RoundedCornerShape(corner))
            .background(leadColor, RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null or blank image URL draws no artwork, leaving the lead color as the whole
        // background under the gradient.
        item.image()?.takeIf { it.isNotBlank() }?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.Crop,
            )
        }
        // Children of the Box stack in order, so the gradient lies above the artwork and below the
        // text and buttons.
        Box(modifier = Modifier.fillMaxSize().background(gradient))
        // Text block sits in the bottom-start half of the card.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(0.5f)
                .padding(dimensionResource(R.dimen.nps_discovery_artist_card_padding)),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Name + followers, always visible.
            item.primaryText()?.let { name ->
                Text(text = name, color = TvColor.White, maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = NovaTheme.typography.tvHeadline1.copy(fontSize = nameFontSize, lineHeight = nameFontSize))
            }
            // Missing texts are skipped rather than drawn empty; spacedBy only puts gaps between
            // children that are present.
            item.secondaryText()?.let { followers ->
                Text(text = followers, color = TvColor.White.copy(alpha = 0.75f), maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(fontSize = followersFontSize, fontWeight = FontWeight.W700, fontFamily = NovaTheme.typography.textBoldFamily))
            }
            // Description, only while focused and skipped when blank.
            if (focused) {
                // The description is composed as soon as focus arrives, at the start of the size
                // animation. Its three-line ellipsis keeps long text inside the growing card.
                item.tertiaryText()?.takeIf { it.isNotBlank() }?.let { description ->
                    Text(text = description, color = TvColor.White.copy(alpha = 0.75f),
                        maxLines = 3, overflow = TextOverflow.Ellipsis,
                        style = NovaTheme.typography.tvBody2Regular.copy(fontSize = descriptionFontSize, lineHeight = descriptionFontSize))
                }
            }
        }
        // Buttons sit top-start under a small inset.
        item.buttons()?.takeIf { it.isNotEmpty() }?.let { buttons ->
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        start = dimensionResource(R.dimen.nps_discovery_artist_card_buttons_inset_start),
                        top = dimensionResource(R.dimen.nps_discovery_artist_card_buttons_inset_top),
                    ),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.nps_discovery_artist_card_button_gap)),
                verticalAlignment = Alignment.Top,
            ) {
                // The focus requester, if given, is attached to the first button only.
                buttons.forEachIndexed { index, button ->
                    val isFirst = index == 0
                    // Only the first pill can take the caller's focus requester, so a caller
                    // moving focus into the card always lands on the leftmost button.
                    val buttonModifier = if (isFirst && firstButtonFocusRequester != null) {
                        Modifier.focusRequester(firstButtonFocusRequester)
                    } else Modifier
                    // Each pill gets the same dispatcher and ownerId and differs only in its
                    // element and its modifier.
                    NpsArtistPillButton(
                        element = button,
                        dispatcher = methodsDispatcher,
                        ownerId = ownerId,
                        modifier = buttonModifier,
                    )
                }
            }
        }
    }
}

/**
 * Pill button on the artist card: icon on the left, label on the right. Toggle buttons (those with
 * a toggled label) flip their saved state on click and switch label and icon accordingly.
 */
@Composable
private fun NpsArtistPillButton(
    element: CardButtonElement,
    dispatcher: MethodsDispatcher,
    ownerId: String,
    modifier: Modifier = Modifier,
) {
    // A button counts as a toggle only when its element has a toggled label; otherwise clicks
    // dispatch onSelected and never change any state.
    val isToggle = element.toggledLabel() != null
    // Saved toggle bit, keyed on the resting label.
    val isToggledOn = rememberSaveable(element.label()) { mutableStateOf(element.isToggledOn()) }
    // The toggled label is shown only for a toggle whose saved state is on. For example, a toggle
    // saved as off, or a plain button, shows label().
    val label = when {
        isToggle && isToggledOn.value && element.toggledLabel() != null -> element.toggledLabel()!!
        else -> element.label()
    }

    // This flag tracks whether the pill itself is focused (isFocused), unlike the card, which
    // tracks focus anywhere inside it (hasFocus).
    var focused by remember { mutableStateOf(false) }

    // Resting and focused container colors come from the theme's primary / secondary colors.
    val palette = NovaTheme.colors
    // The returned state supplies container, content and ring colors plus the showFocusRing flag,
    // all read by the drawing and layout below.
    val pillVisual = npsArtistPillVisualState(
        focused = focused,
        // The policy fills a focused pill with its primaryColor and tints a resting one with its
        // secondaryColor.
        primaryColor = palette.secondary,
        secondaryColor = palette.primary,
    )

    val labelStyle = NovaTheme.typography.tvBody3Regular

    // The icon depends on the same two inputs as the label, so a click switches label and icon in
    // the same recomposition.
    val iconRes = npsArtistPillIconRes(isToggle, isToggledOn.value)

    // The ring spec holds stroke width and path offset as Dp; they are turned into pixels inside
    // the draw scope, where density is available.
    val ring = NPS_ARTIST_PILL_RING_SPEC
    val layeredModifier = modifier
        // Lets the focus ring drawn below extend past the pill's bounds.
        .graphicsLayer { clip = false }
        // Focus ring: a rounded rect outset by the spec's path offset around the pill.
        .drawBehind {
            // The ring is drawn in drawBehind, under the pill's content, and only while the visual
            // state asks for it.
            if (pillVisual.showFocusRing) {
                val stroke = ring.strokeWidth.toPx()
                val pathOffset = ring.pathOffset.toPx()
                // The ring is outset on all sides by the path offset, and its corner radius is
                // half its own height so the ends stay round. For example, a 30px pill with a 4px
                // offset gives a 38px-tall ring at (-4,-4) with a 19px radius.
                val h = size.height + pathOffset * 2f
                drawRoundRect(
                    color = pillVisual.ringColor,
                    topLeft = Offset(-pathOffset, -pathOffset),
                    size = Size(size.width + pathOffset * 2f, h),
                    cornerRadius = CornerRadius(h / 2f, h / 2f),
                    style = Stroke(stroke),
                )
            }
        }
        .onFocusChanged { focused = it.isFocused }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            // The saved state flips before dispatch. Turning on (wasOn false) sends onSelected,
            // and turning off sends onToggledOffSelected.
            if (isToggle) {
                val wasOn = isToggledOn.value
                isToggledOn.value = !wasOn
                dispatcher.dispatch(
                    ownerId,
                    if (!wasOn) element.onSelected() else element.onToggledOffSelected(),
                )
            } else {
                // Non-toggle pills always send onSelected.
                dispatcher.dispatch(ownerId, element.onSelected())
            }
        }

    // The outer Box holds the focus tracking, click handling and ring drawing, so the ring is
    // measured against the Box's bounds, which wrap the pill Row.
    Box(modifier = layeredModifier, contentAlignment = Alignment.TopStart) {
        // The 32dp corner radius exceeds half the fixed 30dp height, so the clip gives fully
        // rounded ends.
        Row(
            modifier = Modifier
                .height(30.dp)
                .clip(RoundedCornerShape(32.dp))
                .background(pillVisual.containerColor, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and label share contentColor from the visual state, so both change together
            // on focus.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = pillVisual.contentColor,
                modifier = Modifier.size(10.dp),
            )
            Text(
                text = label,
                color = pillVisual.contentColor,
                maxLines = 1,
                style = labelStyle,
            )
        }
    }
}

/**
 * Portrait "Explore More" card. All dimensions come from `nps_discovery_explore_card_*`. Wraps
 * |FocusableCard| for the shared focus ring and lift.
 */
@Composable
fun NpsExploreMoreCard(
    item: FeaturedItemElement,
    onClick: () -> Unit,
    onFocused: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These four values go into CardDimensions in order: resting width, resting height, focused
    // width, focused height; FocusableCard works from that object.
    val w = dimensionResource(R.dimen.nps_discovery_explore_card_width)
    val h = dimensionResource(R.dimen.nps_discovery_explore_card_height)
    val fw = dimensionResource(R.dimen.nps_discovery_explore_card_focused_width)
    val fh = dimensionResource(R.dimen.nps_discovery_explore_card_focused_height)
    val corner = dimensionResource(R.dimen.nps_discovery_explore_card_corner)
    val padding = dimensionResource(R.dimen.nps_discovery_explore_card_padding)
    // Same density conversion as on the artist card, so the title and secondary sizes ignore font
    // scaling.
    val titleFontSize = with(LocalDensity.current) { dimensionResource(R.dimen.nps_discovery_explore_card_title_size).toSp() }
    val secondaryFontSize = with(LocalDensity.current) { dimensionResource(R.dimen.nps_discovery_explore_card_secondary_size).toSp() }

    // The focus ring's corner radius is set to the card's own corner dimen so the ring follows the
    // card's outline. A greyed item gets the disabled alpha from npsContentAlpha instead of full
    // opacity.
    FocusableCard(
        onClick = onClick, onFocused = onFocused,
        dimensions = CardDimensions(w, h, fw, fh),
        modifier = modifier,
        focusRingStyle = FocusRingStyle().copy(cornerRadius = corner),
        alpha = npsContentAlpha(explicitGreyed(item)),
    ) {
        // Clipping comes before padding, so the rounded clip applies to the full card area and the
        // padding insets only the text.
        Column(
            modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(corner)).padding(padding),
        ) {
            // Null texts become empty strings, so both Text nodes are always composed, unlike the
            // music tile, which skips missing lines.
            Text(text = item.primaryText() ?: "",
                color = TvColor.White,
                style = TextStyle(fontSize = titleFontSize))
            Text(text = item.secondaryText() ?: "",
                color = TvColor.White,
                style = TextStyle(fontSize = secondaryFontSize))
        }
    }
}

/**
 * Music tile card: artwork on top, title and secondary line below. [isVideoPlaylist] switches the
 * width, focused width and content gap to the `nps_video_playlist_tile_*` dimens.
 *
 * Wraps |FocusableCard| for the shared focus ring and lift.
 */
@Composable
fun NpsMusicTileCard(
    item: FeaturedItemElement,
    onClick: () -> Unit,
    onFocused: () -> Unit,
    modifier: Modifier = Modifier,
    isVideoPlaylist: Boolean = false,
) {
    // Only the width and focused width change for a video playlist; both heights are shared, so a
    // video tile is wider but the same height as a music tile.
    val w = dimensionResource(if (isVideoPlaylist) R.dimen.nps_video_playlist_tile_width else R.dimen.nps_discovery_music_tile_width)
    val h = dimensionResource(R.dimen.nps_discovery_music_tile_height)
    val fw = dimensionResource(if (isVideoPlaylist) R.dimen.nps_video_playlist_tile_focused_width else R.dimen.nps_discovery_music_tile_focused_width)
    val fh = dimensionResource(R.dimen.nps_discovery_music_tile_focused_height)
    val corner = dimensionResource(R.dimen.nps_discovery_music_tile_corner)
    // Same null-safe lead color lookup as the artist card, with a different fixed fallback color.
    val leadColor = ColorRamp.fromLeadColorHex(item.leadColor())?.leadColor ?: TvColor(0xFF2A2A2A)
    val titleFontSize = with(LocalDensity.current) { dimensionResource(R.dimen.nps_discovery_music_tile_title_size).toSp() }
    val secondaryFontSize = with(LocalDensity.current) { dimensionResource(R.dimen.nps_discovery_music_tile_secondary_size).toSp() }

    FocusableCard(
        onClick = onClick, onFocused = onFocused,
        dimensions = CardDimensions(w, h, fw, fh),
        modifier = modifier,
        focusRingStyle = FocusRingStyle().copy(cornerRadius = corner),
        alpha = npsContentAlpha(explicitGreyed(item)),
    ) {
        // Clip comes before background, so the lead color fills the rounded shape, and the padding
        // then insets the artwork and text inside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(corner))
                .background(leadColor, RectangleShape)
                .padding(
                    horizontal = dimensionResource(R.dimen.nps_discovery_music_tile_padding_horizontal),
                    vertical = dimensionResource(R.dimen.nps_discovery_music_tile_padding_vertical),
                ),
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(if (isVideoPlaylist) R.dimen.nps_video_playlist_tile_content_gap else R.dimen.nps_discovery_music_tile_content_gap),
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Artwork takes the height left over after the text block.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.nps_discovery_music_tile_art_corner)))
                    .background(TvColor.Black.copy(alpha = 0.25f), RectangleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // With no usable image URL, the artwork slot still takes its weighted height and
                // shows only the translucent black placeholder.
                item.image()?.takeIf { it.isNotBlank() }?.let { url ->
                    AsyncImage(
                        model = url, contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            // Text block: title and secondary line separated by `nps_discovery_music_tile_text_gap`.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.nps_discovery_music_tile_text_gap),
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                // A missing title or secondary line is skipped, letting the artwork's weighted Box
                // take the height it would have used.
                item.primaryText()?.let { title ->
                    Text(text = title, color = TvColor.White, maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = NovaTheme.typography.tvHeadline5.copy(fontSize = titleFontSize, lineHeight = titleFontSize))
                }
                // The secondary line uses the same dimmed white, W700 bold family style as the
                // artist card's followers line.
                item.secondaryText()?.let { subtitle ->
                    Text(text = subtitle, color = TvColor.White.copy(alpha = 0.75f), maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(fontSize = secondaryFontSize, fontWeight = FontWeight.W700, fontFamily = NovaTheme.typography.textBoldFamily))
                }
            }
        }
    }
}

/**
 * Subtypes are checked in order, and any FeaturedItemElement that matches none of the three falls
 * through to MUSIC_TILE. For example, a landscape element that isVideoPlaylistCard accepts maps to
 * VIDEO_PLAYLIST, and any other landscape element maps to LANDSCAPE.
 */
internal fun npsCardKindOf(item: FeaturedItemElement): NpsCardKind = when (item) {
    is PortraitFeaturedItemElement -> NpsCardKind.EXPLORE
    is RectangleDetailCardFeaturedItemElement -> NpsCardKind.ARTIST
    is LandscapeFeaturedItemElement -> when {
        isVideoPlaylistCard(item) -> NpsCardKind.VIDEO_PLAYLIST
        else -> NpsCardKind.LANDSCAPE
    }
    else -> NpsCardKind.MUSIC_TILE
}

/**
 * The disabled alpha is stored as a float dimen and read with ResourcesCompat.getFloat, which
 * needs a Context rather than a composable resource helper.
 */
@Composable
fun npsContentAlpha(greyed: Boolean): Float {
    val context = LocalContext.current
    // The read is remembered per context, so resources are queried again only when the context
    // changes, not on every recomposition.
    val disabledAlpha = remember(context) {
        ResourcesCompat.getFloat(context.resources, R.dimen.nps_disabled_alpha)
    }
    // Items that are not greyed always draw at full opacity, so the dimen only ever affects greyed
    // cards.
    return if (!greyed) 1f else disabledAlpha
}
