package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPError;

public abstract class ErrorBundleFactory2 {
    /**
     * Writes the same error twice: the legacy integer and message keys from i and str2, and the
     * MAP code, message and type taken from mAPError and str.
     */
    public static Bundle createErrorBundle(MAPError mAPError, String str, int i, String str2) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.amazon.dcp.sso.ErrorCode", i);
        bundle.putString("com.amazon.dcp.sso.ErrorMessage", str2);
        bundle.putInt("com.amazon.map.error.errorCode", mAPError.getErrorCode());
        bundle.putString("com.amazon.map.error.errorMessage", str);
        bundle.putString("com.amazon.map.error.errorType", mAPError.getErrorType());
        return bundle;
    }
}
