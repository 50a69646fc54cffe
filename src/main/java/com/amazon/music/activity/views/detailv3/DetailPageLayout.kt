/*
 * Builds the detail screen for albums, podcasts and playlists: an info panel on the left and a
 * track or episode list on the right, over a lead-color gradient, with overlay menus and panels on
 * top. A coroutine polls SessionStorage every 100 ms and copies rating, explicit-filter and
 * episode-save markers into local override maps, which the list reads instead of waiting for fresh
 * server rows. On the My Likes playlist, a newly liked track that the loaded rows don't contain
 * yet gets an optimistic row, and the template's onCreated methods are re-dispatched on a back-off
 * schedule until the row arrives. On podcasts, the filter panel's lifecycle runs as a state
 * machine: every change goes through dispatchFilterEvent, and effects keyed on the current state
 * add lock and focus-restore timeouts. Focus requesters are shared between the root, the info
 * panel, the filter pills and the list, so focus can be parked and restored as panels open and
 * close.
 */
package com.amazon.music.activity.views.detailv3

import CoreInterface.v1_0.Method
import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.DetailTemplateInterface.v3_0.RowItemElement
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.SessionStorage
import com.amazon.music.activity.views.galleryv3.ExplicitFilterOverride
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.skeleton.UpdateBgColorForSkeleton
import com.amazon.music.performance.CancelImageGatedSessionOnDispose
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.tv.R
import com.amazon.music.utils.ColorRamp
import com.amazon.music.utils.fromHex
import com.amazon.music.utils.fromLeadColorHex
import com.amazon.music.utils.rememberArtworkPaletteFallback
import com.amazon.music.utils.requestFocusWithRetry
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

private const val TAG = "DetailScreen"

/**
 * Waits between My Likes refresh attempts: four attempts at roughly 3, 8, 15 and 25 seconds after
 * a like, each sent only if the track is still pending.
 */
private val MY_LIKES_REFRESH_RETRY_DELAYS_MS = listOf(
    3_000L,
    5_000L,
    7_000L,
    10_000L
)

/** How long a restoring filter panel waits for focus to come back before timing out. */
private const val FILTER_FOCUS_RESTORE_TIMEOUT_MS = 750L

/**
 * A Loading filter state that is unchanged after this many milliseconds receives a LockTimeout
 * event.
 */
private const val FILTER_SELECTION_LOCK_TIMEOUT_MS = 3_000L

/** Duration of the crossfade animation when palette colors fade to the neutral background. */
private const val PALETTE_CROSSFADE_MS = 400

/**
 * Detail page screen for albums, podcasts and playlists.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DetailScreen(
    template: DetailTemplate,
    detailType: DetailType,
    additionalItems: SnapshotStateList<RowItemElement>,
    videoBadgeItemIds: SnapshotStateSet<String>,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    callbackBackground: BackgroundImageCallback?,
    onEndOfList: () -> Unit
) {
    // Used as the root Box's test tag, exposed as a resource id, so each detail type can be found
    // separately in UI tests.
    val latencyLabel = when (detailType) {
        DetailType.ALBUM -> "album_detail_screen"
        DetailType.PODCAST -> "podcast_detail_screen"
        DetailType.PLAYLIST -> "playlist_detail_screen"
    }

    // A non-null value makes TrackOverflowMenu show for that row; the menu's dismiss callback sets
    // it back to null.
    var selectedTrack by remember { mutableStateOf<RowItemElement?>(null) }
    // A non-null value opens EpisodeInfoPanel on podcast pages; the panel's close callback clears
    // it.
    var selectedEpisode by remember { mutableStateOf<RowItemElement?>(null) }

    // Changed only through dispatchFilterEvent, so every transition goes through
    // reduceFilterPanelState.
    var filterPanelState by remember { mutableStateOf<FilterPanelState>(FilterPanelState.Closed) }

    // Holds the pill index and filter id chosen to open the panel; dispatchFilterEvent clears it
    // whenever a transition ends in Closed.
    var selectedFilter by remember { mutableStateOf<ActiveFilter?>(null) }

    // Row index of the track whose overflow menu is open (-1 = none)
    var selectedTrackIndex by remember { mutableStateOf(-1) }

    // Keyed by row index, where the poll counts additionalItems first and then the template's
    // rows; a new template discards all overrides.
    val favoriteOverrides = remember(template) { mutableStateMapOf<Int, Boolean>() }

    // Used as a set of storage keys last seen as NEUTRAL; the values are always true.
    val neutralTrackRatingKeys = remember(template) { mutableStateMapOf<String, Boolean>() }

    // My Likes optimistic rows, keyed by the track rating key that was liked.
    val optimisticMyLikesItems = remember { mutableStateMapOf<String, RowItemElement>() }

    // Keyed by each episode's save storage key; true for SAVED and false for NOT_SAVED.
    val savedOverrides = remember(template) { mutableStateMapOf<String, Boolean>() }
    // Starts UNKNOWN for each template; only the ENABLED or DISABLED storage values change it, and
    // any other value keeps the last one.
    var explicitFilterOverride by remember(template) {
        mutableStateOf(ExplicitFilterOverride.UNKNOWN)
    }
    val isMyLikesPlaylist = remember(template) {
        isMyLikesPlaylistTemplate(template)
    }

    val latencyCode = when (detailType) {
        DetailType.ALBUM -> PerformanceConstants.LatencyCode.ALBUM_DETAIL_PAGE
        DetailType.PODCAST -> PerformanceConstants.LatencyCode.PODCAST_DETAIL_PAGE
        DetailType.PLAYLIST -> PerformanceConstants.LatencyCode.PLAYLIST_DETAIL_PAGE
    }
    CancelImageGatedSessionOnDispose(latencyCode, ownerId)

    // Starts at -1 so the first poll applies storage, unless the storage version is itself -1.
    var lastStorageVersion by remember(template) { mutableLongStateOf(-1L) }

    // Track keys whose My Likes refresh is still being retried.
    val pendingMyLikesRefreshTrackKeys = remember { mutableStateMapOf<String, Boolean>() }

    // Raised by one for each storage key that newly turns NEUTRAL on My Likes; the track list
    // receives the value, and each change is a new signal.
    var myLikesRemovalFocusNonce by remember(template) { mutableLongStateOf(0L) }

    // These two maps are not keyed by template, so they are emptied here once the page stops being
    // a My Likes playlist.
    LaunchedEffect(isMyLikesPlaylist) {
        if (!isMyLikesPlaylist) {
            optimisticMyLikesItems.clear()
            pendingMyLikesRefreshTrackKeys.clear()
        }
    }

    // Lets retry loops that are already running dispatch the latest template's onCreated methods,
    // not the ones captured when each loop started.
    val currentMyLikesRefreshMethods by rememberUpdatedState(template.onCreated())

    // Re-dispatch the template's refresh methods on a back-off schedule until the liked track shows up.
    for (trackKey in pendingMyLikesRefreshTrackKeys.keys.toList()) {
        // key() gives each pending track its own effect, so adding a key starts one retry loop and
        // removing a key from the map cancels only that loop.
        key(trackKey) {
            LaunchedEffect(trackKey) {
                // After each wait the key is checked again: if the poll has already dropped it
                // because the row arrived or was un-liked, no more dispatches are sent. For
                // example, if the row loads 4 s after the like, one dispatch goes out at 3 s and
                // the loop stops at the 8 s check.
                for (retryDelayMs in MY_LIKES_REFRESH_RETRY_DELAYS_MS) {
                    delay(retryDelayMs)
                    if (!pendingMyLikesRefreshTrackKeys.containsKey(trackKey)) {
                        break
                    }
                    methodsDispatcher.dispatch(ownerId, currentMyLikesRefreshMethods)
                }
                // Once all attempts are used up or the loop breaks, the key is removed so no new
                // effect starts for it.
                pendingMyLikesRefreshTrackKeys.remove(trackKey)
            }
        }
    }

    // Poll SessionStorage for version changes and apply explicit filter, track rating
    // and episode save markers to the local override maps.
    LaunchedEffect(template) {
        // Runs every 100 ms until cancelled, and restarts when the template changes; work happens
        // only when the storage version has moved.
        while (isActive) {
            val currentStorageVersion = SessionStorage.INSTANCE.version
            if (currentStorageVersion != lastStorageVersion) {
                lastStorageVersion = currentStorageVersion

                when (SessionStorage.INSTANCE.getValueFromKey("EXPLICIT_FILTER_STATE")) {
                    "ENABLED" -> explicitFilterOverride = ExplicitFilterOverride.ENABLED
                    "DISABLED" -> explicitFilterOverride = ExplicitFilterOverride.DISABLED
                }

                // additionalItems come first, so a row's index here must match the index the track
                // list uses for favoriteOverrides.
                val templateItems = template.widget()?.items().orEmpty()
                val authoritativeRows = additionalItems + templateItems

                // Every rating key of the currently loaded rows.
                val knownActiveKeys: Set<String> = authoritativeRows
                    .flatMap { row ->
                        trackRatingStorageKeys(row)
                    }
                    .toSet()

                // If any of a row's rating keys is POSITIVE the row is a favorite, even when
                // another key is NEUTRAL; NEUTRAL counts only when no key is POSITIVE.
                authoritativeRows.forEachIndexed { index, row ->
                    val needKeys = trackRatingStorageKeys(row)

                    if (needKeys.any { SessionStorage.INSTANCE.getValueFromKey(it) == "POSITIVE" }) {
                        favoriteOverrides[index] = true

                        // A POSITIVE marker supersedes any NEUTRAL markers for
                        // the same track — drop every NEUTRAL storage key we have
                        for (needKey in needKeys) {
                            neutralTrackRatingKeys.remove(needKey)
                        }
                    } else if (needKeys.any { SessionStorage.INSTANCE.getValueFromKey(it) == "NEUTRAL" }) {
                        favoriteOverrides[index] = false
                        for (needKey in needKeys) {
                            // put returns the previous value, so the nonce grows only the first
                            // time a key turns neutral; a row with two newly neutral keys raises
                            // it by two.
                            val prior = neutralTrackRatingKeys.put(needKey, true)
                            // A newly neutral track on My Likes moves focus away from the removed row.
                            if (prior != true && isMyLikesPlaylist) {
                                myLikesRemovalFocusNonce += 1L
                            }
                        }
                    }
                }

                // Only the most recent rating update is considered: it must be on My Likes, in the
                // TRACK_RATINGS group, POSITIVE, and have a non-blank key.
                val latestPositiveKey = SessionStorage.INSTANCE.trackRatingLastUpdate
                val latestPositiveCacheKey = latestPositiveKey?.key
                val hasGenuinePositive =
                    isMyLikesPlaylist &&
                            latestPositiveKey != null &&
                            latestPositiveKey.group == "TRACK_RATINGS" &&
                            latestPositiveKey.value == "POSITIVE" &&
                            !latestPositiveCacheKey.isNullOrBlank()
                // True only when none of the liked track's equivalent keys belong to a loaded row,
                // meaning the like is not visible yet.
                val latestPositiveAddsVisibleRatedTrack =
                    hasGenuinePositive &&
                            equivalentTrackRatingKeys(latestPositiveCacheKey!!)
                                .none { it in knownActiveKeys }

                // On My Likes, an optimistic row is dropped once its track turns NEUTRAL
                // or once it shows up among the loaded rows.
                if (isMyLikesPlaylist) {
                    // Works out the stale keys first and removes them afterwards, so the map is
                    // not changed while it is being iterated; removing the pending key also ends
                    // that track's retry loop.
                    val stalePositiveKeys = optimisticMyLikesItems.keys
                        .filter { posKey ->
                            val equivalentKeys = equivalentTrackRatingKeys(posKey)
                            val cleared = equivalentKeys.any { it in neutralTrackRatingKeys }
                            val serverCaughtUp = equivalentKeys.any { it in knownActiveKeys }
                            cleared || serverCaughtUp
                        }
                    for (posKey in stalePositiveKeys) {
                        optimisticMyLikesItems.remove(posKey)
                        pendingMyLikesRefreshTrackKeys.remove(posKey)
                    }
                }

                // Runs again on every version change while the latest update is still this unseen
                // like; writing the same key again leaves the maps unchanged.
                if (latestPositiveAddsVisibleRatedTrack) {
                    pendingMyLikesRefreshTrackKeys[latestPositiveCacheKey!!] = true

                    // No optimistic row is added when optimisticMyLikesRow returns null, but the
                    // refresh retries still start.
                    optimisticMyLikesRow(latestPositiveCacheKey)?.let {
                        optimisticMyLikesItems[latestPositiveCacheKey] = it
                    }
                }

                // Episode order is the featured episode first, then template rows, then additional
                // rows; rows without a save key are skipped.
                if (detailType == DetailType.PODCAST) {
                    val authoritativeEpisodes = buildList {
                        template.featuredWidget()?.content()?.let(::add)
                        addAll(templateItems)
                        addAll(additionalItems)
                    }

                    authoritativeEpisodes.forEach { row ->
                        val storageKey = row.episodeSaveStorageKey() ?: return@forEach

                        when (SessionStorage.INSTANCE.getValueFromKey(storageKey)) {
                            "SAVED" -> savedOverrides[storageKey] = true
                            "NOT_SAVED" -> savedOverrides[storageKey] = false
                        }
                    }
                }
            }
            // Sets the polling interval, so a storage change appears on screen within about 100
            // ms.
            delay(100)
        }
    }

    // Parse lead color from template
    val leadColor = remember(template.leadColor()) {
        // Null when the template has no usable lead color, which makes the artwork palette
        // fallback and the animated lead take over.
        ColorRamp.fromLeadColorHex(template.leadColor())?.leadColor
    }

    // The second argument tells the helper whether the template lacks a lead color.
    val paletteFallbackColor = rememberArtworkPaletteFallback(
        template.image(),
        template.leadColor().isNullOrBlank()
    )

    // The skeleton background follows the same lead color, or the palette fallback when there is
    // none.
    UpdateBgColorForSkeleton(
        leadColor ?: paletteFallbackColor,
        callbackBackground
    )

    // Resolve neutralColor (media color) for crossfade background
    val secondaryColor = NovaTheme.colors.secondary
    // Falls back to the theme's secondary color when the template's neutral color is missing or
    // can't be parsed.
    val neutralColor = remember(template.neutralColor(), secondaryColor) {
        Color.fromHex(template.neutralColor()) ?: secondaryColor
    }

    // When the palette fallback goes back to null, the lead fades to the neutral color over 400 ms
    // instead of jumping.
    val animatedPaletteLead by animateColorAsState(
        targetValue = paletteFallbackColor ?: neutralColor,
        animationSpec = tween(durationMillis = PALETTE_CROSSFADE_MS),
        label = "detailArtworkPaletteLead"
    )

    // A parsed lead color is used as it is; the animated value is used only when the color comes
    // from the palette.
    val gradientLead = leadColor ?: animatedPaletteLead
    val hasPalette = leadColor != null || paletteFallbackColor != null

    // Gradient background fading from the bottom-left corner to the top-right corner.
    val backgroundMod = remember(gradientLead, hasPalette, neutralColor) {
        // Infinite offsets in Brush.linearGradient resolve to the drawn size, so the gradient runs
        // from neutral at bottom-left to the lead at top-right.
        if (hasPalette) {
            Modifier.background(
                Brush.linearGradient(
                    colors = listOf(neutralColor, gradientLead),
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0f),
                )
            )
        } else {
            Modifier // No palette, keep secondary background.
        }
    }

    val filterPillsFocusRequester = remember { FocusRequester() }
    val filterFocusHolderRequester = remember { FocusRequester() }
    val trackListFocusRequester = remember { FocusRequester() }

    val filterWidgets = template.filterWidgetElements().orEmpty()

    // Both are null while no filter is selected; the index is passed to the pills so the active
    // pill can be marked.
    val activeWidget = selectedFilter?.resolve(filterWidgets)
    val activeFilterIndex = selectedFilter?.resolveIndex(filterWidgets)

    val filterPanelActive = filterPanelState !is FilterPanelState.Closed

    // Reads filterPanelState at call time, stores the reduced state, and returns the whole
    // transition so callers can read selectionAccepted.
    val dispatchFilterEvent = { event: FilterPanelEvent ->
        val transition = reduceFilterPanelState(filterPanelState, event)
        filterPanelState = transition.state
        if (transition.state is FilterPanelState.Closed) {
            selectedFilter = null
        }
        transition
    }

    // Holds focus on the screen root while the filter panel is active.
    val filterFocusHolderModifier = Modifier
        .focusRequester(filterFocusHolderRequester)
        .focusProperties { canFocus = filterPanelActive }
        .focusTarget()

    // When the panel becomes active, focus moves to the root holder so the rows behind the panel
    // lose it; canFocus is false otherwise, so normal navigation skips the root.
    LaunchedEffect(filterPanelActive) {
        if (filterPanelActive) {
            requestFocusWithRetry(filterFocusHolderRequester)
        }
    }

    if (detailType == DetailType.PODCAST) {
        // Tells the reducer, once per template, whether the selected filter still matches one of
        // the template's filter widgets.
        LaunchedEffect(template) {
            dispatchFilterEvent(
                FilterPanelEvent.TemplateBound(activeWidget != null)
            )
        }

        // Restarts on every state change; the equality checks after waiting make sure a timeout
        // event is sent only if nothing else has moved the state in the meantime.
        LaunchedEffect(filterPanelState) {
            when (val state = filterPanelState) {
                is FilterPanelState.Loading -> {
                    delay(FILTER_SELECTION_LOCK_TIMEOUT_MS)
                    if (filterPanelState == state) {
                        dispatchFilterEvent(FilterPanelEvent.LockTimeout)
                    }
                }

                is FilterPanelState.Restoring -> {
                    // Requests focus on the target, then waits for any state change, such as a
                    // FocusObserved event from the pills or the list; after 750 ms without a
                    // change, RestoreTimeout is dispatched.
                    withTimeoutOrNull(FILTER_FOCUS_RESTORE_TIMEOUT_MS) {
                        val restoreRequester = when (state.target) {
                            FilterRestoreTarget.FILTER_PILL -> filterPillsFocusRequester
                            FilterRestoreTarget.TRACK_LIST -> trackListFocusRequester
                        }
                        requestFocusWithRetry(restoreRequester)
                        snapshotFlow { filterPanelState }.first { it != state }
                    }
                    if (filterPanelState == state) {
                        dispatchFilterEvent(FilterPanelEvent.RestoreTimeout)
                    }
                }

                else -> Unit
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(backgroundMod)
            .then(filterFocusHolderModifier)
            .semantics {
                testTagsAsResourceId = true
            }
            .testTag(latencyLabel),
        contentAlignment = Alignment.TopStart
    ) {
        val playbackActive = rememberPlaybackActive()
        val options = template.options()
        val hasOptions = options != null
        // True when at least one of the eight action options exists; otherwise no action-button
        // focus requester is created.
        val hasActionButtons = options != null && (
                options.play() != null || options.shuffle() != null ||
                        options.favorite() != null || options.unfavorite() != null ||
                        options.station() != null || options.addToQueue() != null ||
                        options.follow() != null || options.unfollow() != null
                )

        // Null when there are no options, so the info panel receives no requester for them.
        val optionsFocusRequester = if (hasOptions) {
            remember { FocusRequester() }
        } else null
        val actionButtonsFocusRequester = if (hasActionButtons) {
            remember { FocusRequester() }
        } else null

        // When focus comes back into the row and its previous target can't be found, it goes to
        // the track list.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .focusRestorer {
                    // Fall back to the track list when focus cannot be restored
                    trackListFocusRequester
                }
                .focusGroup()
                .padding(
                    start = dimensionResource(id = R.dimen.detailv3_padding_start),
                    top = dimensionResource(id = R.dimen.detailv3_padding_top),
                    end = dimensionResource(id = R.dimen.detailv3_padding_end)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DetailInfoPanel(
                Modifier
                    .width(dimensionResource(id = R.dimen.detailv3_left_panel_width))
                    .fillMaxHeight(),
                template,
                detailType,
                methodsDispatcher,
                ownerId,
                playbackActive,
                trackListFocusRequester,
                optionsFocusRequester,
                actionButtonsFocusRequester,
                null
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.detailv3_panel_gap)))

            // Only album pages get a combined header announcement; other types pass null.
            val headerAccessibilityText = if (detailType == DetailType.ALBUM) {
                detailHeaderAnnouncement(template)
            } else {
                null
            }

            // Optimistic rows are passed only on My Likes; every other page gets an empty list.
            val optimisticItems = if (isMyLikesPlaylist) {
                optimisticMyLikesItems.values.toList()
            } else {
                emptyList()
            }

            // A copied set is passed, so the list does not hold a reference to the mutable map.
            val neutralKeys: Set<String> = neutralTrackRatingKeys.keys.toSet()

            // Focus reaching the list reports TRACK_LIST to the reducer, which can end a Restoring
            // state that targets the list.
            val mainFocusModifier = Modifier
                .focusRequester(trackListFocusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.hasFocus) {
                        dispatchFilterEvent(
                            FilterPanelEvent.FocusObserved(FilterRestoreTarget.TRACK_LIST)
                        )
                    }
                }

            // Opens the menu only when some overflow items are visible for the current playback
            // state, and records the index that the menu's favorite callback writes to.
            val onTrackMoreSelected = { item: RowItemElement, index: Int ->
                if (visibleOverflowItems(item.overflowItems(), playbackActive).isNotEmpty()) {
                    selectedTrack = item
                    selectedTrackIndex = index
                    val moreMethods: List<Method> = item.onMoreSelected()
                    if (moreMethods.isNotEmpty()) {
                        methodsDispatcher.dispatch(ownerId, moreMethods)
                    }
                }
            }

            val onFavoriteOverride = { index: Int, favorite: Boolean ->
                favoriteOverrides[index] = favorite
            }

            val onEpisodeInfoSelected = { episode: RowItemElement ->
                selectedEpisode = episode
                val infoMethods: List<Method> = episode.onInfoSelected()
                if (infoMethods.isNotEmpty()) {
                    methodsDispatcher.dispatch(ownerId, infoMethods)
                }
            }

            // Ignores taps unless the panel is Closed and the index matches a filter widget; the
            // selection is stored before OpenPanel is dispatched.
            val onFilterPillSelected = { index: Int ->
                val widget = filterWidgets.getOrNull(index)
                if (filterPanelState is FilterPanelState.Closed && widget != null) {
                    selectedFilter = ActiveFilter(index, widget.filterId())
                    dispatchFilterEvent(FilterPanelEvent.OpenPanel)
                }
            }

            // Only focus gained is reported; losing focus sends no event.
            val onFilterPillFocusChanged = { focused: Boolean ->
                if (focused) {
                    dispatchFilterEvent(FilterPanelEvent.FocusObserved(FilterRestoreTarget.FILTER_PILL))
                }
            }

            val onSavedOverride = { saveKey: String, saved: Boolean ->
                savedOverrides[saveKey] = saved
            }

            // The track list shares the override maps with the poll, so its own writes and storage
            // changes both end up in the same maps.
            DetailTrackListSection(
                template,
                detailType,
                additionalItems,
                videoBadgeItemIds,
                optimisticItems,
                methodsDispatcher,
                ownerId,
                callbackBackground,
                onEndOfList,
                onTrackMoreSelected,
                favoriteOverrides,
                onFavoriteOverride,
                explicitFilterOverride,
                onEpisodeInfoSelected,
                onFilterPillSelected,
                filterPillsFocusRequester,
                activeFilterIndex,
                onFilterPillFocusChanged,
                savedOverrides,
                onSavedOverride,
                neutralKeys,
                myLikesRemovalFocusNonce,
                actionButtonsFocusRequester,
                headerAccessibilityText,
                Modifier
                    .then(mainFocusModifier)
                    .weight(1f)
                    .fillMaxHeight()
            )
        }

        // The favorite callback writes at selectedTrackIndex, which stays -1 if no row's overflow
        // menu has been opened.
        TrackOverflowMenu(
            selectedTrack,
            template.secondaryHeader(),
            methodsDispatcher,
            ownerId,
            playbackActive,
            { favorite: Boolean -> favoriteOverrides[selectedTrackIndex] = favorite },
            { selectedTrack = null }
        )

        if (detailType == DetailType.PODCAST) {
            // Episode details slide-in panel
            EpisodeInfoPanel(
                selectedEpisode,
                { selectedEpisode = null }
            )

            // The panel stays rendered while Closing, with a null widget, so its exit can finish
            // and report PanelExitComplete; it is removed once the state is Restoring.
            val shouldRenderFilterPanel =
                filterPanelState !is FilterPanelState.Closed &&
                        filterPanelState !is FilterPanelState.Restoring
            if (shouldRenderFilterPanel) {
                val panelWidget = when (filterPanelState) {
                    is FilterPanelState.Open,
                    is FilterPanelState.Loading,
                    is FilterPanelState.TimedOut -> activeWidget

                    is FilterPanelState.Closing,
                    is FilterPanelState.Restoring,
                    is FilterPanelState.Closed -> null
                }
                // Navigation is locked while a selection is loading and while the panel is
                // closing.
                val isNavigationLocked = filterPanelState is FilterPanelState.Loading ||
                        filterPanelState is FilterPanelState.Closing
                // The select callback returns the reducer's selectionAccepted, so the panel knows
                // whether the option was taken; dismiss passes whether a filter widget is still
                // resolved.
                DetailFilterPanel(
                    panelWidget,
                    methodsDispatcher,
                    ownerId,
                    isNavigationLocked,
                    filterPanelState.requestedOptionIndex(),
                    { dispatchFilterEvent(FilterPanelEvent.Dismiss(activeWidget != null)) },
                    { index: Int -> dispatchFilterEvent(FilterPanelEvent.SelectOption(index)).selectionAccepted },
                    {
                        dispatchFilterEvent(FilterPanelEvent.PanelExitComplete)
                    }
                )
            }
        }
    }
}

/** Joins the non-blank album header lines into one accessibility announcement. */
private fun detailHeaderAnnouncement(template: DetailTemplate): String? {
    // For example, label "Album", primary "Blue", a blank secondary and tertiary "10 songs" join
    // into "Album, Blue, 10 songs".
    val parts = arrayOf(
        template.label()?.takeUnless { it.isBlank() },
        template.primaryHeader()?.takeUnless { it.isBlank() },
        template.secondaryHeader()?.takeUnless { it.isBlank() },
        template.tertiaryHeader()?.takeUnless { it.isBlank() }
    ).filterNotNull()
    // Returns null rather than an empty string when every header line is missing or blank.
    if (parts.isEmpty()) {
        return null
    }
    return parts.joinToString(", ")
}
