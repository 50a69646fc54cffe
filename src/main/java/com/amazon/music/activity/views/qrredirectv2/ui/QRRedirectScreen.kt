/*
 * Renders a TV screen from a QRRedirectViewModel: an optional title, then a row split evenly
 * between a QR code panel and a text panel showing a short URL, with a thin vertical line between
 * them, then an optional button. The screen only reads viewModel.uiState and reports user actions
 * back through onNegativeButtonSelected and onNegativeButtonFocused. A remembered FocusRequester
 * connects the button to a LaunchedEffect that moves focus onto it once it appears. A preview
 * builds a view model with a do-nothing dispatcher and a fixed state.
 */
package com.amazon.music.activity.views.qrredirectv2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text

import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.alertv3.ui.AlertButton
import com.amazon.music.activity.views.alertv3.ui.AlertButtonStyle
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.activity.views.qrredirectv2.QRRedirectUiState
import com.amazon.music.activity.views.qrredirectv2.QRRedirectViewModel

/** Two-panel layout: left QR code, right URL redirect. */
@Composable
internal fun QRRedirectScreen(viewModel: QRRedirectViewModel) {
    val state = viewModel.uiState
    // remember keeps one requester across recompositions, so the effect below and the button's
    // focusRequester modifier always refer to the same object.
    val negativeButtonFocusRequester = remember { FocusRequester() }

    // Auto-focus the negative button when it is present
    LaunchedEffect(state.hasNegativeButton) {
        // The effect reruns whenever the flag changes, including when it turns false, so this
        // check stops a focus request for a button that is not drawn.
        if (state.hasNegativeButton) {
            // requestFocus throws if the requester is not attached to a node yet; the exception is
            // swallowed, so the screen still shows, just without initial focus.
            try { negativeButtonFocusRequester.requestFocus() } catch (e: Exception) {}
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 80.dp, vertical = 80.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isNullOrBlank hides the title for null, empty and whitespace-only text alike.
        if (!state.title.isNullOrBlank()) {
            Text(
                text = state.title,
                style = NovaTheme.typography.tvHeadline3,
                color = NovaTheme.colors.primary,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = 30.dp)
            )
        }

        // IntrinsicSize.Min makes the row as tall as its tallest panel, which gives the divider's
        // fillMaxHeight a bounded height instead of the whole screen.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left panel
            Box(
                modifier = Modifier.weight(0.5f),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The enclosing box aligns this column CenterEnd, so the QR content sits against
                // the divider rather than the screen's left edge.
                Column(
                    modifier = Modifier.padding(horizontal = 33.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (!state.qrHeading.isNullOrBlank()) {
                        Text(
                            text = state.qrHeading,
                            style = NovaTheme.typography.tvBody2Bold,
                            color = NovaTheme.colors.primary,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(bottom = 12.dp)
                        )
                    }
                    // takeIf turns a blank URL into null, so QrCodeImage is called only with
                    // non-blank text and is drawn 150 dp square with 5 dp corners.
                    state.qrCodeUrl?.takeIf { it.isNotBlank() }?.let { url ->
                        QrCodeImage(
                            qrCodeUrl = url,
                            size = 150.dp,
                            cornerRadius = 5.dp
                        )
                    }
                }
            }

            // Both weighted panels share the width left over after the two 24 dp spacers and the 1
            // dp divider, 49 dp in all.
            Spacer(modifier = Modifier.width(24.dp))
            
            Box (
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(NovaTheme.colors.primaryGlass3, RectangleShape)
            )
            Spacer(modifier = Modifier.width(24.dp))
            
            // Right panel
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.CenterStart
            ) {



                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Each of the three right-panel lines is drawn only when non-blank; the
                        // heading gets 12 dp below it and the subheading 6 dp, so the subheading
                        // sits closer to the URL.
                        state.redirectHeading?.takeIf { it.isNotBlank() }?.let { heading ->
                            Text(
                                text = heading,
                                style = NovaTheme.typography.tvBody2Bold,
                                color = NovaTheme.colors.primary,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(bottom = 12.dp)
                            )
                        }
                        state.redirectSubheading?.takeIf { it.isNotBlank() }?.let { subheading ->
                            Text(
                                text = subheading,
                                style = NovaTheme.typography.tvBody2Regular,
                                color = NovaTheme.colors.primary,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.padding(bottom = 6.dp)
                            )
                        }
                        state.redirectTinyUrl?.takeIf { it.isNotBlank() }?.let { url ->
                                Text(
                                    text = url,
                                    style = NovaTheme.typography.tvHeadline5,
                                    color = NovaTheme.colors.primary,
                                    textAlign = TextAlign.Center
                                )
                            }
                    }
                }

        }

        // A null button text is shown as an empty string rather than hiding the button; the focus
        // callback ignores its argument and notifies the view model each time AlertButton invokes
        // it.
        if (state.hasNegativeButton) {
            AlertButton(
                text = state.negativeButtonText ?: "",
                onClick = { viewModel.onNegativeButtonSelected() },
                style = AlertButtonStyle.PRIMARY,
                onFocusChanged = { viewModel.onNegativeButtonFocused() },
                modifier = Modifier
                    .padding(top = 30.dp)
                    .defaultMinSize(minWidth = 200.dp)
                    .focusRequester(negativeButtonFocusRequester)
            )
        }
    }
}

@TvPreviews
@Composable
private fun QRRedirectScreenPreview() {
    // The dispatcher lambda ignores both arguments, so clicks in the preview go nowhere.
    val dispatcher = remember { MethodsDispatcher { _, _ -> } }
    // The preview replaces uiState directly after construction, so whatever state the view model
    // would build from a template is not shown here.
    val viewModel = QRRedirectViewModel(ownerId = "preview", methodsDispatcher = dispatcher).apply {
        uiState = QRRedirectUiState(
            "Two ways to update your payment method",
            "Scan QR code",
            "https://media.example",
            "Visit Website",
            "Sign in at",
            "media.example/xxxxx",
            "Close",
        )
    }
    // Wrapping in NovaTheme provides the theme the screen's NovaTheme colors and typography are
    // read from.
    NovaTheme { QRRedirectScreen(viewModel = viewModel) }
}
