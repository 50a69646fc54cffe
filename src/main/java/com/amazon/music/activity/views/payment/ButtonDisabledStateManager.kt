package com.amazon.music.activity.views.payment

import android.view.View

import java.util.concurrent.ConcurrentHashMap

/**
 * Manages the disabled state of a target button based on multiple boolean requirements.
 * The button is enabled only when all requirements are true.
 *
 * @property targetButton The button view to enable/disable
 */
class ButtonDisabledStateManager(@JvmField val targetButton: View) {
    /**
     * Keys map to whether that requirement is met. With no keys at all, all() is true, so the
     * button is enabled.
     */
    private val requirements = ConcurrentHashMap<String, Boolean>()

    companion object {
        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLED_ALPHA = 0.5f
    }

    /**
     * Updates a requirement for enabling/disabling the button.
     *
     * @param key A unique identifier for this requirement (e.g., "payment", "checkbox")
     * @param isMet Whether this requirement is satisfied
     */
    fun setRequirement(key: String, isMet: Boolean) {
        requirements[key] = isMet
        updateButtonState()
    }

    /**
     * Removes a requirement from the manager.
     *
     * @param key The unique identifier for the requirement to remove
     */
    fun removeRequirement(key: String) {
        requirements.remove(key)
        updateButtonState()
    }

    private fun updateButtonState() {
        // Any single false value disables the button. A removed key no longer counts against it.
        val shouldEnable = requirements.values.all { it }
        targetButton.isEnabled = shouldEnable
        targetButton.alpha = if (shouldEnable) ENABLED_ALPHA else DISABLED_ALPHA
        // Focusable and clickable follow the enabled flag so a disabled button is skipped by focus
        // and ignores clicks.
        targetButton.isFocusable = shouldEnable
        targetButton.isClickable = shouldEnable
    }
}
