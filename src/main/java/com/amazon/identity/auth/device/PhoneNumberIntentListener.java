/*
 * Takes the PendingIntent from a successful task and launches the phone number picker from the
 * given activity. If the launch fails, the error is reported back through the autofill manager.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberAutoFillResultType;
import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberPickerMetric;
import com.google.android.gms.tasks.OnSuccessListener;

public final class PhoneNumberIntentListener implements OnSuccessListener
{
    public final PhoneNumberAutoFillManager autoFillManager;
    public final Activity activity;
    
    public PhoneNumberIntentListener(final PhoneNumberAutoFillManager autoFillManager, final Activity activity) {
        this.autoFillManager = autoFillManager;
        this.activity = activity;
    }
    
    public final void onSuccess(final Object o) {
        this.startIntentSender((PendingIntent)o);
    }
    
    public final void startIntentSender(final PendingIntent pendingIntent) {
        try {
            // Request code 11 identifies the result delivered back to the activity.
            this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 11, null, 0, 0, 0);
            // Set only after the launch call returns, so a failed launch leaves pickerShown
            // unchanged.
            this.autoFillManager.pickerShown = true;
        }
        catch (IntentSender.SendIntentException ex) {
            // String.valueOf turns a null message into "null" instead of throwing.
            final String concat = "Error starting intent sender: ".concat(String.valueOf(ex.getMessage()));
            Log.e(LogTags.tag("PhoneNumberAutoFillManager"), concat, (Throwable)ex);
            // The failure reaches the consumer as an ERROR result tagged with the
            // PICKER_INTENT_SENDER_ERROR metric.
            this.autoFillManager.sendResultToConsumer(new PhoneNumberAutoFillResult(PhoneNumberAutoFillResultType.ERROR, concat, null, PhoneNumberPickerMetric.PICKER_INTENT_SENDER_ERROR));
        }
    }
}
