/*
 * Renders a track's overflow actions as a panel that slides in from the right edge inside a
 * dialog, with a thumbnail, a title, a subtitle and one row per action. Whether the panel shows is
 * set by whether `item` is non-null, through a `MutableTransitionState`; once the slide-in
 * settles, focus moves to the first action row. The favorite row flips its icon, label and action
 * list by its current toggled state, and on selection records the new rating before dispatching.
 * `visibleOverflowItems` drops the add-to-queue action while playback is inactive, and
 * `iconResForIdentifier` maps the other icon identifiers to drawables.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement
import Remote.DetailTemplateInterface.v3_0.RowItemElement
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.nowplayingv2.isToggledNow
import com.amazon.music.tv.R

/**
 * Both the icon mapping and the playback filter match on this identifier, so one value picks the
 * queue icon and also hides that action when playback is off.
 */
const val ADD_TO_QUEUE_ICON = "add_to_queue"

/**
 * A null `item` hides the panel and a non-null one shows it. `onDismiss` is called for the
 * dialog's own dismiss request, for a Back or Left key-up, and after any row click.
 */
@Composable
fun TrackOverflowMenu(
    item: RowItemElement?,
    artistName: String?,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    playbackActive: Boolean,
    onFavoriteToggled: (Boolean) -> Unit = {},
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Attached only to the first action row, and requested once the slide-in has finished.
    val menuFocusRequester = remember { FocusRequester() }
    // Starts false, so the first non-null item animates in from off-screen rather than appearing
    // already in place.
    val menuVisibleState = remember {
        MutableTransitionState(false)
    }
    // Assigned on every composition. When `item` turns null, the exit slide starts, and
    // `currentState` stays true until that slide ends.
    menuVisibleState.targetState = item != null

    // Keyed on both values, so the effect runs again when the animation settles. It only requests
    // focus after a finished enter; after a finished exit `currentState` is false and nothing
    // happens.
    LaunchedEffect(menuVisibleState.isIdle, menuVisibleState.currentState) {
        if (menuVisibleState.isIdle && menuVisibleState.currentState) {
            menuFocusRequester.requestFocus()
        }
    }

    // Skips the dialog only when it is fully hidden and at rest. For example, when `item` becomes
    // null the target is false but the state is not idle, so the dialog stays composed until the
    // slide-out completes.
    if (!menuVisibleState.currentState && menuVisibleState.isIdle) return

    // Turning off the platform default width lets the content span the window, so the panel can
    // sit at the right edge at full height.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Both offsets equal the panel's own width, so it enters from the right edge and leaves
        // the same way.
        AnimatedVisibility(
            visibleState = menuVisibleState,
            modifier = modifier,
            enter = slideInHorizontally(initialOffsetX = { width -> width }),
            exit = slideOutHorizontally(targetOffsetX = { width -> width }),
        ) {
            // Keeps the last non-null item so the panel still has content while sliding out
            var shown by remember { mutableStateOf<RowItemElement?>(null) }
            if (item != null) {
                shown = item
            }
            // `shown` is null only if no non-null item has reached this scope yet; in that case
            // nothing is drawn.
            val menuItem = shown ?: return@AnimatedVisibility

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The column is aligned to CenterEnd in a full-size box, so it forms a
                // fixed-width, full-height strip on the right.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .width(dimensionResource(R.dimen.detailv3_overflow_width))
                        .fillMaxHeight()
                        .background(Color.Black.copy(alpha = 0.85f), RectangleShape)
                        .onKeyEvent { event ->
                            when {
                                // Only the key-up of Back or Left dismisses the panel, and the
                                // event is consumed.
                                event.type == KeyEventType.KeyUp -> {
                                    when (event.key) {
                                        Key.Back,
                                        Key.DirectionLeft -> {
                                            onDismiss()
                                            true
                                        }
                                        else -> false
                                    }
                                }
                                else -> {
                                    // Key-downs and other event types for Back and Left are
                                    // consumed without acting, so no other handler receives them;
                                    // dismissal waits for the matching key-up.
                                    event.key == Key.DirectionLeft || event.key == Key.Back
                                }
                            }
                        }
                        .padding(
                            horizontal = dimensionResource(R.dimen.detailv3_overflow_padding_horizontal),
                            vertical = dimensionResource(R.dimen.detailv3_overflow_padding_vertical)
                        )
                        .testTag("detail_overflow_menu"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val context = LocalContext.current
                    val typography = NovaTheme.typography
                    val primary = NovaTheme.colors.primary
                    // The image is requested at 116 by 116 pixels, whatever the displayed
                    // thumbnail dimension resolves to.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(context)
                            .data(menuItem.image())
                            .size(116, 116)
                            .build()
                    )
                    // `contentDescription` is null when the item has no primary text.
                    Image(
                        painter = painter,
                        contentDescription = menuItem.primaryText(),
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.detailv3_overflow_thumbnail_size))
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.detailv3_overflow_thumbnail_corner_radius)))
                            .testTag("detail_overflow_thumbnail"),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.detailv3_overflow_header_gap)))
                    Text(
                        text = menuItem.primaryText().orEmpty(),
                        modifier = Modifier.testTag("detail_overflow_song_name"),
                        style = typography.tvBody2Bold.copy(color = primary),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.detailv3_overflow_subtitle_gap)))
                    // Falls back to `artistName` when the secondary text is null or blank. For
                    // example, a secondary text of " " with artist "X" shows "X". If both are
                    // blank the text is left out, but the spacers around it remain.
                    val subtitle = menuItem.secondaryText().takeIf { it.isNullOrBlank().not() } ?: artistName
                    if (!subtitle.isNullOrBlank()) {
                        Text(
                            text = subtitle,
                            style = typography.tvBody3Regular.copy(color = primary),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Spacer(Modifier.height(dimensionResource(R.dimen.detailv3_overflow_menu_gap)))

                    // Remembered per `menuItem`. A playback change while the same track's menu is
                    // open does not add or remove the queue row; a fresh value is taken only when
                    // a different item is shown.
                    val playbackVisible = remember(menuItem) { playbackActive }
                    val items = visibleOverflowItems(menuItem.overflowItems(), playbackVisible)
                    if (items.isNotEmpty()) {
                        items.forEachIndexed { index, overflowItem ->
                            val isFavorite = overflowItem.icon() == "favorite"
                            // Requires a non-empty alternate action list, so a favorite item
                            // without alternate actions always shows as off and always uses
                            // `onItemSelected`.
                            val toggled = isFavorite &&
                                overflowItem.altOnItemSelected().isNotEmpty() &&
                                overflowItem.isToggledNow()
                            OverflowMenuItem(
                                icon = if (isFavorite) {
                                    if (toggled) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
                                } else {
                                    iconResForIdentifier(overflowItem.icon())
                                },
                                label = if (toggled && overflowItem.altLabel() != null) {
                                    overflowItem.altLabel()
                                } else {
                                    overflowItem.label()
                                },
                                tint = primary,
                                onClick = remember(isFavorite, toggled, overflowItem, menuItem, onFavoriteToggled, methodsDispatcher, ownerId, onDismiss) {
                                    {
                                        if (isFavorite) {
                                            // When the row is toggled, the alternate actions are
                                            // used; when it is not, the regular ones are.
                                            val actions = if (toggled) {
                                                overflowItem.altOnItemSelected()
                                            } else {
                                                overflowItem.onItemSelected()
                                            }
                                            // If the chosen list is empty, nothing is stored,
                                            // reported or dispatched, but the panel is still
                                            // dismissed below.
                                            if (actions.isNotEmpty()) {
                                                val newValue = !toggled
                                                // The rating is stored and the caller notified
                                                // before dispatch, so the new state is recorded
                                                // before the actions run.
                                                storeTrackRatingState(menuItem, newValue)
                                                onFavoriteToggled(newValue)
                                                methodsDispatcher.dispatch(ownerId, actions)
                                            }
                                        } else {
                                            val actions = overflowItem.onItemSelected()
                                            if (actions.isNotEmpty()) {
                                                methodsDispatcher.dispatch(ownerId, actions)
                                            }
                                        }
                                        // Every row click closes the panel, whether or not any
                                        // action was dispatched.
                                        onDismiss()
                                    }
                                },
                                modifier = if (index == 0) {
                                    Modifier.focusRequester(menuFocusRequester)
                                } else {
                                    Modifier
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A single focusable action row. It has no click indication, so the focus background is the only
 * visual feedback.
 */
@Composable
private fun OverflowMenuItem(
    icon: Int,
    label: String,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Set from `onFocusChanged` and read to pick the background, so each row repaints on its own
    // focus changes.
    var focused by remember { mutableStateOf(false) }
    val backgroundColor = if (focused) {
        colorResource(R.color.primary_glass_2)
    } else {
        Color.Transparent
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.detailv3_overflow_item_height))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.detailv3_overflow_item_corner_radius)))
            .background(backgroundColor, RectangleShape)
            .onFocusChanged { focused = it.isFocused }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = dimensionResource(R.dimen.detailv3_overflow_item_padding_horizontal)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = label,
            modifier = Modifier.size(dimensionResource(R.dimen.detailv3_overflow_item_icon_size)),
            tint = tint
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.detailv3_overflow_item_icon_text_gap)))
        Text(
            text = label,
            style = NovaTheme.typography.tvBody2Regular.copy(color = tint),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * An unknown or null identifier gets the generic more icon. "favorite" always maps to the off
 * drawable here; the on/off choice for live rows is made in `TrackOverflowMenu`.
 */
internal fun iconResForIdentifier(identifier: String?): Int = when (identifier) {
    ADD_TO_QUEUE_ICON -> R.drawable.ic_add_to_queue
    "artist" -> R.drawable.ic_artist
    "album" -> R.drawable.ic_album
    "station" -> R.drawable.ic_station_nova
    "favorite" -> R.drawable.ic_favorite_off
    else -> R.drawable.ic_more_horizontal
}

/**
 * A null list gives an empty result. Only add-to-queue items are removed, and only while playback
 * is inactive. For example, [add_to_queue, artist] gives [artist] when playback is inactive and
 * both items when it is active.
 */
fun visibleOverflowItems(
    items: List<OverflowMenuItemElement>?,
    playbackActive: Boolean
): List<OverflowMenuItemElement> {
    return items.orEmpty().filterNot { overflowItem ->
        !playbackActive && overflowItem.icon() == ADD_TO_QUEUE_ICON
    }
}
