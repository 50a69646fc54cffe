/*
 * Renders one featured podcast episode as a PodcastEpisodeRowItem by adapting the caller's
 * callbacks and state to that row. It binds the row element into a no-argument info callback. It
 * looks up any saved-state override by the episode's storage key, and wraps the save toggle so
 * that it only fires when that key exists. The row is attached to the featured focus requester,
 * and any focus gain sets the shared podcastInitialFocusRequested flag to true.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.runtime.MutableState

import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride

/** Featured podcast episode row; gaining focus marks the initial podcast focus as requested. */
@Composable
internal fun LazyItemScope.PodcastEpisodeItem(
    featuredContent: RowItemElement,
    videoBadgeItemIds: SnapshotStateSet<String>,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String?,
    onEpisodeInfoClicked: (RowItemElement) -> Unit,
    onEpisodeSaveToggled: (episodeKey: String, currentlySaved: Boolean) -> Unit,
    explicitFilterOverride: ExplicitFilterOverride,
    featuredFocusRequester: FocusRequester,
    savedOverrides: Map<String, Boolean>,
    podcastInitialFocusRequested: MutableState<Boolean>
) {
    val episodeSaveStorageKey = featuredContent.episodeSaveStorageKey()
    val hasVideoBadge = hasVideoBadge(featuredContent, videoBadgeItemIds)

    // Keyed on the callback and the element, so the row gets a stable lambda across recompositions
    // until either of them changes.
    val requestEpisodeInfo = remember(onEpisodeInfoClicked, featuredContent) {
        { onEpisodeInfoClicked(featuredContent) }
    }
    // Saved-state override for this episode; null when there is no storage key or no override.
    val podcastEpisodeOverriddenSaved = episodeSaveStorageKey?.let { savedOverrides[it] }
    // Re-created only when the storage key or the toggle callback changes; when there is no
    // storage key, the toggle is silently dropped.
    val requestEpisodeSaveOverride = remember(episodeSaveStorageKey, onEpisodeSaveToggled) {
        { overrideCurrentSaved: Boolean ->
            if (episodeSaveStorageKey != null) {
                onEpisodeSaveToggled(episodeSaveStorageKey, overrideCurrentSaved)
            }
        }
    }
    val episodeRowModifier = Modifier.focusRequester(featuredFocusRequester)
    // Sets the flag only when the row or a child gains focus; losing focus never resets it, so it
    // stays true once any focus has arrived.
    val markEpisodeTrackFocused = remember {
        { focusState: FocusState ->
            if (focusState.hasFocus) {
                podcastInitialFocusRequested.value = true
            }
        }
    }

    PodcastEpisodeRowItem(
        rowItem = featuredContent,
        index = -100,
        hasVideoBadge = hasVideoBadge,
        methodsDispatcher = methodsDispatcher,
        ownerId = ownerId,
        onEpisodeInfoClick = requestEpisodeInfo,
        overriddenIsAssetSaved = podcastEpisodeOverriddenSaved,
        onEpisodeSaveToggle = requestEpisodeSaveOverride,
        explicitFilterOverride = explicitFilterOverride,
        modifier = episodeRowModifier.onFocusChanged(markEpisodeTrackFocused)
    )
}
