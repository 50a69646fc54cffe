package com.amazon.music.activity.views.dmsplashv2

import com.amazon.music.activity.views.paymentv2.PaymentWidgetUiState

/**
 * Immutable UI state for the Splash Screen.
 *
 * It contains no business logic; it is strictly a snapshot of what the
 * screen should look like. A new instance of this state is produced
 * whenever any field changes.
 *
 * All fields are nullable or have defaults so the state is always valid.
 */
data class SplashUiState(

    // ── Background Images ───────────────────────────────────────────────
    /** URL of the large background image. */
    val backgroundImageUrlLarge: String? = null,
    /** URL of the small background image. */
    val backgroundImageUrlSmall: String? = null,

    // ── Logo ────────────────────────────────────────────────────────────
    /** URL of the logo. */
    val logoUrl: String? = null,

    // ── Central Art Image ───────────────────────────────────────────────
    /** URL of the central promotional image (album art, banner, etc.). */
    val artImageUrl: String? = null,

    // ── Text Elements ───────────────────────────────────────────────────
    val headline1: SplashHeadline? = null,
    val headline2: SplashHeadline? = null,
    val byline: SplashSecondaryText? = null,
    val copy: SplashSecondaryText? = null,
    val comfortText: SplashSecondaryText? = null,

    // ── Positive button ───────────────────────────────────────────
    val positiveButtonText: String? = null,

    // ── Negative button ────────────────────────────────────────────
    val negativeButtonText: String? = null,

    // ── Footer ──────────────────────────────────────────────────────────
    /** Footer text with styled segments. */
    val footerStyledMessage: String? = null,
    /** Text of the footer action. */
    val footerActionText: String? = null,
    val isFooterPositionedAboveCta: Boolean = false,

    // ── Payment ─────────────────────────────────────────────────────────
    /** Payment data, or null if the screen does not need payment. */
    val paymentWidget: PaymentWidgetUiState? = null,

    // ── Confirmation Checkbox  ──────────────────────────────────────
    val confirmationCheckboxText: String? = null,
    val isCheckboxChecked: Boolean = false,

    val areButtonsClickable: Boolean = true,

    // ── Promo Mechanics ───────────────────────────────────────────────
    val promoEndDateMillis: Long? = null,
    val daysTranslation: DaysTranslation? = null,
) {
    /** Returns true if the screen has a payment widget. */
    val hasPaymentWidget: Boolean get() = paymentWidget != null
    /**
     * Blank text counts as absent, so a button whose text is only whitespace is treated as
     * missing.
     */
    val hasPositiveButton: Boolean get() = !positiveButtonText.isNullOrBlank()
    val hasNegativeButton: Boolean get() = !negativeButtonText.isNullOrBlank()
    /**
     * An empty or whitespace URL counts as no art image.
     */
    val hasArtImage: Boolean get() = !artImageUrl.isNullOrBlank()
    /**
     * The checkbox is shown only for non-blank text; isCheckboxChecked alone has no effect when
     * this is false.
     */
    val hasConfirmationCheckbox: Boolean get() = !confirmationCheckboxText.isNullOrBlank()
    /**
     * True if any of the three secondary texts reports a timer; null texts count as no timer, so
     * all null gives false.
     */
    val hasTimer: Boolean
        get() = (byline?.hasTimer == true) || (copy?.hasTimer == true) || (comfortText?.hasTimer == true)

    /**
     * Enabled unless a payment widget is present; then it needs a selected payment, no error
     * state, and a ticked checkbox when a checkbox is shown. Without a payment widget, the
     * checkbox is not consulted here.
     */
    val isPositiveButtonSelectEnabled: Boolean
        get() {
            if (hasPaymentWidget) {
                // Safe to assert non-null because hasPaymentWidget just checked paymentWidget, and
                // a data class val cannot change in between.
                val widget = paymentWidget!!
                if (!widget.isPaymentSelected || widget.isErrorState ||
                    (hasConfirmationCheckbox && !isCheckboxChecked)) {
                    return false
                }
            }
            return true
        }
}
