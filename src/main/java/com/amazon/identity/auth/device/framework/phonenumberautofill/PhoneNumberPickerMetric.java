package com.amazon.identity.auth.device.framework.phonenumberautofill;

/**
 * The outcomes of the phone number picker as they are reported to the page (result metric or error
 * type) and recorded.
 */
public enum PhoneNumberPickerMetric {
    PICKER_PHONE_NUMBER_SELECTED,
    PICKER_CANCELLED,
    PICKER_NO_HINTS_AVAILABLE,
    PICKER_NO_EXTRAS_IN_INTENT,
    PICKER_PHONE_NUMBER_NOT_IN_EXTRAS,
    PICKER_INTENT_SENDER_ERROR,
    PICKER_HINT_INTENT_ERROR,
    PICKER_ACTIVITY_REFERENCE_ERROR,
    PICKER_JSON_PARSING_ERROR,
    PICKER_PLAY_SERVICES_NOT_AVAILABLE;

    /**
     * The constant's name is the reported metric or error type, so renaming a constant changes the
     * reported string.
     */
    public final String getMetricName() {
        return name();
    }
}
