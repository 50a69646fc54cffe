package com.amazon.music.activity

import CoreInterface.v1_0.Method
import CoreInterface.v1_0.Template

import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate

import com.amazon.music.activity.views.alertv3.isExitConfirmationMethod

/**
 * Decides whether a back press shows the exit confirmation or navigates back.
 *
 * The confirmation is only offered when the current entry is the only one and the
 * template's back-press methods contain an exit confirmation method
 * ([isExitConfirmationMethod]). The pending-confirmation flag is cleared on [onResume].
 */
internal class HomeBackNavigation(
    private val onShowConfirmation: (List<Method>) -> Unit,
    private val onNavigateBack: () -> Unit,
) {
    // Set when the exit confirmation is shown; cleared in onResume.
    // Prevents further back presses from showing the confirmation again meanwhile.
    private var confirmationPending = false

    fun onBack(template: Template?, isOnlyEntry: Boolean) {
        // Only a ChromeTemplate supplies back-press methods; any other template navigates back.
        val methods = (template as? ChromeTemplate)?.onBackPressed()
        // Confirmation applies only on the last entry; deeper entries always navigate back.
        if (isOnlyEntry && methods != null && methods.any { isExitConfirmationMethod(it) }) {
            // While a confirmation is pending, repeated presses are swallowed, neither showing it
            // again nor navigating.
            if (!confirmationPending) {
                confirmationPending = true
                onShowConfirmation(methods)
            }
            return
        }
        onNavigateBack()
    }

    fun onResume() {
        // Resuming re-arms the confirmation for the next back press.
        confirmationPending = false
    }
}
