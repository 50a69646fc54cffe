/*
 * Renders the now-playing overflow menu as an animated dialog and the playback-speed menu as a
 * full-screen, focus-trapping side panel. OverflowMenuPanel drives a Dialog from a remembered
 * transition state, and OverflowMenuContent fills it with an optional audio-quality row, an
 * optional podcast header and rows built by resolveActionableOverflowItems. Each row's click
 * either dispatches the server item's Method list through MethodsDispatcher or calls
 * NowPlayingCallbacks, and then always dismisses. Toggle state comes from isToggledNow, which
 * compares SessionStorage values with the item's SetValueInGroupMethod pairs. SpeedMenuPanel
 * focuses the selected speed and fades unfocused rows with speedMenuFadeAlpha, based on where each
 * row sits in the scroll viewport.
 */
package com.amazon.music.activity.views.nowplayingv2

import CoreInterface.v1_0.Method
import Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement
import StorageInterface.v1_0.SetValueInGroupMethod
import android.view.KeyEvent
import android.view.SoundEffectConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import coil.compose.AsyncImage
import com.amazon.music.MethodsDispatcher
import com.amazon.music.SessionStorage
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.mediaArtworkWidth
import com.amazon.music.tv.R

/**
 * Draws a centred row with the quality title and, only when badgeLabel is non-null, an outlined
 * badge drawn in the theme's badge colour.
 */
@Composable
private fun OverflowMenuAudioQualityItem(
    title: String,
    badgeLabel: String?,
) {
    val badgeHeight = dimensionResource(R.dimen.nps_overflow_badge_height)
    val badgeIconSize = dimensionResource(R.dimen.nps_overflow_badge_icon_size)
    val badgeBorderWidth = dimensionResource(R.dimen.nps_overflow_badge_border_width)
    val badgeCornerRadius = dimensionResource(R.dimen.nps_overflow_badge_corner_radius)
    val badgeInnerSpacing = dimensionResource(R.dimen.nps_overflow_badge_inner_spacing)
    val badgeHorizontalPadding = dimensionResource(R.dimen.nps_overflow_badge_horizontal_padding)
    val badgeTextHorizontalPadding = dimensionResource(R.dimen.nps_overflow_badge_text_horizontal_padding)
    val badgeTextVerticalPadding = dimensionResource(R.dimen.nps_overflow_badge_text_vertical_padding)
    val badgeLabelGap = dimensionResource(R.dimen.nps_overflow_badge_label_gap)
    val density = LocalDensity.current
    // Dp.toSp divides by the font scale, so the rendered text keeps the dimen's dp size and does
    // not grow with the user's font-scale setting.
    val titleFontSize = with(density) {
        dimensionResource(R.dimen.nps_overflow_badge_title_text_size).toSp()
    }
    val badgeFontSize = with(density) {
        dimensionResource(R.dimen.nps_overflow_badge_label_text_size).toSp()
    }
    val badgeTextColor = NovaTheme.colors.badge
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(badgeLabelGap, Alignment.CenterHorizontally),
    ) {
        Text(
            text = title,
            maxLines = 1,
            style = NovaTheme.typography.tvBody3Regular.copy(
                color = NovaTheme.colors.primaryGlass5,
                fontSize = titleFontSize,
            ),
        )
        badgeLabel?.let {
            Row(
                modifier = Modifier
                    .heightIn(min = badgeHeight)
                    .border(
                        width = badgeBorderWidth,
                        color = badgeTextColor,
                        shape = RoundedCornerShape(badgeCornerRadius),
                    )
                    .padding(horizontal = badgeHorizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(badgeInnerSpacing),
            ) {
                // The match is exact and case-sensitive, so only the label "Atmos" gets the icon;
                // any other label shows text alone.
                if (it == "Atmos") {
                    Icon(
                        painter = painterResource(R.drawable.ic_dolby_atmos),
                        contentDescription = null,
                        modifier = Modifier.size(badgeIconSize),
                        tint = badgeTextColor,
                    )
                }
                Text(
                    text = it.uppercase(java.util.Locale.ROOT),
                    modifier = Modifier.padding(
                        horizontal = badgeTextHorizontalPadding,
                        vertical = badgeTextVerticalPadding,
                    ),
                    style = NovaTheme.typography.tvBody3Bold.copy(
                        color = badgeTextColor,
                        fontSize = badgeFontSize,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Header shown above podcast menus; each part is skipped when its value is null or blank, and each
 * spacer is emitted only together with its part.
 */
@Composable
private fun OverflowMenuHeader(
    albumArtUrl: String?,
    title: String,
    subtitle: String,
    wideArtworkSupported: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Album art thumbnail
        if (!albumArtUrl.isNullOrBlank()) {
            AsyncImage(
                model = albumArtUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        width = mediaArtworkWidth(72.dp, wideArtworkSupported),
                        height = 72.dp,
                    )
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        if (title.isNotBlank()) {
            Text(
                text = title,
                style = NovaTheme.typography.tvBody2Regular.copy(
                    color = Color.White,
                ),
                textAlign = TextAlign.Center,
            )
        }

        if (subtitle.isNotBlank()) {
            // This spacer sits inside the subtitle check, so no gap is left under the title when
            // the subtitle is blank.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = subtitle,
                style = NovaTheme.typography.tvBody3Regular.copy(
                    color = Color.White.copy(alpha = 0.7f),
                ),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * A single menu row. A null checked makes it a plain clickable, and a non-null value makes it a
 * checkbox-role toggleable. clip comes before background so the focus highlight has rounded
 * corners. padding comes after the click modifiers, so the whole row, padding included, reacts to
 * clicks.
 */
@Composable
private fun OverflowMenuItem(
    iconRes: Int,
    label: String,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
    checked: Boolean? = null,
) {
    val itemIconSize = dimensionResource(R.dimen.nps_overflow_menu_item_icon_size)
    val itemIconTextGap = dimensionResource(R.dimen.nps_overflow_menu_item_icon_text_gap)
    val itemHorizontalPadding = dimensionResource(R.dimen.nps_overflow_menu_item_horizontal_padding)
    val itemCornerRadius = dimensionResource(R.dimen.nps_overflow_menu_item_corner_radius)
    val itemHeight = dimensionResource(R.dimen.nps_overflow_menu_item_height)

    // Local focus flag; it drives the translucent highlight and is updated from onFocusChanged
    // below.
    var isFocused by remember { mutableStateOf(false) }

    val interactionView = LocalView.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight)
            .clip(RoundedCornerShape(itemCornerRadius))
            .background(
                if (isFocused) Color.White.copy(alpha = 0.15f) else Color.Transparent,
                RectangleShape,
            )
            .then(
                if (focusRequester != null) Modifier.focusRequester(focusRequester)
                else Modifier,
            )
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                // The navigation sound plays only when focus arrives, not when it leaves.
                if (focusState.isFocused) {
                    interactionView.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
                }
            }
            .then(
                if (checked != null) {
                    // The new value passed by toggleable is ignored; onClick decides what happens,
                    // and the checked value shown comes back from the caller's state.
                    Modifier.toggleable(
                        value = checked,
                        role = Role.Checkbox,
                        onValueChange = {
                            interactionView.playSoundEffect(SoundEffectConstants.CLICK)
                            onClick()
                        },
                    )
                } else {
                    Modifier.clickable {
                        interactionView.playSoundEffect(SoundEffectConstants.CLICK)
                        onClick()
                    }
                },
            )
            .padding(horizontal = itemHorizontalPadding)
            .clearAndSetSemantics { contentDescription = label },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(itemIconSize),
            tint = Color.White,
        )
        Spacer(modifier = Modifier.width(itemIconTextGap))
        Text(
            text = label,
            maxLines = 1,
            style = NovaTheme.typography.tvBody2Regular.copy(
                color = Color.White,
            ),
        )
    }
}

/**
 * Overflow menu dialog; stays composed while [isVisible] or while its exit transition is running.
 */
@Composable
fun OverflowMenuPanel(
    isVisible: Boolean,
    state: NowPlayingUiState,
    callbacks: NowPlayingCallbacks,
    methodsDispatcher: MethodsDispatcher?,
    ownerId: String,
    onDismiss: () -> Unit,
) {
    // With no dispatcher nothing is composed at all, even when isVisible is true.
    if (methodsDispatcher == null) return

    val menuWidth = dimensionResource(R.dimen.nps_overflow_menu_width)
    val menuTopPadding = dimensionResource(R.dimen.nps_overflow_menu_top_padding)
    val menuBottomPadding = dimensionResource(R.dimen.nps_overflow_menu_bottom_padding)
    val menuHorizontalPadding = dimensionResource(R.dimen.nps_overflow_menu_horizontal_padding)

    val firstItemFocusRequester = remember { FocusRequester() }
    // Starting at false makes the first show run the enter animation; remember keeps the same
    // state object across recompositions.
    val dialogVisibilityState = remember { MutableTransitionState(false) }
    // The target is re-set on every recomposition. When isVisible turns false, currentState stays
    // true until the exit animation has finished.
    dialogVisibilityState.targetState = isVisible

    // The Dialog leaves composition only once the menu is hidden and settled. Example: never
    // shown, currentState false and idle, so it returns here; on a true-to-false change
    // currentState stays true during the exit animation, so the Dialog stays until that ends.
    if (!dialogVisibilityState.currentState && dialogVisibilityState.isIdle) return

    // Default DialogProperties, so back presses and outside taps reach onDismissRequest and the
    // caller decides whether to hide the menu.
    androidx.compose.ui.window.Dialog(
        onDismissRequest = onDismiss,
        properties = androidx.compose.ui.window.DialogProperties(),
    ) {
        // Once the menu has shown, its first item takes the focus (and is announced).
        val dialogView = LocalView.current
        // Keyed on both idle and currentState, so the effect restarts each time the transition
        // settles or flips, not on every recomposition.
        LaunchedEffect(dialogVisibilityState.isIdle, dialogVisibilityState.currentState) {
            announceFocusIfMenuVisible(dialogVisibilityState, dialogView, firstItemFocusRequester)
        }
        // visibleState shares the transition state checked above, so the early return and the
        // animation agree on when the menu is gone.
        AnimatedVisibility(visibleState = dialogVisibilityState) {
            Column(
                modifier = Modifier
                    .width(menuWidth)
                    .padding(
                        start = menuHorizontalPadding,
                        top = menuTopPadding,
                        end = menuHorizontalPadding,
                        bottom = menuBottomPadding,
                    ),
            ) {
                OverflowMenuContent(
                    state = state,
                    callbacks = callbacks,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    firstItemFocusRequester = firstItemFocusRequester,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}

/**
 * Builds the menu body in a fixed order: the audio-quality row, then the podcast header, then one
 * row per actionable item. All rows share the same dispatcher, ownerId and onDismiss.
 */
@Composable
private fun OverflowMenuContent(
    state: NowPlayingUiState,
    callbacks: NowPlayingCallbacks,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    firstItemFocusRequester: FocusRequester?,
    onDismiss: () -> Unit,
) {
    val fallbackAudioQualityTitle = stringResource(R.string.button_audio_quality)
    // Null in video mode, for podcast menus, or when audio stats are unavailable; in those cases
    // no quality row or spacer is drawn.
    val audioQualityPresentation = resolveAudioQualityMenuPresentation(
        state = state,
        fallbackTitle = fallbackAudioQualityTitle,
    )

    audioQualityPresentation?.let { presentation ->
        OverflowMenuAudioQualityItem(
            title = presentation.title,
            badgeLabel = presentation.badgeLabel,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_overflow_badge_bottom_spacing)))
    }

    // Podcast header: artwork, title and subtitle above the menu options
    val menuItems = state.overflowItems
    // An item with the "podcast" icon turns on the header; the same check also hides the stats and
    // quality items in the resolver functions.
    if (menuItems.any { it.icon() == "podcast" }) {
        OverflowMenuHeader(
            albumArtUrl = state.albumArtUrl,
            title = state.title,
            subtitle = state.subtitle,
            wideArtworkSupported = state.usesVideoArtworkShape(),
        )
    }

    // Menu items from server data, plus the stats-for-nerds item when available.
    val statsForNerdsLabel = stringResource(R.string.button_stats_for_nerds)
    // Server order with audio_quality removed, at most one stats item, and possibly a synthetic
    // stats item with a null serverItem at the end.
    val actionableItems = resolveActionableOverflowItems(state = state)

    actionableItems.forEachIndexed { index, actionableItem ->
        val item = actionableItem.serverItem
        // The favourite is found by its icon, not its label, and its state comes from
        // state.isFavorite rather than from the server data.
        val isFavoriteItem = item?.icon() == "favorite"
        val isStatsItem = actionableItem.isStatsItem
        // An item can count as toggled only if it has alternate methods. The synthetic stats item
        // (item null) is never toggled.
        val toggled = if (item != null) {
            item.altOnItemSelected().isNotEmpty() && (if (isFavoriteItem) state.isFavorite else item.isToggledNow())
        } else {
            false
        }

        // The stats row shows a checked box while stats are visible. Favourite picks its on/off
        // icon from state. Other toggled rows use altIcon, which falls back to the generic icon
        // when null or unknown.
        val icon = when {
            isFavoriteItem -> if (state.isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
            isStatsItem -> if (state.isAudioStatsVisible) R.drawable.ic_box_checked else R.drawable.ic_stats_for_nerds
            toggled -> iconResForIdentifier(item?.altIcon())
            else -> iconResForIdentifier(item?.icon())
        }

        val label = when {
            // The stats label uses the server label unless it is blank or missing, then the local
            // string resource.
            isStatsItem -> item?.label()?.takeIf { it.isNotBlank() } ?: statsForNerdsLabel
            // A toggled row prefers altLabel, then label, then an empty string.
            toggled -> item?.altLabel() ?: item?.label() ?: ""
            else -> item?.label() ?: ""
        }

        // Built per row and run on click; onDismiss runs after every branch, so any selection
        // closes the menu.
        val onClick: () -> Unit = {
            when {
                isStatsItem -> {
                    // Methods are chosen by the current visibility. For the synthetic item they
                    // are empty, so nothing is dispatched, but onAudioQuality is still called.
                    val methods = statsForNerdsMethods(
                        item = item,
                        isAudioStatsVisible = state.isAudioStatsVisible,
                    )
                    if (methods.isNotEmpty()) {
                        methodsDispatcher.dispatch(ownerId, methods)
                    }
                    callbacks.onAudioQuality()
                }
                // Favourite skips server methods entirely and leaves the change to the callback.
                isFavoriteItem -> callbacks.onFavoriteToggle()
                else -> {
                    // Uses the alternate methods when toggled, so a second press undoes the first.
                    // An empty list dispatches nothing, but the menu still closes.
                    val methods = (if (toggled) {
                        item?.altOnItemSelected()
                    } else {
                        item?.onItemSelected()
                    }) ?: emptyList()
                    if (methods.isNotEmpty()) {
                        methodsDispatcher.dispatch(ownerId, methods)
                    }
                }
            }
            onDismiss()
        }

        OverflowMenuItem(
            iconRes = icon,
            label = label,
            onClick = onClick,
            focusRequester = if (index == 0) firstItemFocusRequester else null,
            checked = overflowItemChecked(
                isStatsItem = isStatsItem,
                isAudioStatsVisible = state.isAudioStatsVisible,
            ),
        )
    }
}

/**
 * Speed menu row. While not focused, its alpha follows the row's vertical center
 * position inside the scroll viewport.
 */
@Composable
private fun SpeedMenuItem(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onPlacedFadeAlpha: (Float) -> Float,
    focusRequester: FocusRequester? = null,
) {
    // Speed row padding, corner and height come from dimen resources, in line with the overflow
    // menu rows.
    val speedItemHorizontalPadding = dimensionResource(R.dimen.nps_speed_menu_item_horizontal_padding)
    val speedItemCornerRadius = dimensionResource(R.dimen.nps_speed_menu_item_corner_radius)
    val speedItemHeight = dimensionResource(R.dimen.nps_speed_menu_item_height)

    var isFocused by remember { mutableStateOf(false) }
    // NaN until the first placement; the alpha block below shows the row fully opaque until then.
    var itemCenterYPx by remember { mutableFloatStateOf(Float.NaN) }

    val interactionView = LocalView.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(speedItemHeight)
            .semantics {
                // Marks the current speed for accessibility; the visible text does not change.
                selected = isSelected
            }
            .onPlaced { coordinates ->
                // Row center in the scroll content's coordinates.
                val offsetInParent = coordinates.parentLayoutCoordinates?.localPositionOf(
                    coordinates,
                    androidx.compose.ui.geometry.Offset.Zero,
                ) ?: androidx.compose.ui.geometry.Offset.Zero
                // Example: a row placed at y=120 with height 80 has its centre at 160, measured in
                // the scrolling column's coordinates, so scroll offset must be subtracted later.
                itemCenterYPx = offsetInParent.y + coordinates.size.height / 2f
            }
            .graphicsLayer {
                // A focused row is always fully opaque. Reading state inside graphicsLayer means a
                // scroll change redraws the layer instead of recomposing the row.
                alpha = if (!isFocused && !itemCenterYPx.isNaN()) {
                    onPlacedFadeAlpha(itemCenterYPx)
                } else {
                    1f
                }
            }
            .clip(RoundedCornerShape(speedItemCornerRadius))
            .background(
                if (isFocused) Color.White.copy(alpha = 0.15f) else Color.Transparent,
                RectangleShape,
            )
            .then(
                if (focusRequester != null) Modifier.focusRequester(focusRequester)
                else Modifier,
            )
            .onFocusChanged { focusState ->
                isFocused = focusState.isFocused
                if (focusState.isFocused) {
                    interactionView.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
                }
            }
            .clickable {
                interactionView.playSoundEffect(SoundEffectConstants.CLICK)
                onClick()
            }
            .padding(horizontal = speedItemHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = label,
            maxLines = 1,
            style = NovaTheme.typography.tvHeadline5.copy(
                color = Color.White,
            ),
        )
    }
}

/**
 * Full-screen speed picker that focuses the current speed on entry and keeps focus inside until
 * dismissed. Back or D-pad left closes it, and so does choosing a speed, which also reports the
 * speed through onSpeedSelected. Rows fade toward the viewport's top and bottom edges while it can
 * scroll.
 */
@Composable
fun SpeedMenuPanel(
    state: NowPlayingUiState,
    callbacks: NowPlayingCallbacks,
    onDismiss: () -> Unit,
) {
    val speedMenuWidth = dimensionResource(R.dimen.nps_speed_menu_width)
    val speedMenuVerticalPadding = dimensionResource(R.dimen.nps_speed_menu_vertical_padding)
    val speedMenuHorizontalPadding = dimensionResource(R.dimen.nps_speed_menu_horizontal_padding)
    val speedMenuTitleHeight = dimensionResource(R.dimen.nps_speed_menu_title_height)
    val speedMenuItemHorizontalPadding = dimensionResource(R.dimen.nps_speed_menu_item_horizontal_padding)

    // One requester, attached only to the row whose speed equals the current playback speed.
    val currentFocusRequester = remember { FocusRequester() }

    // Find the index of the selected item
    val selectedIndex = state.speedOptions.indexOfFirst { it.speed == state.playbackSpeed }

    val scrollState = rememberScrollState()
    // Zero until the viewport is measured; while it is zero, rows are drawn fully opaque.
    var menuViewportHeightPx by remember { mutableIntStateOf(0) }
    // Lets focus leave the panel only after a dismiss has started; otherwise onExit cancels every
    // attempt.
    var suppressSpeedMenuFocusExit by remember { mutableStateOf(false) }
    // Every close path goes through here so the focus-exit guard is lifted before onDismiss runs.
    val dismiss: () -> Unit = {
        suppressSpeedMenuFocusExit = true
        onDismiss()
    }

    // Request focus on the selected item when the menu appears; no item may be selected
    LaunchedEffect(Unit) {
        // requestFocus throws when no composed row holds the requester (selectedIndex -1), and
        // runCatching absorbs that.
        runCatching { currentFocusRequester.requestFocus() }
    }

    // Full-screen container that keeps focus until the menu is dismissed
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusProperties {
                // Cancelling the exit keeps D-pad focus inside the panel while it is open.
                onExit = {
                    if (!suppressSpeedMenuFocusExit) {
                        cancelFocusChange()
                    }
                }
            }
            .focusGroup()
            .onPreviewKeyEvent { keyEvent ->
                val nativeEvent = keyEvent.nativeKeyEvent
                // Back and left are consumed on both key down and key up, so nothing behind the
                // panel sees them, but dismiss runs only on key up. Right is consumed and ignored.
                // Up and down fall through to the scrolling column.
                when (nativeEvent.keyCode) {
                    KeyEvent.KEYCODE_BACK,
                    KeyEvent.KEYCODE_DPAD_LEFT,
                    -> {
                        if (nativeEvent.action == KeyEvent.ACTION_UP) {
                            dismiss()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> true
                    else -> false
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Right-aligned panel with secondary 75% background, no corner radius
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(speedMenuWidth)
                .align(Alignment.CenterEnd)
                .background(
                    NovaTheme.colors.secondary.copy(alpha = 0.75f),
                    RectangleShape,
                )
                .padding(horizontal = speedMenuHorizontalPadding, vertical = speedMenuVerticalPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            // A fixed-height title box whose padding matches the rows, so the title lines up with
            // their labels.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(speedMenuTitleHeight)
                    .padding(horizontal = speedMenuItemHorizontalPadding),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = state.speedMenuTitle,
                    style = NovaTheme.typography.tvHeadline5.copy(
                        color = Color.White,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // weight(1f) gives the viewport all height left under the title; its measured height
            // is the denominator of the fade fraction.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .onSizeChanged { menuViewportHeightPx = it.height },
                contentAlignment = Alignment.TopStart,
            ) {
                // focusGroup keeps up/down navigation among the rows, and verticalScroll brings a
                // focused row into view.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusGroup()
                        .verticalScroll(scrollState),
                ) {
                    state.speedOptions.forEachIndexed { index, option ->
                        SpeedMenuItem(
                            label = option.label,
                            isSelected = index == selectedIndex,
                            onClick = {
                                callbacks.onSpeedSelected(option.speed)
                                dismiss()
                            },
                            onPlacedFadeAlpha = { centerYPx ->
                                if (menuViewportHeightPx <= 0 || scrollState.maxValue <= 0) {
                                    // If the viewport is unmeasured or the content does not
                                    // scroll, every row stays fully opaque.
                                    1f
                                } else {
                                    // The fraction is the row's centre within the visible
                                    // viewport. Example: centre 400, scroll 100, viewport 600
                                    // gives 0.5 and alpha 1; centre 700 gives 1.0 and alpha 0.
                                    speedMenuFadeAlpha((centerYPx - scrollState.value) / menuViewportHeightPx)
                                }
                            },
                            focusRequester = if (index == selectedIndex) currentFocusRequester else null,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps a server icon identifier to a drawable. "favorite" and "follow" share the off heart, and
 * "following" uses the on heart. Null or any unknown value falls back to the horizontal-dots icon.
 */
private fun iconResForIdentifier(identifier: String?): Int = when (identifier) {
    "album" -> R.drawable.ic_album
    "artist" -> R.drawable.ic_artist
    "favorite" -> R.drawable.ic_favorite_off
    "following" -> R.drawable.ic_favorite_on
    "follow" -> R.drawable.ic_favorite_off
    "station" -> R.drawable.ic_live_channel
    "save" -> R.drawable.ic_add
    "remove" -> R.drawable.ic_close_circle
    "podcast" -> R.drawable.ic_arrow_up_right
    "stats_for_nerds" -> R.drawable.ic_stats_for_nerds
    else -> R.drawable.ic_more_horizontal
}

/**
 * Alpha for a position fraction in the viewport (0 top, 1 bottom). It rises linearly to 1 over the
 * first quarter, stays at 1 to the middle, then falls linearly to 0 at the bottom. Example: 0.1
 * gives 0.4, and 0.75 gives 0.5. Anything at or below 0, or at or above 1, gives 0, and NaN gives
 * 1.
 */
fun speedMenuFadeAlpha(fraction: Float): Float {
    if (fraction.isNaN()) return 1f
    return when {
        fraction <= 0f -> 0f
        fraction < 0.25f -> fraction / 0.25f
        fraction <= 0.5f -> 1f
        fraction < 1f -> (1f - fraction) / 0.5f
        else -> 0f
    }
}

/**
 * Works out the live toggle state from session storage. It takes the first SetValueInGroupMethod
 * in onItemSelected whose group also appears in altOnItemSelected, and pairs it with the alternate
 * method for that group. It falls back to the server's isToggled flag when no such pair exists.
 */
fun OverflowMenuItemElement.isToggledNow(): Boolean {
    val onSetValues = onItemSelected().filterIsInstance<SetValueInGroupMethod<*>>()
    val altSetValues = altOnItemSelected().filterIsInstance<SetValueInGroupMethod<*>>()
    val toggledGroups = altSetValues.map { it.group() }.toSet()
    val toggle = onSetValues.firstOrNull { it.group() in toggledGroups } ?: return isToggled()
    val altToggle = altSetValues.firstOrNull { it.group() == toggle.group() } ?: return isToggled()
    // Only the primary method's key is read; the alternate method's key is not consulted.
    val storedValue = SessionStorage.INSTANCE.getValueFromKey(toggle.key())

    return when {
        storedValue.isNullOrEmpty() -> isToggled()
        // Values are compared as strings. Example: primary value "1" and alternate "0" give true
        // for stored "1", false for "0", and the server flag for anything else. A null method
        // value never matches.
        storedValue == toggle.value()?.toString() -> true
        storedValue == altToggle.value()?.toString() -> false
        else -> isToggled()
    }
}

/**
 * While stats are visible the alternate methods (turning them off) are returned, otherwise the
 * primary ones. A null item yields an empty list.
 */
fun statsForNerdsMethods(
    item: OverflowMenuItemElement?,
    isAudioStatsVisible: Boolean,
): List<Method> = if (isAudioStatsVisible) {
    item?.altOnItemSelected().orEmpty()
} else {
    item?.onItemSelected().orEmpty()
}

/**
 * Null for every non-stats row, which makes OverflowMenuItem use a plain clickable instead of a
 * checkbox toggle.
 */
fun overflowItemChecked(
    isStatsItem: Boolean,
    isAudioStatsVisible: Boolean,
): Boolean? = if (isStatsItem) isAudioStatsVisible else null

/**
 * Keeps server order and drops audio_quality items. It keeps only the first stats_for_nerds item,
 * and keeps none when stats are unavailable (video mode, a podcast item present, or stats not
 * offered). Example: [album, stats, stats, audio_quality] with stats available gives [album,
 * stats].
 */
internal fun resolveActionableOverflowItems(
    state: NowPlayingUiState,
): List<ActionableOverflowMenuItem> {
    val hidesStatsItem = state.overflowItems.any { it.icon() == "podcast" }
    val statsItemAvailable = !state.isVideoMode && !hidesStatsItem && state.isAudioStatsAvailable
    val actionableItems = buildList {
        var hasStatsItem = false
        state.overflowItems.forEach { item ->
            when (item.icon()) {
                "stats_for_nerds" -> {
                    if (statsItemAvailable && !hasStatsItem) {
                        add(ActionableOverflowMenuItem(item, isStatsItem = true))
                        hasStatsItem = true
                    }
                }
                "audio_quality" -> Unit
                else -> add(ActionableOverflowMenuItem(item, isStatsItem = false))
            }
        }
    }.toMutableList()
    // If stats are available but the server sent no stats item, a synthetic one with a null
    // serverItem is added at the end.
    if (statsItemAvailable && actionableItems.none { it.isStatsItem }) {
        actionableItems.add(ActionableOverflowMenuItem(serverItem = null, isStatsItem = true))
    }
    return actionableItems
}

/**
 * Uses the same gate as the stats item. The title is the first non-blank audio_quality label, or
 * the fallback, with trailing space trimmed and a colon ensured. Example: "Audio quality " becomes
 * "Audio quality:", and "Quality:" is unchanged. A null audioQualityLabel means the row shows no
 * badge.
 */
internal fun resolveAudioQualityMenuPresentation(
    state: NowPlayingUiState,
    fallbackTitle: String,
): AudioQualityMenuPresentation? {
    val hidesQualityItem = state.overflowItems.any { it.icon() == "podcast" }
    if (state.isVideoMode || hidesQualityItem || !state.isAudioStatsAvailable) {
        return null
    }
    val audioQualityItem = state.overflowItems.firstOrNull { it.icon() == "audio_quality" }
    val audioQualityTitle = (audioQualityItem?.label()?.takeIf { it.isNotBlank() } ?: fallbackTitle)
        .trimEnd()
        .let { if (it.endsWith(":")) it else "$it:" }
    return AudioQualityMenuPresentation(
        title = audioQualityTitle,
        badgeLabel = state.audioQualityLabel,
    )
}
