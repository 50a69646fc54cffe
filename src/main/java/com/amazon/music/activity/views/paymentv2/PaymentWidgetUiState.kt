/*
 * Holds the texts and flags a payment widget displays; the icon URL may be null and both selection
 * flags default to false.
 */
package com.amazon.music.activity.views.paymentv2

data class PaymentWidgetUiState (
        val isErrorState: Boolean,
        val nonSelectedPaymentErrorText: String,
        val errorText: String,
        val descriptionText: String,
        val paymentInfo: String,
        val paymentMethodIconUrl: String?,
        val redirectText: String,
        val isPaymentSelected: Boolean = false,
        val isNonSelectedPaymentError: Boolean = false
)
