package com.amazon.music.activity.views.alertv4

import CoreInterface.v1_0.Method
import Remote.AlertTemplateInterface.v3_0.ImmutableAlertButtonElement
import Remote.AlertTemplateInterface.v3_0.ImmutableAlertTemplate
import Remote.AlertTemplateInterface.v4_0.AlertButtonElement
import Remote.AlertTemplateInterface.v4_0.AlertTemplate
import com.amazon.music.BackgroundImageCallback
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.ComposeBaseView
import com.amazon.music.activity.views.alertv3.AlertViewModel

/**
 * Compose view of an Alert v4 (overlay) template, drawn by [OverlayAlertScreen]. The overlay
 * shows a subset of the v3 alert (texts, logo, two buttons), so it is handed to the v3
 * [AlertViewModel] in that form.
 */
class OverlayAlertComposeView(
    ownerId: String,
    methodsDispatcher: MethodsDispatcher
) : ComposeBaseView<AlertTemplate>(ownerId, methodsDispatcher) {

    /**
     * The v3 alert view model drives the overlay too; bind converts each v4 template to v3 form.
     */
    internal val viewModel = AlertViewModel(ownerId, methodsDispatcher)

    /** Runs when a button press closes the overlay without the server navigating away. */
    fun setOnDismiss(onDismiss: () -> Unit) {
        viewModel.onButtonDismiss = onDismiss
    }

    override fun bind(template: AlertTemplate) {
        // A missing title becomes an empty string. The other absent fields go through as null, and
        // an absent button stays absent.
        viewModel.bindTemplate(
            ImmutableAlertTemplate.builder()
                .title(template.title() ?: "")
                .description(template.description())
                .secondaryDescription(template.secondaryDescription())
                .logoImageUrl(template.logoImageUrl())
                .positiveButton(template.positiveButton()?.toV3())
                .negativeButton(template.negativeButton()?.toV3())
                .build()
        )
    }

    override fun cleanupThreads() {
        viewModel.cleanup()
    }

    override fun handleOnResumeForView() {
        // A press can lock the buttons, and returning to the screen unlocks them so the alert can
        // be answered again.
        viewModel.enableButtonsIfLocked()
    }

    /** The overlay shows no template methods of its own. */
    override fun handleTemplateMethod(ownerId: String, method: Method) {}

    override fun setBackgroundImageCallback(callback: BackgroundImageCallback?) {
        viewModel.backgroundImageCallback = callback
    }

    /**
     * Missing button text becomes an empty string, and missing method lists become empty lists.
     */
    private fun AlertButtonElement.toV3() = ImmutableAlertButtonElement.builder()
        .text(text() ?: "")
        .comfortText(comfortText())
        .onButtonSelected(onButtonSelected().orEmpty())
        .onButtonFocused(onButtonFocused().orEmpty())
        .build()
}
