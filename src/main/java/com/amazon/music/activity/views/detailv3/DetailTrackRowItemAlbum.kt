/*
 * Draws one album track row from a RowItemElement and keeps a single isFocused flag, set from the
 * row's focus group, which drives the highlight, the visibility of the play, like and more
 * controls, the badge line and a delayed page-background update. AlbumTrackRowItem builds the row
 * container and hands the flag to three private slots: leading icon, metadata column and actions.
 * Both action slots send the element's method lists through MethodsDispatcher, using ownerId as
 * the lifecycle context. The play icon's FocusRequester is created in the row and used again as
 * the focus-restore target.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.resolveGreyed
import com.amazon.music.tv.R
import kotlinx.coroutines.delay

/**
 * A row must keep focus this long before the page background changes, so moving quickly across
 * rows sends no updates for the rows passed over.
 */
private const val BACKGROUND_IMAGE_DEBOUNCE_MS = 300L

/**
 * Renders one album track row: a play/shuffle control over the track number, the title block with badges,
 * and like/more actions that only become visible while the row has focus.
 */
@Composable
fun AlbumTrackRowItem(
    item: RowItemElement,
    index: Int,
    hideTrackNumber: Boolean,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    onMoreOptionsClicked: () -> Unit,
    isFavorite: Boolean? = null,
    onFavoriteStateChanged: (Boolean) -> Unit = {},
    filterOverride: ExplicitFilterOverride = ExplicitFilterOverride.UNKNOWN,
    restoreFocusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier,
) {
    val focusedContainerColor = NovaTheme.colors.primaryGlass2
    // This is true while the row or any of its children holds focus, because it is set from
    // hasFocus and not isFocused.
    var isFocused by remember { mutableStateOf(false) }

    // Only update the page background once focus has rested on the row.
    LaunchedEffect(isFocused) {
        // The effect restarts on every change of isFocused. Losing focus cancels the pending
        // delay, so only a row that still has focus after 300 ms reaches the callback.
        if (!isFocused) return@LaunchedEffect
        delay(BACKGROUND_IMAGE_DEBOUNCE_MS)
        // Nothing happens when the item has no background image or no callback was supplied. The
        // item itself decides between the blurred and plain update.
        item.backgroundImage()?.let { bgUrl ->
            if (backgroundImageCallback != null) {
                if (item.shouldBlurBackgroundImage()) {
                    backgroundImageCallback.updateBackgroundImageWithBlur(bgUrl)
                } else {
                    backgroundImageCallback.updateBackgroundImage(bgUrl)
                }
            }
        }
    }

    // Used as the alpha for the whole row when it is greyed out. Greying only dims the row here,
    // and the controls stay focusable and clickable.
    val disabledAlpha = 0.32f
    val greyedOut = resolveGreyed(
        filterOverride,
        item.isExplicit(),
        item.isExplicitDisabled(),
        item.isDisabled(),
    )

    val rowFocusRequester = remember { FocusRequester() }
    // It is remembered so the same listener instance stays in the modifier across recompositions.
    val onFocus = remember {
        { state: FocusState ->
            val focused = state.hasFocus
            isFocused = focused
        }
    }
    // When the focus group cannot restore the child that was focused before, focus goes to the
    // leading play icon, which holds rowFocusRequester.
    val onRestoreFocus = remember { { rowFocusRequester } }

    // When unfocused, the background uses a fully transparent copy of the same colour rather than
    // dropping the modifier, so the row keeps its fixed height and rounded clip either way.
    val focusBackground = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.detailv3_track_row_height))
        .clip(RoundedCornerShape(dimensionResource(R.dimen.detailv3_track_row_corner_radius)))
        .background(
            color = if (isFocused) focusedContainerColor else focusedContainerColor.copy(alpha = 0f),
            shape = RectangleShape,
        )

    // onFocusChanged sits outside focusGroup so it sees focus anywhere in the group. Padding comes
    // after the background and clip, so the highlight fills the whole row while the content is
    // inset.
    Row(
        modifier = modifier
            .then(Modifier.testTag(DetailPageIds.trackRow(index)))
            .then(focusBackground)
            .onFocusChanged(onFocus)
            .then(
                Modifier
                    .focusRestorer(onRestoreFocus)
                    .focusGroup()
                    .alpha(
                        alpha = if (greyedOut) disabledAlpha else 1f,
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.detailv3_track_row_padding_horizontal),
                        vertical = dimensionResource(R.dimen.detailv3_track_row_padding_vertical),
                    ),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon receives rowFocusRequester, which makes it the entry point that the
        // restorer above returns to.
        AlbumTrackLeading(
            element = item,
            index = index,
            showPlayAction = isFocused,
            dispatcher = methodsDispatcher,
            lifecycleContext = ownerId,
            focusRequester = rowFocusRequester,
            carouselRestoreFocusRequester = restoreFocusRequester,
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.detailv3_track_number_gap)))

        AlbumTrackMetadata(
            element = item,
            index = index,
            hideTrackNumber = hideTrackNumber,
            isFocused = isFocused,
        )

        // This weighted spacer takes up the leftover width and pushes the actions to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f, fill = true))

        AlbumTrackActions(
            isFocused = isFocused,
            element = item,
            dispatcher = methodsDispatcher,
            lifecycleContext = ownerId,
            onMoreOptionsClicked = onMoreOptionsClicked,
            isFavorite = isFavorite,
            onFavoriteStateChanged = onFavoriteStateChanged,
        )
    }
}

/**
 * Stacks a play or shuffle icon over the track number in a fixed-size box. The icon is always
 * composed and focusable, but it is drawn at alpha 0 until the row has focus, so D-pad focus can
 * enter the row through it.
 */
@Composable
private fun AlbumTrackLeading(
    element: RowItemElement,
    index: Int,
    showPlayAction: Boolean,
    dispatcher: MethodsDispatcher,
    lifecycleContext: String,
    focusRequester: FocusRequester,
    carouselRestoreFocusRequester: FocusRequester? = null,
) {
    val typography = NovaTheme.typography
    val primary = NovaTheme.colors.primary

    Box(
        modifier = Modifier.size(dimensionResource(R.dimen.detailv3_track_number_size)),
        contentAlignment = Alignment.Center,
    ) {
        // Play rows announce the action together with the track's title and subtitle.
        val iconFocusLabel = if (element.icon() != null) {
            // Builds the play label from the alt text (or "Play") and a non-blank title, then
            // appends a non-blank subtitle. For example, a null alt text with "Song" and "Artist"
            // gives "Play Song, Artist", and a blank title gives "Play, Artist".
            val playLabel = listOfNotNull(
                element.iconAltText() ?: "Play",
                element.primaryText()?.takeIf { it.isNotBlank() },
            ).joinToString(" ")
            listOfNotNull(
                playLabel,
                element.secondaryText()?.takeIf { it.isNotBlank() },
            ).joinToString(", ")
        } else {
            // Without an icon the label is only the shuffle text, with no title or subtitle.
            element.iconAltText() ?: "Shuffle"
        }
        // Only the presence of element.icon() matters. It chooses between the bundled play and
        // shuffle drawables, and the icon value itself is not drawn.
        val focusableIconDrawable = if (element.icon() != null) {
            R.drawable.ic_play
        } else {
            R.drawable.ic_shuffle
        }
        // The lambda is remembered per dispatcher, context and element, so a new element gets a
        // lambda bound to its own onItemSelected methods.
        val leadingAction = remember(dispatcher, lifecycleContext, element) {
            {
                dispatcher.dispatch(lifecycleContext, element.onItemSelected())
            }
        }

        TrackActionIcon(
            iconRes = focusableIconDrawable,
            contentDescription = iconFocusLabel,
            onClick = leadingAction,
            modifier = Modifier
                .alpha(alpha = if (showPlayAction) 1f else 0f)
                .focusRequester(focusRequester)
                .focusProperties {
                    // Vertical moves fall back to default focus search. Moving left jumps to the
                    // carousel's requester only when one is passed, otherwise it also uses the
                    // default.
                    up = FocusRequester.Default
                    down = FocusRequester.Default
                    if (carouselRestoreFocusRequester != null) {
                        left = carouselRestoreFocusRequester
                    }
                }
                .testTag(DetailPageIds.trackPlayIcon(index)),
        )

        // The track number sits under the hidden play icon while the row is not focused.
        if (!showPlayAction) {
            // The index is zero-based, so the first row shows "1.". This number is shown only when
            // the row is unfocused and is clickable on its own, dispatching the same selection as
            // the icon.
            Text(
                text = "${index + 1}.",
                modifier = Modifier
                    .testTag(DetailPageIds.Album.trackNumber(index))
                    .clickable {
                        dispatcher.dispatch(lifecycleContext, element.onItemSelected())
                    },
                style = typography.tvBody2Regular.copy(
                    color = primary,
                    fontSize = with(LocalDensity.current) {
                        // The dimension resource is turned into sp through the current density so
                        // it can be used as a font size.
                        dimensionResource(R.dimen.detailv3_track_number_text_size).toSp()
                    },
                ),
                maxLines = 1,
            )
        }
    }
}

/**
 * A fixed-width column holding the title, an optional subtitle, and a badge line that appears only
 * while the row has focus.
 */
@Composable
private fun AlbumTrackMetadata(
    element: RowItemElement,
    index: Int,
    hideTrackNumber: Boolean,
    isFocused: Boolean,
) {
    val typography = NovaTheme.typography
    val colors = NovaTheme.colors
    val primary = colors.primary
    val primaryGlass4 = colors.primaryGlass4
    Column(
        modifier = Modifier.width(dimensionResource(R.dimen.detailv3_track_name_width)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title is shown as an empty string, so the title line still takes up its space.
        Text(
            text = element.primaryText().orEmpty(),
            modifier = Modifier.testTag(DetailPageIds.trackName(index)),
            style = typography.tvBody2Bold.copy(
                color = primary,
                fontSize = with(LocalDensity.current) {
                    dimensionResource(R.dimen.detailv3_track_name_size).toSp()
                },
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // A null or blank subtitle drops both the text and the spacer above it.
        element.secondaryText()?.takeIf { it.isNotBlank() }?.let { subtitle ->
            Spacer(Modifier.height(dimensionResource(R.dimen.detailv3_track_badge_spacing)))
            Text(
                text = subtitle,
                style = typography.tvBody2Regular.copy(
                    color = primaryGlass4,
                    fontSize = with(LocalDensity.current) {
                        dimensionResource(R.dimen.detailv3_track_secondary_size).toSp()
                    },
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // This list only decides whether the badge line and its spacer appear. TrackBadgeRow is
        // given the element and hideTrackNumber, not the list.
        val trackBadgeDrawables = trackBadgeDrawables(element, hideTrackNumber)
        if (isFocused && trackBadgeDrawables.isNotEmpty()) {
            Spacer(Modifier.height(dimensionResource(R.dimen.detailv3_track_badge_spacing)))
            TrackBadgeRow(
                element,
                index,
                hideTrackNumber,
                badgeHeight = dimensionResource(R.dimen.detailv3_track_badge_height),
                badgeGap = dimensionResource(R.dimen.detailv3_track_badge_spacing),
            )
        }
    }
}

/**
 * Draws the like and more buttons, which are invisible until the row has focus. It also handles
 * the like toggle, which reports the new state before dispatching.
 */
@Composable
private fun AlbumTrackActions(
    isFocused: Boolean,
    element: RowItemElement,
    dispatcher: MethodsDispatcher,
    lifecycleContext: String,
    onMoreOptionsClicked: () -> Unit,
    isFavorite: Boolean? = null,
    onFavoriteStateChanged: (Boolean) -> Unit = {},
) {
    // A non-null isFavorite from the caller wins. Otherwise the element's flag is used, and a null
    // flag counts as not saved.
    val isSaved = isFavorite ?: (element.isFavorite() == true)
    val favoriteIcon = if (isSaved) {
        R.drawable.ic_favorite_on
    } else {
        R.drawable.ic_favorite_off
    }
    val favoriteContentDescription = if (isSaved) {
        element.unfavoriteAltText() ?: "Unlike"
    } else {
        element.favoriteAltText() ?: "Like"
    }
    // isSaved is a key, so after a toggle the lambda is rebuilt and the next click sends the
    // opposite method list.
    val favoriteMenuSelected = remember(isSaved, element, onFavoriteStateChanged, dispatcher, lifecycleContext) {
        {
            val favoriteMethods = if (isSaved) {
                element.onUnfavoriteSelected()
            } else {
                element.onFavoriteSelected()
            }
            // An empty method list makes the click do nothing, with no local state change. For
            // example, when unsaved and onFavoriteSelected is not empty, true is stored, then the
            // caller is told true, then the favorite methods are dispatched.
            if (favoriteMethods.isNotEmpty()) {
                val nextState = !isSaved
                storeTrackRatingState(element, nextState)
                onFavoriteStateChanged(nextState)
                dispatcher.dispatch(lifecycleContext, favoriteMethods)
            }
            // Explicit Unit gives the lambda the () -> Unit type onClick expects.
            Unit
        }
    }

    Row(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.detailv3_track_popularity_action_gap))
            .focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.detailv3_track_action_spacing)),
        verticalAlignment = Alignment.Top,
    ) {
        // Without like actions only the more button is composed, and no saved heart is shown
        // either.
        if (element.hasLikeActions()) {
            Box(
                modifier = Modifier.size(dimensionResource(R.dimen.detailv3_track_action_size_focused)),
                contentAlignment = Alignment.Center,
            ) {
                TrackActionIcon(
                    iconRes = favoriteIcon,
                    contentDescription = favoriteContentDescription,
                    onClick = favoriteMenuSelected,
                    // The like button is hidden until the row has focus; a liked track keeps a static heart below.
                    modifier = Modifier
                        .alpha(alpha = if (isFocused) 1f else 0f)
                        .focusProperties {
                            up = FocusRequester.Default
                            down = FocusRequester.Default
                        },
                )
                // While unfocused, a saved track shows this static heart in the same box as the
                // invisible like button, so the liked state stays visible.
                if (!isFocused && isSaved) {
                    Icon(
                        painter = painterResource(R.drawable.ic_favorite_on),
                        contentDescription = favoriteContentDescription,
                        modifier = Modifier.size(dimensionResource(R.dimen.detailv3_track_action_icon_size)),
                        tint = NovaTheme.colors.primary,
                    )
                }
            }
        }
        // The more button is always composed and stays in the focus order even while it is drawn
        // at alpha 0.
        TrackActionIcon(
            iconRes = R.drawable.ic_more_horizontal,
            contentDescription = element.moreOptionsAltText() ?: "More options",
            onClick = onMoreOptionsClicked,
            modifier = Modifier
                .alpha(alpha = if (isFocused) 1f else 0f)
                .focusProperties {
                    up = FocusRequester.Default
                    down = FocusRequester.Default
                },
        )
    }
}
