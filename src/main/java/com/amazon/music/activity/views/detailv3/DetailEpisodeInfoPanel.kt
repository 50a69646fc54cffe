@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.amazon.music.activity.views.detailv3

import Remote.DetailTemplateInterface.v3_0.RowItemElement
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import kotlinx.coroutines.launch

private const val MENU_SCRIM_ALPHA = 0.85f
private const val SCROLL_STEPS_PER_VIEWPORT = 4

/**
 * Right-edge episode description panel.
 * Requests focus once fully shown and cancels focus exit while open.
 * D-pad Up/Down → smooth-scroll long descriptions; Back/Left → close.
 */
@Composable
fun EpisodeInfoPanel(
    element: RowItemElement?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    val dialogVisible = remember { MutableTransitionState(false) }
    // Assigned on every recomposition; flipping the target is what starts the enter or exit
    // transition.
    dialogVisible.targetState = element != null

    // Keyed on both idle and current state so focus is requested only after the slide-in finishes.
    // Requesting during the animation could land focus before the panel is attached and focusable.
    LaunchedEffect(dialogVisible.isIdle, dialogVisible.currentState) {
        if (dialogVisible.isIdle && dialogVisible.currentState) {
            focusRequester.requestFocus()
        }
    }
    // Leave composition only when fully hidden and not animating. A pending show or a running exit
    // still needs the Dialog composed so AnimatedVisibility can play.
    if (!dialogVisible.currentState && dialogVisible.isIdle) {
        return
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        AnimatedVisibility(
            visibleState = dialogVisible,
            modifier = modifier,
            enter = slideInHorizontally(initialOffsetX = { it }),
            exit = slideOutHorizontally(targetOffsetX = { it }),
        ) {
            // Keep last non-null item so tertiaryText isn't blank during exit animation.
            var cachedElement by remember { mutableStateOf<RowItemElement?>(null) }
            // Only a non-null element overwrites the cache, so a null arriving to start the exit
            // animation leaves the last item on screen while it slides out.
            if (element != null) cachedElement = element
            // The cache starts null, so a first composition with a null element draws nothing.
            // That only happens if the transition runs before any item was supplied.
            val item = cachedElement ?: return@AnimatedVisibility

            val scrollState = rememberScrollState()
            val scope = rememberCoroutineScope()
            var scrollViewportHeight by remember { mutableIntStateOf(0) }
            // Quarter-viewport steps: a 600 px viewport gives 150 px per D-pad press. Before the
            // body Box reports its size the height is 0, and the floor of 1 keeps the step from
            // being zero so a press still moves.
            val scrollStepPx = (scrollViewportHeight / SCROLL_STEPS_PER_VIEWPORT).coerceAtLeast(1)
            val panelTypography = NovaTheme.typography
            val panelColors = NovaTheme.colors

            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .width(dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_width))
                        .fillMaxHeight()
                        .background(Color.Black.copy(alpha = MENU_SCRIM_ALPHA), RectangleShape)
                        .focusRequester(focusRequester)
                        .focusProperties { exit = { FocusRequester.Cancel } }
                        .focusable()
                        .onKeyEvent { keyEvent ->
                            when (keyEvent.key) {
                                // Dismiss on key up, not key down, so the release of the same
                                // press does not reach whatever gains focus after closing. Both
                                // phases return true so neither leaks out.
                                Key.Back, Key.DirectionLeft -> {
                                    if (keyEvent.type == KeyEventType.KeyUp) onDismiss()
                                    true
                                }
                                Key.DirectionDown -> {
                                    // Acting on key down only means auto-repeat from a held key
                                    // keeps scrolling, while the matching key up does nothing.
                                    if (keyEvent.type == KeyEventType.KeyDown) {
                                        scope.launch {
                                            // The target is based on the current value, which may
                                            // be mid-animation, so fast presses stack from
                                            // wherever the scroll is now. animateScrollTo clamps
                                            // to the valid range, so overshooting the end is
                                            // harmless.
                                            scrollState.animateScrollTo(scrollState.value + scrollStepPx)
                                        }
                                    }
                                    // Returned even on key up so the press never falls through to
                                    // the default focus search.
                                    true
                                }
                                Key.DirectionUp -> {
                                    if (keyEvent.type == KeyEventType.KeyDown) {
                                        scope.launch {
                                            // Going below zero is clamped to the top, so Up at the
                                            // start does nothing visible but is still consumed.
                                            scrollState.animateScrollTo(scrollState.value - scrollStepPx)
                                        }
                                    }
                                    true
                                }
                                else -> false
                            }
                        }
                        .padding(
                            horizontal = dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_padding_horizontal),
                            vertical = dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_padding_vertical),
                        )
                        .testTag("podcast_detail_info_panel"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // 1. Title — Body2 Bold / primary / 2 lines
                    Text(
                        text = item.primaryText(),
                        modifier = Modifier.testTag("podcast_detail_info_panel_title"),
                        style = panelTypography.tvBody2Bold.copy(
                            color = panelColors.primary,
                            fontSize = LocalDensity.current.run {
                                // The size is a dimension resource converted with the current
                                // density so text scales the same way as the layout dimens.
                                dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_title_size).toSp()
                            },
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // 2. Metadata — Body3 Regular / l2-selected / 1 line
                    val meta = item.secondaryText()
                    // Blank metadata also removes its spacer, so the title-to-header gap does not
                    // double up.
                    if (!meta.isNullOrBlank()) {
                        Spacer(Modifier.height(dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_title_metadata_gap)))
                        Text(
                            text = meta,
                            modifier = Modifier.testTag("podcast_detail_info_panel_metadata"),
                            style = panelTypography.tvBody3Regular.copy(
                                color = colorResource(com.amazon.music.tv.R.color.l2_tab_selected_fill),
                                fontSize = LocalDensity.current.run {
                                    dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_metadata_size).toSp()
                                },
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }

                    // 3. Header — Body2 Bold / primary
                    val header = item.secondaryText3()
                    // The header brings its own gaps on both sides; without it the body sits
                    // directly under the metadata.
                    if (!header.isNullOrBlank()) {
                        Spacer(Modifier.height(dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_metadata_header_gap)))
                        Text(
                            text = header,
                            style = panelTypography.tvBody2Bold.copy(
                                color = panelColors.primary,
                                fontSize = LocalDensity.current.run {
                                    dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_header_size).toSp()
                                },
                            ),
                        )
                        Spacer(Modifier.height(dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_header_body_gap)))
                    }

                    // 4. Body — Body2 Regular / primaryGlass5 / weight(1f) for scroll container
                    val description = item.tertiaryText()
                    // Without a description the weighted scroll box is never laid out, the
                    // viewport height stays 0 and Up/Down scroll by the 1 px floor on an empty
                    // state.
                    if (!description.isNullOrBlank()) {
                        // D-pad Down/Up scrolls the Column's own verticalScroll state directly.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .onSizeChanged { scrollViewportHeight = it.height },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The scroll sits on this inner column, not the focusable outer one,
                            // so only the description scrolls and the title stays fixed.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .verticalScroll(scrollState),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = description,
                                    modifier = Modifier.testTag("podcast_detail_info_panel_description"),
                                    style = panelTypography.tvBody2Regular.copy(
                                        color = panelColors.primaryGlass5,
                                        fontSize = LocalDensity.current.run {
                                            dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_body_size).toSp()
                                        },
                                    ),
                                )
                            }
                            // The fade shows only while more text lies below. It disappears at the
                            // end of the scroll, and never appears for text that fits.
                            if (scrollState.canScrollForward) {
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .height(dimensionResource(com.amazon.music.tv.R.dimen.podcast_detail_info_panel_fade_height))
                                        .background(
                                            Brush.verticalGradient(
                                                colors = listOf(
                                                    Color.Transparent,
                                                    Color.Black.copy(alpha = MENU_SCRIM_ALPHA),
                                                ),
                                            ),
                                        ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
