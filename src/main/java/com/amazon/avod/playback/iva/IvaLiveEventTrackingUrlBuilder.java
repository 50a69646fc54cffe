package com.amazon.avod.playback.iva;

import android.os.SystemClock;

import com.amazon.avod.ads.IvaTrackingErrorCodes;
import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker;
import com.google.common.collect.ImmutableMap;

/**
 * Class used to build the live IVA tracking URL.
 */
public class IvaLiveEventTrackingUrlBuilder {

    /**
     * Reserved value for the CRV marker, kept for callers that still send the legacy value.
     */
    private static final String LEGACY_IVA_CRV = "native_1_0";

    private final TemplatedEventTracker mTrackingEventUrl;

    /**
     * Static, so every builder instance measures ATTIME from the same start point until
     * setStartTimeMillis changes it.
     */
    private static long mStartTimeMillis = SystemClock.elapsedRealtime();

    /**
     * Takes a TrackingEventUrl object than constructs urls from it with parameters passed to
     * specific methods.
     *
     * @param TrackingEventUrl The live IVA tracking url object to populate.
     */
    public IvaLiveEventTrackingUrlBuilder(final TemplatedEventTracker TrackingEventUrl) {
        mTrackingEventUrl = TrackingEventUrl;
    }

    /**
     * Converts a milliseconds value to seconds with a level of precision equivalent to
     * milliseconds.
     */
    private double convertMillisecondsToSeconds(final long timeInMilliseconds) {
        // Dividing by 1000.0 keeps the fraction, for example 1234 ms becomes 1.234 seconds.
        return timeInMilliseconds / 1000.0;
    }

    /**
     * Sets the start time which tracking URLs are calculated from.
     */
    public static void setStartTimeMillis(final long startTimeMillis) {
        // Changes the baseline for all builders at once, because the field is static.
        mStartTimeMillis = startTimeMillis;
    }

    /**
     * Populate our tracking event URL with the data passed in as parameters.
     *
     * @param eventType The event type we want to track.
     * @param errorCode The error code of the failure event we want to track.
     * @return The populated tracking URL.
     */
    public String getPopulatedTrackingEventUrl(IvaNativeEventTrackingUrlEventTypes eventType, IvaTrackingErrorCodes errorCode) {
        // ATTIME is the seconds elapsed since the shared start time, and ERRORCODE comes from the
        // error code enum. A null errorCode throws here.
        ImmutableMap<String, String> urlParams = ImmutableMap.of(IvaLiveEventTrackingUrlMarker.ATTIME.toString(),
                Double.toString(convertMillisecondsToSeconds(SystemClock.elapsedRealtime() - mStartTimeMillis)),
                IvaLiveEventTrackingUrlMarker.ERRORCODE.toString(), errorCode.getErrorCode());
        return mTrackingEventUrl.createEventTrackerUrl(eventType.getReportingName(), urlParams);
    }

    /**
     * Populate our tracking event URL with the data passed in as parameters, using the event
     * type's reporting name.
     *
     * @param eventType The event type we want to track.
     * @param errorCode The value passed on as the slot token.
     * @return The populated tracking URL.
     */
    public String getPopulatedTrackingEventUrl(IvaNativeEventTrackingUrlEventTypes eventType, String errorCode) {
        // The string overload takes the second argument as a slot token, so the error code value
        // here only ever fills the CRV marker and ERRORCODE is always sent empty.
        return getPopulatedTrackingEventUrl(eventType.getReportingName(), errorCode);
    }

    /**
     * Populate our tracking event URL with the data passed in as parameters. The slot token is
     * only added when the URL template contains the CRV marker.
     *
     * @param eventType    The event type we want to track.
     * @param slotToken    The slot token that accompanies this event.
     * @return The populated tracking URL.
     */
    public String getPopulatedTrackingEventUrl(String eventType, String slotToken) {
        final String urlTemplate = mTrackingEventUrl.getTrackerUrl();
        final String magicString = IvaLiveEventTrackingUrlMarker.CRV.toString();
        // The CRV marker is only treated as present when it appears in brackets, for example
        // "[CRV]".
        boolean isCrvVisible = urlTemplate.contains("["+ magicString +"]");
        final ImmutableMap<String, String> urlParams;

        // Elapsed time is computed once, so ATTIME is the same value in both branches.
        double elapsedTime = convertMillisecondsToSeconds(SystemClock.elapsedRealtime() - mStartTimeMillis);

        if (isCrvVisible) {
            // ImmutableMap.of rejects null values, so a null slotToken throws here.
            urlParams = ImmutableMap.of(IvaLiveEventTrackingUrlMarker.ATTIME.toString(),
                    Double.toString(elapsedTime),
                    IvaLiveEventTrackingUrlMarker.ERRORCODE.toString(), "",
                    magicString, slotToken);
        }
        else {
            // With no CRV marker in the template, the slot token is dropped and not sent.
            urlParams = ImmutableMap.of(IvaLiveEventTrackingUrlMarker.ATTIME.toString(),
                    Double.toString(elapsedTime),
                    IvaLiveEventTrackingUrlMarker.ERRORCODE.toString(), "");
        }

        return mTrackingEventUrl.createEventTrackerUrl(eventType, urlParams);
    }

    /**
     * Populate our tracking event URL with the data passed in as parameters. This
     * overloaded method does not include the error code as a parameter to the tracking URL.
     *
     * @param eventType The event type we want to track.
     * @return The populated tracking URL.
     */
    public String getPopulatedTrackingEventUrl(String eventType) {
        final ImmutableMap<String, String> urlParams;

        double elapsedTime = convertMillisecondsToSeconds(SystemClock.elapsedRealtime() - mStartTimeMillis);
        urlParams = ImmutableMap.of(IvaLiveEventTrackingUrlMarker.ATTIME.toString(),
                    Double.toString(elapsedTime),
                    IvaLiveEventTrackingUrlMarker.ERRORCODE.toString(), "");

        return mTrackingEventUrl.createEventTrackerUrl(eventType, urlParams);
    }

    /**
     * Populate our tracking event URL with the data passed in as parameters. This
     * overloaded method does not include the event type as a parameter to the tracking URL.
     *
     * @param errorCode The error code of the failure event we want to track.
     * @return The populated tracking URL.
     */
    public String getPopulatedTrackingEventUrl(IvaTrackingErrorCodes errorCode) {
        ImmutableMap<String, String> urlParams = ImmutableMap.of(IvaLiveEventTrackingUrlMarker.ATTIME.toString(),
                Double.toString(convertMillisecondsToSeconds(SystemClock.elapsedRealtime() - mStartTimeMillis)),
                IvaLiveEventTrackingUrlMarker.ERRORCODE.toString(), errorCode.getErrorCode());
        // This overload passes no event type, so createEventTrackerUrl receives only ATTIME and
        // ERRORCODE.
        return mTrackingEventUrl.createEventTrackerUrl(urlParams);
    }
}
