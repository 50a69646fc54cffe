/*
 * Turns one position of a lazy track list into a composable row, choosing the album, playlist or
 * podcast row by the detail type. The class holds shared state and callbacks, and it is invoked
 * once for each item with the position in the items list. Each call maps that position to the
 * item's original data index, which keys the favorite overrides and the callbacks passed up. The
 * display position goes to the row itself. Podcast rows also write the focused position and a flag
 * into shared mutable state when they gain focus.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride

/**
 * Renders a single track/episode row of the detail page track list.
 */
internal class DetailTrackListItemContent(
    private val items: List<IndexedRowItem>,
    private val firstItemFocusRequester: FocusRequester,
    private val detailType: DetailType,
    private val focusedRowIndex: MutableState<Int>,
    private val videoBadgeItemIds: SnapshotStateSet<String>,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val onMoreOptionsClicked: (RowItemElement, Int) -> Unit,
    private val favoriteOverrides: Map<Int, Boolean>,
    private val onFavoriteToggled: (Int, Boolean) -> Unit,
    private val explicitFilterOverride: ExplicitFilterOverride?,
    private val leftFocusRequester: FocusRequester,
    private val onEpisodeInfoClicked: (RowItemElement) -> Unit,
    private val onEpisodeSaveToggled: (String, Boolean) -> Unit,
    private val podcastInitialFocusRequested: MutableState<Boolean>,
    private val savedOverrides: Map<String, Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val indexedItem = items[index]
        val rowItem = indexedItem.item
        // Index of the item in the original data list.
        val originalIndex = indexedItem.originalIndex

        // Only the first row gets the focus requester, so the list has
        // exactly one row attached to it.
        val rowFocusRequester = if (index == 0) Modifier.focusRequester(firstItemFocusRequester) else Modifier

        // Only podcast rows track focus. Album and playlist rows get the first-row requester
        // modifier alone, or a plain Modifier past row zero.
        val rowFocusModifier = if (detailType == DetailType.PODCAST) {
            // Remembered against the shared state and position, so the same listener is reused
            // across recompositions until either key changes.
            val localFocusChangedListener =
                remember(focusedRowIndex, index) {
                    { focusState: androidx.compose.ui.focus.FocusState ->
                        if (focusState.isFocused) {
                            // Focusing the fourth episode sets the shared value to 3 and sets the
                            // flag. Losing focus writes nothing, so the last focused row stays
                            // stored.
                            focusedRowIndex.value = index
                            podcastInitialFocusRequested.value = true
                        }
                    }
                }
            // Chained after the focus requester, so row zero keeps both its requester and the
            // listener.
            rowFocusRequester.onFocusChanged(localFocusChangedListener)
        } else {
            rowFocusRequester
        }

        when (detailType) {
            DetailType.ALBUM -> {
                val showVideoBadge = hasVideoBadge(rowItem, videoBadgeItemIds)
                // Reports the original index, not the display position. For example, display row 2
                // may report original index 5.
                val localOnMoreOptionsClicked = remember(onMoreOptionsClicked, rowItem, originalIndex) {
                    { onMoreOptionsClicked(rowItem, originalIndex) }
                }
                // Null when no override is stored for this original index.
                val localAlbumTrackFavoriteOverride = favoriteOverrides[originalIndex]
                // Toggles are reported with the original index, the same key favoriteOverrides is
                // read with.
                val localOnFavoriteToggled = remember(onFavoriteToggled, originalIndex) {
                    { isFavorite: Boolean -> onFavoriteToggled(originalIndex, isFavorite) }
                }

                // A missing explicit filter override falls back to UNKNOWN, and leftFocusRequester
                // is handed over as the restore-focus target.
                AlbumTrackRowItem(
                    item = rowItem,
                    index = index,
                    hideTrackNumber = showVideoBadge,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    backgroundImageCallback = backgroundImageCallback,
                    onMoreOptionsClicked = localOnMoreOptionsClicked,
                    isFavorite = localAlbumTrackFavoriteOverride,
                    onFavoriteStateChanged = localOnFavoriteToggled,
                    filterOverride = explicitFilterOverride ?: ExplicitFilterOverride.UNKNOWN,
                    restoreFocusRequester = leftFocusRequester,
                    modifier = rowFocusModifier
                )
            }
            DetailType.PLAYLIST -> {
                val showVideoBadge = hasVideoBadge(rowItem, videoBadgeItemIds)
                val localOnMoreOptionsClicked = remember(onMoreOptionsClicked, rowItem, originalIndex) {
                    { onMoreOptionsClicked(rowItem, originalIndex) }
                }
                val localPlaylistTrackFavoriteOverride = favoriteOverrides[originalIndex]
                val localOnFavoriteToggled = remember(onFavoriteToggled, originalIndex) {
                    { isFavorite: Boolean -> onFavoriteToggled(originalIndex, isFavorite) }
                }

                // Wired like the album row, but the video badge result is passed as isActive and
                // leftFocusRequester as the row's focus requester.
                PlaylistTrackRowItem(
                    item = rowItem,
                    index = index,
                    isActive = showVideoBadge,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    backgroundImageCallback = backgroundImageCallback,
                    onMoreOptionsClicked = localOnMoreOptionsClicked,
                    isFavoriteOverride = localPlaylistTrackFavoriteOverride,
                    onFavoriteChanged = localOnFavoriteToggled,
                    explicitFilterOverride = explicitFilterOverride ?: ExplicitFilterOverride.UNKNOWN,
                    focusRequester = leftFocusRequester,
                    modifier = rowFocusModifier
                )
            }
            DetailType.PODCAST -> {
                // Episodes are keyed by this storage key rather than by index. When the key is
                // null, no saved override is read and save toggles are dropped.
                val episodeRowId = rowItem.episodeSaveStorageKey()
                val showVideoBadge = hasVideoBadge(rowItem, videoBadgeItemIds)

                val localOnEpisodeInfoClicked = remember(onEpisodeInfoClicked, rowItem) { { onEpisodeInfoClicked(rowItem) } }
                val localIsSaved = if (episodeRowId != null) savedOverrides[episodeRowId] else null
                // Keyed on the storage key, so a row that gets a different episode builds a new
                // lambda.
                val localOnSaveToggled = remember(episodeRowId, onEpisodeSaveToggled) {
                    { saved: Boolean ->
                        if (episodeRowId != null) onEpisodeSaveToggled(episodeRowId, saved)
                    }
                }

                // Podcast rows get no more-options callback, background image callback or
                // restore-focus requester. Focus handling comes only through rowFocusModifier.
                PodcastEpisodeRowItem(
                    item = rowItem,
                    position = index,
                    isVideo = showVideoBadge,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    onInfoClick = localOnEpisodeInfoClicked,
                    isSaved = localIsSaved,
                    onSavedChange = localOnSaveToggled,
                    explicitFilter = explicitFilterOverride ?: ExplicitFilterOverride.UNKNOWN,
                    modifier = rowFocusModifier
                )
            }
        }
    }
}
