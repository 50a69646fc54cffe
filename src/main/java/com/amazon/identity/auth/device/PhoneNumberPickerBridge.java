/*
 * Exposes two JavaScript entry points to a WebView under one bridge ID, each wrapping the caller's
 * call ID in a call object handed to invokeWithEncoding. Replies travel back through the static
 * notify helpers. Every helper invokes the mapJSCallbackV2 JavaScript function with a call ID, so
 * the page can match each reply to its request.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * JavaScript bridge that lets the web view request a phone number from the native side;
 * results are sent back through the JS callback.
 */
public final class PhoneNumberPickerBridge extends JavaScriptBridgeBase {

    public final PhoneNumberAutoFillManager listener;

    public final Bundle extras;

    /**
     * Static, so one value is shared by all bridges. As a Boolean it is null until some code
     * assigns it.
     */
    public static Boolean phoneNumberPickerAvailable;

    private static final String ERRORTYPE_INTERNAL_ERROR = "InternalError";

    private static final String CALLBACK_NAME_V2 = "mapJSCallbackV2";
    private static final String ERRORMESSAGE_INTERNAL_ERROR = "Parsing Error Occurred";
    private static final String ERRORMESSAGE_PHONE_PICKER_UNAVAILABLE = "Phone number picker is not available.";
    private static final String BRIDGE_ID = "IDENTITY_MOBILE_PHONE_NUMBER_PICKER";
    private static final String JS_FUNCTION_GET_NATIVE_PHONE_NUMBER = "getPhoneNumberFromNative";
    private static final String JS_FUNCTION_REQUEST_PHONE_NUMBER =  "requestPhoneNumber";

    public PhoneNumberPickerBridge(final WebView webView,
                                   final PhoneNumberAutoFillManager listener,
                                   final Bundle extras) {
        super(webView, BRIDGE_ID);

        this.listener = listener;
        this.extras = extras;
    }

    /**
     * notifySuccess and notifyJsSuccess both pass their string unchanged as the callback payload
     * with the call ID.
     */
    public static void notifySuccess(PhoneNumberPickerBridge phoneNumberPickerBridge, String phoneNumberResult, String callID) {
        phoneNumberPickerBridge.loadCallbackFunction(CALLBACK_NAME_V2, phoneNumberResult, callID);
    }

    public static void notifyJsSuccess(PhoneNumberPickerBridge phoneNumberPickerBridge, String jsonResult, String callID) {
        phoneNumberPickerBridge.loadCallbackFunction(CALLBACK_NAME_V2, jsonResult, callID);
    }

    /**
     * notifyParseError and notifyUnavailable take the error type from the caller but fix the
     * message. notifyInternalError fixes both, to InternalError and the parsing message.
     */
    public static void notifyParseError(PhoneNumberPickerBridge phoneNumberPickerBridge, String callID, String errorType) {
        phoneNumberPickerBridge.loadCallbackFunctionWithErrorMessage(CALLBACK_NAME_V2, callID, errorType, ERRORMESSAGE_INTERNAL_ERROR);
    }

    public static void notifyUnavailable(PhoneNumberPickerBridge phoneNumberPickerBridge, String callID, String errorType) {
        phoneNumberPickerBridge.loadCallbackFunctionWithErrorMessage(CALLBACK_NAME_V2, callID, errorType, ERRORMESSAGE_PHONE_PICKER_UNAVAILABLE);
    }

    public static void notifyInternalError(PhoneNumberPickerBridge phoneNumberPickerBridge, String callID) {
        phoneNumberPickerBridge.loadCallbackFunctionWithErrorMessage(CALLBACK_NAME_V2, callID, ERRORTYPE_INTERNAL_ERROR, ERRORMESSAGE_INTERNAL_ERROR);
    }

    @JavascriptInterface
    public void getPhoneNumberFromNative(final String callID) {
        // The annotation lets page script call this method. The work is done by
        // PhoneNumberAutoFillCall, which receives this bridge and the call ID.
        invokeWithEncoding(BRIDGE_ID, JS_FUNCTION_GET_NATIVE_PHONE_NUMBER, callID, new PhoneNumberAutoFillCall(this, callID));
    }

    @JavascriptInterface
    public void requestPhoneNumber(final String callID) {
        // Follows the same pattern as getPhoneNumberFromNative, but uses PhoneNumberPickerCall and
        // its own function name for invokeWithEncoding.
        invokeWithEncoding(BRIDGE_ID, JS_FUNCTION_REQUEST_PHONE_NUMBER, callID, new PhoneNumberPickerCall(this, callID));
    }
}
