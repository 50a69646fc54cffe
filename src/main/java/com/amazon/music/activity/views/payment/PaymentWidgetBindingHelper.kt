/*
 * Fills a PaymentWidget from an AlertPaymentMethodElement and links the payment selection to
 * ButtonDisabledStateManager instances under the key "payment". bind picks the error or normal
 * path from isErrorState. The error path forces the requirement to false on both managers it
 * receives. The normal path copies the radio button's checked state into the primary manager only,
 * and keeps it updated through a listener. On both paths, a tap sends onItemSelected to
 * MethodsDispatcher with the owner id, then blocks further taps on that view for a fixed delay.
 */
package com.amazon.music.activity.views.payment

import Remote.AlertTemplateInterface.v2_0.AlertPaymentMethodElement

import android.content.Context
import android.view.View

import com.amazon.music.MethodsDispatcher
import com.amazon.music.tv.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import org.apache.commons.lang3.StringUtils

object PaymentWidgetBindingHelper {
    private const val PAYMENT_REQUIREMENT = "payment"
    /**
     * Milliseconds a tapped error or redirect button ignores clicks before it is restored, so 3000
     * means three seconds.
     */
    private const val BUTTON_RE_ENABLE_DELAY_MS = 3000

    /**
     * These alpha values match the ones ButtonDisabledStateManager uses, so a debounced button
     * looks the same as one disabled by a manager.
     */
    private const val ENABLED_ALPHA = 1.0f
    private const val DISABLED_ALPHA = 0.5f

    /**
     * Binds payment data from the template to the payment widget view.
     * When a state change is done, it also updates the ButtonDisabledStateManager.
     */
    @JvmStatic
    fun bind(
        paymentWidget: PaymentWidget?,
        alertPaymentMethodElement: AlertPaymentMethodElement?,
        primaryButtonDisabledStateManager: ButtonDisabledStateManager?,
        checkboxStateManager: ButtonDisabledStateManager?,
        ownerId: String?,
        methodsDispatcher: MethodsDispatcher,
        context: Context
    ) {
        // Nothing is bound when either argument is null, and neither manager is touched, so a
        // payment requirement set by an earlier bind stays as it was.
        if (alertPaymentMethodElement == null || paymentWidget == null) {
            paymentWidget?.visibility = View.GONE
            return
        }

        paymentWidget.visibility = View.VISIBLE

        // Only the error path receives checkboxStateManager, so the checkbox manager's payment
        // requirement is changed only while in the error state.
        if (alertPaymentMethodElement.isErrorState) {
            bindErrorState(
                paymentWidget,
                alertPaymentMethodElement,
                primaryButtonDisabledStateManager,
                checkboxStateManager,
                ownerId,
                methodsDispatcher,
                context
            )
        } else {
            bindNormalState(
                paymentWidget,
                alertPaymentMethodElement,
                primaryButtonDisabledStateManager,
                ownerId,
                methodsDispatcher
            )
        }
    }

    /**
     * Shows the error button with the element's error text and error colours, blocks both managers
     * through the payment requirement, and makes the button dispatch the selection event.
     */
    private fun bindErrorState(
        paymentWidget: PaymentWidget,
        paymentMethod: AlertPaymentMethodElement,
        actionButtonDisabledStateManager: ButtonDisabledStateManager?,
        checkboxStateManager: ButtonDisabledStateManager?,
        id: String?,
        methodsDispatcher: MethodsDispatcher,
        context: Context
    ) {
        paymentWidget.showErrorState()
        val errorButton = paymentWidget.errorButton

        errorButton.text = paymentMethod.errorText()
        errorButton.setTextColor(context.getColor(R.color.error))
        errorButton.setBackgroundResource(R.drawable.rounded_rect_payment_widget_error_selector)

        // Mark the payment requirement as unmet on both managers while in error state
        checkboxStateManager?.setRequirement(PAYMENT_REQUIREMENT, false)
        if (actionButtonDisabledStateManager != null) {
            actionButtonDisabledStateManager.setRequirement(PAYMENT_REQUIREMENT, false)
        }

        // Each bind replaces the previous listener. Until the delayed runnable runs, the view
        // stays unclickable and dimmed, so repeated taps inside the three seconds dispatch only
        // once.
        errorButton.setOnClickListener { view ->
            // Prevent multiple clicks
            view.isClickable = false
            view.alpha = DISABLED_ALPHA

            // Dispatch the event
            methodsDispatcher.dispatch(id, paymentMethod.onItemSelected())

            view.postDelayed({
                view.isClickable = true
                view.alpha = ENABLED_ALPHA
            }, BUTTON_RE_ENABLE_DELAY_MS.toLong())
        }
    }

    /**
     * Shows the normal container, fills in the texts and icon, and ties the radio button's checked
     * state to the primary manager's payment requirement.
     */
    private fun bindNormalState(
        paymentWidget: PaymentWidget,
        paymentMethod: AlertPaymentMethodElement,
        actionButtonDisabledStateManager: ButtonDisabledStateManager?,
        id: String?,
        methodsDispatcher: MethodsDispatcher
    ) {
        paymentWidget.showNormalState()

        // Set static texts
        paymentWidget.getDescriptionText().text = paymentMethod.descriptionText()

        // Check if all required views are available
        val paymentText = paymentWidget.getPaymentText()
        val paymentRadioButton = paymentWidget.getPaymentRadioButton()
        val paymentIcon = paymentWidget.getPaymentIcon()

        // If any view is missing, the widget is hidden and the method returns before the manager
        // or any listener is set up.
        if (paymentText == null || paymentRadioButton == null || paymentIcon == null) {
            paymentWidget.visibility = View.GONE
            return
        }

        // For example, brand "Visa" and tail "1234" give "Visa ****1234".
        paymentText.text = paymentMethod.paymentMethodBrand() + " ****" + paymentMethod.tail()

        // The icon is shown only for a non-empty URL. A failed load hides it again, while a
        // successful load leaves it visible.
        if (paymentMethod.paymentMethodIconUrl() != null && StringUtils.isNotEmpty(paymentMethod.paymentMethodIconUrl())) {
            paymentIcon.visibility = View.VISIBLE
            Picasso.get()
                .load(paymentMethod.paymentMethodIconUrl())
                .into(paymentIcon, object : Callback {
                    override fun onSuccess() {}
                    override fun onError(e: java.lang.Exception?) {
                        paymentIcon.visibility = View.GONE
                    }
                })
        } else {
            paymentIcon.visibility = View.GONE
        }


        paymentWidget.getRedirectText().text = paymentMethod.redirectText()


        // Update the ButtonDisabledStateManager
        actionButtonDisabledStateManager?.setRequirement(PAYMENT_REQUIREMENT, paymentRadioButton.isChecked)

        // Listen for changes in the payment radio button state
        paymentRadioButton.setOnCheckedChangeListener { _, isChecked ->
            actionButtonDisabledStateManager?.setRequirement(PAYMENT_REQUIREMENT, isChecked)
        }

        // Handle the onItemSelected event with debouncing
        val redirectButton = paymentWidget.redirectButton
        // Uses the same debounce as the error button: tapping dims the view and blocks clicks for
        // BUTTON_RE_ENABLE_DELAY_MS after the event is dispatched.
        redirectButton.setOnClickListener { view ->
            // Prevent multiple clicks
            view.isClickable = false
            view.alpha = DISABLED_ALPHA

            // Dispatch the event
            methodsDispatcher.dispatch(id, paymentMethod.onItemSelected())

            view.postDelayed({
                view.isClickable = true
                view.alpha = ENABLED_ALPHA
            }, BUTTON_RE_ENABLE_DELAY_MS.toLong())
        }
    }
}
