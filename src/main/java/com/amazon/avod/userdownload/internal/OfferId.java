package com.amazon.avod.userdownload.internal;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * A class representing resource identifiers, types and compatible formats necessary for download support.
 *
 * Offers contain several pieces of data used for download support.  This provides a mechanism for a storing
 * these pieces together to the {@link com.amazon.avod.userdownload.UserDownload}.
 *
 */
public class OfferId {
    private final String mOfferId;
    private final String mOfferType;
    private final String mOfferFormat;
    private final boolean mIsPreferredId;

    /**
     * Creates a new OfferId object.
     *
     * @param offerId offer id
     * @param offerType offer type
     * @param formats String representation of supported formats
     * @param isPreferredId if the id is the preferred id of the download object
     */
    public OfferId(@Nonnull final String offerId, @Nonnull final String offerType,
                   @Nonnull final String formats, final boolean isPreferredId) {
        // All three strings are required; a null throws NullPointerException naming the argument.
        checkNotNull(offerId, "offerId");
        mOfferId = offerId;
        checkNotNull(offerType, "offerType");
        mOfferType = offerType;
        checkNotNull(formats, "offerFormats");
        mOfferFormat = formats;
        mIsPreferredId = isPreferredId;
    }

    /**
     * Get the offer id.
     *
     * @return Offer ID
     */
    public String getOfferId() {
        return mOfferId;
    }

    /**
     * Get the offer type.
     *
     * @return Offer Type
     */
    public String getOfferType() {
        return mOfferType;
    }

    /**
     * Get the offer format.
     *
     * @return Offer Format
     */
    public String getOfferFormat() {
        return mOfferFormat;
    }

    /**
     * Get if the offer id is preferred.
     *
     * @return If Preferred offer id
     */
    public boolean isPreferredId() {
        return mIsPreferredId;
    }

    /**
     * Equality and hashing use only the offer id; two instances that differ only in type, format
     * or preferred flag are equal and collapse to one entry in a set.
     */
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferId)) {
            return false;
        }
        final OfferId other = (OfferId) o;
        return mOfferId.equals(other.mOfferId);
    }

    @Override
    public int hashCode() {
        return mOfferId.hashCode();
    }
}
