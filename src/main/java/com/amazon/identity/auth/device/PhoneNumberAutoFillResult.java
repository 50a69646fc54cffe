package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberAutoFillResultType;
import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberPickerMetric;

/**
 * The result of one phone number picker request: its type, an error message (null on success), the
 * number picked (null unless OK) and the metric it is reported with.
 */
public final class PhoneNumberAutoFillResult {
    public final PhoneNumberAutoFillResultType type;
    public final String errorMessage;
    public final String phoneNumber;
    public final PhoneNumberPickerMetric metric;

    /**
     * The constructor checks nothing; callers keep the null rules the class comment states.
     */
    public PhoneNumberAutoFillResult(PhoneNumberAutoFillResultType type, String errorMessage, String phoneNumber, PhoneNumberPickerMetric metric) {
        this.type = type;
        this.errorMessage = errorMessage;
        this.phoneNumber = phoneNumber;
        this.metric = metric;
    }
}
