/*
 * Holds an inline NonLinearAds block, made of its tracking events and its inline nonlinear
 * creatives. getNonLinearAds narrows the interface's wildcard return type to VastInlineNonLinear.
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * This class holds all the data for an Inline NonLinearAds block.
 * 
 */
public class VastInlineNonLinearAds implements VastNonLinearAds {
	private final List<VastTracking> mTrackingEvents;
	private final List<VastInlineNonLinear> mNonLinear;

	public VastInlineNonLinearAds(final List<VastTracking> trackingEvents,
			final List<VastInlineNonLinear> nonLinear) {
		mTrackingEvents = trackingEvents;
		// Only the nonlinear list is required; tracking events may be null.
		Preconditions.checkNotNull(nonLinear, "nonLinear");
		mNonLinear = nonLinear;
	}
	
	@Override
	public List<VastInlineNonLinear> getNonLinearAds() {
		return mNonLinear;
	}

	@Override
    public List<VastTracking> getTrackingEvents()
    {
        return mTrackingEvents;
    }

}
