/*
 * Holds the immutable data that AlertV3 alert views render from, and derives display flags from
 * its nullable fields. Null or blank text means the matching element is absent. Whether the
 * positive button can be selected depends on the payment widget and checkbox state together.
 */
package com.amazon.music.activity.views.alertv3

import com.amazon.music.activity.views.paymentv2.PaymentWidgetUiState

/****************************************************
 * This UI data class contains all data necessary to
 * be rendered on all AlertV3 builders and to
 * control it's business logic.
 ****************************************************/
data class AlertUiState(
    val logoImageUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val positiveButtonText: String? = null,
    val positiveButtonComfortText: String? = null,
    val negativeButtonText: String? = null,
    val initialFocusOnNegativeButton: Boolean = false,
    val useNeutralButtons: Boolean = false,
    val isTitleCentered: Boolean = false,
    val isDescriptionCentered: Boolean = false,
    val secondaryDescription: String? = null, // when a message is available but doesn't have styling
    val footerStyledMessage: String? = null,
    val footerActionText: String? = null, // The link portion of the footer message
    val isFooterPositionedAboveCta: Boolean = false, // Specifies the position of the footer
    val qrHeading: String? = null,
    val qrCodeUrl: String? = null,
    val qrLinkHeading: String? = null,
    val qrLinkSubheading: String? = null,
    val qrLinkUrl: String? = null,
    val paymentWidget: PaymentWidgetUiState? = null,
    val confirmationCheckboxText: String? = null,
    val isCheckboxChecked: Boolean = false, // tracks user interaction
    val areButtonsClickable: Boolean = true,
    val promoEndDateMillis: Long? = null,
    val daysTranslation: DaysTranslation?= null
) {

    /**
     * Whitespace-only text such as "  " counts as no button, the same as null.
     */
    val hasPositiveButton: Boolean
        get() = !positiveButtonText.isNullOrBlank()

    val hasNegativeButton: Boolean
        get() = !negativeButtonText.isNullOrBlank()

    val hasQRCode: Boolean
        get() = !qrCodeUrl.isNullOrBlank()

    /**
     * With no payment widget this is true, even if a checkbox exists and is unchecked.
     */
    val isPositiveButtonSelectEnabled: Boolean get() {
        if (this.hasPaymentWidget) {
            // hasPaymentWidget has just confirmed a non-null widget, so this assertion holds.
            val paymentWidget = paymentWidget!!
            // Example: payment selected, no error and checkbox text present but unchecked gives
            // false; ticking the box makes it true.
            return paymentWidget.isPaymentSelected &&
                    !paymentWidget.isErrorState &&
                    !(this.hasConfirmationCheckbox && !isCheckboxChecked)
        }
        return true
    }

    val hasPaymentWidget: Boolean
        get() = (paymentWidget != null)

    /**
     * Only description and positiveButtonComfortText are searched for the literal macro; title and
     * secondaryDescription are not.
     */
    val hasTimer: Boolean
        get() = (description?.contains(TIMER_MACRO) == true) || (positiveButtonComfortText?.contains(TIMER_MACRO) == true)

    val hasConfirmationCheckbox: Boolean
        get() = !confirmationCheckboxText.isNullOrBlank()

    companion object {
        // The backslash escapes the dollar sign, so this is literal text and not a string
        // template.
        const val TIMER_MACRO = "\$<timer>"
    }

}
