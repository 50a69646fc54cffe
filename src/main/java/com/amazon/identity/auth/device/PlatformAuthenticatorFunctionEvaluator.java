/*
 * Tells the JavaScript bridge which functions return a boolean: only the two named authenticator
 * checks; any other name, null included, gets false.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.JavaScriptBridgeCommon;

public final class PlatformAuthenticatorFunctionEvaluator implements JavaScriptBridgeCommon.FunctionEvaluator {

    @Override
    public boolean shouldFunctionReturnBoolean(final String function) {
        return ("isUserVerifyingPlatformAuthenticatorAvailable".equals(function) || "isAuthenticatorCredentialAvailable".equals(function));
    }
}
