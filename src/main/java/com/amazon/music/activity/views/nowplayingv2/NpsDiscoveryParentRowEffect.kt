/*
 * Disposable effect body that does no setup and returns a result whose dispose resets the
 * memory-target flag to false, undoing what MemoryCardPositioned set.
 */
package com.amazon.music.activity.views.nowplayingv2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class NpsDiscoveryParentRowEffect(
    private val memoryTargetAttached: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            memoryTargetAttached.value = false
        }
    }
}
