/*
 * Turns a v3 alert template into an AlertUiState held in Compose state. It also turns user focus
 * and selection events back into template methods, sent through the dispatcher under ownerId.
 * bindTemplate must run first: it clears any button lock, caches the buttons and payment element,
 * and rebuilds the UI fields. All selection handlers share one lock. A selection makes the buttons
 * unclickable and starts a timer that re-enables them, and cleanup or enableButtonsIfLocked can
 * lift the lock sooner. Formatting helpers render a countdown and put it into HTML text.
 */
package com.amazon.music.activity.views.alertv3

import CoreInterface.v1_0.Method

import EvveVan.v1_0.NavigateToExternalUriMethod

import IxriRen.v1_0.InvokeHttpSkillMethod

import Remote.AlertTemplateInterface.v3_0.AlertButtonElement
import Remote.AlertTemplateInterface.v3_0.AlertPaymentMethodElement
import Remote.AlertTemplateInterface.v3_0.AlertTemplate

import WeldeRio.v1_0.CreateAndBindTemplateMethod
import WeldeRio.v1_0.CreateTemplateMethod
import WeldeRio.v1_0.RemoveTemplateMethod

import android.os.CountDownTimer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

import com.amazon.music.BackgroundImageCallback
import com.amazon.music.ClientInformationCache
import com.amazon.music.MethodsDispatcher
import com.amazon.music.activity.views.paymentv2.PaymentWidgetUiState

import java.util.Locale

import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.slf4j.LoggerFactory

internal class AlertViewModel(
    private val ownerId: String,
    private val methodsDispatcher: MethodsDispatcher
    ) {

    private val logger = LoggerFactory.getLogger(AlertViewModel::class.java)

    /**
     * Replaced with a copy on every change rather than mutated, so Compose sees each update; only
     * code in this module can assign it.
     */
    var uiState by mutableStateOf(AlertUiState())
        internal set

    /**
     * If this is still null when bindTemplate runs, the template's background image is dropped.
     */
    var backgroundImageCallback: BackgroundImageCallback? = null
    /**
     * Called after a positive or negative selection whose methods include no navigation method, so
     * the host can close the alert itself.
     */
    var onButtonDismiss: (() -> Unit)? = null
    /**
     * Kept from the last bound template so the handlers can dispatch that element's focus and
     * selection methods; when the template lacks the element it stays null and the matching
     * dispatch does nothing.
     */
    private var positiveButton: AlertButtonElement? = null
    private var negativeButton: AlertButtonElement? = null
    private var paymentElement: AlertPaymentMethodElement? = null
    /**
     * Non-null only while a lock started by lockButtons is pending; cleared by cleanup and by
     * enableButtons.
     */
    private var buttonResetTimer: CountDownTimer? = null
    private var footerActionButton: AlertButtonElement? = null

    fun bindTemplate(template: AlertTemplate) {
        // Cancels any lock left from the previous template, so the new content starts with
        // clickable buttons.
        cleanup()

        val isExitConfirmationDialog = isExitConfirmationTemplate(template)
        template.backgroundImage()?.let { backgroundImage ->
            backgroundImageCallback?.updateBackgroundImage(backgroundImage)
        }
        positiveButton = template.positiveButton()
        negativeButton = template.negativeButton()
        paymentElement = template.paymentWidget()
        footerActionButton = template.footer()?.actionButton()

        // Starts from the current state, so fields not listed here keep their values, such as
        // areButtonsClickable just set by cleanup. The listed fields are all overwritten, and
        // elements the template lacks become null.
        uiState = uiState.copy(
            logoImageUrl = template.logoImageUrl(),
            title = template.title(),
            description = template.styledDescription() ?: template.description(),
            positiveButtonText = template.positiveButton()?.text(),
            positiveButtonComfortText = template.positiveButton()?.comfortText(),
            negativeButtonText = template.negativeButton()?.text(),
            isTitleCentered = isExitConfirmationDialog,
            isDescriptionCentered = isExitConfirmationDialog,
            secondaryDescription = template.secondaryDescription(),
            footerStyledMessage = template.footer()?.styledMessage(),
            footerActionText = footerActionButton?.text(),
            isFooterPositionedAboveCta = template.footer()?.isPositionedAboveCTA() ?: false,
            qrHeading = template.qrCode()?.qrHeading(),
            qrCodeUrl = template.qrCode()?.qrCodeUrl(),
            qrLinkHeading = template.qrCode()?.redirectHeading(),
            qrLinkSubheading = template.qrCode()?.redirectSubheading(),
            qrLinkUrl = template.qrCode()?.redirectTinyUrl(),
            paymentWidget = template.paymentWidget()?.toData(),
            confirmationCheckboxText = template.confirmationCheckbox()?.text(),
            isCheckboxChecked = false,
            promoEndDateMillis = parsePromoEndDate(template.promoEndDate()),
            daysTranslation = template.daysTranslation()?.let {
                // Built only when the template supplies a translation; either form may still be
                // null.
                DaysTranslation(singular = it.singular(), plural = it.plural())
            }
        )
    }

    /**
     * With no timer pending, this only sets areButtonsClickable to true.
     */
    fun cleanup() {
        buttonResetTimer?.cancel()
        buttonResetTimer = null
        setButtonsClickable(clickable = true)
    }

    /**
     * Parses the month/day/year, 24-hour time and zone pattern into epoch millis. A malformed
     * string is logged and yields null instead of throwing, so promoEndDateMillis stays unset.
     */
    private fun parsePromoEndDate(dateString: String?): Long? {
        if (dateString == null) return null
        return try {
            DATE_TIME_FORMATTER.parseDateTime(dateString).millis
        } catch (e: IllegalArgumentException) {
            logger.warn("Invalid promoEndDateString {}, error {}", dateString, e.message)
            null
        }
    }

    /**
     * The focus handlers do not check areButtonsClickable, so focus methods are still dispatched
     * while buttons are locked.
     */
    fun onPositiveButtonFocused() {
        positiveButton?.let {
            methodsDispatcher.dispatch(ownerId, it.onButtonFocused())
        }
    }

    fun onNegativeButtonFocused() {
        negativeButton?.let {
            methodsDispatcher.dispatch(ownerId, it.onButtonFocused())
        }
    }

    fun onFooterActionFocused() {
        footerActionButton?.let {
            methodsDispatcher.dispatch(ownerId, it.onButtonFocused())
        }
    }

    /**
     * The lock is checked and taken before dispatching, so repeated presses within the delay
     * dispatch the footer methods only once.
     */
    fun onFooterActionSelected() {
        if (!uiState.areButtonsClickable) return
        lockButtons()
        footerActionButton?.let {
            methodsDispatcher.dispatch(ownerId, it.onButtonSelected())
        }
    }

    /**
     * Lets the host lift the lock early; does nothing when buttons are already clickable.
     */
    fun enableButtonsIfLocked() {
        if (!uiState.areButtonsClickable)
            enableButtons()
    }

    private fun enableButtons() {
        buttonResetTimer?.cancel()
        buttonResetTimer = null
        setButtonsClickable(true)
    }

    // Buttons become clickable again once the timer finishes
    private fun lockButtons() {
        // Returning early while locked keeps the first timer running, so a lock lasts
        // BUTTON_RESET_DELAY_MS from the first press and is not extended by later presses.
        if (!uiState.areButtonsClickable) return
        setButtonsClickable(clickable = false)
        buttonResetTimer?.cancel()
        // The interval equals the total duration, so onTick does no work and only onFinish
        // matters, 3000 ms after start.
        buttonResetTimer = object : CountDownTimer(
            BUTTON_RESET_DELAY_MS, BUTTON_RESET_DELAY_MS) {
            override fun onFinish() {
                enableButtons()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.apply { start() }
    }

    private fun setButtonsClickable(clickable: Boolean) {
        uiState = uiState.copy(areButtonsClickable = clickable)
    }

    fun onCheckboxCheckedChange(checked: Boolean) {
        uiState = uiState.copy(isCheckboxChecked = checked)

        // Also recorded in the shared client cache, so consent state is readable outside this view
        // model.
        ClientInformationCache.INSTANCE.setIsConsentCheckboxChecked(checked)
    }

    /**
     * When positive selection is disabled, nothing is dispatched and no lock is taken; a payment
     * widget that is not in its error state is flagged with isNonSelectedPaymentError instead.
     */
    fun onPositiveButtonSelected() {
        if (!uiState.areButtonsClickable) return

        if (uiState.isPositiveButtonSelectEnabled) {
            lockButtons()
            positiveButton?.let { button ->
                methodsDispatcher.dispatch(ownerId, button.onButtonSelected())
                // When a dispatched method navigates, such as removing or creating a template,
                // dismissal is left to it; otherwise the host is asked to dismiss.
                if (!hasNavigationMethod(button.onButtonSelected())) {
                    onButtonDismiss?.invoke()
                }
            }
        } else {
            // Skipped when there is no payment widget or it is already in its error state.
            uiState.paymentWidget?.takeUnless { it.isErrorState }?.let { paymentWidget ->
                uiState = uiState.copy(paymentWidget = paymentWidget.copy(isNonSelectedPaymentError = true))
            }
        }
    }

    fun onNegativeButtonSelected() {
        if (!uiState.areButtonsClickable) return
        lockButtons()
        negativeButton?.let { button ->
            methodsDispatcher.dispatch(ownerId, button.onButtonSelected())
            if (!hasNavigationMethod(button.onButtonSelected())) {
                onButtonDismiss?.invoke()
            }
        }
    }

    fun onRedirectButtonSelected() {
        if (!uiState.areButtonsClickable) return
        lockButtons()
        // Locks the buttons even when no payment element is cached, in which case nothing is
        // dispatched.
        paymentElement?.let { element ->
            methodsDispatcher.dispatch(ownerId, element.onItemSelected())
        }
    }

    /**
     * Ignored while locked, so the payment choice cannot change while a selection is pending.
     */
    fun onPaymentSelectedChange(selected: Boolean) {
        if (!uiState.areButtonsClickable) return
        uiState = uiState.copy(paymentWidget = uiState.paymentWidget?.copy(isPaymentSelected = selected))
    }

    fun onPaymentFocused() {
        uiState.paymentWidget?.let {
            // Clears the non-selected error once the user focuses the payment widget; otherwise
            // the state is left as it is.
            if (it.isNonSelectedPaymentError) {
                val updatedPaymentWidget =
                    uiState.paymentWidget?.copy(isNonSelectedPaymentError = false)
                uiState = uiState.copy(paymentWidget = updatedPaymentWidget)
            }
        }
    }

    /**
     * paymentInfo joins brand and tail, so brand X with tail 1234 gives "X ****1234".
     */
    private fun AlertPaymentMethodElement.toData() = PaymentWidgetUiState(
        isErrorState = isErrorState(),
        nonSelectedPaymentErrorText = nonSelectedPaymentErrorText(),
        errorText = errorText(),
        descriptionText = descriptionText(),
        paymentInfo = "${paymentMethodBrand()} ****${tail()}",
        paymentMethodIconUrl = paymentMethodIconUrl(),
        redirectText = redirectText(),
    )

    /**
     * Whole days take priority: 90000000 ms is 1 day 1 hour and gives "1 " plus the singular form.
     * Under a day, 3723000 ms gives 01:02:03. The modulo steps remove units already counted,
     * because each standard value counts the whole duration.
     */
    fun timeRemainingToString(
        millisUntilFinished: Long,
        daysTranslation: DaysTranslation
    ): String {
        val duration = Duration.millis(millisUntilFinished)
        val days = duration.standardDays
        val hours = duration.standardHours % 24
        val minutes = duration.standardMinutes % 60
        val seconds = duration.standardSeconds % 60

        if (days > 0) {
            val suffix = if (days == 1L) daysTranslation.singular else daysTranslation.plural
            return "$days $suffix"
        }

        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun toAnnotatedString(text: String, countdownText: String?): AnnotatedString {
        // Replaces each literal $<timer> placeholder with the countdown, or removes it when the
        // countdown is null, then parses the result as HTML into styled text.
        val parsedText = text.replace("$<timer>", countdownText ?: "")
        return AnnotatedString.fromHtml(parsedText)
    }

    companion object {
        /**
         * How long buttons stay locked after a selection.
         */
        private const val BUTTON_RESET_DELAY_MS = 3000L
        private val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss zzz")

        /**
         * A selection's methods count as navigating if any of them is one of these five types; an
         * empty list never counts, so the host is then asked to dismiss.
         */
        private fun hasNavigationMethod(methods: List<Method>) =
            methods.any { method ->
                method is RemoveTemplateMethod
                        || method is NavigateToExternalUriMethod
                        || method is CreateTemplateMethod
                        || method is CreateAndBindTemplateMethod
                        || method is InvokeHttpSkillMethod
            }
    }
}
