package com.amazon.avod.ads.parser.vast;

import java.util.List;

/*
 * This class represents the <NonLinearAds> element
 * for {@link VastWrapperCreative VastWrapperCreative}
 * elements.
 */
public class VastWrapperNonLinearAds implements VastNonLinearAds {
    private final List<VastTracking> mTrackingEvents;
    private final List<VastWrapperNonLinear> mNonLinear;

    /**
     * Creates a VastWrapperNonLinearAds instance with the specified data.
     *
     * @param trackingEvents A list of tracking events for this non-linear ad container
     * @param nonLinear A list of individual non-linear ads contained in this container
     */
    public VastWrapperNonLinearAds(final List<VastTracking> trackingEvents,
                           final List<VastWrapperNonLinear> nonLinear) {
        // Both lists are stored as given, without null checks or copies. The getters return the
        // same references, which may be null.
        mTrackingEvents = trackingEvents;
        mNonLinear = nonLinear;
    }

    /**
     * Non-linear ads contained in this container.
     */
    @Override
    public List<VastWrapperNonLinear> getNonLinearAds() {
        return mNonLinear;
    }

    /**
     * Tracking events for this non-linear ad container.
     */
    @Override
    public List<VastTracking> getTrackingEvents() {
        return mTrackingEvents;
    }
}
