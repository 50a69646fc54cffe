package com.amazon.avod.userdownload.internal;

import com.google.common.collect.ImmutableSet;

import javax.annotation.Nonnull;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Class that contains all of the relevant data about the offers for a download, with respect to its titleId.
 */
public class OfferIndex {
    /**
     * Represents all of the offers that are needed for a given download.
     */
    public final ImmutableSet<OfferId> mOffers;

    /**
     * Represents the titleId that these offers correspond to.
     */
    public final String mTitleId;

    /**
     * A set of OfferId holds at most one entry per offer id, since equality ignores the other
     * fields.
     */
    OfferIndex(@Nonnull final ImmutableSet<OfferId> offers, @Nonnull final String titleId) {
        checkNotNull(offers, "offers");
        mOffers = offers;
        checkNotNull(titleId, "titleId");
        mTitleId = titleId;
    }
}
