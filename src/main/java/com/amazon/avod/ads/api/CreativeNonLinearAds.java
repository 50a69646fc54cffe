/*
 * Wraps a parsed VAST non-linear ads element as a Creative. The superclass receives the holder
 * node, the HTTP client, the element's tracking events and the ad title. One CreativeNonLinear is
 * built per parsed non-linear entry, and each one links back to this parent. Whether the element
 * can be displayed is fixed once, at construction.
 */
package com.amazon.avod.ads.api;

import com.amazon.avod.ads.api.internal.AdCreativeHolderNode;
import com.amazon.avod.ads.http.AdHttpClient;
import com.amazon.avod.ads.parser.vast.VastInlineNonLinearAds;
import com.amazon.avod.ads.parser.vast.VastNonLinearAds;
import com.amazon.avod.ads.parser.vast.VastWrapperNonLinear;
import com.google.common.base.Preconditions;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * This class represents a VAST Non-Linear Ads element. It contains and tracks all {@link CreativeNonLinear}
 * associated with it.
 */
public class CreativeNonLinearAds extends Creative {
    private final List<CreativeNonLinear> mNonLinearAds = new LinkedList<>();
    private final boolean mDisplayable;

    public CreativeNonLinearAds(@Nonnull final AdCreativeHolderNode adCreativeHolderNode,
                                @Nonnull final AdHttpClient httpClient,
                                @Nonnull final VastNonLinearAds vastNonLinearAds,
                                @Nonnull final String adTitle) {
        super(
                Preconditions.checkNotNull(adCreativeHolderNode, "adCreativeHolderNode"),
                Preconditions.checkNotNull(httpClient, "httpClient"),
                vastNonLinearAds.getTrackingEvents(), adTitle);

        // Only the inline subtype counts as displayable; a wrapper element gives false. The value
        // never changes afterward.
        mDisplayable = vastNonLinearAds instanceof VastInlineNonLinearAds;

        for (final VastWrapperNonLinear vastNonLinear: vastNonLinearAds.getNonLinearAds()) {
            // getHttpClient() comes from the superclass, so this loop must run after super(...).
            // Children are added in the parsed list's order.
            mNonLinearAds.add(new CreativeNonLinear(getHttpClient(), this, vastNonLinear));
        }
    }

    @Override
    public CreativeType getCreativeType() {
        return CreativeType.nonlinear;
    }

    /**
     * @return The list of nonlinear ads within this Non-Linear Ads element.
     */
    @Nonnull
    public List<CreativeNonLinear> getNonLinearAds() {
        // Returns the internal list itself rather than a copy, so a caller's changes alter this
        // object's contents.
        return mNonLinearAds;
    }

    @Override
    public boolean isDisplayable() {
        return mDisplayable;
    }
}
