package com.amazon.avod.ads.parser.vast;

import java.util.List;

/**
 * Common interface for the Inline and wrapper NonLinearAds blocks. Both
 * types have the same fields.
 * 
 */
public abstract interface VastNonLinearAds {
	
	/**
	 * The wildcard return lets each block type return its own non-linear list.
	 */
	public List<? extends VastWrapperNonLinear> getNonLinearAds();
	
	public List<VastTracking> getTrackingEvents();

}
