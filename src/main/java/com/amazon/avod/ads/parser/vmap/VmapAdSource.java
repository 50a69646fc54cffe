package com.amazon.avod.ads.parser.vmap;

/**
 * A VMAP &lt;AdSource&gt; element: the ads of a break, given as exactly one of inline VAST data,
 * custom ad data or an ad tag URI.
 */
public class VmapAdSource {
    /**
     * May be null; nothing here requires an id.
     */
    private final String mId;
    private final boolean mAllowMultipleAds;
    private final boolean mFollowRedirects;
    private final VmapVastAdData mVastData;
    private final VmapAdTagURI mAdTagURI;
    private final VmapCustomAdData mCustomAdData;

    /**
     * Any of vastData, adTagURI and customAdData may be null. This constructor does not check that
     * exactly one is set, so readers must test each getter for null.
     */
    public VmapAdSource(final String id, final boolean allowMultipleAds, final boolean followRedirects,
            final VmapVastAdData vastData, final VmapAdTagURI adTagURI, final VmapCustomAdData customAdData) {
        mId = id;
        mAllowMultipleAds = allowMultipleAds;
        mFollowRedirects = followRedirects;
        mVastData = vastData;
        mAdTagURI = adTagURI;
        mCustomAdData = customAdData;
    }

    public String getId() {
        return mId;
    }

    public boolean getAllowMultipleAds() {
        return mAllowMultipleAds;
    }

    public boolean getFollowRedirects() {
        return mFollowRedirects;
    }

    public VmapVastAdData getVastData() {
        return mVastData;
    }

    public VmapAdTagURI getAdTagURI() {
        return mAdTagURI;
    }

    public VmapCustomAdData getCustomAdData() {
        return mCustomAdData;
    }
}
