/*
 * Holds everything needed to show an inline ad: ad system, title, impressions, creatives, and
 * optional description, advertiser, pricing, survey and error URIs, and extensions. As a
 * VastAdData it exposes impressions two ways: getImpression returns the stored VastImpression
 * objects, while getImpressions builds a list of only their URIs.
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * An inline ad. This holds all the data needed to display the ad.
 */
public class VastInline implements VastAdData
{
    private final VastAdSystem mAdSystem;
    private final String mAdTitle;
    private final List<VastImpression> mImpressions;
    private final List<VastInlineCreative> mCreatives;
    private final String mDescription;
    private final String mAdvertiser;
    private final VastPricing mPricing;
    private final List<URI> mSurvey;
    private final List<URI> mErrors;
    private final List<VastExtension> mExtensions;

    /**
     * Constructor. The ad system, title, impressions and creatives must not be null.
     */
    public VastInline(final VastAdSystem adSystem, String adTitle,
        final List<VastImpression> impressions, final List<VastInlineCreative> creatives,
        final String description, final String advertiser,
        final VastPricing pricing, final List<URI> survey,
        final List<URI> errors, final List<VastExtension> extensions)
    {
        // Checks run in field order, so the first null among ad system, title, impressions and
        // creatives throws NullPointerException labelled with that name.
        Preconditions.checkNotNull(adSystem, "adSystem");
        mAdSystem = adSystem;
        Preconditions.checkNotNull(adTitle, "adTitle");
        mAdTitle = adTitle;
        Preconditions.checkNotNull(impressions, "impressions");
        mImpressions = impressions;
        Preconditions.checkNotNull(creatives, "creatives");
        mCreatives = creatives;
        mDescription = description;
        mAdvertiser = advertiser;
        mPricing = pricing;
        // Survey, errors and extensions are stored unchecked, so getSurvey, getErrors and
        // getExtensions may return null.
        mSurvey = survey;
        mErrors = errors;
        mExtensions = extensions;
    }

    @Override
    public VastAdSystem getAdSystem()
    {
        return mAdSystem;
    }

    public String getAdTitle()
    {
        return mAdTitle;
    }

    public String getAdvertiser()
    {
        return mAdvertiser;
    }

    public List<VastInlineCreative> getCreatives()
    {
        return mCreatives;
    }

    public String getDescription()
    {
        return mDescription;
    }

    @Override
    public List<URI> getErrors()
    {
        return mErrors;
    }

    @Override
    public List<VastExtension> getExtensions()
    {
        return mExtensions;
    }

    /**
     * Returns the full VastImpression objects, ids included, as stored.
     */
    public List<VastImpression> getImpression()
    {
        return mImpressions;
    }

    /* (non-Javadoc)
     * @see com.amazon.avod.ads.parser.vast.VastAdData#getImpressions()
     */
    @Override
    public List<URI> getImpressions()
    {
        // Builds a new list on each call, sized to the impression count, holding each impression's
        // URI in stored order with ids dropped. Two impressions give two URIs; an empty list gives
        // an empty result.
        final List<URI> uris = Lists.newArrayListWithCapacity(mImpressions.size());
        for (final VastImpression impression : mImpressions)
        {
            uris.add(impression.getUri());
        }
        return uris;
    }

    public VastPricing getPricing()
    {
        return mPricing;
    }

    public List<URI> getSurvey()
    {
        return mSurvey;
    }
}
