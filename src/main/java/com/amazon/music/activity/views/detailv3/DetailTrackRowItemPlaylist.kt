/*
 * Renders one track row of a playlist detail page for a D-pad driven TV screen: a thumbnail with a
 * play or shuffle overlay, title, artist and badge text, and like and more-options buttons.
 * PlaylistTrackRowItem tracks whether focus is anywhere inside the row and passes that flag down,
 * so the overlay, badges and action icons show only while the row holds focus, and the page
 * background changes after focus has rested briefly. Clicks send the item's action lists through
 * MethodsDispatcher under ownerId. The like toggle also calls storeTrackRatingState and reports
 * the new state through onFavoriteChanged so the caller can pass it back as isFavoriteOverride.
 * The extension helpers at the end choose thumbnail size and image URL by whether the item is a
 * RectangleVisualRowItemElement.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RectangleVisualRowItemElement
import Remote.DetailTemplateInterface.v3_0.RowItemElement
import Remote.DetailTemplateInterface.v3_0.VisualRowItemElement
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.focusGroup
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
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import coil.compose.rememberAsyncImagePainter
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.galleryv3.rememberGatedImageRequest
import com.amazon.music.activity.views.galleryv3.resolveGreyed
import com.amazon.music.tv.R
import kotlinx.coroutines.delay

/**
 * How long focus must stay on a row before its background image is pushed to the page.
 */
private const val BACKGROUND_IMAGE_DEBOUNCE_MS = 300L

/**
 * The isActive parameter reaches only the metadata column, where it controls the video badge; the
 * thumbnail and actions react to the row's own focus state instead. focusRequester, when given,
 * becomes the target for a left key press from the play icon.
 */
@Composable
fun PlaylistTrackRowItem(
    item: RowItemElement,
    index: Int,
    isActive: Boolean,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    backgroundImageCallback: BackgroundImageCallback?,
    onMoreOptionsClicked: () -> Unit,
    isFavoriteOverride: Boolean? = null,
    onFavoriteChanged: (Boolean) -> Unit = {},
    explicitFilterOverride: ExplicitFilterOverride = ExplicitFilterOverride.UNKNOWN,
    focusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier
) {
    // Attached to the play icon inside the thumbnail; both focusRestorer calls return it, so focus
    // entering the row from outside lands on that icon first.
    val requester = remember { FocusRequester() }
    // Set from hasFocus, so it stays true while any child (play icon, like or more options) holds
    // focus, not only the row itself.
    var isFocused by remember { mutableStateOf(false) }
    val rowBackground = NovaTheme.colors.primaryGlass2
    
    // Update the page background only once focus has rested on this row for a moment
    LaunchedEffect(isFocused) {
        if (isFocused) {
            // A change of isFocused cancels this coroutine while it waits, so a row that focus
            // only passes through on its way elsewhere never updates the background.
            delay(BACKGROUND_IMAGE_DEBOUNCE_MS)
            val updatedUri = item.backgroundImage()
            // With no image URI or no callback the effect does nothing and the current background
            // stays.
            if (updatedUri != null && backgroundImageCallback != null) {
                if (item.shouldBlurBackgroundImage()) {
                    backgroundImageCallback.updateBackgroundImageWithBlur(updatedUri)
                } else {
                    backgroundImageCallback.updateBackgroundImage(updatedUri)
                }
            }
        }
    }

    // Greying only changes alpha below; the row stays focusable and its click handlers remain in
    // place.
    val isGreyed = resolveGreyed(
        explicitFilterOverride,
        item.isExplicit(),
        item.isExplicitDisabled(),
        item.isDisabled()
    )
    val rowAlpha = if (isGreyed) 0.32f else 1f

    // Clip comes before background so the focused glass fill gets rounded corners, and alpha comes
    // after it so a greyed row dims its fill too. Unfocused rows draw the same colour at zero
    // alpha. Padding is last, so it insets the content but not the fill.
    Row(
        modifier = modifier
            .testTag(DetailPageIds.trackRow(index))
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.playlist_detail_track_row_height))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.playlist_detail_track_row_corner_radius)))
            .background(
                color = if (isFocused) rowBackground else rowBackground.copy(alpha = 0f),
                shape = RectangleShape
            )
            .onFocusChanged { isFocused = it.hasFocus }
            .focusRestorer { requester }
            .focusGroup()
            .alpha(rowAlpha)
            .padding(
                horizontal = dimensionResource(id = R.dimen.playlist_detail_track_row_padding_horizontal),
                vertical = dimensionResource(id = R.dimen.playlist_detail_track_row_padding_vertical)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This Box repeats the restorer so focus entering the thumbnail group also lands on the
        // play icon.
        Box(
            modifier = Modifier
                .focusRestorer { requester }
                .focusGroup(), 
            contentAlignment = Alignment.TopStart
        ) {
            // Receives the row's focus state rather than the isActive parameter, which controls
            // whether the overlay shows and whether the image itself is clickable.
            PlaylistTrackThumbnail(
                item = item,
                index = index,
                isActive = isFocused,
                dispatcher = methodsDispatcher,
                ownerId = ownerId,
                thumbnailFocusRequester = requester,
                nextKeyLeftRequester = focusRequester
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.playlist_detail_track_thumbnail_gap)))
        // isActive decides whether a video badge may appear; showMetadata hides the badge row
        // entirely while the row is unfocused.
        PlaylistTrackMetadata(
            item = item,
            index = index,
            isActive = isActive,
            showMetadata = isFocused
        )
        // Takes all leftover width, pushing the action buttons to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .focusGroup(),
            contentAlignment = Alignment.Center
        ) {
            // Hidden actions are still laid out and still focusable, only transparent, so the row
            // width stays fixed and D-pad right can reach them.
            PlaylistTrackActions(
                isVisible = isFocused,
                item = item,
                dispatcher = methodsDispatcher,
                ownerId = ownerId,
                onMoreOptionsClicked = onMoreOptionsClicked,
                isFavoriteState = isFavoriteOverride,
                onFavoriteStateChanged = onFavoriteChanged
            )
        }
    }
}

@Composable
private fun PlaylistTrackThumbnail(
    item: RowItemElement,
    index: Int,
    isActive: Boolean,
    dispatcher: MethodsDispatcher,
    ownerId: String,
    thumbnailFocusRequester: FocusRequester,
    nextKeyLeftRequester: FocusRequester? = null
) {
    // Rectangular items may use a different image than square ones; see thumbnailUrl.
    val imageUrl = item.thumbnailUrl()
    val request = rememberGatedImageRequest(
        imageUrl
    ) {
        // Requests a 120 by 120 pixel decode whatever the drawn thumbnail size is.
        size(120, 120)
    }
    val painter = rememberAsyncImagePainter(request, filterQuality = FilterQuality.High)
    val primaryText = item.primaryText()

    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.playlist_detail_track_thumbnail_corner_radius))
    
    Box(
        modifier = Modifier
            .thumbnailSize(item)
            .clip(shape)
            .testTag(DetailPageIds.Playlist.trackThumbnail(index)),
        contentAlignment = Alignment.Center
    ) {
        // The image handles clicks only while the row is unfocused; once it has focus, the play
        // icon in the overlay takes clicks instead, and both dispatch onItemSelected.
        Image(
            painter = painter,
            contentDescription = primaryText,
            modifier = Modifier
                .thumbnailSize(item)
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.playlist_detail_track_thumbnail_corner_radius)))
                .then(
                    if (!isActive) {
                        Modifier.clickable {
                            dispatcher.dispatch(ownerId, item.onItemSelected())
                        }
                    } else {
                        Modifier
                    }
                ),
            contentScale = ContentScale.Crop
        )
        
        // Kept in the tree at zero alpha rather than removed, so the play icon and its focus
        // requester stay attached and the row's focusRestorer always has a target.
        Box(
            modifier = Modifier
                .thumbnailSize(item)
                .alpha(if (isActive) 1f else 0f)
                .background(Color.Black.copy(alpha = 0.5f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            val hasIcon = item.icon() != null
            // With an icon, a null iconAltText and texts "Song" and "Artist" this gives "Play
            // Song, Artist". A blank artist is dropped, giving "Play Song", and a blank title
            // gives "Play, Artist".
            val contentDescription = if (hasIcon) {
                listOfNotNull(
                    listOfNotNull(
                        item.iconAltText() ?: "Play",
                        item.primaryText()?.takeIf { it.isNotBlank() }
                    ).joinToString(separator = " "),
                    item.secondaryText()?.takeIf { it.isNotBlank() }
                ).joinToString(separator = ", ")
            } else {
                item.iconAltText() ?: "Shuffle"
            }
            // Only whether the item has an icon matters here; the icon value itself is not drawn,
            // one of two local drawables is used instead.
            val iconRes = if (hasIcon) R.drawable.ic_play else R.drawable.ic_shuffle
            // The click lambda is remembered against dispatcher, ownerId and item so it is rebuilt
            // only when one of them changes.
            TrackActionIcon(
                iconRes = iconRes,
                contentDescription = contentDescription,
                onClick = remember(dispatcher, ownerId, item) {
                    { dispatcher.dispatch(ownerId, item.onItemSelected()) }
                },
                modifier = Modifier
                    .focusRequester(thumbnailFocusRequester)
                    .focusProperties {
                        // Without a caller-supplied requester, left keeps the default focus
                        // search.
                        if (nextKeyLeftRequester != null) {
                            left = nextKeyLeftRequester
                        }
                    }
                    .testTag(DetailPageIds.trackPlayIcon(index))
            )
        }
    }
}

@Composable
private fun PlaylistTrackMetadata(
    item: RowItemElement,
    index: Int,
    isActive: Boolean,
    showMetadata: Boolean
) {
    val typography = NovaTheme.typography
    val colors = NovaTheme.colors
    val primaryText = item.primaryText()
    val secondaryText = item.secondaryText()

    // The text column never takes focus, so D-pad movement passes from the thumbnail straight to
    // the action buttons.
    Column(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.playlist_detail_track_name_width))
            .focusable(enabled = false),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = primaryText.orEmpty(),
            modifier = Modifier
                .testTag(DetailPageIds.trackName(index)),
            style = typography.tvBody2Bold.copy(
                color = colors.primary,
                fontSize = with(LocalDensity.current) {
                    // Converting a dimension to sp through the current density cancels the font
                    // scale, so the title renders at the dimension's pixel size even when system
                    // text scaling is enlarged.
                    dimensionResource(id = R.dimen.playlist_detail_track_name_size).toSp()
                }
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // A null or blank artist line is omitted along with its gap, leaving the title alone above
        // any badges.
        if (!secondaryText.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.playlist_detail_track_artist_gap)))
            Text(
                text = secondaryText,
                modifier = Modifier
                    .testTag(DetailPageIds.Playlist.trackArtist(index)),
                style = typography.tvBody2Regular.copy(
                    color = colors.primaryGlass4,
                    fontSize = with(LocalDensity.current) {
                        dimensionResource(id = R.dimen.playlist_detail_track_secondary_size).toSp()
                    }
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The drawable list only decides whether badges exist; TrackBadgeRow works out which
        // badges to draw from item and showVideoBadge itself.
        val badgeDrawables = trackBadgeDrawables(item, isActive)
        if (showMetadata && badgeDrawables.isNotEmpty()) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.playlist_detail_track_badge_spacing)))
            TrackBadgeRow(
                item = item,
                index = index,
                showVideoBadge = isActive,
                badgeHeight = dimensionResource(id = R.dimen.playlist_detail_track_badge_height),
                badgeGap = dimensionResource(id = R.dimen.playlist_detail_track_badge_gap)
            )
        }
    }
}

@Composable
private fun PlaylistTrackActions(
    isVisible: Boolean,
    item: RowItemElement,
    dispatcher: MethodsDispatcher,
    ownerId: String,
    onMoreOptionsClicked: () -> Unit,
    isFavoriteState: Boolean? = null,
    onFavoriteStateChanged: (Boolean) -> Unit = {}
) {
    // A caller override wins over the item's own flag; a null isFavorite from the item counts as
    // not liked.
    val isFavorite = isFavoriteState ?: (item.isFavorite() == true)
    val iconRes = if (isFavorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
    val contentDescription = if (isFavorite) {
        item.unfavoriteAltText() ?: "Unlike"
    } else {
        item.favoriteAltText() ?: "Like"
    }

    Row(
        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.detailv3_track_popularity_action_gap)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.detailv3_track_action_spacing)),
        verticalAlignment = Alignment.Top
    ) {
        // The like button exists when either action list is non-empty, so a liked track with only
        // a like action still shows it.
        if (item.hasLikeActions()) {
            Box(
                modifier = Modifier.size(dimensionResource(id = R.dimen.detailv3_track_action_size_focused)),
                contentAlignment = Alignment.Center
            ) {
                TrackActionIcon(
                    iconRes = iconRes,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .alpha(if (isVisible) 1f else 0f)
                        .focusProperties { up = FocusRequester.Default; down = FocusRequester.Default },
                    onClick = remember(isFavorite, item, onFavoriteStateChanged, dispatcher, ownerId) {
                        {
                            // Picks the action list for the opposite of the current state. When
                            // that list is empty the click does nothing: no stored rating, no
                            // callback, no dispatch. For example, a liked track whose
                            // onUnfavoriteSelected is empty cannot be unliked here.
                            val actions = if (isFavorite) item.onUnfavoriteSelected() else item.onFavoriteSelected()
                            if (actions.isNotEmpty()) {
                                val newState = !isFavorite
                                // The new state is stored and reported before the actions are
                                // dispatched, so the icon flips without waiting on whatever the
                                // dispatch does.
                                storeTrackRatingState(item, newState)
                                onFavoriteStateChanged(newState)
                                dispatcher.dispatch(ownerId, actions)
                            }
                        }
                    }
                )
                // While the row is unfocused the toggle is transparent, so a filled heart is drawn
                // in the same box to keep liked tracks visibly marked; unliked tracks show
                // nothing.
                if (!isVisible && isFavorite) {
                    Icon(
                        painter = painterResource(R.drawable.ic_favorite_on),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.detailv3_track_action_icon_size)),
                        tint = NovaTheme.colors.primary
                    )
                }
            }
        }
        // Always present, even for items without like actions, and hidden only by alpha like the
        // like toggle.
        TrackActionIcon(
            iconRes = R.drawable.ic_more_horizontal,
            contentDescription = item.moreOptionsAltText() ?: "More options",
            modifier = Modifier
                .alpha(if (isVisible) 1f else 0f)
                .focusProperties { up = FocusRequester.Default; down = FocusRequester.Default },
            onClick = onMoreOptionsClicked
        )
    }
}

/**
 * True when either action list is non-empty; decides whether PlaylistTrackActions draws a like
 * button.
 */
fun RowItemElement.hasLikeActions(): Boolean =
    onFavoriteSelected().isNotEmpty() || onUnfavoriteSelected().isNotEmpty()

/**
 * Rectangular here means the item is a RectangleVisualRowItemElement; every other element type
 * gets the square thumbnail.
 */
fun RowItemElement.isRectangularThumbnail(): Boolean =
    this is RectangleVisualRowItemElement

/**
 * Rectangular items get the video width and height dimensions; all others get a square of the
 * thumbnail size dimension.
 */
@Composable
fun Modifier.thumbnailSize(item: RowItemElement): Modifier {
    return if (item.isRectangularThumbnail()) {
        this
            .width(dimensionResource(id = R.dimen.playlist_detail_track_thumbnail_video_width))
            .height(dimensionResource(id = R.dimen.playlist_detail_track_thumbnail_video_height))
    } else {
        this.size(dimensionResource(id = R.dimen.playlist_detail_track_thumbnail_size))
    }
}

/**
 * For rectangular items, itemImage() is preferred when the item is a VisualRowItemElement, falling
 * back to image() if the cast fails or itemImage() is null. Other items use image() only, and the
 * result may still be null.
 */
fun RowItemElement.thumbnailUrl(): String? {
    return if (isRectangularThumbnail()) {
        (this as? VisualRowItemElement)?.itemImage() ?: image()
    } else {
        image()
    }
}
