/*
 * Wraps a failure to load or render an IVA together with an optional tracking error code or metric
 * parameter. The accessors fall back to a generic code when neither is set, and getMessage falls
 * back to getErrorCodeMessage when no message was stored.
 */
package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.IvaTrackingErrorCodes;
import com.amazon.avod.metrics.pmet.MetricParameter;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Exception thrown when loading or rendering the IVA.
 */
public class IvaException extends Exception {
    private static final String GENERIC_ERROR_CODE = "UNKNOWN_IVA_ERROR";
    private IvaTrackingErrorCodes mIvaErrorCode;
    private MetricParameter mIvaMetricParameter;

    /**
     * With a non-null cause the stored message becomes the cause's toString(); with a null cause
     * it stays null.
     */
    public IvaException(@Nullable final Exception ex) {
        super(ex);
    }

    public IvaException(@Nullable final Exception ex, @Nullable final IvaTrackingErrorCodes ivaErrorCode) {
        super(ex);
        mIvaErrorCode = ivaErrorCode;
    }

    public IvaException(@Nonnull final MetricParameter ivaMetricParameter) {
        super(ivaMetricParameter.toReportableString());
        mIvaMetricParameter = ivaMetricParameter;
    }

    public IvaException(@Nullable final String description) {
        super(description);
    }

    public IvaException(@Nonnull final String description,
                         @Nonnull final IvaTrackingErrorCodes ivaErrorCode) {
        super(description);
        mIvaErrorCode = ivaErrorCode;
    }

    @Nullable
    public String getErrorCode() {
        if(mIvaErrorCode == null) {
            return GENERIC_ERROR_CODE;
        }
        else return mIvaErrorCode.getErrorCode();
    }

    /**
     * Precedence is the metric parameter first, then the error code's message if non-null, else
     * the generic code.
     */
    public String getErrorCodeMessage() {
        if(mIvaMetricParameter != null){
            return mIvaMetricParameter.toReportableString();
        } else if (mIvaErrorCode != null && mIvaErrorCode.getErrorMessage() != null){
            return mIvaErrorCode.getErrorMessage();
        } else {
            return GENERIC_ERROR_CODE;
        }
    }

    @Nullable
    @Override
    public String getMessage() {
        final String superMessage = super.getMessage();

        // For example, new IvaException((Exception) null, code) has no stored message, so this
        // returns the code's message, or the generic code if that message is null.
        if (superMessage == null) {
            return getErrorCodeMessage();
        } else {
            return superMessage;
        }
    }
}
