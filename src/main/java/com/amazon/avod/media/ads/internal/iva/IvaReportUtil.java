/*
 * Translates IVA tracking error codes into two reporting vocabularies: counter metrics for the IVA
 * metric family, and live-event error categories. Each translation is a lookup in its own fixed
 * immutable table, built once at class initialisation. Each has its own fallback for codes that
 * are not in its table. The class has only static members and no mutable state.
 */
package com.amazon.avod.media.ads.internal.iva;

import com.amazon.avod.ads.IVAErrorCode;
import com.amazon.avod.ads.IvaLiveEventTrackingErrorCodes;
import com.amazon.avod.ads.IvaTrackingErrorCodes;
import com.amazon.avod.media.ads.internal.ivaliveeventreporting.IvaLiveEventErrors;
import com.amazon.avod.playback.session.iva.simid.IvaAloysiusMetric;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * An Utility class for error codes translation.
 */
public class IvaReportUtil {

    public static final String PRE_AD_ERROR_AT_TIME = "-1";

    /**
     * Keys are IVAErrorCode constants stored under the shared IvaTrackingErrorCodes type. Guava's
     * builder throws on a duplicate key when build() runs, so adding a repeated key breaks class
     * initialisation.
     */
    private static final Map<IvaTrackingErrorCodes, IvaAloysiusMetric.IvaCounterMetric> ERROR_CODES_TO_IVA_METRIC = new ImmutableMap.Builder<IvaTrackingErrorCodes, IvaAloysiusMetric.IvaCounterMetric>()
            .put(IVAErrorCode.NO_ACTIONABLE_AD, IvaAloysiusMetric.IvaCounterMetric.VAST_NO_ACTIONABLE_AD)
            .put(IVAErrorCode.INVALID_ACTIONABLE_AD, IvaAloysiusMetric.IvaCounterMetric.VAST_INVALID_ACTIONABLE_AD)
            .put(IVAErrorCode.NO_INTERACTIVE_CREATIVE_FILE, IvaAloysiusMetric.IvaCounterMetric.VAST_NO_INTERACTIVE_CREATIVE_FILE)
            .put(IVAErrorCode.INVALID_INTERACTIVE_CREATIVE_FILE, IvaAloysiusMetric.IvaCounterMetric.VAST_INVALID_INTERACTIVE_CREATIVE_FILE)
            .put(IVAErrorCode.NO_AD_PARAMETERS, IvaAloysiusMetric.IvaCounterMetric.VAST_NO_AD_PARAMETERS)
            .put(IVAErrorCode.INVALID_AD_PARAMETERS, IvaAloysiusMetric.IvaCounterMetric.VAST_INVALID_AD_PARAMETERS)
            .put(IVAErrorCode.TOO_MANY_IVA_V2_EXTENSIONS, IvaAloysiusMetric.IvaCounterMetric.VAST_TOO_MANY_IVA_V2_EXTENSIONS)
            .build();

    /**
     * Keyed by the same interface type as the table above but filled only with
     * IvaLiveEventTrackingErrorCodes values. The names do not always match, for example
     * NO_TRACKER_ERROR maps to NO_TRACKING_URL_PRESENT. A code belonging to one table gets the
     * fallback if passed to the other method.
     */
    private static final Map<IvaTrackingErrorCodes, IvaLiveEventErrors> TRACKING_ERROR_CODES_TO_IVA_LIVE_EVENT_ERRORS = new ImmutableMap.Builder<IvaTrackingErrorCodes, IvaLiveEventErrors>()
            .put(IvaLiveEventTrackingErrorCodes.VAST_PARSE_ERROR, IvaLiveEventErrors.VAST_PARSE_ERROR)
            .put(IvaLiveEventTrackingErrorCodes.TOO_MANY_IVA_V3_EXTENSIONS, IvaLiveEventErrors.TOO_MANY_IVA_V3_EXTENSIONS)
            .put(IvaLiveEventTrackingErrorCodes.TOO_MANY_IVA_V4_EXTENSIONS, IvaLiveEventErrors.TOO_MANY_IVA_V4_EXTENSIONS)
            .put(IvaLiveEventTrackingErrorCodes.CTA_HANDLER_NETWORK_ERROR, IvaLiveEventErrors.CTA_HANDLER_NETWORK_ERROR)
            .put(IvaLiveEventTrackingErrorCodes.CTA_HANDLER_BUILD_ERROR, IvaLiveEventErrors.CTA_HANDLER_BUILD_ERROR)
            .put(IvaLiveEventTrackingErrorCodes.NO_TRACKER_ERROR, IvaLiveEventErrors.NO_TRACKING_URL_PRESENT)
            .put(IvaLiveEventTrackingErrorCodes.MALFORMED_TRACKER_ERROR, IvaLiveEventErrors.MALFORMED_TRACKING_URL)
            .build();

    /**
     * Converts an Iva Tracking error code into a {@code IvaAloysiusMetric.IvaCounterMetric}.
     * @param ivaErrorCode The error code to be converted.
     * @return The converted error code.
     */
    public static IvaAloysiusMetric.IvaCounterMetric convertErrorCodeToIVAMetric(final IvaTrackingErrorCodes ivaErrorCode) {

        // A null code fails fast with a NullPointerException carrying the message "ivaErrorCode",
        // before any lookup.
        Preconditions.checkNotNull(ivaErrorCode, "ivaErrorCode");

        // Any live-event code, such as IvaLiveEventTrackingErrorCodes.CTA_HANDLER_NETWORK_ERROR,
        // is not a key here and falls through.
        if (ERROR_CODES_TO_IVA_METRIC.containsKey(ivaErrorCode)) {
            return ERROR_CODES_TO_IVA_METRIC.get(ivaErrorCode);
        }

        // Fallback for every unmapped code.
        return IvaAloysiusMetric.IvaCounterMetric.VAST_UNKNOWN_EXCEPTION;
    }

    /**
     * Converts an Iva Tracking error code into an {@code IvaLiveEventErrors}.
     * Returns {@code VAST_PARSE_ERROR} if error code does not have a corresponding translation in the map.
     *
     * @param ivaTrackingErrorCode A live event Iva Tracking Error Code
     * @return The corresponding IvaLiveEventError
     */
    public static IvaLiveEventErrors convertTrackingErrorCodeToLiveEventError(final IvaTrackingErrorCodes ivaTrackingErrorCode) {

        // This method has no null check. Guava's ImmutableMap reports no entry for a null key, so
        // null also ends in the fallback below.
        if (TRACKING_ERROR_CODES_TO_IVA_LIVE_EVENT_ERRORS.containsKey(ivaTrackingErrorCode)) {
            return TRACKING_ERROR_CODES_TO_IVA_LIVE_EVENT_ERRORS.get(ivaTrackingErrorCode);
        }
        // The fallback equals the mapped value for VAST_PARSE_ERROR, so a caller cannot tell an
        // unmapped code from a real parse error.
        return IvaLiveEventErrors.VAST_PARSE_ERROR;
    }
}
