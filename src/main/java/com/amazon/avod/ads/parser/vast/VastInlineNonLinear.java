/*
 * Extends the wrapper nonlinear creative with the inline-only resource, click-through URI and ad
 * parameters. Shared attributes and tracking go to the superclass constructor, and the three added
 * values are stored without null checks.
 */
package com.amazon.avod.ads.parser.vast;

import java.net.URI;
import java.util.List;

/**
 * This is the Inline NonLinear creative: the wrapper fields plus the INLINE-only fields.
 */
public class VastInlineNonLinear extends VastWrapperNonLinear {

	private final VastResource mResource;
	private final URI mNonLinearClickThrough;
	private final VastAdParameters mAdParameters;

	/**
	 * Constructor. 
	 */
	public VastInlineNonLinear(String id, Integer width, Integer height, Integer expandedWidth, Integer expandedHeight,
			Boolean scalable, Boolean maintainAspectRatio, VastTimeSpan minSuggestedDuration,
			final String apiFramework, final List<URI> impressions, final List<VastTracking> trackings, final VastResource resource, final URI nonLinearClickThrough,
			final VastAdParameters adParameters) {
		// Size, scaling, suggested duration, API framework, impressions and trackings are handled
		// by VastWrapperNonLinear; this class stores only its own three fields.
		super(id, width, height, expandedWidth, expandedHeight, scalable, maintainAspectRatio, minSuggestedDuration, apiFramework, impressions, trackings);
		mResource = resource;
		mNonLinearClickThrough = nonLinearClickThrough;
		mAdParameters = adParameters;
	}

	public VastAdParameters getAdParameters() {
		return mAdParameters;
	}

	public URI getNonLinearClickThrough() {
		return mNonLinearClickThrough;
	}

	public VastResource getResource() {
		return mResource;
	}
}
