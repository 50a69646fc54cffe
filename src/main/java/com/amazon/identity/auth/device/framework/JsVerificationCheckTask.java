/*
 * Asks the receiver's web view whether the page defines a submitVerificationCode function. The
 * answer goes to an SmsOtpCallback built from this task, which carries the code and index along
 * with it.
 */
package com.amazon.identity.auth.device.framework;

import com.amazon.identity.auth.device.SmsOtpCallback;

/**
 * Checks whether the page in the receiver's web view defines submitVerificationCode.
 */
public final class JsVerificationCheckTask implements Runnable {
    public final MAPSmsReceiver receiver;
    public final String code;
    public final int index;

    public JsVerificationCheckTask(MAPSmsReceiver receiver, String code, int index) {
        this.receiver = receiver;
        this.code = code;
        this.index = index;
    }

    @Override
    public final void run() {
        // evaluateJavascript runs asynchronously and hands the result of typeof, as a JSON string,
        // to the callback.
        MAPSmsReceiver.getWebView(receiver).evaluateJavascript("typeof window.submitVerificationCode",
            new SmsOtpCallback(this));
    }
}
