/*
 * Shows a full-screen alert overlay built from the AlertViewModel's uiState. A gradient backdrop
 * centers a fixed-width column with an optional title, an optional description, a row of up to two
 * buttons and an optional secondary description. Button clicks and focus changes go to the view
 * model's handlers. An effect moves focus to the positive button, or to the negative one if there
 * is no positive button. Text blocks are skipped when their value is null or blank, and their
 * spacers are skipped with them.
 */
package com.amazon.music.activity.views.alertv4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.alertv3.AlertViewModel
import com.amazon.music.activity.views.alertv3.ui.AlertButton
import com.amazon.music.activity.views.alertv3.ui.AlertButtonStyle
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Used only to log a failed focus request in the effect below.
 */
private val logger: Logger = LoggerFactory.getLogger("OverlayAlertScreen")

@Composable
internal fun OverlayAlertScreen(viewModel: AlertViewModel) {
    // Every block below renders from this state, so the flags and texts it holds decide which
    // parts appear.
    val uiState = viewModel.uiState
    // remember keeps the same requester across recompositions, so the button modifier and the
    // focus effect refer to one object.
    val positiveFocusRequester = remember { FocusRequester() }
    val negativeFocusRequester = remember { FocusRequester() }

    // Request focus on the positive button, or on the negative one if there is no positive button
    LaunchedEffect(uiState.hasPositiveButton, uiState.hasNegativeButton) {
        // requestFocus throws when its requester is not attached to a focusable node. The catch
        // logs a fixed message without the exception and leaves focus where it was.
        try {
            // The effect is keyed on both flags, so it runs again when either flag changes. For
            // example, a positive button that appears later takes focus at that point.
            when {
                // The positive button wins when both exist: if both flags are true, only the
                // positive requester is asked for focus.
                uiState.hasPositiveButton -> {
                    positiveFocusRequester.requestFocus()
                }
                uiState.hasNegativeButton -> {
                    negativeFocusRequester.requestFocus()
                }
            }
        } catch (e: Exception) {
            logger.error("Error requesting focus in OverlayAlertScreen")
        }
    }

    // The gradient runs from the lighter colour at the top to the near-black at the bottom. The
    // column is centered in it both ways.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF2A3035),
                        Color(0xFF0D0D0D)
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // Vertical padding is zero, so the Box's centering alone places the content vertically.
        Column(
            modifier = Modifier
                .width(dimensionResource(R.dimen.overlay_alert_content_width))
                .padding(
                    horizontal = dimensionResource(R.dimen.overlay_alert_content_padding_horizontal),
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            uiState.title?.takeIf { it.isNotBlank() }?.let { title ->
                Text(
                    text = title,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = NovaTheme.typography.tvHeadline2
                )
                // This spacer sits inside the let, so the gap disappears together with a missing
                // or blank title.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.overlay_alert_title_spacing)))
            }

            // Description
            uiState.description?.takeIf { it.isNotBlank() }?.let { description ->
                Text(
                    text = description,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = NovaTheme.typography.tvBody2Regular
                )
                // Same pattern as the title: this gap exists only when a description is shown.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.overlay_alert_description_spacing)))
            }

            // Buttons Row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.overlay_alert_button_spacing)),
                verticalAlignment = Alignment.Top
            ) {
                // Positive Button
                if (uiState.hasPositiveButton) {
                    // The !! requires that hasPositiveButton is true only when positiveButtonText
                    // is non-null, or composition throws. weight(1f) splits the row equally: two
                    // buttons get half each, and a single button takes the full width.
                    AlertButton(
                        text = uiState.positiveButtonText!!,
                        onClick = { viewModel.onPositiveButtonSelected() },
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(positiveFocusRequester),
                        style = AlertButtonStyle.PRIMARY,
                        isEnabled = uiState.isPositiveButtonSelectEnabled,
                        onFocusChanged = { viewModel.onPositiveButtonFocused() }
                    )
                }

                // Negative Button
                if (uiState.hasNegativeButton) {
                    // No isEnabled argument is passed, so this button uses AlertButton's default
                    // enabled state. It has the same non-null text requirement as the positive
                    // button.
                    AlertButton(
                        text = uiState.negativeButtonText!!,
                        onClick = { viewModel.onNegativeButtonSelected() },
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(negativeFocusRequester),
                        style = AlertButtonStyle.SECONDARY,
                        onFocusChanged = { viewModel.onNegativeButtonFocused() }
                    )
                }
            }

            // Secondary Description
            uiState.secondaryDescription?.takeIf { it.isNotBlank() }?.let { secondaryDescription ->
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.overlay_alert_secondary_spacing)))
                // Here the spacer comes before the text, separating it from the button row. The
                // text is drawn at 75% opacity.
                Text(
                    text = secondaryDescription,
                    color = Color.White.copy(alpha = 0.75f), // Slightly dimmed secondary text
                    textAlign = TextAlign.Center,
                    style = NovaTheme.typography.tvBody3Regular
                )
            }
        }
    }
}
