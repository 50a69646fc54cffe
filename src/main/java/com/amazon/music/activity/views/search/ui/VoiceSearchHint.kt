/*
 * Renders a voice-search hint: a remote icon next to a column holding a one-line header and a
 * sub-header. The sub-header goes through splitVoiceHintSubHeader. When the marker is found, the
 * text on each side is trimmed and laid out in a row around a mic icon. Otherwise the whole string
 * is shown as plain text.
 */
package com.amazon.music.activity.views.search.ui

import Remote.SearchTemplateInterface.v2_0.VoiceSearchHintElement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R
import kotlin.Pair

/**
 * The escaped dollar sign stops string templating, so this matches the literal marker text instead
 * of interpolating a variable.
 */
private const val ALEXA_ICON_MARKER: String = "\${alexa_icon}"

/**
 * Renders the sub-header text for [VoiceSearchHint].
 *
 * The sub-header string may contain the literal [ALEXA_ICON_MARKER] inline (e.g.
 * "Say ${alexa_icon} \"Alexa,\"...").  This composable splits on the marker to
 * render the Alexa icon in its place.
 */
@Composable
private fun SubHeader(subHeader: String) {
    // Every text piece shares this style, so the text on both sides of the icon looks the same.
    val textStyle = NovaTheme.typography.tvBody3Regular.copy(color = Color(0xFFDADADA))

    val split = splitVoiceHintSubHeader(subHeader)
    // With no marker, the string is shown as plain text of up to two lines, and the early return
    // skips the row.
    if (split == null) {
        Text(
            text = subHeader,
            style = textStyle,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        return
    }
    val (before, after) = split
    // Trimming removes the spaces next to the marker because the row's spacedBy gap already
    // supplies spacing, so "Say " becomes "Say".
    val cleanBefore = before.trim()
    val cleanAfter = after.trim()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.voice_hint_icon_text_gap)),
    ) {
        // Empty pieces are skipped so spacedBy adds no gap for them; a marker-only string draws
        // just the icon.
        if (cleanBefore.isNotEmpty()) {
            // This text is limited to one line and keeps the default overflow, unlike the
            // ellipsized trailing text.
            Text(
                text = cleanBefore,
                style = textStyle,
                maxLines = 1,
            )
        }
        // An unspecified tint keeps the drawable's own colors.
        Icon(
            painter = painterResource(R.drawable.ic_alexa_mic),
            contentDescription = "Alexa",
            tint = Color.Unspecified,
            modifier = Modifier.size(dimensionResource(R.dimen.voice_hint_mic_icon_size)),
        )
        if (cleanAfter.isNotEmpty()) {
            Text(
                text = cleanAfter,
                style = textStyle,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
internal fun VoiceSearchHint(
    element: VoiceSearchHintElement,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.voice_hint_remote_text_gap)),
        modifier = modifier,
    ) {
        // A null content description marks this icon as decorative for accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_ftv_remote),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(dimensionResource(R.dimen.voice_hint_remote_size)),
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.voice_hint_column_gap)),
        ) {
            Text(
                text = element.header().orEmpty(),
                style = NovaTheme.typography.tvBody2Regular.copy(
                    color = Color(0xFFF0F0F0),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A null sub-header becomes "", which has no marker, so it takes the plain-text path.
            SubHeader(subHeader = element.subHeader().orEmpty())
        }
    }
}

/**
 * Splits [subHeader] on [ALEXA_ICON_MARKER], returning a [Pair] of
 * `(textBeforeMarker, textAfterMarker)` or `null` when the marker is absent.
 *
 * Trimming is left to the caller.
 *
 * Examples:
 * - "Say ${alexa_icon} \"Alexa,\"..." → Pair("Say ", " \"Alexa,\"...")
 * - "${alexa_icon}"                   → Pair("", "")
 * - "Plain sub-header"                → null
 */
internal fun splitVoiceHintSubHeader(subHeader: String): Pair<String, String>? {
    // Only the first marker is split on; a later marker stays literal in the after text, so "a
    // ${alexa_icon} b ${alexa_icon}" gives after " b ${alexa_icon}".
    val index = subHeader.indexOf(ALEXA_ICON_MARKER)
    if (index < 0) return null
    val before = subHeader.substring(0, index)
    val after = subHeader.substring(index + ALEXA_ICON_MARKER.length)
    return before to after
}
