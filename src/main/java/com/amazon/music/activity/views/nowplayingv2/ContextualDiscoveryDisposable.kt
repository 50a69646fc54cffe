/*
 * When Compose disposes the effect that returned this object, it cancels the now playing discovery
 * performance event with the reason discoveryViewDisposed.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.DisposableEffectResult

import com.amazon.music.performance.PerformanceEventHandlerAccessor

class ContextualDiscoveryDisposable : DisposableEffectResult {
    override fun dispose() {
        PerformanceEventHandlerAccessor.cancelNowPlayingDiscovery(
            "discoveryViewDisposed",
        )
    }
}
