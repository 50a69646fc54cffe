/*
 * Holds the redirect screen state and turns negative button events into dispatched methods.
 * bindTemplate must run first, because it stores the button element and replaces uiState, a
 * Compose state whose readers recompose on assignment.
 */
package com.amazon.music.activity.views.qrredirectv2

import Remote.AlertTemplateInterface.v3_0.AlertButtonElement
import Remote.QRRedirectPage.v2_0.QRRedirectTemplate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.amazon.music.MethodsDispatcher

internal class QRRedirectViewModel(
    private val ownerId: String,
    private val methodsDispatcher: MethodsDispatcher
) {
    /**
     * Kept so the focus and selection callbacks can reach the button's own methods; it is null
     * when the template has no button.
     */
    private var negativeButton: AlertButtonElement? = null
    var uiState by mutableStateOf(QRRedirectUiState())
        internal set

    fun bindTemplate(template: QRRedirectTemplate) {
        negativeButton = template.negativeButton()
        // The state is replaced whole rather than mutated; a missing button leaves
        // negativeButtonText null and hasNegativeButton false.
        uiState = QRRedirectUiState(
            title = template.title(),
            qrHeading = template.qrHeading(),
            qrCodeUrl = template.qrCodeUrl(),
            redirectHeading = template.redirectHeading(),
            redirectSubheading = template.redirectSubheading(),
            redirectTinyUrl = template.redirectTinyUrl(),
            negativeButtonText = template.negativeButton()?.text()
        )
    }

    /**
     * Does nothing before bindTemplate or when the template has no negative button.
     */
    fun onNegativeButtonFocused() {
        negativeButton?.let { methodsDispatcher.dispatch(ownerId, it.onButtonFocused()) }
    }

    fun onNegativeButtonSelected() {
        negativeButton?.let { methodsDispatcher.dispatch(ownerId, it.onButtonSelected()) }
    }
}
