/*
 * Builds the skip-limit label for an animated-visibility slot. It shows centered white text in a
 * translucent black box with rounded corners and a faint white border, and picks the message from
 * the remaining skip count in state.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text

import com.amazon.music.activity.views.galleryv3.NovaTheme

/**
 * Composable lambda for skip label.
 */
@Composable
internal fun NowPlayingContent.buildSkipLabelContent(): @Composable (AnimatedVisibilityScope.() -> Unit) {
    // Keyed on state, so the label lambda is rebuilt only when state changes.
    return remember(state) {
        {
            // Only a known count of zero or below gives the limit message; any other value,
            // including null, shows the one-skip-left text.
            val skipLabelText = if (state.remainingSkips != null && state.remainingSkips!! <= 0) {
                "Skip limit reached."
            } else {
                "You have 1 skip left."
            }
            // The box is capped at 750dp and has 16dp padding on each side, leaving up to 718dp
            // inside, so the text's own 562dp cap keeps lines narrower than the box.
            Box(
                modifier = Modifier
                    .widthIn(max = 750.dp)
                    .background(
                        color = Color.Black.copy(alpha = 0.75f),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = Color.White.copy(alpha = 0.3f),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // The theme's body style is copied with white as its color, so the text stays
                // readable on the dark background.
                Text(
                    text = skipLabelText,
                    textAlign = TextAlign.Center,
                    style = NovaTheme.typography.tvBody3Regular.copy(color = Color.White),
                    modifier = Modifier.widthIn(max = 562.dp)
                )
            }
        }
    }
}
