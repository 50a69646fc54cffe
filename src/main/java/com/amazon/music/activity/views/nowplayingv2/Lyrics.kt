/*
 * Renders lyric lines in a vertically centered, scrollable column that highlights the active line
 * and fades out its top and bottom edges. When activeLine changes, an effect scrolls so the line
 * before it sits at the top. It then reports each visible item index to ClientInformationCache.
 * The active line uses a larger style at 0.8 alpha, and the other lines use a smaller style at
 * 0.5.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.Text
import com.amazon.music.ClientInformationCache
import com.amazon.music.activity.views.galleryv3.NovaTheme
import com.amazon.music.tv.R

/**
 * Share of the column height faded at each edge; a 400px column gets a 60px fade at the top and
 * another at the bottom.
 */
private const val LYRICS_FADE_FRACTION = 0.15f

/**
 * The caller should handle all the lyrics loading and provide the resulting lyric line contents and the
 * index of the active line, which is scrolled into view.
 */
@Composable
fun Lyrics(
    lines: List<String>,
    activeLine: Int,
    modifier: Modifier = Modifier,
) {
    // With no lines, nothing is composed, so no list state or scroll effect exists.
    if (lines.isEmpty()) return

    val lazyListState = rememberLazyListState()

    // Keyed on activeLine, so a change cancels any running scroll and starts a new one. An index
    // outside the lines, such as -1, skips scrolling, but every line still renders unhighlighted.
    LaunchedEffect(activeLine) {
        if (activeLine in lines.indices) {
            // Keep the preceding line visible above the active one.
            lazyListState.animateScrollToItem(
                (activeLine - 1).coerceAtLeast(0))
            // Runs only after the suspending scroll finishes, so the reported indices reflect the
            // new position.
            lazyListState.layoutInfo.visibleItemsInfo.forEach { itemInfo ->
                ClientInformationCache.INSTANCE.addLyricLine(itemInfo.index)
            }
        }
    }

    val lyricsStyle = NovaTheme.typography.tvHeadline1
        .copy(color = NovaTheme.colors.primary, textAlign = TextAlign.Right)

    val neighborLyricsStyle = NovaTheme.typography.tvHeadline3
        .copy(color = NovaTheme.colors.primary, textAlign = TextAlign.Right)

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics {}
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                drawContent()
                val fadeHeight = size.height * LYRICS_FADE_FRACTION
                // DstIn scales content by the gradient alpha, from invisible at the top to fully
                // shown at fadeHeight.
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color.Black),
                        startY = 0f,
                        endY = fadeHeight
                    ),
                    blendMode = BlendMode.DstIn
                )
                drawRect(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Black, Color.Transparent),
                        startY = size.height - fadeHeight,
                        endY = size.height
                    ),
                    blendMode = BlendMode.DstIn
                )
            },
        state = lazyListState,
        verticalArrangement = Arrangement.Center
    ) {
        // One item per line, so item indices match line indices for the scroll target and the
        // reported indices.
        items(lines.size) { index ->
            val isActiveLine = index == activeLine
            Text(
                text = lines[index],
                modifier = Modifier.alpha(if (isActiveLine) 0.8F else 0.5F).fillMaxWidth(),
                style = if (isActiveLine) lyricsStyle else neighborLyricsStyle
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nps_lyrics_line_spacing)))
        }
    }
}
