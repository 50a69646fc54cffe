package com.amazon.avod.media.playback.iva;

/**
 * This enumeration class lists the pmet metrics of the IVA manager.
 */
public enum IVAPmetMetric implements IVAMetric {

        //
        // IVA specific Pmet metrics from WebView
        //

        IVA_WEBVIEW_CLIENT_LOADING,
        /**
         * Enum ordinals follow declaration order, so inserting a constant between existing ones
         * shifts the ordinal of every constant after it.
         */
        IVA_WEBVIEW_CLIENT_LOAD_SUCCESS,
        IVA_WEBVIEW_CLIENT_LOAD_ERROR,

        // pmet metrics for handling CONTAINER
        INIT_CONTAINER_LOADING,
        RETRY_CONTAINER_LOADING,
        /**
         * Success is split by attempt, matching INIT_CONTAINER_LOADING and RETRY_CONTAINER_LOADING
         * above.
         */
        CONTAINER_SEND_INIT_LOAD_SUCCESS,
        CONTAINER_SEND_RETRY_LOAD_SUCCESS,
        CONTAINER_SEND_LOAD_ERROR,

        CONTAINER_LOAD_FAILURE_AFTER_RETRIES,

        // pmet metrics for CREATIVE preload/startup
        CREATIVE_INIT_PRELOADING,
        CREATIVE_PRELOADING,
        CREATIVE_PRELOAD_ERROR,
        CREATIVE_START_SUCCESS,
        CREATIVE_START_FAILURE,
        CREATIVE_IMPRESSION,
        CREATIVE_FATAL_ERROR,
        CREATIVE_ENDED,

        // pmet metrics for PLAYER fatal error
        PLAYER_FATAL_ERROR,

        // pmet metrics for ERROR TRACKING
        ERROR_TRACKER_LOADING,
        ERROR_TRACKER_FAILURE,
        ERROR_TRACKER_PARSING_FAILURE,

        // pmet metrics for EVENT TRACKING
        EVENT_TRACKER_LOADING,
        EVENT_TRACKER_FAILURE,
}
