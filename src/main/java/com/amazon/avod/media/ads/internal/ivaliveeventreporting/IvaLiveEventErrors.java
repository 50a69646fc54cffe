/*
 * Lists the error categories reported for IVA live events. Each constant carries a human-readable
 * description but reports its constant name as the metric value. IvaLiveEventMetrics.IVA_ERROR
 * takes these constants as its single value parameter.
 */
package com.amazon.avod.media.ads.internal.ivaliveeventreporting;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Metric Errors for IVA Live Event.
 */
public enum IvaLiveEventErrors implements MetricParameter {

    SYE_NOTIFICATION_NOT_SUPPORTED("Sye notification sends an unknown action type we cannot handle."),
    SYE_NOTIFICATION_INVALID("Notification data body is invalid, cannot be parsed, has invalid format, or does not follow the contract."),
    /**
     * This description is repeated word for word by the next two constants, so only the constant
     * name distinguishes the three.
     */
    CTA_NOT_DISPLAYED("CTA UI is not displayed correctly."),
    SFX_CTA_MISSING_AD_FIELDS("CTA UI is not displayed correctly."),
    SFX_CTA_NOT_DISPLAYED("CTA UI is not displayed correctly."),
    METADATA_PARSE_ERROR("Issues related to parsing live ad metadata."),
    VAST_PARSE_ERROR("Issues related to IVA extensions parsing in the VAST."),
    CTA_HANDLER_NETWORK_ERROR("General error for all CTAHandler network errors. All retryable and non-retryable errors will be reported."),
    CTA_HANDLER_BUILD_ERROR("Error for issues related to the request builder for the CTA Handler."),
    NO_TRACKING_URL_PRESENT("Error for issues related to an empty or lack of tracking URLs from the metadata."),
    MALFORMED_TRACKING_URL("Error for issues related to an invalid tracking URL."),
    TOO_MANY_IVA_V3_EXTENSIONS("Error when we receive more than one IVA v3 extension for one request."),
    TOO_MANY_IVA_V4_EXTENSIONS("Error when we receive more than one IVA v4 extension for one request."),
    CREATIVE_INVALID_TIMING("Error when can not show CTA due to timing."),
    CREATIVE_NOT_FOUND("Error when can not show CTA because iva metadata is not received or has been flushed."),
    TEVS_TERS_NETWORK_ERROR("Error for issues related to network errors when sending populated tracking URLs to TEVS and TERS."),
    INVALID_ACTION_TYPE("Error for invalid call-to-action (CTA) action type. Valid action type example: Send to Phone."),
    INVALID_IVA_LIVE_AD_METADATA("Error for invalid ivaLiveAdsMetaData"),
    UNKNOWN_ERROR("Error for unknown issues.");

    /**
     * Kept only for getDescription. It never reaches the reported metric value.
     */
    private final String mDescription;

    IvaLiveEventErrors(final String description) {
        this.mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public String toReportableString() {
        // Reports the constant name, so renaming a constant changes the value emitted in metrics.
        return this.name();
    }
}
