/*
 * Wraps a lifecycle observer registration as a DisposableEffectResult, so disposing the effect
 * removes that observer from the given lifecycle.
 */
package com.amazon.music.activity.views.search.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class ProcessLifecycleObserverDisposable(
    private val processLifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        processLifecycle.removeObserver(observer)
    }
}
