package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberAutoFillResultType;
import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberPickerMetric;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phone number autofill picker manager. Responsible for parsing the picker's activity result.
 * It also provides helper methods which wrap parsed results and send them back to consumer
 * calls through the bridge.
 */
public final class PhoneNumberAutoFillManager {
    // Consumer call holder for the pending phone number hint request.
    public ServiceHandleHolder pendingConsumer;

    /**
     * Copied into the JSON result of sendResultToConsumer; the value there is read through the
     * consumer's bridge manager, not this field.
     */
    public boolean pickerShown;

    // Weak reference to the hosting activity.
    public final WeakReference<AuthPortalUIActivity> activityRef;

    /**
     * Holder bound to the same activity that activityRef points to.
     */
    public final AuthPortalActivityHolder picker;

    /**
     * Keeps only a weak reference to the activity so this manager does not keep it alive.
     */
    public PhoneNumberAutoFillManager(final AuthPortalUIActivity phoneNumberParent) {
        picker = new AuthPortalActivityHolder(phoneNumberParent);
        activityRef = new WeakReference<>(phoneNumberParent);
    }

    /**
     * Sends the phone number autofill result back to bridge. This should be called once picker
     * returns a result.
     *
     * @param nativeResult The phone number picker results.
     */
    public final void sendResultToConsumer(final PhoneNumberAutoFillResult nativeResult) {
        final ServiceHandleHolder consumer = pendingConsumer;
        if (consumer == null) {
            Log.w(
                    LogTags.tag("PhoneNumberAutoFillManager"),
                    "got null consumer callback, there may be errors when sending hint request"
            );
            return;
        }

        // A null phone number or metric leaves its key out of the JSON, because putOpt skips null
        // values.
        try {
            final JSONObject jsonResult = new JSONObject()
                    .putOpt("phoneNumber", nativeResult.phoneNumber)
                    .putOpt("pickerShown", consumer.call.bridge.listener.pickerShown);
            final PhoneNumberPickerMetric metric = nativeResult.metric;
            jsonResult.putOpt("metric", metric != null ? metric.getMetricName() : null);

            PhoneNumberPickerBridge.notifySuccess(consumer.call.bridge, consumer.call.requestId,
                    jsonResult.toString());
        } catch (JSONException e) {
            // This should not happen if we're creating the JSONObject by ourselves
            PhoneNumberPickerBridge.notifyParseError(consumer.call.bridge, consumer.call.requestId,
                    PhoneNumberPickerMetric.PICKER_JSON_PARSING_ERROR.getMetricName());
        }

        // The pending consumer is cleared after both success and error, so each request is
        // answered once only.
        pendingConsumer = null;
    }

    /**
     * Maps the picker result code to a result type and metric. RESULT_OK gives a number or an
     * error, 1002 gives no hints, and any other code counts as cancelled.
     */
    public static PhoneNumberAutoFillResult parseActivityResult(final int resultCode, final Intent data) {
        LogTags.tag("PhoneNumberAutoFillManager");

        if (resultCode == Activity.RESULT_OK) {
            // The phone number request succeeded and we got the phone number user chose.
            final BaseBundle resultExtras = data.getExtras();
            if (resultExtras == null) {
                final String error = "No extras found in intent";
                Log.e(LogTags.tag("PhoneNumberAutoFillManager"), error);
                return new PhoneNumberAutoFillResult(PhoneNumberAutoFillResultType.ERROR, error, null,
                        PhoneNumberPickerMetric.PICKER_NO_EXTRAS_IN_INTENT);
            }

            final String phoneNumber = resultExtras.getString("phone_number_hint_result");
            if (phoneNumber == null) {
                final String error = "Phone number not found in intent extras";
                Log.e(LogTags.tag("PhoneNumberAutoFillManager"), error);
                return new PhoneNumberAutoFillResult(PhoneNumberAutoFillResultType.ERROR, error, null,
                        PhoneNumberPickerMetric.PICKER_PHONE_NUMBER_NOT_IN_EXTRAS);
            }
            return new PhoneNumberAutoFillResult(PhoneNumberAutoFillResultType.OK, null, phoneNumber,
                    PhoneNumberPickerMetric.PICKER_PHONE_NUMBER_SELECTED);
        } else if (resultCode == 1002) {
            // The phone number request didn't return any hints
            LogTags.tag("PhoneNumberAutoFillManager");
            return new PhoneNumberAutoFillResult(PhoneNumberAutoFillResultType.NO_HINTS_AVAILABLE, "No Available hint", null,
                    PhoneNumberPickerMetric.PICKER_NO_HINTS_AVAILABLE);
        } else {
            // The phone number request failed or was cancelled.
            LogTags.tag("PhoneNumberAutoFillManager");
            return new PhoneNumberAutoFillResult(PhoneNumberAutoFillResultType.CANCELLED, "Hint Read cancelled", null,
                    PhoneNumberPickerMetric.PICKER_CANCELLED);
        }
    }
}
