@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.searchv2

import Remote.GalleryTemplateInterface.v3_0.TabElement
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.defaultBringIntoViewSpec
import com.amazon.music.tv.R
import com.amazon.music.utils.onSelectKeypress
import com.amazon.music.utils.requestFocusWithRetry

/**
 * Horizontal row of filter pills built from template [tabs] / [TabElement]s. The pill at the (clamped)
 * selected index is highlighted and receives focus when the row gains focus.
 */
@Composable
internal fun SearchFilterTabsRow(
    tabs: List<TabElement>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn for an empty list, and this return also keeps coerceIn below from getting
    // the range 0..-1, which would throw.
    if (tabs.isEmpty()) return
    // Clamps an out-of-range index from the caller, e.g. 7 with 3 tabs becomes 2 and -1 becomes 0,
    // so exactly one pill is always selected.
    val safeIndex = selectedIndex.coerceIn(0, tabs.lastIndex)
    val listState = rememberLazyListState(safeIndex)
    val selectedTabFocusRequester = remember { FocusRequester() }
    var tabsRowHasFocus by remember { mutableStateOf(false) }
    // Increments on each non-focused → focused transition (row focus entry). LaunchedEffect(focusEntryRequest)
    // below requests focus on the selected filter tab.
    var focusEntryRequest by remember { mutableStateOf(0) }

    // Keep the selected tab in view while the row is not focused.
    LaunchedEffect(tabs, safeIndex) {
        // While the user is moving through the pills, a selection change must not scroll the row
        // out from under the focused pill.
        if (!tabsRowHasFocus) {
            listState.scrollToItem(safeIndex)
        }
    }
    // On focus entry, scroll the selected tab into view if it is not visible, then move focus to it.
    LaunchedEffect(focusEntryRequest) {
        // The initial run (counter 0) and entries whose focus has already left are skipped, so
        // focus is never pulled into the row uninvited.
        if (focusEntryRequest == 0 || !tabsRowHasFocus) return@LaunchedEffect
        // scrollToItem is skipped when the selected pill is already visible, so the row doesn't
        // jump when the user enters it.
        if (listState.layoutInfo.visibleItemsInfo.none { it.index == safeIndex }) {
            listState.scrollToItem(safeIndex)
        }
        requestFocusWithRetry {
            // Returning null once the row has lost focus lets the retry give up instead of
            // stealing focus back.
            if (!tabsRowHasFocus) null else selectedTabFocusRequester
        }
    }

    CompositionLocalProvider(LocalBringIntoViewSpec provides defaultBringIntoViewSpec) {
        LazyRow(
            modifier = modifier
                .padding(
                    top = dimensionResource(R.dimen.search_filter_tabs_margin_top),
                    bottom = dimensionResource(R.dimen.search_filter_tabs_margin_bottom),
                )
                .onFocusChanged { state ->
                    val gainedFocus = !tabsRowHasFocus && state.hasFocus
                    // The previous value must be read before this assignment; otherwise every
                    // focus move inside the row would count as an entry.
                    tabsRowHasFocus = state.hasFocus
                    // Bumping the counter restarts the LaunchedEffect keyed on it, once per entry.
                    if (gainedFocus) focusEntryRequest++
                }
                .focusGroup(),
            state = listState,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.search_content_horizontal_margin),
                end = dimensionResource(R.dimen.window_horizontal_margin),
            ),
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.search_filter_tab_spacing),
            ),
        ) {
            itemsIndexed(
                items = tabs,
                key = { _, tab -> tab.tabId() },
            ) { index, tab ->
                SearchFilterPill(
                    text = tab.text(),
                    isSelected = index == safeIndex,
                    onClick = { onTabSelected(index) },
                    modifier = if (index == safeIndex) {
                        // Only the selected pill holds the requester, so focus entry lands on it
                        // and not on the first visible pill.
                        Modifier.focusRequester(selectedTabFocusRequester)
                    } else {
                        Modifier
                    },
                )
            }
        }
    }
}

@Composable
private fun SearchFilterPill(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    var isFocused by remember { mutableStateOf(false) }
    val pillShape = RoundedCornerShape(dimensionResource(R.dimen.search_filter_pill_corner_radius))
    val focusRingPadding = dimensionResource(R.dimen.search_filter_pill_focus_ring_padding)
    val unselectedBg = colorResource(R.color.secondary_glass_3)
    val selectedBg = colorResource(R.color.l2_tab_selected_fill)
    val focusRing = colorResource(R.color.primary)
    val primaryText = colorResource(R.color.primary)
    val secondaryText = colorResource(R.color.secondary)
    val backgroundColor = if (isSelected) selectedBg else unselectedBg
    val textColor = if (isSelected) secondaryText else primaryText

    val focusRingModifier = if (isFocused) {
        Modifier
            .border(width = 2.dp, color = focusRing, shape = pillShape)
            .padding(focusRingPadding)
    } else {
        Modifier.padding(focusRingPadding)
    }
    val fontSize = searchFilterFontSize()

    // onFocusChanged comes before focusable so it observes this pill's own focus state.
    val pillModifier = modifier
        .onFocusChanged { isFocused = it.isFocused }
        .onSelectKeypress { onClick() }
        .focusable()
        .then(focusRingModifier)
        .clip(pillShape)
        .background(color = backgroundColor, shape = RectangleShape)
        .padding(
            horizontal = dimensionResource(R.dimen.search_filter_pill_padding_horizontal),
            vertical = dimensionResource(R.dimen.search_filter_pill_padding_vertical),
        )

    Text(
        text = text,
        modifier = pillModifier,
        color = textColor,
        fontSize = fontSize,
        maxLines = 1,
    )
}

@Composable
private fun searchFilterFontSize(): TextUnit {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The dimension is read in pixels and converted with the current density, so the text size
    // follows the resource value.
    return density.run { context.resources.getDimension(R.dimen.search_filter_pill_text_size).toSp() }
}
