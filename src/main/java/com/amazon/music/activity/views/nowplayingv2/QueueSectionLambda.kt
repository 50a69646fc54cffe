/*
 * Builds the content lambda for the queue section's animated-visibility slot. It places
 * PlayQueueSection at the bottom start of a full-size box, with a bottom padding taken from
 * dimension resources.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.amazon.music.tv.R

/**
 * Composable lambda for queue section in NowPlayingScreen.
 */
@Composable
internal fun NowPlayingContent.buildQueueSection(): @Composable (AnimatedVisibilityScope.() -> Unit) {
    // Keyed on state, so a new lambda instance is returned only when state changes and the same
    // instance is reused between those changes.
    return remember(state) {
        {
            Box(modifier = Modifier.fillMaxSize()) {
                // Visibility, title and track list all come from state. Alignment pins the section
                // to the bottom start corner, and the padding lifts it off the bottom edge.
                PlayQueueSection(
                    isVisible = state.isQueueVisible,
                    title = state.queueTitle,
                    queueTracks = state.queueItems,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = dimensionResource(R.dimen.nps_queue_bottom_padding)),
                )
            }
        }
    }
}
