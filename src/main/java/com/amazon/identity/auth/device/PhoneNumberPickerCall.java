/*
 * Handles a JavaScript request to show the phone number hint picker. It first decides whether the
 * Play Services Identity classes can be loaded, caching the answer in a static flag on the bridge.
 * If they can, it registers itself as the pending consumer on the bridge's autofill manager and
 * asks the sign-in client for a hint intent, with success and failure listeners bound to the
 * manager. If the activity is gone, it reports an error result instead. When the API is absent, it
 * tells the bridge the picker is unavailable, using the play-services metric name.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberAutoFillResultType;
import com.amazon.identity.auth.device.framework.phonenumberautofill.PhoneNumberPickerMetric;
import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;

import org.json.JSONObject;

public final class PhoneNumberPickerCall implements AsyncJavaScriptCall {
    public final PhoneNumberPickerBridge bridge;
    public final String requestId;

    /**
     * The second argument is kept as the request id, which is passed along when unavailability is
     * reported.
     */
    public PhoneNumberPickerCall(final PhoneNumberPickerBridge bridge, final String s) {
        this.bridge = bridge;
        this.requestId = s;
    }

    @Override
    public void run(final JSONObject jsonObject, final Promise promise, final String s) {
        LogTags.tag("PhoneNumberAutoFillBridge");
        boolean apiAvailable;
        if (PhoneNumberPickerBridge.phoneNumberPickerAvailable != null) {
            LogTags.tag("PhoneNumberAutoFillBridge");
            "user".equalsIgnoreCase(Build.TYPE);
            apiAvailable = PhoneNumberPickerBridge.phoneNumberPickerAvailable;
        } else {
            // The availability of the Play Services Identity API is checked once and cached
            try {
                // Passing false loads the class without running its static initializers, so this
                // only tests whether the class is on the class path.
                Class.forName("com.google.android.gms.auth.api.identity.Identity", false,
                        PhoneNumberPickerBridge.class.getClassLoader());
                PhoneNumberPickerBridge.phoneNumberPickerAvailable = Boolean.TRUE;
                LogTags.tag("PhoneNumberAutoFillBridge");
                "user".equalsIgnoreCase(Build.TYPE);
                apiAvailable = PhoneNumberPickerBridge.phoneNumberPickerAvailable;
            } catch (ClassNotFoundException e) {
                PhoneNumberPickerBridge.phoneNumberPickerAvailable = Boolean.FALSE;
                LogTags.tag("PhoneNumberAutoFillBridge");
                "user".equalsIgnoreCase(Build.TYPE);
                apiAvailable = PhoneNumberPickerBridge.phoneNumberPickerAvailable;
            }
        }
        if (apiAvailable) {
            final PhoneNumberAutoFillManager manager = this.bridge.listener;
            // These are set before either branch below, and both branches report their outcome
            // back through the manager.
            manager.pendingConsumer = new ServiceHandleHolder(this);
            manager.pickerShown = false;
            final Activity activity = (Activity) manager.activityRef.get();
            // A missing or finishing activity cannot host the picker, so an error result carrying
            // the activity-reference metric is sent instead of requesting the intent.
            if (activity != null && !activity.isFinishing()) {
                // The sign-in client is built from the picker's activity, while the success
                // listener receives the activity just fetched from the manager's reference.
                Identity.getSignInClient(manager.picker.activity)
                        .getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
                        .addOnSuccessListener(new PhoneNumberIntentListener(manager, activity))
                        .addOnFailureListener(new HintIntentFailureListener(manager));
            } else {
                Log.e(LogTags.tag("PhoneNumberAutoFillManager"), "Activity reference not found.");
                final PhoneNumberAutoFillResultType type = PhoneNumberAutoFillResultType.ERROR;
                final PhoneNumberPickerMetric metric = PhoneNumberPickerMetric.PICKER_ACTIVITY_REFERENCE_ERROR;
                manager.sendResultToConsumer(new PhoneNumberAutoFillResult(type, "Activity reference not found.", null, metric));
            }
            return;
        }
        // Reached only when the Identity API is absent; the bridge is told the picker is
        // unavailable for this request id.
        PhoneNumberPickerBridge.notifyUnavailable(this.bridge, this.requestId,
                PhoneNumberPickerMetric.PICKER_PLAY_SERVICES_NOT_AVAILABLE.getMetricName());
    }
}
