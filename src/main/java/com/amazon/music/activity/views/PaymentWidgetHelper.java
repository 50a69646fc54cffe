package com.amazon.music.activity.views;

import Remote.AlertTemplateInterface.v2_0.AlertConfirmationCheckboxElement;
import Remote.AlertTemplateInterface.v2_0.AlertPaymentMethodElement;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.MethodsDispatcher;
import com.amazon.music.tv.R;

public class PaymentWidgetHelper {
    private static final float ENABLED_ALPHA = 1.0f;
    private static final float DISABLED_ALPHA = 0.5f;
    
    /**
     * Binds the confirmation checkbox element to the checkbox button and confirm button.
     *
     * @param checkboxButton the checkbox button to bind data to
     * @param consentCheckboxElement the consent checkbox element
     * @param confirmButton the confirm button to enable/disable based on checkbox state
     * @param requestFocus whether to request focus on the checkbox
     */
    public static void bindConfirmationCheckbox(
        CheckboxButton checkboxButton,
        AlertConfirmationCheckboxElement consentCheckboxElement,
        Button confirmButton,
        boolean requestFocus
    ) {
        // Unless both the element and the button are present, the checkbox is hidden and no
        // listener is attached.
        if (consentCheckboxElement != null && checkboxButton != null) {
            checkboxButton.setVisibility(View.VISIBLE);
            checkboxButton.setText(consentCheckboxElement.text());
            
            if (requestFocus) {
                checkboxButton.requestFocus();
            }
            
            // The confirm button starts from the checkbox's current value, so a checkbox that is
            // already ticked leaves confirm enabled.
            if (confirmButton != null) {
                confirmButton.setEnabled(checkboxButton.isChecked());
                confirmButton.setAlpha(checkboxButton.isChecked() ? ENABLED_ALPHA : DISABLED_ALPHA);
                confirmButton.setFocusable(checkboxButton.isChecked());
                confirmButton.setClickable(checkboxButton.isChecked());
            }
            
            // This replaces any listener set earlier on the checkbox, because CheckboxButton keeps
            // only one.
            checkboxButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (confirmButton != null) {
                    confirmButton.setEnabled(isChecked);
                    if (!isChecked) {
                        confirmButton.setAlpha(DISABLED_ALPHA);
                        confirmButton.setFocusable(false);
                        confirmButton.setClickable(false);
                    } else {
                        confirmButton.setAlpha(ENABLED_ALPHA);
                        confirmButton.setFocusable(true);
                        confirmButton.setClickable(true);
                    }
                    
                    // Confirm has just lost focusability while it may still hold focus. Moving
                    // focus to the checkbox keeps it off a disabled button.
                    if (!isChecked && confirmButton.isFocused()) {
                        checkboxButton.requestFocus();
                    }
                }
                
                // Remember the consent state
                ClientInformationCache.INSTANCE.setIsConsentCheckboxChecked(isChecked);
            });
        } else {
            if (checkboxButton != null) {
                checkboxButton.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Binds the payment method element to the payment button and alternate payment button.
     *
     * @param paymentButton the button to bind the payment method data to
     * @param paymentMethod the payment method element
     * @param alternatePaymentButton the alternate payment button to disable in the error state
     * @param confirmButton the checkbox button to disable in the error state
     * @param screenName the identifier passed to the dispatcher
     * @param methodsDispatcher the dispatcher to handle button click events
     * @param context the context for resources
     */
    public static void bindPaymentWidget(
        Button paymentButton,
        AlertPaymentMethodElement paymentMethod,
        Button alternatePaymentButton,
        CheckboxButton confirmButton,
        String screenName,
        MethodsDispatcher methodsDispatcher,
        Context context
    ) {
        if (paymentMethod != null && paymentButton != null) {
            paymentButton.setVisibility(View.VISIBLE);
            
            paymentButton.setOnClickListener(v -> {
                // Ignores clicks that arrive while the button is disabled during the cool-down.
                if (!v.isEnabled()) return;
                
                // The button is disabled before dispatching, so repeated presses within 3000 ms
                // send only one onItemSelected.
                v.setEnabled(false);
                v.setAlpha(DISABLED_ALPHA);
                
                methodsDispatcher.dispatch(screenName, paymentMethod.onItemSelected());
                
                // The button is re-enabled 3000 ms later whatever the dispatch did. Handler() uses
                // the calling thread's Looper, which is the thread that delivered the click.
                new Handler().postDelayed(() -> {
                    v.setEnabled(true);
                    v.setAlpha(ENABLED_ALPHA);
                }, 3000);
            });
            
            // In the error state, both the alternate button and the checkbox passed as
            // confirmButton are disabled.
            if (paymentMethod.isErrorState()) {
                paymentButton.setBackgroundResource(R.drawable.rounded_rect_payment_widget_error_selector);
                paymentButton.setText(paymentMethod.errorText());
                paymentButton.setTextColor(context.getResources().getColor(R.color.error));
                
                alternatePaymentButton.setEnabled(false);
                confirmButton.setEnabled(false);
            } else {
                // For example, description "Pay with", brand "Visa", tail "1234" and redirect
                // "Change" give "Pay with: Visa ****1234 Change".
                paymentButton.setText(
                    paymentMethod.descriptionText() + ": " +
                    paymentMethod.paymentMethodBrand() + " ****" +
                    paymentMethod.tail() + " " +
                    paymentMethod.redirectText()
                );
                paymentButton.setBackgroundResource(R.drawable.rounded_rect_payment_widget_selector);
            }
        } else {
            if (paymentButton != null) {
                paymentButton.setVisibility(View.GONE);
            }
        }
    }
}
