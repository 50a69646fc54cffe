/*
 * Draws a horizontal row of filter pills as one lazy-list item, with one pill for each filter
 * widget in list order. Clicking a pill reports that pill's position in filterWidgets. The pill at
 * activeFilterIndex is shown as selected. At most one pill is tied to the shared FocusRequester
 * and the focus callback, so callers can move focus into the row through that pill.
 */
package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.FilterWidgetElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.tv.R

private class FilterPillRowItem(
    private val activeFilterIndex: Int?,
    private val filterWidgets: List<FilterWidgetElement>,
    private val onFilterClicked: (Int) -> Unit,
    private val onFilterPillFocusChanged: (Boolean) -> Unit,
    private val filterPillsFocusRequester: FocusRequester,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.podcast_detail_filter_pill_row_padding_bottom)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.podcast_detail_filter_pill_row_spacing)),
            verticalAlignment = Alignment.Top,
        ) {
            // The active pill, or the first one when none is active, carries the focus requester and focus callback.
            val focusableFilterIndex = activeFilterIndex ?: 0

            // The index is both the click argument and the test-tag suffix, so both follow the
            // widgets' list order. If the list is empty, or activeFilterIndex is past its end, no
            // pill gets the requester.
            filterWidgets.forEachIndexed { index, filterWidget ->
                FilterPill(
                    name = filterWidget.buttonText(),
                    value = filterWidget.selectedFilterOption(),
                    onClick = { onFilterClicked(index) },
                    isSelected = activeFilterIndex != null && index == activeFilterIndex,
                    onFocusChanged = if (index == focusableFilterIndex) onFilterPillFocusChanged else null,
                    modifier = (if (index == focusableFilterIndex) {
                        Modifier.focusRequester(filterPillsFocusRequester)
                    } else {
                        Modifier
                    }).testTag(DetailPageIds.Podcast.filterPill(index)),
                )
            }
        }
    }
}
