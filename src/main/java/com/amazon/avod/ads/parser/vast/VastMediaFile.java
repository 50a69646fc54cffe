/*
 * Describes one media file of a linear creative: delivery type, MIME type, bitrates, pixel size,
 * scaling flags, API framework, codec and file URI. The constructor checks size and required
 * fields before storing, and the getters return the stored values unchanged.
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.net.URI;

/**
 * This class models an internal MediaFile element in a linear video creative element.
 */
public class VastMediaFile {
	
	/**
	 * Constants are lowercase, so valueOf accepts exactly "streaming" or "progressive"; other
	 * casings throw IllegalArgumentException.
	 */
	public static enum DeliveryType {
		streaming,
		progressive
	}

	private final String mId;
	private final DeliveryType mDeliveryType;
	private final String mMimeType;
	/**
	 * Bitrates are boxed and unchecked, so each may be null, and no ordering between min, max and
	 * bitrate is enforced.
	 */
	private final Integer mBitrate;
	private final Integer mMinBitrate;
	private final Integer mMaxBitrate;
	private final int mWidth;
	private final int mHeight;
	/**
	 * Boxed Booleans allow three states: true, false, or null when not given.
	 */
	private final Boolean mScalable;
	private final Boolean mMaintainAspectRatio;
	private final String mApiFramework;
	private final String mCodec;
	private final URI mUri;

	
	public String getId() { 
		return mId;
	}
	public DeliveryType getDeliveryType() { 
		return mDeliveryType;
	}
	public String getMimeType() { 
		return mMimeType;
	}
	public Integer getBitrate() { 
		return mBitrate;
	}
	public Integer getMinBitrate() { 
		return mMinBitrate;
	}
	public Integer getMaxBitrate() { 
		return mMaxBitrate;
	}
	public int getWidth() { 
		return mWidth;
	}
	public int getHeight() { 
		return mHeight;
	}
	public Boolean isScalable() { 
		return mScalable;
	}
	public Boolean shouldMaintainAspectRatio() { 
		return mMaintainAspectRatio;
	}
	public String getApiFramework() { 
		return mApiFramework;
	}
	public String getCodec() { 
		return mCodec;
	}
	public URI getUri() { 
		return mUri;
	}

	
	public VastMediaFile(final String id, final DeliveryType deliveryType, final String mimeType, final Integer bitrate,
			final Integer minBitrate, final Integer maxBitrate, final int width, final int height, final Boolean scalable,
			final Boolean maintainAspectRatio, final String apiFramework, final String codec, final URI uri) {
		// A negative width or height throws IllegalArgumentException with no message, before any
		// null check; zero passes.
		Preconditions.checkArgument(width >= 0);
		Preconditions.checkArgument(height >= 0);
		mId = id;
		// Delivery type, MIME type and URI are the only required values; each null throws
		// NullPointerException labelled with its name.
		Preconditions.checkNotNull(deliveryType, "deliveryType");
		mDeliveryType = deliveryType;
		Preconditions.checkNotNull(mimeType, "mimeType");
		mMimeType = mimeType;
		mBitrate = bitrate;
		mMinBitrate = minBitrate;
		mMaxBitrate = maxBitrate;
		mWidth = width;
		mHeight = height;
		mScalable = scalable;
		mMaintainAspectRatio = maintainAspectRatio;
		mApiFramework = apiFramework;
		mCodec = codec;
		Preconditions.checkNotNull(uri, "uri");
		mUri = uri;
	}

}
