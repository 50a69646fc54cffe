package com.amazon.identity.auth.device;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;

import com.amazon.identity.auth.device.framework.JsSubmitCodeTask;
import com.amazon.identity.auth.device.framework.JsVerificationCheckTask;
import com.amazon.identity.auth.device.framework.MAPSmsReceiver;
import com.amazon.identity.mobi.common.utils.ThreadUtils;

/**
 * Receives the result of a JavaScript type check: submits the OTP code when the
 * page reports a function, otherwise retries a limited number of times.
 */
public final class SmsOtpCallback implements ValueCallback {
    public final JsVerificationCheckTask state;

    public SmsOtpCallback(final JsVerificationCheckTask state) {
        this.state = state;
    }

    @Override
    public final void onReceiveValue(final Object result) {
        final JsVerificationCheckTask state = this.state;
        final MAPSmsReceiver receiver = state.receiver;
        final String code = state.code;
        final int attempt = state.index;
        // Evaluating JavaScript yields a JSON-encoded string, so the quotes are part of the
        // expected value.
        if (TextUtils.equals((String) result, "\"function\"")) {
            final JsSubmitCodeTask submitTask = new JsSubmitCodeTask(receiver, code);
            // The submit task is posted to the main looper, since WebView calls are expected on
            // the UI thread.
            new Handler(Looper.getMainLooper()).post(submitTask);
            return;
        }
        // Retry while fewer than three attempts have been made.
        if (attempt < 3) {
            // The retry goes to a background thread with the current attempt count; attempts 0, 1
            // and 2 retry, and the third check failing ends with the log below.
            ThreadUtils.runInBackground(new DelayedVerificationSubmitter(receiver, code, attempt));
            return;
        }
        Log.e(LogTags.tag("MAPSmsReceiver"), "Failed submitting OTP code after retrying.");
    }
}
