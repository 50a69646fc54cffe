/*
 * Draws a D-pad on-screen keyboard from a KeyboardLayout: the character rows first, then an action
 * row whose keys share the width by weight. Each key is drawn by KeyboardKeyButton with a modifier
 * chain built from the key's position. A running counter gives every key one flat index across all
 * rows. A remembered state holds the index of the key that last gained focus, and
 * selectedKeyRequester is attached to that key only. Focus callbacks write this state, which moves
 * the requester on recomposition.
 */
package com.amazon.music.activity.views.search.keyboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import com.amazon.music.activity.views.search.keyboard.KeyboardKey
import com.amazon.music.activity.views.search.keyboard.KeyboardLayout
import com.amazon.music.tv.R

/**
 * On-screen keyboard made of the layout's character rows followed by its action row.
 *
 * Keys are wired for D-pad navigation: the top row moves up to [upFocusRequester], the left edge
 * moves to [leftFocusRequester], the right edge cancels focus movement, and the last focused key
 * is exposed through [selectedKeyRequester].
 */
@Composable
fun SearchKeyboard(
    layout: KeyboardLayout,
    onKeyPressed: (KeyboardKey) -> Unit,
    modifier: Modifier = Modifier,
    initialFocusRequester: FocusRequester? = null,
    leftFocusRequester: FocusRequester? = null,
    upFocusRequester: FocusRequester? = null,
    selectedKeyRequester: FocusRequester? = null
) {
    // Only the exact locale string "ja" selects the alternate spacing resources; any other value,
    // including a regional form, uses the default dimensions.
    val isJapanese = layout.locale == "ja"
    val keySpacing =
        dimensionResource(
            id = if (isJapanese) R.dimen.keyboard_key_spacing_ja else R.dimen.keyboard_key_spacing
        )
    val verticalSpacing =
        dimensionResource(
            id = if (isJapanese) R.dimen.keyboard_row_spacing_ja else R.dimen.keyboard_row_spacing
        )
    // This is a plain local, so it restarts at 0 on each recomposition and is incremented once per
    // key in drawing order. Character keys take 0 to n-1 and action keys continue from n, so rows
    // of 10 and 9 keys give the first action key index 19.
    var keyIndex = 0
    // Index (across all rows) of the key that last had focus; starts again at the first key when
    // the layout changes, as the old index may name no key of the new layout
    val lastSelectedKey = remember(layout) { mutableStateOf(0) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        layout.characterRows.forEachIndexed { rowIndex, row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(keySpacing),
                verticalAlignment = Alignment.Top
            ) {
                row.forEachIndexed { columnIndex, key ->
                    val isFirstKey = rowIndex == 0 && columnIndex == 0
                    // The index is captured before the increment so that the focus callback below
                    // stores this key's own index rather than the next key's.
                    val currentIndex = keyIndex
                    keyIndex++
                    val isTopRow = rowIndex == 0
                    val isLeftEdge = columnIndex == 0
                    // The right edge is taken per row, so rows of different lengths each stop
                    // rightward focus at their own last key.
                    val isRightEdge = columnIndex == row.lastIndex
                    // Each optional requester or focus override is added only when its position
                    // flag holds and its argument is non-null. The first key can carry both
                    // initialFocusRequester and selectedKeyRequester while lastSelectedKey is 0.
                    val currentKeyModifier =
                        Modifier
                            .then(
                                if (isFirstKey && initialFocusRequester != null) Modifier.focusRequester(initialFocusRequester)
                                else Modifier
                            )
                            .then(
                                if (isTopRow && upFocusRequester != null) Modifier.focusProperties { up = upFocusRequester }
                                else Modifier
                            )
                            .then(
                                if (isLeftEdge && leftFocusRequester != null) Modifier.focusProperties { left = leftFocusRequester }
                                else Modifier
                            )
                            .then(
                                if (isRightEdge) Modifier.focusProperties { right = FocusRequester.Cancel }
                            else Modifier
                        )
                            .then(
                                if (selectedKeyRequester != null && currentIndex == lastSelectedKey.value) Modifier.focusRequester(selectedKeyRequester)
                                else Modifier
                            )
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    // Writing this state causes a recomposition that moves the
                                    // selectedKeyRequester attachment to this key, so a later
                                    // focus request through it lands on the key last used.
                                    lastSelectedKey.value = currentIndex
                                }
                            }

                    KeyboardKeyButton(
                        key = key,
                        onKeyPressed = onKeyPressed,
                        modifier = currentKeyModifier
                    )
                }
            }
        }
        val actionRowSpacing =
            dimensionResource(
                id =
                    if (isJapanese) R.dimen.keyboard_action_row_spacing_ja
                    else R.dimen.keyboard_action_row_spacing
            )
        // The row fills the full width so that the weights below divide all of it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(actionRowSpacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Action keys set no up override, so moving up from them falls back to default focus
            // search; no key in either part sets a down override.
            layout.actionRow.forEachIndexed { index, key ->
                val currentIndex = keyIndex
                keyIndex++
                val isLeftEdge = index == 0
                val isRightEdge = index == layout.actionRow.lastIndex
                // weight is a Row-scope modifier, and it splits the width left after spacing in
                // proportion to each key's widthWeight; for example, weights 1 and 3 give 25% and
                // 75%.
                val currentKeyModifier =
                    Modifier
                        .weight(key.widthWeight, fill = true)
                        .then(
                            if (isLeftEdge && leftFocusRequester != null) Modifier.focusProperties { left = leftFocusRequester }
                            else Modifier
                        )
                        .then(
                            if (isRightEdge) Modifier.focusProperties { right = FocusRequester.Cancel }
                            else Modifier
                        )
                        .then(
                            if (selectedKeyRequester != null && currentIndex == lastSelectedKey.value) Modifier.focusRequester(selectedKeyRequester)
                            else Modifier
                        )
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Action keys continue the same counter, so lastSelectedKey can
                                // name an action key and the requester returns there.
                                lastSelectedKey.value = currentIndex
                            }
                        }
                KeyboardKeyButton(
                    key = key,
                    onKeyPressed = onKeyPressed,
                    modifier = currentKeyModifier
                )
            }
        }
    }
}
