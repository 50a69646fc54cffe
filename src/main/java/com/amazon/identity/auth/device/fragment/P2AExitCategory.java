/*
 * Lists the ways the post-auth web flow can end, pairing a success flag with the MAPError and
 * metric reason to report. Only COMPLETED is a success, and it carries a null error and a null
 * reason. NETWORK_ERROR and INTERNAL_ERROR share the "UI_TERMINATED" reason and differ only in
 * their error.
 */
package com.amazon.identity.auth.device.fragment;

import com.amazon.identity.auth.device.api.MAPError;

public enum P2AExitCategory {
    COMPLETED(true, null, null),
    USER_CANCELLED(false, MAPError.CommonError.OPERATION_CANCELLED, "USER_CANCELLED"),
    NETWORK_ERROR(false, MAPError.CommonError.NETWORK_ERROR, "UI_TERMINATED"),
    INTERNAL_ERROR(false, MAPError.CommonError.INTERNAL_ERROR, "UI_TERMINATED");
    
    private final boolean mIsSuccess;
    private final MAPError mMapError;
    private final String mMetricReason;

    private P2AExitCategory(boolean isSuccess, MAPError mapError, String metricReason) {
        this.mIsSuccess = isSuccess;
        this.mMapError = mapError;
        this.mMetricReason = metricReason;
    }

    /**
     * Returns null for COMPLETED, so a non-null error only comes with isSuccess false.
     */
    public final MAPError getMapError() {
        return this.mMapError;
    }

    public final String getMetricReason() {
        return this.mMetricReason;
    }

    public final boolean isSuccess() {
        return this.mIsSuccess;
    }
}
