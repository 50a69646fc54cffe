package com.amazon.avod.ads.parser.vast;

import java.util.List;

/**
 * Represents the VAST <Linear> element
 * as implemented in this project.
 *
 * Compared to the (Inline) Linear element
 * this class does not have MediaFiles, as well it does not
 * implement the VastCreativeElement interface so it does not
 * have the skip offset and other linear properties, which
 * makes it differ from the standard VastLinear itself.
 */
public class VastWrapperLinear {
    private final List<VastIcon> mIcons;
    private final List<VastTracking> mTrackingEvents;
    private final VastVideoClicks mVideoClicks;

    /**
     * Creates a VastWrapperLinear instance with the specified data.
     *
     * @param icons A list of icons associated with this linear ad
     * @param trackingEvents A list of tracking events for this linear ad
     * @param videoClicks Click-related URIs associated with this linear ad
     */
    public VastWrapperLinear(final List<VastIcon> icons,
                             final List<VastTracking> trackingEvents,
                             final VastVideoClicks videoClicks) {
        // Stored as given, without null checks or copies. The getters return the caller's own
        // references, possibly null, so changes to those lists show here.
        mIcons = icons;
        mTrackingEvents = trackingEvents;
        mVideoClicks = videoClicks;
    }

    /**
     * Icons associated with this ad.
     */
    public List<VastIcon> getIcons() {
        return mIcons;
    }

    /**
     * Tracking events for this ad.
     */
    public List<VastTracking> getTrackingEvents() {
        return mTrackingEvents;
    }

    /**
     * Click-related URIs associated with this ad.
     */
    public VastVideoClicks getVideoClicks() {
        return mVideoClicks;
    }
}
