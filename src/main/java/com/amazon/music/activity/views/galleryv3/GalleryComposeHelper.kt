/*
 * Wraps a gallery template in a new ComposeView that is tied to the caller's lifecycle and
 * saved-state owners. Each createView call builds a separate view, and every view shares the
 * constructor's dispatcher, owner id and callback.
 */
package com.amazon.music.activity.views.galleryv3

import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate

import android.content.Context
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher

/**
 * Hosts a [GalleryScreen] composable inside a [ComposeView] bound to the given
 * [LifecycleOwner] and [SavedStateRegistryOwner].
 */
class GalleryComposeHelper(
    private val context: Context,
    private val parentOwnerId: String,
    private val methodsDispatcher: MethodsDispatcher,
    private val backgroundImageCallback: BackgroundImageCallback?,
    private val lifecycleOwner: LifecycleOwner,
    private val savedStateRegistryOwner: SavedStateRegistryOwner,
) {
    /**
     * Builds a new view on each call. The content lambda keeps the template it was given, so
     * showing a different template needs a new view.
     */
    fun createView(template: GalleryTemplate): View {
        return ComposeView(context).apply {
            // Both owners are set on the view before setContent, so the composition can find them
            // in the view tree once the view is attached.
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
            // Disposes the composition when the lifecycle owner set above is destroyed, not when
            // the view is detached, so the view can be detached and attached again without losing
            // its content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GalleryScreen(
                    template,
                    methodsDispatcher,
                    parentOwnerId,
                    backgroundImageCallback
                )
            }
        }
    }
}
