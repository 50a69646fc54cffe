package com.amazon.avod.content.urlvending;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.util.SlidingWindowEventTracker;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Content url switching policy for smooth streaming. Switches the url once a single resource has
 * failed a set number of times or once errors of a given type exceed a threshold within a time
 * window, while limiting the number of switches per window.
 */
public class SmoothStreamingContentUrlSwitchingPolicy implements ContentUrlSwitchingPolicy {

    /** Max number of errors for a single resource before switching CDNs */
    private final int mMaxErrorsForSingleResource;

    /** Defines number of CDN switches that can be executed within configured window
     *  interval mCDNSwitchCountWindowLength.  Switching will be prevented if this
     *  number of switches have occurred within this window interval. */
    private final int mMaxNumberOfCDNSwitchesPerWindow;

    private final TimeSpan mCDNSwitchCountWindowLength;
    private SlidingWindowEventTracker mCDNSwitchWindow;

    /**
     * Per error code, the number of errors allowed within mErrorCountWindowLength before
     * a switch is triggered.
     */
    private final ImmutableMap<ContentException.ContentError, Integer> mMaxErrorsInWindowByErrorCode;

    /** Length of time that errors will be tracked for and used to make threshold calculations */
    private final TimeSpan mErrorCountWindowLength;

    /** This map keeps track of errors occurring during our window interval */
    private final Map<ContentException.ContentError, SlidingWindowEventTracker> mErrorCodeWindowMap = new HashMap<ContentException.ContentError, SlidingWindowEventTracker>();

    /**
     * Constructor
     *
     * @param maxErrorsForSingleResource Number of errors allowed from a single resource before a CDN switch
     *                                   is triggered.  Must be a positive number.
     *
     * @param maxErrorsInWindow For all specified exception types, define the threshold of errors to allow during window
     *                          specified by errorWindowLength.  If the number of failures during the specified window exceeds
     *                          the threshold, a switch will be triggered.  Must be positive numbers. Clears when a CDN
     *                          switch is made.  This is in addition to maxErrorsForSingleResource.
     *
     * @param errorWindowLength Length of time that errors will be tracked for use by maxErrorsInWindow.
     *
     * @param maxSwitches Max number of total switches that can occur within mCDNSwitchCountWindowLength time span.
     * 
     * @param maxSwitchInterval Max time window for which we track number of switches.
     */
    public SmoothStreamingContentUrlSwitchingPolicy(
            final int maxErrorsForSingleResource,
            final ImmutableMap<ContentException.ContentError, Integer> maxErrorsInWindow,
            final TimeSpan errorWindowLength,
            final int maxSwitches,
            final TimeSpan maxSwitchInterval) {
        Preconditions.checkArgument(maxErrorsForSingleResource > 0, "The max number of retries for the resource cannot be negative");
        mMaxErrorsForSingleResource = maxErrorsForSingleResource;

        Preconditions.checkArgument(maxSwitches > 0, "The max number of retries before disabling CDN switch should be greater than 0");
        mMaxNumberOfCDNSwitchesPerWindow = maxSwitches;

        Preconditions.checkNotNull(maxErrorsInWindow, "Cannot have a null map of ContentErrors to threshold values");
        for(final Integer threshold : maxErrorsInWindow.values()) {
            // Thresholds must be at least 1. Zero is rejected as well as negative values.
            Preconditions.checkArgument(threshold > 0, "The max number of retries for threshold of errors cannot be negative");
        }
        mMaxErrorsInWindowByErrorCode = maxErrorsInWindow;

        // The window lengths are not checked for null.
        mErrorCountWindowLength = errorWindowLength;
        mCDNSwitchCountWindowLength = maxSwitchInterval;
    }

    /** When a switch is made, reset the map of bad errors. */ 
    @Override
    public void onSwitchContentUrl() {
        // Only the error windows are cleared. The switch-count window keeps limiting how often
        // switches happen.
        mErrorCodeWindowMap.clear();
    }
    
    /** 
     * Determines if a content url should be switched on a failed request. 
     * 
     * @param failureCount The number of consecutive failures for the same request.
     */
    @Override
    public boolean shouldSwitchContentUrlOnFailure(final int failureCount, final ContentException contentException) {
        final TimeSpan thisTime = TimeSpan.now();
        //Accounting for whether this event has triggered CDN switching logic must be done -outside-
        //of the real shouldSwitchContentUrlOnFailure logic below.  Otherwise this method falls prey
        //to the standard pitfalls associated with conditional-and logic.
        final boolean retVal = shouldSwitchContentUrlOnFailure(failureCount, contentException, thisTime);
        // A switch is recorded only when one was decided. The three-argument overload records
        // nothing, so callers using it directly do not count toward the switch limit.
        if (retVal) {
            mCDNSwitchWindow.recordEvent(thisTime);
        }
        return retVal;
    }

    public boolean shouldSwitchContentUrlOnFailure(final int failureCount, final ContentException contentException, final TimeSpan timeNow) {  
        if (mCDNSwitchWindow == null) {
            // The tracker is created on first use so it starts empty.
            mCDNSwitchWindow = new SlidingWindowEventTracker(mCDNSwitchCountWindowLength, mMaxNumberOfCDNSwitchesPerWindow);
        }
        // Once the switch limit is reached within the window, no switch happens for any error
        // until older switches leave the window.
        if (mCDNSwitchWindow.isEventCountGreaterThanOrEqualToThreshold()) {
            return false;
        }
        
        final ContentException.ContentError errorCode = contentException.getErrorCode();
        // track errors
        if (mMaxErrorsInWindowByErrorCode.containsKey(errorCode)) {
            SlidingWindowEventTracker tracker = mErrorCodeWindowMap.get(errorCode);
            if (tracker == null) { //lazy initialize
                tracker = new SlidingWindowEventTracker(mErrorCountWindowLength, mMaxErrorsInWindowByErrorCode.get(errorCode));
                mErrorCodeWindowMap.put(errorCode, tracker);
            }
            tracker.recordEvent(timeNow);
            // The check is strictly greater, so with a threshold of 3 the fourth error within the
            // window triggers the switch.
            if (tracker.isEventCountGreaterThanThreshold()) {
                return true;
            }
        }

        // switch if maximum errors per single resource reached
        if (failureCount != 0 && (failureCount % mMaxErrorsForSingleResource == 0)) {
            return true;
        }
        return false;
    }
}
