/*
 * Immutable snapshot of the redirect screen's text and QR link, with every field null until a
 * template is bound.
 */
package com.amazon.music.activity.views.qrredirectv2

data class QRRedirectUiState(
    val title: String? = null,
    val qrHeading: String? = null,
    val qrCodeUrl: String? = null,
    val redirectHeading: String? = null,
    val redirectSubheading: String? = null,
    val redirectTinyUrl: String? = null,
    val negativeButtonText: String? = null
) {
    /**
     * Null, empty or whitespace-only text hides the button, so " " gives false.
     */
    val hasNegativeButton: Boolean
        get() = !negativeButtonText.isNullOrBlank()
}
