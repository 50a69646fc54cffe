/*
 * Renders a settings template as a vertical list of focusable rows and turns presses into
 * dispatches through MethodsDispatcher under ownerId. SettingsScreen holds the per-template state,
 * which row is open and each toggle's current value, and hands each row its state and callbacks.
 * SettingsRow draws the row and, while it is open, its options, sub-items and done button.
 * FocusableRow supplies the focus highlight, click handling and a callback on gaining focus. Two
 * composition locals let the host move the list down for a top bar and decide whether the first
 * row takes focus.
 */
package com.amazon.music.activity.views.settings

import Remote.SettingsTemplateInterface.v2_0.SettingsItemElement
import Remote.SettingsTemplateInterface.v2_0.SettingsTemplate
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.utils.requestFocusWithRetry

/** Whether the Chrome top navigation zone sits above the settings page. */
val LocalSettingsTopNavPresent = compositionLocalOf { false }

/** Whether the settings page takes focus when it appears (the settings zone is active). */
val LocalSettingsInitialFocusEnabled = compositionLocalOf { false }

/**
 * Settings v2: one row per item. A toggle row keeps its state on the screen, starting from the bound
 * template's isToggleOn(): a press flips it, its caption follows, and it dispatches onToggleOn or
 * onToggleOff by the new state. A row with options opens them (each option dispatches its own
 * methods), any other row dispatches onItemSelected. An open row lists its sub-items and a done
 * button (onDone).
 */
@Composable
fun SettingsScreen(template: SettingsTemplate, methodsDispatcher: MethodsDispatcher, ownerId: String) {
    // A null item list renders no rows and skips the initial focus request.
    val items = template.items().orEmpty()
    // Remembered without a key, so the same requester is reused across templates; only row 0
    // attaches it.
    val firstRowFocusRequester = remember { FocusRequester() }
    // Keyed on template, so binding a new template closes any open row; a single key is held, so
    // opening one row closes the previous one.
    var openKey by remember(template) { mutableStateOf<String?>(null) }
    // Toggle values are kept in parallel with items by index and reset from isToggleOn() when the
    // template changes; a press changes only this local copy.
    val toggledOn = remember(template) { items.map { it.isToggleOn() }.toMutableStateList() }
    val initialFocus = LocalSettingsInitialFocusEnabled.current
    // Reruns when the template or the focus flag changes, so a new template or an activated zone
    // moves focus back to row 0.
    LaunchedEffect(template, initialFocus) {
        if (initialFocus && items.isNotEmpty()) requestFocusWithRetry(firstRowFocusRequester)
    }
    NovaTheme {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 48.dp,
                end = 48.dp,
                top = if (LocalSettingsTopNavPresent.current) 96.dp else 48.dp,
                bottom = 48.dp,
            ),
        ) {
            // LazyColumn keys must be unique: a null key() falls back to the index, and two items
            // sharing a key() break the list.
            itemsIndexed(items, key = { index, item -> item.key() ?: index }) { index, item ->
                SettingsRow(
                    item = item,
                    isOpen = openKey != null && openKey == item.key(),
                    isToggleOn = toggledOn[index],
                    modifier = if (index == 0) Modifier.focusRequester(firstRowFocusRequester) else Modifier,
                    onSelect = {
                        when {
                            // The cases are checked in order, so a row with toggleText is always
                            // treated as a toggle, even when it also has options or sub-items.
                            item.toggleText() != null -> {
                                // The value flips before the dispatch so the dispatched list
                                // matches the new state: a row that was off becomes on and sends
                                // onToggleOn.
                                toggledOn[index] = !toggledOn[index]
                                methodsDispatcher.dispatch(ownerId, (if (toggledOn[index]) item.onToggleOn() else item.onToggleOff()).orEmpty())
                            }
                            // Opening is tracked by key(): pressing the open row closes it, and a
                            // row whose key() is null stays closed because the expression yields
                            // null either way.
                            !item.options().isNullOrEmpty() || !item.subItems().isNullOrEmpty() ->
                                openKey = if (openKey == item.key()) null else item.key()
                            else -> methodsDispatcher.dispatch(ownerId, item.onItemSelected())
                        }
                    },
                    onFocused = { methodsDispatcher.dispatch(ownerId, item.onFocused().orEmpty()) },
                    onOptionSelected = { option -> methodsDispatcher.dispatch(ownerId, option.onItemSelected()) },
                    onDone = {
                        openKey = null
                        methodsDispatcher.dispatch(ownerId, item.onDone().orEmpty())
                    },
                )
            }
        }
    }
}

/**
 * Draws one item with its text and optional description on the left and the toggle caption on the
 * right. While isOpen, the options, sub-item texts and done button are indented beneath it. The
 * caller's modifier goes on the main row only.
 */
@Composable
private fun SettingsRow(
    item: SettingsItemElement,
    isOpen: Boolean,
    isToggleOn: Boolean,
    modifier: Modifier,
    onSelect: () -> Unit,
    onFocused: () -> Unit,
    onOptionSelected: (Remote.SettingsTemplateInterface.v2_0.SettingsOptionElement) -> Unit,
    onDone: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        FocusableRow(modifier = modifier, onClick = onSelect, onFocused = onFocused) {
            // weight(1f) gives the text column the spare width and pushes the toggle caption to
            // the row's end.
            Column(Modifier.weight(1f)) {
                Text(text = item.text().orEmpty(), style = NovaTheme.typography.tvBody2Bold, color = NovaTheme.colors.primary)
                item.description()?.let {
                    Text(text = it, style = NovaTheme.typography.tvBody3Regular, color = NovaTheme.colors.primary.copy(alpha = 0.6f))
                }
            }
            // When off, toggleOffText is used and falls back to toggleText, so a row with only
            // toggleText shows the same caption in both states.
            val toggleLabel = if (isToggleOn) item.toggleText() else item.toggleOffText() ?: item.toggleText()
            toggleLabel?.let {
                Text(text = it, style = NovaTheme.typography.tvBody2Regular, color = NovaTheme.colors.primary.copy(alpha = 0.6f))
            }
        }
        if (isOpen) {
            // Option and done rows keep FocusableRow's no-op onFocused, so only the main row
            // dispatches onFocused.
            item.options().orEmpty().forEach { option ->
                FocusableRow(modifier = Modifier.padding(start = 32.dp), onClick = { onOptionSelected(option) }) {
                    // isSelected() comes from the template; pressing an option only dispatches its
                    // methods and does not move the mark here.
                    Text(
                        text = (if (option.isSelected()) "\u2713 " else "") + option.text().orEmpty(),
                        style = NovaTheme.typography.tvBody2Regular,
                        color = NovaTheme.colors.primary,
                        modifier = Modifier.weight(1f),
                    )
                    option.secondaryText()?.let {
                        Text(text = it, style = NovaTheme.typography.tvBody3Regular, color = NovaTheme.colors.primary.copy(alpha = 0.6f))
                    }
                }
            }
            // Sub-items are plain text and take no focus.
            item.subItems().orEmpty().forEach { sub ->
                Column(Modifier.padding(start = 32.dp, top = 8.dp)) {
                    sub.title()?.let { Text(text = it, style = NovaTheme.typography.tvBody2Bold, color = NovaTheme.colors.primary) }
                    sub.description()?.let { Text(text = it, style = NovaTheme.typography.tvBody3Regular, color = NovaTheme.colors.primary.copy(alpha = 0.6f)) }
                }
            }
            // Shown only when doneButtonText is set; the screen's onDone closes the row before
            // dispatching.
            item.doneButtonText()?.let { done ->
                FocusableRow(modifier = Modifier.padding(start = 32.dp, top = 8.dp), onClick = onDone) {
                    Text(text = done, style = NovaTheme.typography.tvBody2Bold, color = NovaTheme.colors.primary)
                }
            }
        }
    }
}

/**
 * A full-width clickable row with a rounded highlight while focused; the trailing Spacer leaves a
 * small gap after each row.
 */
@Composable
private fun FocusableRow(
    modifier: Modifier,
    onClick: () -> Unit,
    onFocused: () -> Unit = {},
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    // Local focus state drives the highlight and lets onFocused fire only on a change from
    // unfocused to focused.
    var focused by remember { mutableStateOf(false) }
    // onFocusChanged sits before clickable because it observes the focus target that follows it;
    // background comes before padding, so the highlight covers the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (focused) NovaTheme.colors.primaryGlass3 else Color.Transparent, RoundedCornerShape(8.dp))
            .onFocusChanged {
                // Focus callbacks can repeat the same state, so checking the previous value stops
                // one focus from dispatching twice.
                if (it.isFocused && !focused) onFocused()
                focused = it.isFocused
            }
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        content = content,
    )
    Spacer(Modifier.padding(vertical = 2.dp))
}
