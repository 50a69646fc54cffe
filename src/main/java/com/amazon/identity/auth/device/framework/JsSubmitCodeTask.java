package com.amazon.identity.auth.device.framework;

import org.json.JSONObject;

/**
 * Submits the code to the page in the receiver's web view.
 */
public final class JsSubmitCodeTask implements Runnable {
    public final MAPSmsReceiver receiver;
    public final String code;

    public JsSubmitCodeTask(MAPSmsReceiver receiver, String code) {
        this.receiver = receiver;
        this.code = code;
    }

    /**
     * The call only works if the page defines submitVerificationCode; otherwise the script fails
     * in the page without reaching Java.
     */
    @Override
    public final void run() {
        // The code is quoted as a JavaScript string literal so it cannot break out of the call.
        MAPSmsReceiver.getWebView(receiver).loadUrl("javascript:submitVerificationCode(" + JSONObject.quote(code) + ")");
    }
}
