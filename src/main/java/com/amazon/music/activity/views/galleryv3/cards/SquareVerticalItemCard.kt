/*
 * Draws square gallery cards with artwork above one or two lines of text, inside a FocusableCard
 * that switches between unfocused and focused sizes. SquareVerticalItemCard uses the rotating
 * PlaylistCoverStack when the item has any non-blank cover URLs and a single CardImage otherwise.
 * It then adds CardText and, while focused, a play overlay and a benefit badge row. CardContent is
 * a simpler variant that reuses CardImage and CardText without badge, progress, overlay or alpha.
 * PlaylistCoverStack keeps its rotation offset and backdrop color in Compose state, and that state
 * is reset whenever the cover list changes.
 */
package com.amazon.music.activity.views.galleryv3.cards

import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement
import androidx.compose.animation.Crossfade
import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.focusGlyph
import com.amazon.music.activity.views.galleryv3.novaVerticalItemCardFocusedHeight
import com.amazon.music.activity.views.galleryv3.novaVerticalItemCardHeight
import com.amazon.music.activity.views.galleryv3.components.CompletedCheckIcon
import com.amazon.music.activity.views.galleryv3.components.MediaProgressBar
import com.amazon.music.tv.R
import com.amazon.music.utils.clientSideGeneratedA11yLabel
import com.amazon.music.utils.rememberArtworkPaletteFallback
import kotlinx.coroutines.delay

/**
 * Layer geometry for the cover stack, indexed from the front. Index 0 is the widest layer and is
 * drawn last, so it sits on top. Only as many layers are used as there are covers, up to the three
 * listed here.
 */
private val COVER_STACK_LAYERS = listOf(
    CoverStackLayer(widthFraction = 0.737f,  topFraction = 0.176f),
    CoverStackLayer(widthFraction = 0.670f, topFraction = 0.126f),
    CoverStackLayer(widthFraction = 0.603f,  topFraction = 0.084f)
)

// Duration of the cover crossfade and backdrop color animation
private const val COVER_FADE_MS = 200

// How long each cover stays in front before the stack rotates
private const val COVER_HOLD_MS = 1300L

/**
 * Square vertical item card: square artwork (or a stack of covers) with primary and secondary text below.
 */
@Composable
fun SquareVerticalItemCard(
    item: SquareVerticalItemElement,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    isFocused: Boolean = false,
    showPlayOnFocus: Boolean = false
) {
    // Both the unfocused and focused widths are passed down, so the card and its text can switch
    // size with focus.
    val width = dimensionResource(id = R.dimen.nova_square_item_image_size)
    val focusedWidth = dimensionResource(id = R.dimen.nova_square_item_focused_image_size)
    val cardHeight = novaVerticalItemCardHeight()
    val focusedHeight = novaVerticalItemCardFocusedHeight(isFocused)
    // Items for which explicitGreyed returns true are drawn at 32% opacity through the card's
    // alpha; all other items are fully opaque.
    val explicitGreyedAlpha = if (explicitGreyed(item)) 0.32f else 1f
    // Inside the content lambda, isFocused is the value that FocusableCard supplies, and it
    // shadows the parameter of the same name. The parameter itself only feeds focusedHeight above.
    FocusableCard(
        onClick = onClick,
        onFocused = {},
        dimensions = CardDimensions(
            unfocusedWidth = width,
            unfocusedHeight = cardHeight,
            focusedWidth = focusedWidth,
            focusedHeight = focusedHeight
        ),
        modifier = modifier,
        focusRingStyle = FocusRingStyle(),
        alpha = explicitGreyedAlpha,
        cardDescription = item.clientSideGeneratedA11yLabel(stringResource(R.string.pdp_episode_completed_content_description)
        )
    ) { isFocused ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Null and blank entries are dropped here. A list that holds only empty URLs
                // therefore falls back to the single image below rather than an empty stack.
                val covers = item.images().orEmpty()
                    .filterNotNull()
                    .filter { it.isNotBlank() }
                if (covers.isNotEmpty()) {
                    PlaylistCoverStack(
                        covers = covers,
                        contentDescription = null,
                        isFocused = isFocused,
                        badge = item.bottomBadge(),
                        progress = item.playbackInformation()?.progressRatio()
                    )
                } else {
                    // The badge and progress come from the same item fields on either artwork
                    // path, so they look the same whichever path is taken.
                    CardImage(
                        image = item.image(),
                        contentDescription = null,
                        badge = item.bottomBadge(),
                        progress = item.playbackInformation()?.progressRatio()
                    )
                }
                if (isFocused) {
                    // The overlay appears only when focusGlyph returns an icon for this item and
                    // the showPlayOnFocus argument. Its scrim style follows the item's own
                    // showPlayOnFocus flag instead, so the two can differ.
                    focusGlyph(item, showPlayOnFocus)?.let {
                        FocusPlayOverlay(
                            iconRes = it,
                            brush = if (item.showPlayOnFocus()) FocusPlayGradientScrim else FocusPlayFlatScrim
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nova_square_item_image_text_gap)))
            // The completed check is shown only when playbackInformation reports completion; a
            // null playbackInformation yields false.
            PinnedWidthCardText(width, focusedWidth, isFocused) { focused ->
                CardText(
                    primary = item.primaryText(),
                    secondary = item.secondaryText(),
                    isFocused = focused,
                    showCompletedCheck = item.playbackInformation()?.isComplete() == true
                )
            }
            if (isFocused) {
                // Benefit badges are collected only while focused, with null and blank entries
                // dropped. If none are left, neither the spacer nor the row is added.
                val badges = item.badges().orEmpty().filterNotNull()
                    .filter { it.isNotBlank() }
                if (badges.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(id = R.dimen.nova_square_item_text_gap)
                        )
                    )
                    ContentBenefitBadgeRow(badges = badges)
                }
            }
        }
    }
}

/**
 * Square card built from raw strings rather than an element. It keeps the same image and text
 * layout and the same dimension resources as the full card, but has no badge, progress, completed
 * check, focus overlay or alpha.
 */
@Composable
fun CardContent(
    image: String?,
    primaryText: String?,
    secondaryText: String?,
    contentDescription: String?,
    isFocused: Boolean = false
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardImage(
            image = image,
            contentDescription = contentDescription
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nova_square_item_image_text_gap)))
        PinnedWidthCardText(
            dimensionResource(id = R.dimen.nova_square_item_image_size),
            dimensionResource(id = R.dimen.nova_square_item_focused_image_size),
            isFocused
        ) { focused ->
            CardText(
                primary = primaryText,
                secondary = secondaryText,
                isFocused = focused
            )
        }
    }
}

/**
 * Square artwork clipped to rounded corners and filling the available width, with an optional
 * badge at bottom-start and an optional progress bar along the bottom edge.
 */
@Composable
private fun CardImage(
    image: String?,
    contentDescription: String?,
    badge: String? = null,
    progress: Double? = null
) {
    val imageShape = RoundedCornerShape(dimensionResource(id = R.dimen.nova_square_item_image_corner_radius))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(imageShape),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImageWithDefaults(
            url = image,
            contentDescription = contentDescription
        )
        // Null, empty and whitespace-only badge URLs draw nothing.
        if (!badge.isNullOrBlank()) {
            CardBadge(
                badgeUrl = badge,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(dimensionResource(id = R.dimen.spacer_micro))
            )
        }
        // A null, zero or negative ratio shows no bar, so items with no progress stay plain. The
        // Double ratio is narrowed to Float for the bar.
        progress?.takeIf { it > 0.0 }?.let { ratio ->
            MediaProgressBar(
                progressRatio = ratio.toFloat(),
                modifier = Modifier.align(Alignment.BottomCenter),
                scrimHeight = dimensionResource(id = R.dimen.nova_media_progress_bar_scrim_square),
                inset = dimensionResource(id = R.dimen.nova_media_progress_bar_inset_square)
            )
        }
    }
}

/**
 * Draws the primary line and an optional secondary row, each limited to one line with an ellipsis.
 * Both text sizes switch between the focused and unfocused dimension resources.
 */
@Composable
internal fun CardText(
    primary: String?,
    secondary: String?,
    isFocused: Boolean,
    showCompletedCheck: Boolean = false
) {
    val density = LocalDensity.current
    // The sizes are stored as dimension resources, so they are converted to sp through the current
    // Density before use as font sizes.
    val primarySize = with(density) {
        dimensionResource(
            if (isFocused) R.dimen.nova_square_item_focused_primary_text_size
            else R.dimen.nova_square_item_primary_text_size
        ).toSp()
    }
    val secondarySize = with(density) {
        dimensionResource(
            if (isFocused) R.dimen.nova_square_item_focused_secondary_text_size
            else R.dimen.nova_square_item_secondary_text_size
        ).toSp()
    }
    // Only null suppresses the primary line; an empty or blank string still draws an empty Text.
    if (primary != null) {
        Text(
            text = primary,
            style = MaterialTheme.typography.bodyLarge,
            color = Color.White,
            fontSize = primarySize,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
    // The row is drawn for the completed check alone, even without secondary text.
    if (!secondary.isNullOrBlank() || showCompletedCheck) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.nova_square_item_text_gap)))
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(id = R.dimen.nova_media_completed_icon_gap)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The check icon comes before the secondary text, separated from it by the
            // completed-icon gap.
            if (showCompletedCheck) {
                CompletedCheckIcon()
            }
            if (!secondary.isNullOrBlank()) {
                Text(
                    text = secondary,
                    style = MaterialTheme.typography.bodyMedium,
                    color = colorResource(R.color.primary_glass_5),
                    fontSize = secondarySize,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    onTextLayout = reportVisibleText(secondary)
                )
            }
        }
    }
}

/**
 * Stack of up to three playlist covers over a backdrop tinted from the first cover.
 * While focused, the covers rotate every [COVER_HOLD_MS] with a crossfade.
 */
@Composable
private fun PlaylistCoverStack(
    covers: List<String>,
    contentDescription: String?,
    isFocused: Boolean,
    badge: String? = null,
    progress: Double? = null
) {
    val imageShape = RoundedCornerShape(dimensionResource(id = R.dimen.nova_square_item_image_corner_radius))
    // The inner layers use 0.6 times the outer corner radius. For example, a 10dp card radius
    // gives 6dp layer corners.
    val layerShape = RoundedCornerShape(
        dimensionResource(id = R.dimen.nova_square_item_image_corner_radius) * 0.6f
    )
    // Offset of the cover shown in the front slot.
    var rotation by remember(covers) { mutableStateOf(0) }
    // Becomes true once the stack has rotated at least once.
    var rotated by remember(covers) { mutableStateOf(false) }
    // Keyed on both focus and the cover list. Gaining or losing focus, or receiving a new list,
    // cancels the running loop and restarts it from the first cover.
    LaunchedEffect(isFocused, covers) {
        rotation = 0
        rotated = false
        // Unfocused stacks and single-cover stacks never rotate, so they keep their original
        // order.
        if (!isFocused || covers.size <= 1) return@LaunchedEffect
        delay(COVER_HOLD_MS)
        while (true) {
            // The offset cycles through every cover, not just the visible layers. With five covers
            // it goes 0, 1, 2, 3, 4, 0, and at offset 3 the three layers show covers 3, 4 and 0.
            rotation = (rotation + 1) % covers.size
            rotated = true
            delay(COVER_HOLD_MS)
        }
    }
    // Backdrop animates to the first cover's palette color, or the playlist backdrop color when none is known.
    val stackColor = rememberArtworkPaletteFallback(
        covers.firstOrNull(),
        true
    ) ?: colorResource(R.color.playlist_artwork_backdrop)
    // The Animatable is created once per cover list, starting at the current color. Later changes
    // to stackColor animate from there instead of jumping.
    val backdropColor = remember(covers) { Animatable(stackColor, Color.VectorConverter(stackColor.colorSpace)) }
    // Runs again whenever the target color changes and animates the backdrop to that color over
    // COVER_FADE_MS.
    androidx.compose.runtime.LaunchedEffect(stackColor) {
        backdropColor.animateTo(stackColor, tween(COVER_FADE_MS))
    }
    // With two covers only layers 0 and 1 are drawn; with three or more covers, all three layers
    // are drawn.
    val bottomLayer = minOf(covers.size, COVER_STACK_LAYERS.size)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(imageShape)
            .background(backdropColor.value, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Back layers are drawn first so the front cover (index 0) is on top.
        // The badge and progress go on the front cover only.
        for (index in bottomLayer - 1 downTo 0) {
            // Only the front layer carries the content description. It also gets the image's own
            // crossfade flag, but only before the first rotation; after that, changes are animated
            // by the Crossfade wrapper alone.
            val layer = COVER_STACK_LAYERS[index]
            // The cover for a layer is the layer index plus the rotation offset, wrapped by the
            // list size. For example, three covers at offset 1 put covers 1, 2 and 0 in layers 0,
            // 1 and 2, so each cover moves one slot forward per rotation and the front cover goes
            // to the back.
            val cover = covers[(rotation + index) % covers.size]
            Box(
                modifier = Modifier
                    .fillMaxWidth(layer.widthFraction)
                    .aspectRatio(1f)
                    .align(BiasAlignment(horizontalBias = 0f, verticalBias = layer.verticalBias))
                    .clip(layerShape),
                contentAlignment = Alignment.TopStart
            ) {
                // Keyed by the cover URL itself.
                Crossfade(
                    targetState = cover,
                    animationSpec = tween(durationMillis = COVER_FADE_MS),
                    label = "coverDissolve"
                ) { showing ->
                    AsyncImageWithDefaults(
                        url = showing,
                        contentDescription = if (index == 0) contentDescription else null,
                        crossfade = index == 0 && !rotated
                    )
                }
                // The badge and progress are attached to the front layer rather than to a
                // particular cover, so they stay in place while covers rotate beneath them.
                if (index == 0) {
                    if (!badge.isNullOrBlank()) {
                        CardBadge(
                            badgeUrl = badge,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(dimensionResource(id = R.dimen.spacer_micro))
                        )
                    }
                    // Same rule as in CardImage: a null or non-positive ratio shows no bar.
                    progress?.takeIf { it > 0.0 }?.let { ratio ->
                        MediaProgressBar(
                            progressRatio = ratio.toFloat(),
                            modifier = Modifier.align(Alignment.BottomCenter),
                            scrimHeight = dimensionResource(id = R.dimen.nova_media_progress_bar_scrim_square),
                            inset = dimensionResource(id = R.dimen.nova_media_progress_bar_inset_square)
                        )
                    }
                }
            }
        }
    }
}
