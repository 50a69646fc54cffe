/*
 * Shows a filter widget's options as radio-style rows in a panel at the right edge of a
 * full-screen dialog, and runs the chosen option's methods through the dispatcher.
 * DetailFilterPanel drives a MutableTransitionState from whether `widget` is non-null. It keeps
 * the dialog composed until the slide-out finishes, then calls onExitComplete. Once the slide-in
 * settles, it moves focus to the initially selected row, or to the panel itself when there are no
 * options. FilterOptionRow draws each row and sends clicks back to the panel, which checks
 * panelLocked and onOptionSelected before dispatching. While panelLocked is true, every key except
 * the three media keys is consumed and dismiss requests are ignored.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.detailv3

import android.view.KeyEvent as AndroidKeyEvent
import Remote.DetailTemplateInterface.v3_0.FilterWidgetElement
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.focusGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Text
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

/**
 * Alpha of the black backdrop drawn behind the panel content.
 */
private const val FILTER_PANEL_SCRIM_ALPHA = 0.85f

/**
 * While the panel is locked, only these media keys (play/pause, play, pause) get through;
 * every other key event is consumed.
 */
internal val FILTER_ALLOWED_KEY_CODES: Set<Int> = setOf(
    AndroidKeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
    AndroidKeyEvent.KEYCODE_MEDIA_PLAY,
    AndroidKeyEvent.KEYCODE_MEDIA_PAUSE,
)

/**
 * Side panel listing the options of a filter widget, shown in a [Dialog] over the detail page.
 * It slides in while [widget] is non-null; [onExitComplete] runs once it has slid out again.
 * Picking an option dispatches its methods only if [onOptionSelected] accepts the index.
 */
@Composable
fun DetailFilterPanel(
    widget: FilterWidgetElement?,
    methodsDispatcher: MethodsDispatcher,
    ownerId: String,
    panelLocked: Boolean,
    optimisticOptionIndex: Int?,
    onDismiss: () -> Unit,
    onOptionSelected: (Int) -> Boolean,
    onExitComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The MutableTransitionState tracks open/close independently of `widget`, so the exit
    // animation can play after `widget` turns null.
    val transitionState = remember { MutableTransitionState(false) }
    // This is assigned on every recomposition. A non-null widget starts the slide-in and a null
    // one starts the slide-out, while currentState keeps its old value until the animation ends.
    transitionState.targetState = widget != null
    val panelFocusRequester = remember { FocusRequester() }
    // This requester is attached only to the row at selectedIndex; panelFocusRequester is the
    // fallback target when there are no rows.
    val selectedOptionFocusRequester = remember { FocusRequester() }
    // This is false when widget is null, when options() returns null, or when the list is empty;
    // it decides which requester receives focus.
    val hasOptions = !widget?.options().isNullOrEmpty()

    // Once the panel has settled open, move focus into it; once it has settled closed,
    // report that the exit is complete.
    LaunchedEffect(
        transitionState.isIdle,
        transitionState.currentState,
        transitionState.targetState,
    ) {
        // targetState is one of the effect keys, so a close requested mid-animation restarts the
        // effect. This branch runs only when the panel is fully shown, meaning idle with
        // currentState true.
        if (transitionState.isIdle && transitionState.currentState) {
            try {
                if (hasOptions) {
                    // selectedIndex falls back to 0, so whenever hasOptions is true some row holds
                    // this requester.
                    selectedOptionFocusRequester.requestFocus()
                } else {
                    panelFocusRequester.requestFocus()
                }
            } catch (e: IllegalStateException) {
                // Requester not attached to a node yet; ignore.
            }
        } else if (transitionState.isIdle && !transitionState.currentState && !transitionState.targetState) {
            // The starting state (false, false, idle) also matches this branch. So if widget is
            // null on first composition, onExitComplete runs right away.
            onExitComplete()
        }
    }

    // During the slide-out, currentState stays true until the animation ends, so the Dialog
    // remains composed for the whole exit and is removed only afterwards.
    if (!transitionState.currentState && transitionState.isIdle) return

    // Dismiss requests raised by the dialog itself are ignored while locked.
    // usePlatformDefaultWidth = false lets the content span the window, so the inner Box can fill
    // it and pin the panel to the end edge.
    Dialog(
        onDismissRequest = { if (!panelLocked) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The `{ it }` offset is the content's full width, so the panel enters from beyond the
        // right edge and leaves the same way. The caller's modifier is applied here, not to the
        // panel Column.
        AnimatedVisibility(
            visibleState = transitionState,
            modifier = modifier,
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it },
        ) {
            // AnimatedVisibility holds the last-seen composable through its exit animation;
            // keeping a captured ref here lets us finish rendering after the param flips to null.
            var capturedElement by remember { mutableStateOf<FilterWidgetElement?>(null) }
            if (widget != null) {
                capturedElement = widget
            }
            // If this scope has never seen a non-null widget, nothing is drawn inside the
            // animation.
            val element = capturedElement ?: return@AnimatedVisibility

            // Full-viewport Box; the panel column sits at its end edge and draws its own backdrop.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .width(dimensionResource(R.dimen.podcast_detail_filter_panel_width))
                        .fillMaxHeight()
                        .background(
                            color = Color.Black.copy(alpha = FILTER_PANEL_SCRIM_ALPHA),
                            shape = RectangleShape,
                        )
                        .focusRequester(panelFocusRequester)
                        // Keep focus inside the panel: focus cannot leave this group.
                        .focusGroup()
                        .focusProperties { exit = { FocusRequester.Cancel } }
                        .focusable()
                        .onPreviewKeyEvent {
                            // Preview handlers run before the focused row sees the event.
                            // Returning true while locked swallows it: D-pad down cannot move
                            // focus and Enter cannot click, while KEYCODE_MEDIA_PLAY passes
                            // through.
                            panelLocked && it.nativeKeyEvent.keyCode !in FILTER_ALLOWED_KEY_CODES
                        }
                        // Back or D-pad left closes the panel on key up; both edges of the
                        // press are consumed.
                        .onKeyEvent {
                            // The Key is built from the native Android key code so it can be
                            // compared with Key.Back and Key.DirectionLeft.
                            val key = androidx.compose.ui.input.key.Key(
                                it.nativeKeyEvent.keyCode,
                            )
                            if (key == androidx.compose.ui.input.key.Key.Back ||
                                key == androidx.compose.ui.input.key.Key.DirectionLeft
                            ) {
                                // Dismissing on key up only, while still consuming key down, keeps
                                // a single press from closing the panel and also reaching other
                                // handlers. When locked, the preview filter has already consumed
                                // both keys, so this line is never reached.
                                if (it.type == KeyEventType.KeyUp) onDismiss()
                                true
                            } else false
                        }
                        .padding(
                            horizontal = dimensionResource(R.dimen.podcast_detail_filter_panel_padding_horizontal),
                            vertical = dimensionResource(R.dimen.podcast_detail_filter_panel_padding_vertical),
                        )
                        .testTag("podcast_detail_filter_panel"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val typography = NovaTheme.typography
                    val colors = NovaTheme.colors

                    // The title and the gap below it are laid out only when buttonText is non-null
                    // and not blank.
                    val title = element.buttonText()
                    if (!title.isNullOrBlank()) {
                        // Converting the dp dimension to sp through the current density makes the
                        // text render at the dimension's size whatever the system font scale is.
                        val titlePixels = with(LocalDensity.current) {
                            dimensionResource(R.dimen.podcast_detail_filter_panel_title_size).toSp()
                        }
                        Text(
                            text = title,
                            style = typography.tvHeadline5.copy(
                                color = colors.primary,
                                fontSize = titlePixels,
                            ),
                            maxLines = 1,
                            softWrap = false,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Spacer(Modifier.height(dimensionResource(R.dimen.podcast_detail_filter_panel_title_list_gap)))
                    }

                    val options = element.options()!!
                    // indexOfFirst returns -1 when no option is marked selected, and coercing it
                    // to 0 picks the first row. For example, flags [false, false, true] give 2,
                    // and all false give 0.
                    val selectedIndex = options.indexOfFirst { it.isSelected() }.coerceAtLeast(0)

                    // Takes at most the remaining height and scrolls when the options don't fit.
                    Column(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                    // The optimistic index overrides the options' own flags. With
                    // optimisticOptionIndex = 1 and three options, only row 1 shows as selected.
                    // When it is null, each option's isSelected() decides.
                    options.forEachIndexed { index, option ->
                        // While an optimistic index is set it decides which option shows as
                        // selected; otherwise the option's own state is used.
                        val selected = optimisticOptionIndex?.let { it == index }
                            ?: option.isSelected()
                        FilterOptionRow(
                            label = option.text(),
                            selected = selected,
                            index = index,
                            // Only the initially selected option gets the requester used to
                            // focus the panel content.
                            focusRequester = if (index == selectedIndex) {
                                // selectedIndex comes from isSelected(), not from
                                // optimisticOptionIndex, so initial focus can land on a row other
                                // than the one drawn as selected.
                                selectedOptionFocusRequester
                            } else {
                                null
                            },
                            onClick = {
                                if (!panelLocked) {
                                    // An empty method list closes the panel without consulting
                                    // onOptionSelected. Otherwise the host's Boolean decides
                                    // whether the methods are dispatched under ownerId. The panel
                                    // is not dismissed here, and a rejected choice does nothing.
                                    val onSelectedMethods = option.onSelected()
                                    if (onSelectedMethods.isEmpty()) {
                                        // No methods to run; just close the panel.
                                        onDismiss()
                                    } else if (onOptionSelected(index)) {
                                        // Dispatch only when the host accepts the selection.
                                        methodsDispatcher.dispatch(ownerId, onSelectedMethods)
                                    }
                                }
                            },
                        )
                    }
                    }  // end inner verticalScroll Column
                }  // end panel content Column
            }  // end wrapping Box
        }
    }
}

/**
 * Draws one focusable, clickable option row with a label and a radio icon. `selected` drives both
 * the icon and the accessibility state, and focus changes the background tint.
 */
@Composable
internal fun FilterOptionRow(
    label: String,
    selected: Boolean,
    index: Int,
    focusRequester: FocusRequester?,
    onClick: () -> Unit,
) {
    val colors = NovaTheme.colors
    // This is updated by onFocusChanged below and chooses between the primaryGlass2 tint and a
    // transparent background.
    var isFocused by remember { mutableStateOf(false) }
    val background = if (isFocused) colors.primaryGlass2 else Color.Transparent
    // Used together with indication = null, it turns off press feedback, so the focus tint is the
    // row's only highlight.
    val interactionSource = remember { MutableInteractionSource() }
    val labelPixels = with(LocalDensity.current) {
        dimensionResource(R.dimen.podcast_detail_filter_option_label_size).toSp()
    }
    // Modifier order matters here. clip comes before background so the tint has rounded corners.
    // The focusRequester and onFocusChanged sit before clickable, so they act on the focus target
    // that clickable provides.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.podcast_detail_filter_option_height))
            .clip(
                RoundedCornerShape(
                    dimensionResource(R.dimen.podcast_detail_filter_option_corner_radius),
                ),
            )
            .background(background, shape = RectangleShape)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { isFocused = it.isFocused }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .padding(
                horizontal = dimensionResource(R.dimen.podcast_detail_filter_option_padding_horizontal),
            )
            .semantics {
                role = Role.RadioButton
                // Screen readers see a radio button whose checked state matches the same
                // `selected` value that chooses the icon.
                this.selected = selected
            }
            .testTag(DetailPageIds.Podcast.filterOption(index)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight with fill = true gives the label all the width left over, so a long label
        // ellipsizes while the gap and icon keep their sizes.
        Text(
            text = label,
            modifier = Modifier.weight(1f, fill = true),
            style = NovaTheme.typography.tvBody2Regular.copy(
                color = colors.primary,
                fontSize = labelPixels,
            ),
            maxLines = 1,
            softWrap = false,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.podcast_detail_filter_option_label_radio_gap)))
        // The description is null because the selection state is already exposed through the row's
        // semantics.
        Image(
            painter = painterResource(
                if (selected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected,
            ),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.podcast_detail_filter_option_radio_size)),
        )
    }
}
