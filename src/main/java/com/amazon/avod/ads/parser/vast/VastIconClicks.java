/*
 * Holds an icon's click-through URI and its click-tracking URIs; neither is checked, so either
 * getter may return null.
 */
package com.amazon.avod.ads.parser.vast;

import java.net.URI;
import java.util.List;

public class VastIconClicks {
	private final List<URI> mIconClickTracking;
	private final URI mIconClickThrough;
	
	public VastIconClicks(List<URI> iconClickTracking, URI iconClickThrough) {
		mIconClickTracking = iconClickTracking;
		mIconClickThrough = iconClickThrough;
	}

	public URI getIconClickThrough() {
		return mIconClickThrough;
	}

	public List<URI> getIconClickTracking() {
		return mIconClickTracking;
	}
}
