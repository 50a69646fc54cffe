/*
 * Picks the album, playlist or podcast row composable for one track-list item and passes it a
 * single favorite value and toggle handler. There are two favorite stores: one keyed by the row's
 * original index and one keyed by the track's rating storage keys. Both are read here and both are
 * written on a toggle. Focus anywhere inside the row is reported through onFocused.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.DetailTemplateInterface.v3_0.RowItemElement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride

/**
 * One row of the detail page's track list, drawn by the row kind of [detailType]. Favorite state
 * comes from the row's override by original index, else from the rating override of its track
 * rating key; a toggle reports both.
 */
@Composable
internal fun DetailTrackListRow(
    template: DetailTemplate,
    detailType: DetailType,
    item: RowItemElement,
    originalIndex: Int,
    hasVideoBadge: Boolean,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    callback: BackgroundImageCallback?,
    override: ExplicitFilterOverride,
    favoriteOverrides: Map<Int, Boolean>,
    onFavoriteToggled: (Int, Boolean) -> Unit,
    ratingOverrides: Map<String, Boolean>,
    onRatingToggled: (String, Boolean) -> Unit,
    onMoreOptionsClicked: (RowItemElement, Int) -> Unit,
    onItemClicked: (RowItemElement) -> Unit,
    onFocused: () -> Unit,
    leftFocusRequester: FocusRequester?,
    modifier: Modifier = Modifier,
) {
    // hasFocus, rather than isFocused, also fires when a child of the row, such as an action icon,
    // holds focus.
    val rowModifier = modifier.onFocusChanged { if (it.hasFocus) onFocused() }
    val ratingKeys = trackRatingStorageKeys(item)
    // The index override wins; otherwise the first rating key that has an entry decides. For
    // example, empty favoriteOverrides, keys [a, b] and ratingOverrides {b: true} give true; with
    // no entry in either map the value is null.
    val isFavorite = favoriteOverrides[originalIndex] ?: ratingKeys.firstNotNullOfOrNull { ratingOverrides[it] }
    // Writes the new value under the index and under every rating key, so both lookups above agree
    // on the next composition.
    val onFavoriteChanged: (Boolean) -> Unit = { favorite ->
        onFavoriteToggled(originalIndex, favorite)
        ratingKeys.forEach { onRatingToggled(it, favorite) }
    }
    // The same hasVideoBadge flag goes to a different parameter in each row kind.
    when (detailType) {
        DetailType.ALBUM -> AlbumTrackRowItem(
            item = item,
            index = originalIndex,
            hideTrackNumber = hasVideoBadge,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            backgroundImageCallback = callback,
            onMoreOptionsClicked = { onMoreOptionsClicked(item, originalIndex) },
            isFavorite = isFavorite,
            onFavoriteStateChanged = onFavoriteChanged,
            filterOverride = override,
            restoreFocusRequester = leftFocusRequester,
            modifier = rowModifier,
        )
        DetailType.PLAYLIST -> PlaylistTrackRowItem(
            item = item,
            index = originalIndex,
            isActive = hasVideoBadge,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            backgroundImageCallback = callback,
            onMoreOptionsClicked = { onMoreOptionsClicked(item, originalIndex) },
            isFavoriteOverride = isFavorite,
            onFavoriteChanged = onFavoriteChanged,
            explicitFilterOverride = override,
            focusRequester = leftFocusRequester,
            modifier = rowModifier,
        )
        // Podcast rows get no favorite state, more-options handler, background callback or focus
        // requester.
        DetailType.PODCAST -> PodcastEpisodeRowItem(
            item = item,
            position = originalIndex,
            isVideo = hasVideoBadge,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            explicitFilter = override,
            modifier = rowModifier,
        )
    }
}
