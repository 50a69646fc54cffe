/*
 * Adapts a SplashTemplate to the compose base view by passing its work to a SplashViewModel built
 * with the same owner id and dispatcher. Binding records a fixed layout version in the shared
 * client cache before the template reaches the view model. Resume and thread cleanup also go to
 * the view model, while template methods and background images are ignored.
 */
package com.amazon.music.activity.views.dmsplashv2

import CoreInterface.v1_0.Method

import Remote.SplashInterface.v2_0.SplashTemplate

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.ClientInformationCache
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

class SplashComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher
) : ComposeBaseView<SplashTemplate>(ownerId, methodsDispatcher) {

    /**
     * Created at construction, so it exists before any bind, resume or cleanup call reaches it.
     */
    internal val viewModel = SplashViewModel(ownerId, methodsDispatcher)

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        // No background image for Splash view
    }

    override fun handleTemplateMethod(ownerId: String, method: Method) {
        // Splash view handles no template methods
    }

    override fun bind(template: SplashTemplate) {
        ClientInformationCache.INSTANCE.setLayoutVersion(
            "digital-music-iam-evergreen-ftv",
            LAYOUT_VERSION
        )
        viewModel.bindTemplate(template)
    }

    override fun cleanupThreads() {
        viewModel.cleanup()
    }

    override fun handleOnResumeForView() {
        viewModel.enableButtonsIfLocked()
    }

    private companion object {
        /**
         * Written into the client cache on every bind.
         */
        const val LAYOUT_VERSION = "3.0"
    }
}
