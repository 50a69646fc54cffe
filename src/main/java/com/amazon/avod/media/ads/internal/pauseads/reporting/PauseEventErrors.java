/*
 * Enumerates the error values accepted by the PAUSE_ADS_ERROR counter, grouped by where they
 * arise. Each constant carries a human-readable description, but toReportableString sends only the
 * constant name. Descriptions therefore reach only callers of getDescription, and renaming a
 * constant changes the reported value.
 */
package com.amazon.avod.media.ads.internal.pauseads.reporting;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Errors reported for Pause Ads.
 */
public enum PauseEventErrors implements MetricParameter{
    //Error strings - Regolith
    REGOLITH_OBJECT_PARSE_ERROR("Parse failure for Regolith JSON object."),
    REGOLITH_URL_PARSE_ERROR("Parse failure for Regolith request URL."),
    REGOLITH_MALFORMED_OBJECT("Malformed Regolith JSON object response, validated with JSON schema."),
    REGOLITH_MALFORMED_URL("Malformed Regolith request URL."),
    REGOLITH_MALFORMED_IMPRESSION_URL("Malformed Regolith impression URL."),
    REGOLITH_NETWORK_ERROR("All general network call errors with Regolith."),
    REGOLITH_MISSING_REFRESH_TOKEN("Missing refresh token in regolith response"),
    REGOLITH_NULL_URL("Regolith URL is null."),

    //Error strings - Pause Ad Events (Image fetch, TEVS, TERS)
    REGOLITH_EMPTY_IMPRESSION_URLS("Regolith Impression URLs Array is null."),
    REGOLITH_BLANK_IMPRESSION_URL("Regolith blank impression url received."),
    WEBPAGE_LOAD_TIME_EXCEEDED("Webpage load time exceeds specified timeout."),
    WEBVIEW_CONTAINER_ERROR("Issues with initializing WebView."),
    NO_TRACKING_URL_PRESENT("No tracking URL received."),
    /**
     * reportTrackingUrl reports this when the tracking string cannot be parsed as a URL.
     */
    MALFORMED_TRACKING_URL("Malformed tracking URL."),
    MALFORMED_IMAGE_URL("Malformed image URL."),
    /**
     * reportTrackingUrl reports this when the beacon call throws AdNetworkException.
     */
    TEVS_TERS_NETWORK_ERROR("All general network call errors with TEVS/TERS."),
    /**
     * Catch-all value for failures that have no more specific constant.
     */
    ERROR_UNKNOWN("All other errors."),

    //Error strings - PauseAds client fetch related errors
    MIN_DURATION_BETWEEN_FETCH_ERROR("Minimum duration between fetch not elapsed."),
    CONTINUE_ITERATION_ERROR("Should continue iteration is false."),
    PREFETCH_BEHAVIOUR_ERROR("Does not satisfy the Prefetch behaviour."),

    //Error strings - IPA
    FAILED_TO_INVOKE_CTA_HANDLER("Failed to invoke CTA handler."),
    MISSING_CTA_TYPE("Missing CTA type."),
    UNSUPPORTED_CTA_TYPE("Unsupported CTA type."),

    //Error strings - Pause Ads Surface X
    PAUSE_AD_SURFACE_X_MODEL_CREATION_FAILED("Failed to parse Surface X template"),
    FAILED_TO_CREATE_REQUEST_MODEL("Failed to create request model.");

    /**
     * Free text for logs or display; toReportableString never includes it in the reported metric.
     */
    private final String description;

    PauseEventErrors(final String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
    @Override
    public String toReportableString() {
        return name();
    }
}
