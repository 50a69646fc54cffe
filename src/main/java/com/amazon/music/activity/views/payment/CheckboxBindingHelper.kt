package com.amazon.music.activity.views.payment

import Remote.AlertTemplateInterface.v2_0.AlertConfirmationCheckboxElement

import android.view.View

import com.amazon.music.ClientInformationCache

object CheckboxBindingHelper {
    private const val CHECKBOX_REQUIREMENT_KEY = "checkbox"

    /**
     * Binds checkbox data from the template to the checkbox button view.
     * When a state change is done, it also updates the ButtonDisabledStateManager.
     */
    @JvmStatic
    fun bind(
        checkbox: CheckboxButton?,
        alertConfirmationCheckboxElement: AlertConfirmationCheckboxElement?,
        buttonDisabledStateManager: ButtonDisabledStateManager
    ) {
        // Both the element and the view are needed. Without the element no checkbox requirement is
        // registered, so it cannot block the button.
        if (alertConfirmationCheckboxElement != null && checkbox != null) {
            checkbox.visibility = View.VISIBLE
            checkbox.text = alertConfirmationCheckboxElement.text()

            // Set initial state and update the ButtonDisabledStateManager
            buttonDisabledStateManager.setRequirement(CHECKBOX_REQUIREMENT_KEY, checkbox.isChecked)

            // Listen for changes in the checkbox state
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                buttonDisabledStateManager.setRequirement(CHECKBOX_REQUIREMENT_KEY, isChecked)
                // Each toggle also updates the consent flag in ClientInformationCache, so that
                // flag tracks the latest checkbox state.
                ClientInformationCache.INSTANCE.setIsConsentCheckboxChecked(isChecked)
            }
        } else {
            checkbox?.visibility = View.GONE
        }
    }
}
