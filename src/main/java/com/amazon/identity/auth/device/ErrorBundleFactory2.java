package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPError;

public abstract class ErrorBundleFactory2 {
    /**
     * Writes the same error twice: the legacy integer and message keys from legacyErrorCode and
     * legacyErrorMessage, and the MAP code, message and type taken from mAPError and errorMessage.
     */
    public static Bundle createErrorBundle(MAPError mAPError, String errorMessage, int legacyErrorCode, String legacyErrorMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.amazon.dcp.sso.ErrorCode", legacyErrorCode);
        bundle.putString("com.amazon.dcp.sso.ErrorMessage", legacyErrorMessage);
        bundle.putInt("com.amazon.map.error.errorCode", mAPError.getErrorCode());
        bundle.putString("com.amazon.map.error.errorMessage", errorMessage);
        bundle.putString("com.amazon.map.error.errorType", mAPError.getErrorType());
        return bundle;
    }
}
