package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.net.URI;

/**
 * This class describes an IFrame resource.
 * 
 */
public class VastResourceIFrame implements VastResource {
	
	private final URI mUri;

	/**
	 * Constructor. The URI must not be null.
	 */
	public VastResourceIFrame(final URI uri) {
		// A null URI throws NullPointerException with the message uri.
		Preconditions.checkNotNull(uri, "uri");
		mUri = uri;
	}

	public URI getUri() {
		return mUri;
	}

}
