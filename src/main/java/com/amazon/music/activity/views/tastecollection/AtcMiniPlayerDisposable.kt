/*
 * Cleanup for a DisposableEffect: when the effect leaves composition or restarts, it undoes the
 * lifecycle observer registration and halts mini player playback.
 */
package com.amazon.music.activity.views.tastecollection

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amazon.music.activity.views.chromev4.ui.MiniPlayerPlaybackState

class AtcMiniPlayerDisposable(private val lifecycleOwner: LifecycleOwner, private val observer: LifecycleEventObserver, private val miniPlayerState: MiniPlayerPlaybackState) : DisposableEffectResult {
    override fun dispose() {
        // The observer is detached before stopping so no lifecycle event reaches it during
        // teardown.
        lifecycleOwner.lifecycle.removeObserver(observer)
        miniPlayerState.stop()
    }
}
