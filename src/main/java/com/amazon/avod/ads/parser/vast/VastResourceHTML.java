/*
 * Holds HTML markup and a flag saying whether it is XML-encoded; neither is checked, so the markup
 * may be null.
 */
package com.amazon.avod.ads.parser.vast;

/**
 * This class describes an HTML resource.
 * 
 */
public class VastResourceHTML implements VastResource {
	
	private final boolean mXmlEncoded;
	private final String mHTML;
	
	public VastResourceHTML(final boolean xmlEncoded, final String html) {
		mXmlEncoded = xmlEncoded;
		mHTML = html;
	}

	public String getHTML() {
		return mHTML;
	}

	public boolean isXmlEncoded() {
		return mXmlEncoded;
	}

}
