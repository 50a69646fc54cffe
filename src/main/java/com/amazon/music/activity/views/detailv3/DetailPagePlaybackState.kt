package com.amazon.music.activity.views.detailv3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.amazon.music.MusicApplication
import com.amazon.music.activity.views.chromev4.ui.MiniPlayerPlaybackState

/** True when playback is active; the state is tracked only while this composable is in composition. */
@Composable
fun rememberPlaybackActive(): Boolean {
    val context = LocalContext.current
    // Remembered so recomposition reuses one tracker instead of building a new one each pass.
    val state = remember { MiniPlayerPlaybackState((context.applicationContext as MusicApplication).playback) }
    // Keyed on state, so start runs once per remembered instance; onDispose stops it when the
    // composable leaves composition, pairing every start with a stop.
    DisposableEffect(state) {
        state.start()
        onDispose { state.stop() }
    }
    return state.isActive()
}
