/*
 * Holds one parsed companion creative as an immutable value: the constructor takes all fifteen
 * parts in a fixed positional order, and each getter returns its field as stored. Nothing is
 * checked, so any reference field may be null. Width and height are primitive ints and can't be
 * null, so the caller must always pass some number for them.
 */
package com.amazon.avod.ads.parser.vast;

import java.net.URI;
import java.util.List;

/**
 * A VAST &lt;Companion&gt; element: a display creative shown beside the video ad, with its sizes,
 * its one resource, tracking and click URIs.
 */
public class VastCompanion {
    private final String mId;
    /**
     * Primitive, unlike the boxed asset and expanded sizes below, so these two always hold a
     * number.
     */
    private final int mWidth;
    private final int mHeight;
    /**
     * Boxed, so these four sizes may be null while width and height may not.
     */
    private final Integer mAssetWidth;
    private final Integer mAssetHeight;
    private final Integer mExpandedWidth;
    private final Integer mExpandedHeight;
    private final String mApiFramework;
    private final String mAdSlotId;
    private final VastResource mResource;
    private final List<VastTracking> mTrackingEvents;
    private final URI mCompanionClickThrough;
    private final List<VastCompanionClickTracking> mCompanionClickTracking;
    private final String mAltText;
    private final VastAdParameters mAdParameters;

    /**
     * Arguments are positional and several share a type (four Integers, several Strings), so
     * swapping for example assetWidth and expandedWidth still compiles; callers must keep this
     * order.
     */
    public VastCompanion(final String id, final int width, final int height, final Integer assetWidth,
            final Integer assetHeight, final Integer expandedWidth, final Integer expandedHeight,
            final String apiFramework, final String adSlotId, final VastResource resource,
            final List<VastTracking> trackingEvents, final URI companionClickThrough,
            final List<VastCompanionClickTracking> companionClickTracking, final String altText,
            final VastAdParameters adParameters) {
        mId = id;
        mWidth = width;
        mHeight = height;
        mAssetWidth = assetWidth;
        mAssetHeight = assetHeight;
        mExpandedWidth = expandedWidth;
        mExpandedHeight = expandedHeight;
        mApiFramework = apiFramework;
        mAdSlotId = adSlotId;
        mResource = resource;
        // Both lists are kept as passed, not copied.
        mTrackingEvents = trackingEvents;
        mCompanionClickThrough = companionClickThrough;
        mCompanionClickTracking = companionClickTracking;
        mAltText = altText;
        mAdParameters = adParameters;
    }

    public String getId() {
        return mId;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public Integer getAssetWidth() {
        return mAssetWidth;
    }

    public Integer getAssetHeight() {
        return mAssetHeight;
    }

    public Integer getExpandedWidth() {
        return mExpandedWidth;
    }

    public Integer getExpandedHeight() {
        return mExpandedHeight;
    }

    public String getApiFramework() {
        return mApiFramework;
    }

    public String getAdSlotId() {
        return mAdSlotId;
    }

    public VastResource getResource() {
        return mResource;
    }

    public List<VastTracking> getTrackingEvents() {
        return mTrackingEvents;
    }

    /**
     * Returns the single click-through URI, while getCompanionClickTracking returns the list of
     * click-tracking entries.
     */
    public URI getCompantionClickThrough() {
        return mCompanionClickThrough;
    }

    public List<VastCompanionClickTracking> getCompanionClickTracking() {
        return mCompanionClickTracking;
    }

    public String getAltText() {
        return mAltText;
    }

    public VastAdParameters getAdParameters() {
        return mAdParameters;
    }
}
