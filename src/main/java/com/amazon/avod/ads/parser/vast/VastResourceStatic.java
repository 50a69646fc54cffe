package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.net.URI;

/**
 * This class describes a static resource.
 * 
 */
public class VastResourceStatic implements VastResource {
	
	private final String mCreativeType;
	private final URI mUri;

	/**
	 * Constructor. Creative types for static resources. Common types include: image/jpeg image/gif image/png application/javascript
	 */
	public VastResourceStatic(final String creativeType, final URI uri) {
		// Both creative type and URI are required; the type is kept as given, with no check
		// against a known list.
		Preconditions.checkNotNull(creativeType, "creativeType");
		mCreativeType = creativeType;
		Preconditions.checkNotNull(uri, "uri");
		mUri = uri;
	}

	public String getCreativeType() {
		return mCreativeType;
	}

	public URI getUri() {
		return mUri;
	}

}
