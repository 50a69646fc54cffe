/*
 * Draws one focusable gallery row: an image tile on the left with a play or shuffle overlay that
 * fades in on focus and an optional progress bar, and on the right a column of up to four text
 * lines and an optional badge row. The row counts as focused when the caller's focused flag is set
 * or when it holds focus itself. Either one fades in the background highlight and, unless the item
 * is greyed, the overlay, and after half a second of steady focus calls onFocused. resolveGreyed
 * decides greying from the explicit-filter override in the composition and the item's flags;
 * greying dims the row's content and leaves out the overlay. Accessibility either replaces the
 * row's semantics with one generated label or merges the semantics of its children.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.res.ResourcesCompat
import coil.compose.rememberAsyncImagePainter
import com.amazon.music.activity.views.galleryv3.cards.ContentBenefitBadgeRow
import com.amazon.music.activity.views.galleryv3.components.CompletedCheckIcon
import com.amazon.music.activity.views.galleryv3.components.MediaProgressBar
import com.amazon.music.utils.buttonRole
import com.amazon.music.utils.clientSideGeneratedA11yLabel
import kotlinx.coroutines.delay

/**
 * The focused flag lets a parent show the highlight even when this node does not hold focus. When
 * onClick is null the row is only focusable, not clickable, and its semantics get a plain
 * description instead of a button action.
 */
@Composable
fun HorizontalItem(
        item: HorizontalItemData,
        focused: Boolean = false,
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
        onFocused: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val focusAnimationDuration =
            integerResource(com.amazon.music.tv.R.integer.gallery_view_focus_animation_duration)
    val colorPrimaryGlass2 = NovaTheme.colors.primaryGlass2
    val primaryTextColor = NovaTheme.colors.primary
    val secondaryTextColor = NovaTheme.colors.primaryGlass4
    val textBoldFamily = NovaTheme.typography.textBoldFamily
    val textRegularFamily = NovaTheme.typography.textRegularFamily
    // remember has no keys here, so the alpha is read from resources once per composition instance
    // and is not re-read if LocalContext changes while the item stays composed.
    val disabledAlpha =
            remember {
                val typedValue =
                        ResourcesCompat.getFloat(
                                context.resources,
                                com.amazon.music.tv.R.dimen.nova_horizontal_item_disabled_alpha
                        )
                typedValue
            }

    val density = LocalDensity.current
    // Converts a dimension resource to sp at the current density, so text sizes follow the dp
    // values in resources; for example, 12dp at density 2 with font scale 1 gives 12sp.
    @Composable
    fun textSizeSp(resId: Int): TextUnit = with(density) { dimensionResource(resId).toSp() }
    val primaryTextSize = textSizeSp(com.amazon.music.tv.R.dimen.horizontal_item_primary_text_size)
    val secondaryTextSize =
            textSizeSp(com.amazon.music.tv.R.dimen.horizontal_item_secondary_text_size)
    // Computed inline in the same way, and used only for the label line above the primary text.
    val badgePillTextSize =
            with(density) { dimensionResource(com.amazon.music.tv.R.dimen.badge_text_size).toSp() }

    val itemWidth = dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_width)
    val itemHeight = dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_height)
    val focusRingCornerRadius =
            dimensionResource(com.amazon.music.tv.R.dimen.horizontal_item_focus_ring_corner_radius)
    val itemImageSize = dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_image)
    val videoImageHeight =
            dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_video_image_height)
    val imageCornerRadius =
            dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_image_corner_radius)
    val contentPadding = dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_padding)
    val imageTextGap =
            dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_image_text_gap)
    val textLineGap = dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_text_gap)
    val playCircleSize =
            dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_play_circle_size)
    val playIconSize =
            dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_play_icon_size)
    // Pixel sizes for the image request. A tile with itemImage uses the video height, and all
    // others use a square of itemImageSize; for example, 100dp at density 2 requests 200 by 200
    // px.
    val imageSizePx = with(density) { itemImageSize.roundToPx() }
    val videoImageHeightPx = with(density) { videoImageHeight.roundToPx() }
    val itemImageHeightPx = if (item.itemImage != null) videoImageHeightPx else imageSizePx
    val itemImageModifier =
            if (item.itemImage != null) Modifier.size(itemImageSize, videoImageHeight)
            else Modifier.size(itemImageSize)
    // Set only by onFocusChanged on this row; it is combined with the caller's flag so that either
    // source turns on the focus visuals.
    var focusedInternal by remember { mutableStateOf(false) }
    val isFocused = focused || focusedInternal
    // rememberUpdatedState lets the delayed effect call the newest callback when the caller passes
    // a new lambda, without restarting the 500 ms wait.
    val onFocusedState = rememberUpdatedState(onFocused)
    val explicitFilterOverride = LocalExplicitFilterOverride.current
    val isGreyed =
            resolveGreyed(
                    override = explicitFilterOverride,
                    isExplicit = item.isExplicit,
                    isExplicitDisabled = item.isExplicitDisabled,
                    isDisabled = item.isDisabled
            )
    // Notify the focus callback only after the item has stayed focused for a short while.
    LaunchedEffect(isFocused) {
        // The effect is keyed on isFocused, so losing focus within 500 ms cancels the coroutine
        // and the callback never fires. Regaining focus restarts the full wait, and the callback
        // runs once per focus gain that lasts long enough.
        if (isFocused) {
            delay(500L)
            onFocusedState.value?.invoke()
        }
    }
    // Full opacity unless greyed; the value is applied by the alpha modifier at the end of the
    // row's chain.
    val disabledColorAlpha = if (isGreyed) disabledAlpha else 1f
    val hasBadges = !item.badges.isNullOrEmpty()
    // Multiplies the theme colour's own alpha rather than replacing it, so the theme alpha stays
    // the maximum; a colour alpha of 0.2 halfway through the fade draws at 0.1.
    val focusBgAlpha by
            animateFloatAsState(
                    targetValue = if (isFocused) 1f else 0f,
                    animationSpec = tween(durationMillis = focusAnimationDuration),
                    label = "focusBg"
            )
    // Fades to 0 when greyed, although a greyed item does not compose the overlay at all.
    val playIconAlpha by
            animateFloatAsState(
                    targetValue = if (isFocused && !isGreyed) 1f else 0f,
                    animationSpec = tween(durationMillis = focusAnimationDuration),
                    label = "iconAlpha"
            )
    val completedLabel = stringResource(com.amazon.music.tv.R.string.pdp_episode_completed_content_description)
    // When the generated label is null, the row falls back to merging its children's semantics
    // below.
    val clientSideA11yLabel =
            item.clientSideGeneratedA11yLabel(hasBadges, completedLabel)
    // Modifier order matters. clip comes before background so the highlight follows the rounded
    // corners. onFocusChanged sits before clickable or focusable so it sees their focus. Padding
    // follows the background so the highlight covers the padded area. alpha comes last so greying
    // dims only the content, not the highlight; badged items use a separate vertical padding.
    Row(
            modifier =
                    modifier.size(itemWidth, itemHeight)
                            .clip(RoundedCornerShape(focusRingCornerRadius))
                            .background(colorPrimaryGlass2.copy(alpha = colorPrimaryGlass2.alpha * focusBgAlpha), RectangleShape)
                            .onFocusChanged { focusedInternal = it.isFocused }
                            .then(
                                    if (onClick != null) {
                                        // indication is null, so no ripple is drawn; the only
                                        // visual focus feedback is the animated background and the
                                        // overlay.
                                        Modifier.clickable(
                                                interactionSource =
                                                        remember { MutableInteractionSource() },
                                                indication = null,
                                                onClick = onClick
                                        )
                                    } else {
                                        // Without a click handler the row still needs a focus
                                        // target, or D-pad focus and the onFocusChanged listener
                                        // above would never fire for it.
                                        Modifier.focusable()
                                    }
                            )
                            .then(
                                    if (clientSideA11yLabel != null) {
                                        // clearAndSetSemantics drops the children's texts so
                                        // accessibility services read only the generated label,
                                        // and the test tag must be set again because it is cleared
                                        // too.
                                        Modifier.clearAndSetSemantics {
                                            testTag = "nova_horizontal_item"
                                            if (onClick != null) {
                                                // buttonRole is given the same label and click
                                                // action, so the announced button and the visible
                                                // row trigger the same onClick.
                                                buttonRole(clientSideA11yLabel, onClick)
                                            } else {
                                                contentDescription = clientSideA11yLabel
                                            }
                                        }
                                    } else {
                                        // Without a generated label, the children's texts merge
                                        // into this one node, and the row is read as a single
                                        // element.
                                        Modifier.semantics(mergeDescendants = true) {
                                            testTag = "nova_horizontal_item"
                                        }
                                    }
                            )
                            .padding(
                                    horizontal = contentPadding,
                                    vertical = if (hasBadges) dimensionResource(com.amazon.music.tv.R.dimen.nova_horizontal_item_padding_vertical_badged) else contentPadding
                            )
                            .alpha(disabledColorAlpha),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The outer box is always square at itemImageSize, and the image box is centred in it, so
        // video tiles and square tiles take the same slot width.
        Box(modifier = Modifier.size(itemImageSize), contentAlignment = Alignment.Center) {
            Box(
                    modifier =
                            itemImageModifier.clip(RoundedCornerShape(imageCornerRadius)),
                    contentAlignment = Alignment.TopStart
            ) {
                // itemImage takes priority, and item.image is the fallback when it is null; the
                // same choice drives the video-height sizing above.
                val itemImageWithFallback = item.itemImage ?: item.image
                // The request gets the target pixel size computed above and a placeholder drawable
                // shown until the image loads.
                Image(
                        painter =
                                rememberAsyncImagePainter(
                                        rememberGatedImageRequest(
                                                itemImageWithFallback,
                                                itemImageHeightPx,
                                        ) {
                                            size(imageSizePx, itemImageHeightPx)
                                            placeholder(com.amazon.music.tv.R.drawable.horizontal_item_placeholder)
                                        }
                                ),
                        contentDescription = null,
                        modifier = itemImageModifier,
                        contentScale = ContentScale.Crop
                )
                // Greyed items get no overlay, so focusing them shows only the background
                // highlight.
                if (!isGreyed) {
                    // Overlay with play/shuffle icon, faded in on focus.
                    Box(
                            modifier =
                                    itemImageModifier.alpha(playIconAlpha)
                                            .background(Color.Black.copy(alpha = 0.5f), RectangleShape),
                            contentAlignment = Alignment.Center
                    ) {
                        Box(
                                modifier =
                                        Modifier.size(playCircleSize)
                                                .clip(CircleShape)
                                                .background(primaryTextColor, RectangleShape),
                                contentAlignment = Alignment.Center
                        ) {
                            // A non-null item.icon selects the play drawable, and a null one
                            // selects shuffle; the icon's value itself is not drawn here.
                            Image(
                                    painter =
                                            painterResource(
                                                    (if (item.icon != null) com.amazon.music.tv.R.drawable.ic_play
                                                    else com.amazon.music.tv.R.drawable.ic_shuffle)
                                            ),
                                    contentDescription = null,
                                    modifier = Modifier.size(playIconSize),
                                    colorFilter =
                                            ColorFilter.tint(
                                                    colorResource(com.amazon.music.tv.R.color.secondary)
                                            )
                            )
                        }
                    }
                }
                // For square tiles the bar sits inside the clipped image box with its scrim.
                // takeIf drops null, zero and negative ratios, so a ratio of 0.0 shows no bar,
                // while 0.25 draws a quarter-filled bar.
                if (item.itemImage == null) {
                    item.progressRatio?.takeIf { it > 0.0 }?.let { progress ->
                        MediaProgressBar(
                                progressRatio = progress.toFloat(),
                                scrimHeight = dimensionResource(com.amazon.music.tv.R.dimen.nova_media_progress_bar_scrim_list),
                                inset = dimensionResource(com.amazon.music.tv.R.dimen.nova_media_progress_bar_inset_list),
                                modifier = Modifier.align(Alignment.BottomCenter)
                        )
                    }
                }
            }
            // For tiles with itemImage, the bar is placed in the outer square box at its bottom
            // edge and without a scrim, rather than over the image itself.
            if (item.itemImage != null) {
                item.progressRatio?.takeIf { it > 0.0 }?.let { progress ->
                    MediaProgressBar(
                            progressRatio = progress.toFloat(),
                            scrimHeight = dimensionResource(com.amazon.music.tv.R.dimen.nova_media_progress_bar_scrim_list),
                            inset = dimensionResource(com.amazon.music.tv.R.dimen.nova_media_progress_bar_inset_list),
                            modifier = Modifier.align(Alignment.BottomCenter),
                            showScrim = false
                    )
                }
            }
        }
        // Fixed gap between the image slot and the text column.
        Spacer(modifier = Modifier.width(imageTextGap))
        // weight(1f) gives the column the width left after the image and gap, so long single-line
        // texts ellipsize instead of overflowing the fixed-width row.
        Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
        ) {
            // Blank or null labels are skipped together with their following spacer, so no empty
            // gap appears above the primary text.
            if (!item.label.isNullOrBlank()) {
                Text(
                        text = item.label,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        style = TextStyle(
                                color = secondaryTextColor,
                                fontSize = badgePillTextSize,
                                fontFamily = textRegularFamily
                        )
                )
                Spacer(modifier = Modifier.height(textLineGap))
            }
            // The primary line uses the bold family and primary colour; it has no spacer of its
            // own, so the spacers of the other lines keep the gaps even.
            if (!item.primaryText.isNullOrBlank()) {
                Text(
                        text = item.primaryText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        style = TextStyle(
                                color = primaryTextColor,
                                fontSize = primaryTextSize,
                                fontFamily = textBoldFamily
                        )
                )
            }
            // This row appears when there is secondary text, a completed mark, or both. A
            // completed item with no secondary text still shows the check icon after a gap.
            val hasSecondaryText = !item.secondaryText.isNullOrBlank()
            if (hasSecondaryText || item.isComplete) {
                Spacer(modifier = Modifier.height(textLineGap))
                Row(
                        horizontalArrangement = Arrangement.spacedBy(
                                dimensionResource(com.amazon.music.tv.R.dimen.nova_media_completed_icon_gap)
                        ),
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    // The check icon comes before the secondary text and is separated from it by
                    // the completed-icon gap.
                    if (item.isComplete) {
                        CompletedCheckIcon()
                    }
                    if (!item.secondaryText.isNullOrBlank()) {
                        Text(
                                text = item.secondaryText,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                style = TextStyle(
                                        color = secondaryTextColor,
                                        fontSize = secondaryTextSize,
                                        fontFamily = textRegularFamily
                                )
                        )
                    }
                }
            }
            // Tertiary text is shown only when there are no badges, so the badge row takes its
            // place at the bottom of the column.
            if (!hasBadges && !item.tertiaryText.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(textLineGap))
                Text(
                        text = item.tertiaryText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        style = TextStyle(
                                color = secondaryTextColor,
                                fontSize = secondaryTextSize,
                                fontFamily = textRegularFamily
                        )
                )
            }
            // A null or empty badge list adds nothing, which matches hasBadges and the padding
            // choice made for the row.
            item.badges?.let {
                if (it.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(textLineGap))
                    ContentBenefitBadgeRow(it)
                }
            }
        }
    }
}
