/*
 * Connects the base view's lifecycle hooks to an AlertViewModel that holds the alert's state.
 * Binding records this layout version in the shared client cache, then passes the template to the
 * view model. Resuming re-enables locked buttons, and cleanup goes to the view model.
 */
package com.amazon.music.activity.views.alertv3

import CoreInterface.v1_0.Method
import Remote.AlertTemplateInterface.v3_0.AlertTemplate
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.ClientInformationCache
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

class AlertComposeView(ownerId: String, methodsDispatcher: MethodsDispatcher) :
    ComposeBaseView<AlertTemplate>(ownerId, methodsDispatcher) {
    private companion object {
        const val LAYOUT_VERSION = "3.0"
    }

    internal val viewModel = AlertViewModel(ownerId, methodsDispatcher)

    override fun cleanupThreads() {
        viewModel.cleanup()
    }

    /**
     * Template methods sent to this view are ignored.
     */
    override fun handleTemplateMethod(ownerId: String, method: Method) {}

    override fun handleOnResumeForView() {
        viewModel.enableButtonsIfLocked()
    }

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        viewModel.backgroundImageCallback = callback
    }

    override fun bind(template: AlertTemplate) {
        // Runs on every bind, before the template reaches the view model.
        ClientInformationCache.INSTANCE.setLayoutVersion("dm-dynmsg-full-screen-bauhaus-modal", LAYOUT_VERSION)
        viewModel.bindTemplate(template)
    }
}
