/*
 * Renders the scrolling body of a detail screen as one lazy column. For podcasts it may first add
 * a featured-episodes header and row, an episodes section header and a row of filter pills. It
 * then adds one FeaturedTrackItem per entry of displayItems for every detail type. All state,
 * callbacks and focus requesters come in through the constructor and are passed down as given, so
 * the caller owns the scroll state, the focused-row index, the override maps and the podcast
 * initial-focus flag.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.DetailTemplateInterface.v3_0.FilterWidgetElement
import Remote.DetailTemplateInterface.v3_0.RowItemElement

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride
import com.amazon.music.tv.R

/**
 * Holds every input as a private field and implements the composable function type, so an instance
 * can be used wherever a composable () -> Unit is expected. It keeps no state of its own between
 * recompositions.
 */
private class DetailTrackListContent(
    private val listState: LazyListState,
    private val template: DetailTemplate,
    private val detailType: DetailType,
    private val videoBadgeItemIds: SnapshotStateSet<String>,
    private val methodsDispatcher: MethodsDispatcher,
    private val ownerId: String?,
    private val onEpisodeInfoClicked: (RowItemElement) -> Unit,
    private val savedOverrides: Map<String, Boolean>,
    private val onEpisodeSaveToggled: (String, Boolean) -> Unit,
    private val explicitFilterOverride: ExplicitFilterOverride,
    private val activeFilterIndex: Int?,
    private val onFilterClicked: (Int) -> Unit,
    private val onFilterPillFocusChanged: (Boolean) -> Unit,
    private val filterPillsFocusRequester: FocusRequester,
    private val displayItems: List<IndexedRowItem>,
    private val focusedRowIndex: MutableState<Int>,
    private val backgroundImageCallback: BackgroundImageCallback,
    private val onMoreOptionsClicked: (RowItemElement, Int) -> Unit,
    private val favoriteOverrides: Map<Int, Boolean>,
    private val onFavoriteToggled: (Int, Boolean) -> Unit,
    private val leftFocusRequester: FocusRequester,
    private val featuredFocusRequester: FocusRequester,
    private val podcastInitialFocusRequested: MutableState<Boolean>,
    private val firstItemFocusRequester: FocusRequester,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The end padding leaves room for a scrollbar beside the list. focusRestorer returns focus
        // to the previously focused child when focus re-enters the column, and the test tag lets
        // UI tests find the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .focusRestorer()
                .testTag("detail_track_list"),
            state = listState,
            contentPadding = PaddingValues(
                end = dimensionResource(R.dimen.detailv3_scrollbar_end_padding)
            ),
        ) {
            val featuredWidget = template.featuredWidget()
            val featuredContent = featuredWidget?.content()
            // The featured block is added only for podcasts whose featured content is non-null.
            // For other detail types, or when there is no content, neither its header nor its row
            // is added.
            if (detailType == DetailType.PODCAST && featuredContent != null) {
                val featuredHeader = featuredWidget?.header()
                // A null, empty or whitespace-only header skips only the header item; the featured
                // row below is still added.
                if (!featuredHeader.isNullOrBlank()) {
                    item(
                        key = "podcast_featured_header",
                        contentType = "section_header",
                    ) {
                        Text(
                            text = featuredHeader,
                            style = MaterialTheme.typography.titleLarge,
                            color = Color.White,
                        )
                    }
                }
                // These single items use fixed string keys. Lazy list keys must be unique, so no
                // stableKey in displayItems may equal one of these strings.
                item(
                    key = "podcast_featured_row",
                    contentType = DetailType.PODCAST,
                ) {
                    // The featured row and the episode rows below get the same
                    // podcastInitialFocusRequested state and savedOverrides map, so both read and
                    // update one shared initial-focus flag and one set of save overrides.
                    PodcastFeaturedEpisodesRow(
                        content = featuredContent,
                        videoBadgeItemIds = videoBadgeItemIds,
                        methodsDispatcher = methodsDispatcher,
                        ownerId = ownerId,
                        onEpisodeInfoClicked = onEpisodeInfoClicked,
                        onSaveToggled = onEpisodeSaveToggled,
                        explicitOverride = explicitFilterOverride,
                        focusRequester = featuredFocusRequester,
                        savedOverrides = savedOverrides,
                        initialFocusRequested = podcastInitialFocusRequested,
                    )
                }
            }
            // The episodes header comes from the template's main widget. It is added for podcasts
            // whether or not the featured block above was added.
            val episodesHeader = template.widget()?.headerText()
            if (detailType == DetailType.PODCAST && !episodesHeader.isNullOrBlank()) {
                item(
                    key = "podcast_episodes_section_header",
                    contentType = "section_header",
                ) {
                    Text(
                        text = episodesHeader,
                        style = MaterialTheme.typography.titleLarge,
                        color = Color.White,
                    )
                }
            }
            // A null filter list is treated as empty, so the pill row is added only when the
            // template supplies at least one filter element.
            val pills = template.filterWidgetElements() ?: emptyList<FilterWidgetElement>()
            if (detailType == DetailType.PODCAST && pills.isNotEmpty()) {
                item(
                    key = "podcast_filter_pills",
                    contentType = "filter_pills",
                ) {
                    // The active index is passed through as it is, possibly null. Clicks and focus
                    // changes go back to the caller through onFilterClicked and
                    // onFilterPillFocusChanged.
                    PodcastFilterPills(
                        activeIndex = activeFilterIndex,
                        pills = pills,
                        onFilterClicked = onFilterClicked,
                        onFocused = onFilterPillFocusChanged,
                        requester = filterPillsFocusRequester,
                    )
                }
            }
            // Rows are keyed by their stable key so list updates are diffed in place.
            items(
                count = displayItems.size,
                key = { displayItems[it].stableKey },
                contentType = { index ->
                    detailType
                },
            ) { index ->
                val indexedItem = displayItems[index]
                // Only the wrapped row element is passed to the row composable; the wrapper's
                // stableKey served as the lazy key above.
                val item = indexedItem.item

                // Only the row at index 0 gets firstItemFocusRequester, and every other row gets
                // null. With three display items, for example, row 0 receives the requester while
                // rows 1 and 2 receive null, so a request on it can only move focus to the top
                // track.
                FeaturedTrackItem(
                    item = item,
                    detailType = detailType,
                    videoBadgeItemIds = videoBadgeItemIds,
                    methodsDispatcher = methodsDispatcher,
                    ownerId = ownerId,
                    firstItemFocusRequester = firstItemFocusRequester.takeIf { index == 0 },
                    focusedRowIndex = focusedRowIndex,
                    backgroundImageCallback = backgroundImageCallback,
                    onMoreOptionsClicked = onMoreOptionsClicked,
                    explicitOverride = explicitFilterOverride,
                    favoriteOverrides = favoriteOverrides,
                    onFavoriteToggled = onFavoriteToggled,
                    leftFocusRequester = leftFocusRequester,
                    onEpisodeInfoClicked = onEpisodeInfoClicked,
                    onSaveToggled = onEpisodeSaveToggled,
                    initialFocusRequested = podcastInitialFocusRequested,
                    savedOverrides = savedOverrides,
                    modifier = Modifier,
                )
            }
        }
    }
}
