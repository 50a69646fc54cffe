package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

import java.util.List;

/**
 * This holds the document state: the VAST version and the ads it contains.
 */
public class VastDocument
{
    private final String mVersion;
    /**
     * The ads list is stored as passed and may be null; only the version is checked.
     */
    private final List<VastAd> mAds;

    /**
     * Constructor. The version must not be null.
     */
    public VastDocument(final String version, final List<VastAd> ads)
    {
        Preconditions.checkNotNull(version, "version");
        mVersion = version;
        mAds = ads;
    }

    public List<VastAd> getAds()
    {
        return mAds;
    }

    public String getVersion()
    {
        return mVersion;
    }
}
