/*
 * Renders an alert footer as a centered column: an optional HTML-formatted message, then, when
 * action text is given, a focusable underlined text button below a 24 dp gap. Footer picks which
 * parts appear and hands the caller's callbacks down. FooterActionButton keeps its own focus flag,
 * which drives both its border and its bold style and fires the focus callback whenever focus
 * arrives.
 */
package com.amazon.music.activity.views.alertv3.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

@Composable
fun Footer(
    message: String?,
    actionText: String?,
    onFooterActionSelected: () -> Unit,
    onFooterActionFocused: () -> Unit,
    textAlign: TextAlign = TextAlign.Center
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FooterMessage(message, textAlign)

        // Null or empty action text drops both the spacer and the button, so no gap is left under
        // the message.
        if (!actionText.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
            FooterActionButton(
                text = actionText,
                onSelected = onFooterActionSelected,
                onFocused = onFooterActionFocused
            )
        }
    }
}

@Composable
private fun FooterActionButton(text: String, onSelected: () -> Unit, onFocused: () -> Unit) {
    // Set from onFocusChanged; each change recomposes the button with or without the border and
    // bold style.
    var isFocused by remember { mutableStateOf(false) }
    // With indication = null a click draws no ripple or highlight, so focus is shown only by the
    // border.
    val interactionSource = remember { MutableInteractionSource() }
    val footerActionButtonShape =
        RoundedCornerShape(dimensionResource(R.dimen.upsell_button_corner_radius))
    // When unfocused this is an empty Modifier and no border is drawn; clip runs first so the
    // border follows the rounded shape.
    val footerActionButtonBackgroundModifier =
        if (isFocused) Modifier.border(2.dp, NovaTheme.colors.primary, footerActionButtonShape) else Modifier
    Text(
        text = remember(text) {
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(text)
                }
            }
        },
        style = if (isFocused) NovaTheme.typography.tvBody3Bold else NovaTheme.typography.tvBody3Regular,
        color = NovaTheme.colors.primary,
        modifier = Modifier
            .clip(footerActionButtonShape)
            .then(footerActionButtonBackgroundModifier)
            .padding(horizontal = 12.dp, vertical = 9.dp)
            .onFocusChanged {
                isFocused = it.isFocused
                // Only a gain of focus calls onFocused; losing focus just clears the flag.
                if (it.isFocused) {
                    onFocused()
                }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onSelected
            )

    )
}

@Composable
private fun FooterMessage(text: String?, textAlign: TextAlign) {
    // Null, empty or whitespace-only messages render nothing, leaving only the button if one is
    // shown.
    if (text.isNullOrBlank()) return

    Text(
        text = remember(text) {
            // The message may carry HTML markup, parsed into styled spans once per distinct text.
            AnnotatedString.fromHtml(text)
        },
        color = NovaTheme.colors.primaryGlass5,
        style = NovaTheme.typography.tvBody3Regular,
        textAlign = textAlign
    )
}
