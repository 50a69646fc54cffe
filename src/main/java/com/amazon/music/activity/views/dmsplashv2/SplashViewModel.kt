/*
 * Turns a server-sent splash template into a single Compose-observable SplashUiState and sends
 * user focus and selection events back through the MethodsDispatcher under ownerId. bindTemplate
 * must run first: it stores the button and payment elements that the handlers later dispatch from,
 * and it fills uiState. Selecting a button, the footer action or the payment redirect locks every
 * button for BUTTON_RESET_DELAY_MS by means of a CountDownTimer. The timer, cleanup or
 * enableButtonsIfLocked unlocks them. The countdown text and secondary-text helpers are called
 * from the UI with a time value, substitute it for TIMER_MACRO and style each line.
 */
package com.amazon.music.activity.views.dmsplashv2

import Remote.AlertTemplateInterface.v3_0.AlertButtonElement
import Remote.AlertTemplateInterface.v3_0.AlertPaymentMethodElement
import Remote.SplashInterface.v2_0.SplashHeadlineElement
import Remote.SplashInterface.v2_0.SplashSecondaryTextElement
import Remote.SplashInterface.v2_0.SplashTemplate

import android.os.CountDownTimer
import android.graphics.Color as AndroidColor

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.amazon.music.ClientInformationCache
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.paymentv2.PaymentWidgetUiState

import java.util.Locale

import org.joda.time.Duration
import org.slf4j.LoggerFactory

class SplashViewModel(
    private val ownerId: String,
    private val methodsDispatcher: MethodsDispatcher,
) {
    private val logger = LoggerFactory.getLogger(SplashViewModel::class.java)
    /**
     * Every change replaces the whole immutable state with a copy, so Compose observers see a new
     * value. Only code in this module can assign it.
     */
    var uiState by mutableStateOf(SplashUiState())
        internal set

    /**
     * These are cached from the last bound template and stay null until bindTemplate runs or when
     * the template lacks them. In that case the matching handler dispatches nothing, but select
     * handlers still lock the buttons.
     */
    private var positiveButton: AlertButtonElement? = null
    private var negativeButton: AlertButtonElement? = null
    private var paymentElement: AlertPaymentMethodElement? = null
    private var footerActionButton: AlertButtonElement? = null
    /**
     * Non-null only while a lock is pending. Holding it lets a new lock, cleanup or enableButtons
     * cancel the old countdown before it fires.
     */
    private var buttonResetTimer: CountDownTimer? = null

    // --- Interaction methods for focusable elements -----------------------------------------------
    fun onPositiveButtonFocused() {
        // Focus events are dispatched even while buttons are locked, because only select handlers
        // check areButtonsClickable.
        positiveButton?.let { btn ->
            methodsDispatcher.dispatch(ownerId, btn.onButtonFocused())
        }
    }

    fun onNegativeButtonFocused() {
        negativeButton?.let { btn ->
            methodsDispatcher.dispatch(ownerId, btn.onButtonFocused())
        }
    }

    fun onFooterActionFocused() {
        footerActionButton?.let { btn ->
            methodsDispatcher.dispatch(ownerId, btn.onButtonFocused())
        }
    }

    fun onPaymentFocused() {
        // Focusing the payment widget clears the error flag that onPositiveButtonSelected raises
        // when the positive button is pressed without a selection.
        val payment = uiState.paymentWidget
        if (payment != null && payment.isNonSelectedPaymentError) {
            uiState =
                uiState.copy(
                    paymentWidget = payment.copy(isNonSelectedPaymentError = false),
                )
        }
    }

    fun onCheckboxCheckedChange(checked: Boolean) {
        uiState =
            uiState.copy(
                isCheckboxChecked = checked,
            )
        // The value is also written to a process-wide cache, so it outlives this view model.
        ClientInformationCache.INSTANCE.setIsConsentCheckboxChecked(checked)
    }

    fun onPaymentSelectedChange(selected: Boolean) {
        // Selection changes are ignored while locked. With no payment widget, paymentWidget simply
        // stays null.
        if (!uiState.areButtonsClickable) return

        val payment = uiState.paymentWidget

        uiState =
            uiState.copy(
                paymentWidget =
                    payment?.copy(
                        isPaymentSelected = selected, // Update selected state
                    ),
            )
    }

    // --- Select interaction methods --------------------------------------------------------------
    fun onPositiveButtonSelected() {
        if (!uiState.areButtonsClickable) return

        // When positive selection is disabled, pressing the button only flags the payment widget
        // as missing a selection. It neither locks the buttons nor dispatches anything.
        if (!uiState.isPositiveButtonSelectEnabled) {
            val payment = uiState.paymentWidget
            val stateToModify = if (payment?.isErrorState == true) null else payment

            // Nothing to flag when there is no payment widget or it already shows an error
            if (stateToModify == null) return

            uiState =
                uiState.copy(
                    paymentWidget =
                        stateToModify.copy( // stateToModify is not null here
                            isNonSelectedPaymentError = true,
                        ),
                )
            return
        }

        // Locking before the dispatch means repeated presses within the lock window return early
        // at the clickable check above.
        lockButtons()

        positiveButton?.let { btn ->
            methodsDispatcher.dispatch(ownerId, btn.onButtonSelected())
        }
    }

    fun onNegativeButtonSelected() {
        if (!uiState.areButtonsClickable) return

        lockButtons()

        negativeButton?.let { btn ->
            methodsDispatcher.dispatch(ownerId, btn.onButtonSelected())
        }
    }

    fun onFooterActionSelected() {
        if (!uiState.areButtonsClickable) return

        lockButtons()

        footerActionButton?.let { btn ->
            methodsDispatcher.dispatch(ownerId, btn.onButtonSelected())
        }
    }

    /**
     * Unlike the other select handlers, this one dispatches the payment element's item selection
     * rather than a button selection.
     */
    fun onRedirectButtonSelected() {
        if (!uiState.areButtonsClickable) return

        lockButtons()

        paymentElement?.let { pay ->
            methodsDispatcher.dispatch(ownerId, pay.onItemSelected())
        }
    }

    // --- UI-logic methods handling template -------------------------------------------------------
    fun bindTemplate(template: SplashTemplate) {
        // Any lock left over from the previous template is cancelled, so a freshly bound template
        // always starts clickable.
        cleanup()

        this.positiveButton = template.positiveButton()
        this.negativeButton = template.negativeButton()
        this.paymentElement = template.paymentWidget()
        this.footerActionButton = template.footer()?.actionButton()

        // Blank or missing headline and secondary texts become null through toHeadline and
        // toSecondaryText, and an unparsable promo date becomes null, so the UI can omit those
        // parts.
        uiState =
            uiState.copy(
                backgroundImageUrlLarge = template.backgroundImageUrlLarge(),
                backgroundImageUrlSmall = template.backgroundImageUrlSmall(),
                logoUrl = template.logoUrl(),
                artImageUrl = template.artImageUrl(),
                headline1 = toHeadline(template.headline1()),
                headline2 = template.headline2()?.let { toHeadline(it) },
                byline = template.byline()?.let { toSecondaryText(it) },
                copy = template.copy()?.let { toSecondaryText(it) },
                comfortText = template.comfortText()?.let { toSecondaryText(it) },
                positiveButtonText = template.positiveButton()?.text(),
                negativeButtonText = template.negativeButton()?.text(),
                footerStyledMessage = template.footer()?.styledMessage(),
                footerActionText = template.footer()?.actionButton()?.text(),
                isFooterPositionedAboveCta = template.footer()?.isPositionedAboveCTA() == true,
                paymentWidget = template.paymentWidget()?.let { toData(it) },
                confirmationCheckboxText = template.confirmationCheckbox()?.text(),
                isCheckboxChecked = false,
                promoEndDateMillis = parsePromoEndDate(template.promoEndDate()),
                daysTranslation =
                    template.daysTranslation()?.let {
                        DaysTranslation(
                            singular = it.singular(),
                            plural = it.plural(),
                        )
                    },
            )
    }

    /**
     * Unlocks early, for example when the screen returns before the reset timer fires. If the
     * buttons are not locked, nothing happens.
     */
    fun enableButtonsIfLocked() {
        if (!uiState.areButtonsClickable) {
            enableButtons()
        }
    }

    fun timeRemainingToString(
        millisUntilFinished: Long,
        daysTranslation: DaysTranslation,
    ): String {
        // For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. The modulo steps
        // keep each unit within its own range.
        val remaining = Duration.millis(millisUntilFinished)
        val days = remaining.standardDays
        val hours = remaining.standardHours % 24
        val minutes = remaining.standardMinutes % 60
        val seconds = remaining.standardSeconds % 60

        // Whenever at least one whole day remains, only the day count is shown: 90,061,000 ms
        // yields "1 " plus the singular word, and two or more days use the plural.
        if (days > 0) {
            val unitString = if (days == 1L) daysTranslation.singular else daysTranslation.plural
            return "$days $unitString"
        }
        // Below one day the output is zero-padded, for example 3,661,000 ms gives "01:01:01".
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun toAnnotatedString(
        secondaryText: SplashSecondaryText,
        countdown: String?,
    ): AnnotatedString =
        buildAnnotatedString {
            try {
                for ((index, line) in secondaryText.lines.withIndex()) {
                    // A null countdown removes the macro from the line entirely.
                    val lineToInsert = line.replace(TIMER_MACRO, countdown ?: "")

                    // The symbol and a space are prepended to every line, not just the first, so
                    // lines "A" and "B" with symbol "*" render as "* A" and "* B" on separate
                    // lines.
                    if (!secondaryText.specialSymbol.isNullOrBlank()) {
                        secondaryText.specialSymbolColor?.let {
                            withStyle(SpanStyle(color = it)) {
                                append(secondaryText.specialSymbol)
                            }
                        } ?: run {
                            append(secondaryText.specialSymbol)
                        }

                        append(' ')
                    }

                    withStyle(SpanStyle(color = secondaryText.textColor)) {
                        append(lineToInsert)
                    }

                    if (index != secondaryText.lines.size - 1) {
                        append('\n')
                    }
                }
            } catch (e: Exception) {
                // On failure, the text appended before the exception is kept and returned.
                logger.error("Couldn't build annotated secondary string")
            }
        }

    // Date parser to enable timer
    private fun parsePromoEndDate(dateString: String?): Long? {
        if (dateString == null) return null
        try {
            // Expects month/day/year, 24-hour time and a time-zone name separated as in
            // DATE_TIME_FORMATTER. Joda reports a mismatch as IllegalArgumentException.
            return DATE_TIME_FORMATTER.parseDateTime(dateString).millis
        } catch (e: IllegalArgumentException) {
            logger.warn("Invalid promoEndDateString {}, error {}", dateString, e.message)
            return null
        }
    }

    // --- clean up---------------------------------------------------
    fun cleanup() {
        // Identical to enableButtons, so calling it repeatedly just leaves the buttons clickable.
        buttonResetTimer?.cancel()
        buttonResetTimer = null
        setButtonsClickable(true)
    }

    // --- helper private methods ------------------------------------------------------------------
    private fun enableButtons() {
        buttonResetTimer?.cancel()
        buttonResetTimer = null
        setButtonsClickable(true)
    }

    private fun setButtonsClickable(isClickable: Boolean) {
        uiState =
            uiState.copy(
                areButtonsClickable = isClickable,
            )
    }

    private fun lockButtons() {
        // This guard stops a second select from restarting the countdown while a lock is already
        // active.
        if (!uiState.areButtonsClickable) return

        // disable buttons until the reset timer enables them again
        setButtonsClickable(false)

        buttonResetTimer?.cancel()
        // The tick interval equals the total duration, so onTick has no work. onFinish runs after
        // 3,000 ms, unlocks the buttons and clears this reference.
        buttonResetTimer =
            object : CountDownTimer(BUTTON_RESET_DELAY_MS, BUTTON_RESET_DELAY_MS) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    enableButtons()
                }
            }.start()
    }

    private fun toData(payment: AlertPaymentMethodElement) =
        PaymentWidgetUiState(
            isErrorState = payment.isErrorState(),
            nonSelectedPaymentErrorText = payment.nonSelectedPaymentErrorText(),
            errorText = payment.errorText(),
            descriptionText = payment.descriptionText(),
            paymentInfo = "${payment.paymentMethodBrand()} ****${payment.tail()}",
            paymentMethodIconUrl = payment.paymentMethodIconUrl(),
            redirectText = payment.redirectText(),
        )

    /**
     * Headline text that is null or blank yields no headline. Colors that fail to parse are left
     * null for the UI to decide.
     */
    private fun toHeadline(el: SplashHeadlineElement): SplashHeadline? =
        el.headlineText()?.takeIf { it.isNotBlank() }?.let {
            SplashHeadline(
                text = el.headlineText(),
                textColor = parseColor(el.headlineTextColor()),
                highlightColor = parseColor(el.headlineHighlightColor()),
            )
        }

    private fun toSecondaryText(el: SplashSecondaryTextElement): SplashSecondaryText? =
        el.text()?.takeIf { it.isNotBlank() }?.let {
            // The !! cannot fail because the takeIf above has already proven the text non-blank.
            // Escaped "\n" sequences become real line breaks, so "A\\nB" splits into lines "A" and
            // "B".
            val sanitizedText = el.text()!!.replace("\\n", "\n")
            SplashSecondaryText(
                lines = sanitizedText.split("\n"),
                textColor = parseColor(el.textColor()) ?: Color.White,
                specialSymbol = el.specialSymbol(),
                specialSymbolColor = parseColor(el.specialSymbolColor()),
                hasTimer = sanitizedText.contains(TIMER_MACRO),
            )
        }

    // if parsing fails, return null
    private fun parseColor(color: String?): Color? {
        if (color.isNullOrBlank()) return null
        return try {
            // Android's parser accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException for anything it does not recognise.
            Color(AndroidColor.parseColor(color))
        } catch (e: IllegalArgumentException) {
            logger.warn("Couldn't parse color {}", color)
            null
        }
    }

    companion object {
        // click locked duration
        private const val BUTTON_RESET_DELAY_MS = 3_000L

        /**
         * This placeholder may appear anywhere in secondary text lines and is replaced on every
         * render by the formatted remaining time.
         */
        const val TIMER_MACRO = "$<timer>"

        private val DATE_TIME_FORMATTER =
            org.joda.time.format.DateTimeFormat
                .forPattern("MM/dd/yyyy HH:mm:ss zzz")
    }
}
