package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.TabElement
import android.view.SoundEffectConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * LineupDayTabs — A horizontal row of tab-like labels for switching
 * lineup days.
 *
 * Each tab is a pill-shaped label that gets selected when D-pad focused.
 * When focused, the tab shows a solid background with dark text. When
 * unfocused, the selected tab has a semi-transparent background with
 * white text.
 *
 * The tabs report the selection through the onTabSelected callback;
 * the caller decides what to show for the selected day.
 */

const val LINEUP_TABS_TAG = "lineup_day_tabs"

// Tab formatting constants
private const val LINEUP_TAB_DATE_PATTERN = "MMM d"

// Tab styling
private val LINEUP_TAB_SPACING = 24.dp
private val LINEUP_TAB_PADDING_HORIZONTAL = 8.dp
private val LINEUP_TAB_PADDING_VERTICAL = 6.dp
private val LINEUP_TAB_SHAPE = RoundedCornerShape(4.dp)
private val LINEUP_TAB_TEXT_SIZE = 13.sp

// Colors used for the tab states: focused (inverted dark-text-on-white),
// selected-but-unfocused (white text on a translucent background), and unselected (dim).
private val LINEUP_TAB_FOCUSED_TEXT_COLOR = Color.Black
private val LINEUP_TAB_SELECTED_TEXT_COLOR = Color.White
private val LINEUP_TAB_UNSELECTED_TEXT_COLOR = Color.Gray
/**
 * The focused background reuses the selected text colour, so changing that white changes both.
 */
private val LINEUP_TAB_FOCUSED_BACKGROUND = LINEUP_TAB_SELECTED_TEXT_COLOR
/**
 * Alpha 0x26 gives white at about 15% opacity, which lets the background show through.
 */
private val LINEUP_TAB_SELECTED_BACKGROUND = Color(0x26FFFFFF)

/**
 * Renders a horizontal row of tabs for lineup day selection.
 *
 * This row has a FocusRequester list so when the user navigates into it
 * focus lands on the currently-selected tab first. Each tab gets its own
 * FocusRequester.
 *
 * For example, if there are 3 tabs and index 1 is selected, moving focus
 * into the tabs puts initial focus on tab 1 (the selected one), not the
 * default entry point which might be tab 0.
 *
 * @param tabs The list of tab elements
 * @param selectedIndex Currently selected tab index
 * @param onTabSelected Callback when user selects/focuses a tab other than the selected one
 * @param modifier Layout modifier
 * @param requester Optional focus requester attached to the whole row
 */
@Composable
fun LineupDayTabs(
    tabs: List<TabElement>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    requester: FocusRequester? = null,
) {
    // Create a focus requester for each tab so we can programmatically place
    // focus when the user enters this row.
    val requesters = remember(tabs) { List(tabs.size) { FocusRequester() } }

    Row(
        modifier = modifier
            .testTag(LINEUP_TABS_TAG)
            .let { if (requester != null) it.focusRequester(requester) else it }
            .focusProperties {
                // When focus moves into the row, it lands on the selected tab instead of the
                // nearest one. If selectedIndex is out of range, getOrNull gives null, and the
                // default entry point is used.
                onEnter = {
                    try {
                        // requestFocus throws if its requester is not attached to a node. Such a
                        // failure is swallowed, so entering the row never crashes and falls back
                        // to default focus.
                        requesters.getOrNull(selectedIndex)?.requestFocus()
                    } catch (_: Exception) {
                        // Failures are ignored
                    }
                }
            }
            .focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(LINEUP_TAB_SPACING),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabs.forEachIndexed { index, tab ->
            val label = formatLineupTabLabel(tab.text())
            val isSelected = index == selectedIndex
            // This cannot go out of bounds, because requesters is rebuilt whenever tabs changes
            // and always has tabs.size entries.
            val focusRequester = requesters[index]

            LineupDayTab(
                label = label,
                index = index,
                selected = isSelected,
                requester = focusRequester,
                onClick = { if (index != selectedIndex) onTabSelected(index) }
            )
        }
    }
}

/**
 * Renders a single tab label with focus and selection styling.
 *
 * Visual feedback:
 * - Focused: inverted white background with black text
 * - Selected: dim white background with white text
 * - Unselected: gray text
 *
 * When focus enters the tab, it plays a navigation sound and calls onClick
 * immediately.
 *
 * The .clickable() modifier enables click/tap selection.
 */
@Composable
private fun LineupDayTab(
    label: String,
    index: Int,
    selected: Boolean,
    requester: FocusRequester,
    onClick: () -> Unit,
) {
    val isFocused = remember { mutableStateOf(false) }
    val view = LocalView.current

    // Text color depends on focus/selection state
    val textColor = when {
        // Focus outranks selection, so a focused tab always gets the inverted style whether or not
        // it is selected.
        isFocused.value -> LINEUP_TAB_FOCUSED_TEXT_COLOR
        selected -> LINEUP_TAB_SELECTED_TEXT_COLOR
        else -> LINEUP_TAB_UNSELECTED_TEXT_COLOR
    }
    val textSize = LINEUP_TAB_TEXT_SIZE

    Text(
        text = label,
        modifier = Modifier
            .focusRequester(requester)
            .background(
                color = when {
                // This follows the same precedence as the text colour, which keeps the black text
                // on the white background when focused.
                isFocused.value -> LINEUP_TAB_FOCUSED_BACKGROUND
                selected -> LINEUP_TAB_SELECTED_BACKGROUND
                else -> Color.Transparent
                },
                shape = LINEUP_TAB_SHAPE,
            )
            // Fire on D-pad focus so directional nav updates content
            .onFocusChanged {
                // Focus is tracked here rather than taken from the interaction source, because the
                // colours below depend on it.
                isFocused.value = it.isFocused
                if (it.isFocused) {
                    view.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN)
                    // Focus alone selects the day, so moving across the row with the D-pad changes
                    // the shown day without a press. The index check in onClick keeps a refocus of
                    // the already selected tab from calling onTabSelected again.
                    onClick()
                }
            }
            // Touch/mouse/remote tap support
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            )
            .padding(
                horizontal = LINEUP_TAB_PADDING_HORIZONTAL,
                vertical = LINEUP_TAB_PADDING_VERTICAL,
            )
            .semantics(mergeDescendants = false) {
                // The number is 1-based for listeners, so index 0 is announced as "Lineup day 1".
                contentDescription = "Lineup day ${index + 1}, $label"
            },
        color = textColor,
        fontSize = textSize,
        maxLines = 1,
    )
}

/**
 * Takes a raw tab text value and converts it to a readable day label.
 *
 * Handles two cases:
 * 1. A positive number of epoch milliseconds -> formatted as "MMM d"
 * 2. Anything else (e.g. "Day 1") -> returned as-is
 *
 * Null or empty input gives an empty string.
 */
fun formatLineupTabLabel(text: String?): String {
    // Null and empty text both give an empty label, never an exception.
    if (text.isNullOrEmpty()) return ""
    return try {
        // Strings such as "Day 1" throw NumberFormatException, which the catch turns into the raw
        // text. For example, "1700000000000" gives a label like "Nov 14" in the device locale and
        // time zone.
        val epochMs = text.toLong()
        // Zero and negative values are shown as the raw text, so "0" stays "0" and is not
        // formatted as a date.
        if (epochMs > 0) {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
            // The device default locale decides the month name.
            SimpleDateFormat(LINEUP_TAB_DATE_PATTERN, Locale.getDefault()).format(Date(epochMs))
        } else text
    } catch (_: NumberFormatException) {
        text
    }
}
