/*
 * Wraps a preview controller as a Compose disposable-effect result, so that disposing the effect
 * releases the controller.
 */
package com.amazon.music.activity.views.galleryv3

import androidx.compose.runtime.DisposableEffectResult

import com.amazon.music.activity.views.galleryv3.preview.PreviewController

private class PreviewControllerDisposable(
    private val controller: PreviewController
) : DisposableEffectResult {
    override fun dispose() {
        controller.release()
    }
}
