/*
 * Handles failure of the Play services task that fetches the phone number hint intent. It logs the
 * exception and sends one ERROR result to the auto-fill manager.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberAutoFillResultType;
import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberPickerMetric;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Play services could not give the phone number hint intent: the request is answered with an
 * ERROR result.
 */
public final class HintIntentFailureListener implements OnFailureListener {
    public final PhoneNumberAutoFillManager autoFillManager;

    public HintIntentFailureListener(PhoneNumberAutoFillManager autoFillManager) {
        this.autoFillManager = autoFillManager;
    }

    @Override
    public final void onFailure(Exception e) {
        // String.valueOf turns a null exception message into the text "null", so concat never gets
        // a null argument.
        String message = "Error getting phone number hint intent: ".concat(String.valueOf(e.getMessage()));
        Log.e(LogTags.tag("PhoneNumberAutoFillManager"), message, e);
        // The same message goes to the log and into the result; PICKER_HINT_INTENT_ERROR tags the
        // result for metrics.
        this.autoFillManager.sendResultToConsumer(new PhoneNumberAutoFillResult(PhoneNumberAutoFillResultType.ERROR, message, null, PhoneNumberPickerMetric.PICKER_HINT_INTENT_ERROR));
    }
}
