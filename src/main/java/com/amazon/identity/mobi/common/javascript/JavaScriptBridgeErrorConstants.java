/*
 * Holds the two shared error answers of the JavaScript bridges, each built once with an error code
 * and a message for the page.
 */
package com.amazon.identity.mobi.common.javascript;

import com.amazon.identity.mobi.common.javascript.type.JavaScriptBridgeError;
import com.amazon.identity.mobi.common.javascript.type.JavaScriptBridgeErrorDetails;

/**
 * The errors the JavaScript bridges answer with; toString gives their JSON.
 */
public final class JavaScriptBridgeErrorConstants {
    /**
     * Built once when the class initializes, so every use refers to this one instance.
     */
    public static final JavaScriptBridgeError GENERAL_ERROR = JavaScriptBridgeError.builder()
            .errorCode("General_Error")
            .errorDetails(JavaScriptBridgeErrorDetails.builder().mapErrorMessage("An internal MAP error exception occurred").build())
            .build();
    public static final JavaScriptBridgeError INPUT_ERROR = JavaScriptBridgeError.builder()
            .errorCode("Input_Error")
            .errorDetails(JavaScriptBridgeErrorDetails.builder().mapErrorMessage("The input of the call is invalid").build())
            .build();

    /**
     * Private, so the class serves only as a holder of these constants.
     */
    private JavaScriptBridgeErrorConstants() {
    }
}
