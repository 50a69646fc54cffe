package com.amazon.music.activity.views.alertv3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.alertv3.ui.AlertButton
import com.amazon.music.activity.views.alertv3.ui.AlertButtonStyle
import com.amazon.music.activity.views.galleryv3.NovaTheme

/**
 * Composable that displays an alert screen with a title and optional message and buttons.
 *
 * @param title The title to display in the alert.
 * @param message An optional message to display below the title.
 * @param positiveButtonText The text for the positive action button, or null if not to show.
 * @param negativeButtonText The text for the negative action button, or null if not to show.
 * @param onPositive Callback invoked when the positive button is clicked.
 * @param onNegative Callback invoked when the negative button is clicked.
 */
@Composable
fun AlertScreen(
    title: String,
    message: String?,
    positiveButtonText: String?,
    negativeButtonText: String?,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {

    // 1) Create a FocusRequester for each button
    val primaryFocusRequester = remember { FocusRequester() }
    // Each requester is remembered so the same instance stays attached to its button across
    // recompositions; a new one per pass would detach it.
    val secondaryFocusRequester = remember { FocusRequester() }

    /* 2) Whenever positiveButtonText or negativeButtonText changes (for example,
          when you show/hide them or the Composable recomposes with new text),
          request focus on the positive button if it exists; otherwise request focus
          on the negative button if it exists.
    */
    LaunchedEffect(positiveButtonText, negativeButtonText) {
        // A focus request throws if its requester is not yet attached to a composed node; that
        // failure is swallowed so the alert still shows, just without initial focus.
        try {
            if (positiveButtonText != null) {
                // Focus prefers the positive button; the negative one gets it only when no
                // positive button is shown, so a remote user always lands on an existing button.
                primaryFocusRequester.requestFocus()
            } else if (negativeButtonText != null) {
                secondaryFocusRequester.requestFocus()
            }
        } catch (ex: Exception) {
            // ignore focus request failures
        }

    }

    // Define the vertical gradient from #2A3035 to #0D0D0D
    val gradient = Brush.verticalGradient(
        colors = listOf(
            Color(0xFF2A3035),
            Color(0xFF0D0D0D)
        )
    )

    // The gradient fills the whole screen while the content column is fixed at 480 dp and
    // centered, so wide screens keep the same alert width.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(gradient),
        contentAlignment = Alignment.Center
    ) {
        // Alert content
        Column(
            modifier = Modifier
                .width(480.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title text
            Text(
                text = title,
                color = Color.White,
                textAlign = TextAlign.Center,
                style = NovaTheme.typography.tvHeadline3
            )

            // Optional message
            if (message?.isNotBlank() == true) {
                // The spacer sits inside the check, so a null or blank message leaves no gap under
                // the title.
                Spacer(modifier = Modifier.height(12.dp))
                // Newlines are replaced by spaces, so a multi-line message renders as one wrapped
                // paragraph.
                Text(
                    text = message.replace("\n", " "),
                    color = Color.White.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    style = NovaTheme.typography.tvBody2Regular
                )
            }

            // This gap is always present, even when neither button is shown and the row is empty.
            Spacer(modifier = Modifier.height(24.dp))
            // Buttons
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Either button may be absent; with both shown, weight(1f) splits the 480 dp row
                // evenly, so each is (480 - 16) / 2 = 232 dp wide.
                if (positiveButtonText != null) {
                    // Positive button
                    AlertButton(
                        text = positiveButtonText,
                        onClick = onPositive,
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(primaryFocusRequester),
                        style = AlertButtonStyle.SECONDARY
                    )
                }
                if (negativeButtonText != null) {
                    // Negative button
                    AlertButton(
                        text = negativeButtonText,
                        onClick = onNegative,
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(secondaryFocusRequester),
                        style = AlertButtonStyle.SECONDARY
                    )
                }
            }
        }
    }
}
