package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.SparseIntArray;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPError;

/**
 * Builds MAP error bundles and hands them to callbacks.
 */
public abstract class ErrorBundleFactory {
    /**
     * Legacy error code to MAP error code, for the codes of the old account manager API that have
     * one: 3 network, 4 cancelled, 5 invalid response, 6 customer not found, 7 bad request.
     */
    public static final SparseIntArray errorCodes;

    static {
        // Codes outside 3 to 7 have no entry, and SparseIntArray.get then returns 0 or the
        // caller's fallback.
        SparseIntArray codes = new SparseIntArray();
        codes.put(3, MAPError.CommonError.NETWORK_ERROR.getErrorCode());
        codes.put(4, MAPError.CommonError.OPERATION_CANCELLED.getErrorCode());
        codes.put(5, MAPError.CommonError.INVALID_RESPONSE.getErrorCode());
        codes.put(6, MAPError.AccountError.CUSTOMER_NOT_FOUND.getErrorCode());
        codes.put(7, MAPError.CommonError.BAD_REQUEST.getErrorCode());
        errorCodes = codes;
    }

    /**
     * The error reported when the account of the given directed id could not be written to the
     * device.
     */
    public static Bundle create(String directedId) {
        // A null id prints as "null" in the message.
        String message = "Could not add the account " + directedId + " to the device";
        // The same message goes out as both the MAP message and the legacy message.
        return ErrorBundleFactory2.createErrorBundle(MAPError.AccountError.REGISTER_FAILED, message, 8, message);
    }

    /**
     * Sends the error to the callback; the extras, when given, are copied into the error bundle
     * first so the MAP keys win. A null callback drops the error.
     */
    public static void deliverError(Callback callback, MAPError error, String errorMessage, int legacyCode, String legacyMessage, Bundle extras) {
        if (callback == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (extras != null) {
            bundle.putAll(extras);
        }
        bundle.putAll(ErrorBundleFactory2.createErrorBundle(error, errorMessage, legacyCode, legacyMessage));
        callback.onError(bundle);
    }
}
