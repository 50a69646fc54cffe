/*
 * Lays out an album detail screen as a fixed-width info panel beside a track list that takes the
 * remaining width, with a track overflow menu drawn over both. The template, dispatcher and owner
 * id go to all three children, while the extra rows and end-of-list callback go only to the track
 * list. The only local state is the track whose more-options action was clicked: the track list
 * sets it and the menu's dismiss clears it.
 */
package com.amazon.music.activity.views.detailv3

import CoreInterface.v1_0.Method
import Remote.DetailTemplateInterface.v3_0.DetailTemplate
import Remote.DetailTemplateInterface.v3_0.RowItemElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R

/**
 * Opt-in is needed because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AlbumDetailScreen(
    template: DetailTemplate,
    additionalItems: SnapshotStateList<RowItemElement>,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    callback: BackgroundImageCallback?,
    onEndOfList: () -> Unit
) {
    // Held with remember, so it survives recomposition but not removal of this composable; null
    // means no track has been picked.
    var menuItem by remember { mutableStateOf<RowItemElement?>(null) }

    // Box draws later children over earlier ones, so the menu declared after the Row layers above
    // both panels; testTagsAsResourceId lets UI Automator find the tag as a resource id.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .testTag("album_detail_screen"),
        contentAlignment = Alignment.TopStart
    ) {
        // Main layout: Left info panel + Right track list
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(R.dimen.detailv3_padding_start),
                    top = dimensionResource(R.dimen.detailv3_padding_top),
                    end = dimensionResource(R.dimen.detailv3_padding_end)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left Side - Album Info Panel
            AlbumInfoPanel(
                template = template,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                modifier = Modifier
                    .width(dimensionResource(R.dimen.detailv3_left_panel_width))
                    .fillMaxHeight()
            )

            // Right Side - Track List
            TrackListSection(
                template = template,
                additionalItems = additionalItems,
                methodsDispatcher = methodsDispatcher,
                ownerId = ownerId,
                backgroundImageCallback = callback,
                onEndOfList = onEndOfList,
                onMoreOptionsClicked = { item -> menuItem = item },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            )
        }

        // Track Overflow Menu Overlay
        val currentMenuItem = menuItem
        // The secondary header serves as the artist name in the menu, and its selection methods
        // serve as the view-artist action.
        val secondaryHeader = template.secondaryHeader()
        val onSecondaryHeaderSelected: List<Method> = template.onSecondaryHeaderSelected()
        // Either options() or station() may return null, and then the play-station action gets an
        // empty method list instead of null.
        val onOptionSelected = template.options()?.station()?.onOptionSelected() ?: emptyList()

        // Called on every recomposition, so it receives null whenever no track is picked.
        TrackOverflowMenu(
            element = currentMenuItem,
            artistName = secondaryHeader,
            methodsDispatcher = methodsDispatcher,
            ownerId = ownerId,
            onViewArtistMethods = onSecondaryHeaderSelected,
            onPlayStationMethods = onOptionSelected,
            onDismiss = { menuItem = null }
        )
    }
}
