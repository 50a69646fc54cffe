/*
 * Connects QR redirect templates to Compose state. Each bind passes the template to the view
 * model, which rebuilds the screen state. Template methods and background image callbacks are
 * accepted and discarded.
 */
package com.amazon.music.activity.views.qrredirectv2

import CoreInterface.v1_0.Method
import Remote.QRRedirectPage.v2_0.QRRedirectTemplate
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView

internal class QRRedirectComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher
) : ComposeBaseView<QRRedirectTemplate>(ownerId, methodsDispatcher) {

    override fun handleTemplateMethod(ownerId: String, method: Method) {
        // ignore
    }

    /**
     * Built with the same owner id and dispatcher, so button events it dispatches carry this
     * view's owner id.
     */
    internal val viewModel = QRRedirectViewModel(
        ownerId = ownerId,
        methodsDispatcher = methodsDispatcher
    )

    override fun setBackgroundImageCallback(backgroundImageCallback: BackgroundImageCallback) {
    }

    override fun bind(template: QRRedirectTemplate) {
        viewModel.bindTemplate(template)
    }
}
