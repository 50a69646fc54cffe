/*
 * Draws a second-level navigation bar as a row of text tabs, one for each icon-shard element, with
 * the tab at selectedIndex shown as selected. The row is a single focus group with one
 * FocusRequester per tab. When focus enters the group, it goes to the selected tab's requester.
 * When focus tries to leave, onExitRequested picks the next target. Each tab keeps its own focus
 * flag, which drives its ring and text opacity, and reports presses to onTabPressed by index.
 */
package com.amazon.music.activity.views.chromev4.ui

import Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.tv.material3.Text
import com.amazon.music.tv.R
import com.amazon.music.utils.onSelectKeypress
import com.amazon.music.utils.tabRole

/**
 * If selectedIndex is outside 0 until tabs.size, no tab is drawn as selected and entering the bar
 * requests focus on no tab.
 */
@Composable
fun L2NavBar(
    tabs: List<ChromeTemplateIconShardElement>,
    selectedIndex: Int,
    onTabPressed: (Int) -> Unit,
    onExitRequested: (FocusDirection) -> FocusRequester,
    focusRequester: FocusRequester,
    onFocusGained: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Keyed on the count only, so the list is rebuilt only when the number of tabs changes. The
    // requesters are matched to tabs by position, so the same count with different tabs reuses
    // them. An empty tab list gives an empty list.
    val tabFocusRequesters = remember(tabs.size) {
        List(tabs.size) { FocusRequester() }
    }

    val spacing = dimensionResource(R.dimen.l2_tab_spacing)
    val horizontalPadding = dimensionResource(R.dimen.l2_bar_padding_horizontal)
    val verticalPadding = dimensionResource(R.dimen.l2_bar_padding_vertical)

    // The outer focusRequester comes before focusProperties and focusGroup, so a request made
    // through it enters the group and runs onEnter instead of focusing the row itself.
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .testTag("chrome_v4_l2_tab_bar")
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .focusRequester(focusRequester)
            .focusProperties {
                // Three outcomes for the requested direction: Cancel keeps focus inside the bar,
                // Default lets Compose choose the next item, and any other requester is asked to
                // take focus.
                onExit = {
                    val target = onExitRequested(requestedFocusDirection)
                    when (target) {
                        FocusRequester.Cancel -> cancelFocusChange()
                        FocusRequester.Default -> {}
                        else -> try {
                            target.requestFocus()
                        } catch (e: Exception) {
                            // If requesting the returned target throws, the move is cancelled, so
                            // focus stays on the current tab.
                            cancelFocusChange()
                        }
                    }
                }
                // Entering the bar moves focus to the selected tab.
                onEnter = {
                    tabFocusRequesters.getOrNull(selectedIndex)?.requestFocus()
                }
            }
            .focusGroup()
            .onFocusChanged { if (it.hasFocus) onFocusGained() }
    ) {
        // A tab whose altText is null is drawn with empty text. Each onClick captures its own
        // index.
        tabs.forEachIndexed { index, tab ->
            L2NavTab(
                text = tab.altText() ?: "",
                isSelected = index == selectedIndex,
                modifier = Modifier.focusRequester(tabFocusRequesters[index]),
                onClick = { onTabPressed(index) }
            )
        }
    }
}

/**
 * Renders a single L2 navigation sub-tab.
 *
 * Selected tabs render with the selected fill and secondary text color. Unselected tabs render
 * with a secondary glass fill and primary text color.
 *
 * When focused, a ring in the primary color is drawn outside the tab's corners, for both the
 * selected and unselected tab. Unselected tabs without focus draw their text at 80% opacity.
 */
@Composable
private fun L2NavTab(
    text: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Only this tab's onFocusChanged updates this flag. It is read both for text opacity and, at
    // draw time, for the focus ring.
    var isTabFocused by remember { mutableStateOf(false) }

    // This label is passed to the tab's semantics so the selected state is part of the
    // accessibility description.
    val selectedStateLabel = stringResource(
        if (isSelected) com.amazon.bueller.music.R.string.selected
        else com.amazon.bueller.music.R.string.not_selected
    )

    val pillShape = RoundedCornerShape(dimensionResource(R.dimen.l2_tab_pill_corner_radius))
    val selectedFillColor = colorResource(R.color.l2_tab_selected_fill)
    val secondaryFillColor = colorResource(R.color.secondary_glass_3)
    val focusRingColor = colorResource(R.color.primary)
    val selectedBorderColor = colorResource(R.color.secondary)
    val primaryTextColor = colorResource(R.color.primary)

    val containerColor = if (isSelected) selectedFillColor else secondaryFillColor
    val textColor = if (isSelected) selectedBorderColor else primaryTextColor
    val textAlpha = if (isSelected || isTabFocused) 1.0f else 0.8f

    val borderWidthDp = dimensionResource(R.dimen.l2_tab_focus_ring_width)
    val borderGapDp = dimensionResource(R.dimen.l2_tab_focus_ring_gap)

    // onFocusChanged is placed before focusable so it observes this tab's own focus target.
    Text(
        text = text,
        modifier = modifier
            .onSelectKeypress { onClick() }
            .onFocusChanged { isTabFocused = it.isFocused }
            .focusable()
            .semantics(mergeDescendants = false) {
                // The same onClick is used here and for the select keypress, so both activation
                // paths trigger the same tab press.
                tabRole(text, selectedStateLabel, onClick)
            }
            .graphicsLayer { clip = false }
            // Focus ring sits outside the fill shape, so it must be drawn before .clip / .background.
            // Renders for both selected and unselected tabs when Compose focus is on this tab.
            .drawBehind {
                if (isTabFocused) {
                    val strokeWidth = borderWidthDp.toPx()
                    val gapOffset = borderGapDp.toPx()
                    // The stroke is centred on the rectangle edge, so pushing the edge out by half
                    // the stroke plus the gap leaves exactly the gap between the tab and the
                    // ring's inner edge. Example: a 4px stroke and a 6px gap give an offset of
                    // 8px, and the inner edge sits 6px outside the tab.
                    val borderOffset = strokeWidth / 2f + gapOffset
                    // The radius equals half the enlarged rectangle's height, for example (40 + 2
                    // × 8) / 2 = 28 for a 40px-tall tab, so the ring's ends are fully rounded.
                    val r = size.height / 2f + borderOffset
                    drawRoundRect(
                        color = focusRingColor,
                        topLeft = Offset(-borderOffset, -borderOffset),
                        size = Size(size.width + borderOffset * 2, size.height + borderOffset * 2),
                        cornerRadius = CornerRadius(r),
                        style = Stroke(width = strokeWidth)
                    )
                }
            }
            .then(
                Modifier
                    .clip(pillShape)
                    .background(containerColor, RectangleShape)
            )
            .padding(
                horizontal = dimensionResource(R.dimen.l2_tab_padding_horizontal),
                vertical = dimensionResource(R.dimen.l2_tab_padding_vertical)
            ),
        color = textColor.copy(alpha = textAlpha),
        fontSize = fontDimensionResource(R.dimen.l2_tab_text_size),
        maxLines = 1
    )
}
