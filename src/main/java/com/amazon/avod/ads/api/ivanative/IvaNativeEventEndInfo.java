/*
 * Holds the ad id and premature-termination flag for the end of an IVA ad as a value object. Both
 * fields are set once in the constructor, and equals and hashCode use the same two fields, so
 * equal instances hash alike.
 */
package com.amazon.avod.ads.api.ivanative;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/** Wrapper for information about an IVA Live Ad end event */
public class IvaNativeEventEndInfo {
    private final String mAdId;
    private final boolean mIsPremature;

    /**
     * Constructor for {@link IvaNativeEventEndInfo}
     * @param adId VAST ad id of the ad
     * @param isPremature True if the ad is terminated prematurely
     */
    public IvaNativeEventEndInfo(final String adId,
                                 final boolean isPremature) {
        // A null ad id fails here with a NullPointerException, but an empty id is accepted.
        Preconditions.checkNotNull(adId, "AdId can't be null");
        mAdId = adId;

        mIsPremature = isPremature;
    }

    public String getAdId() {
        return mAdId;
    }

    public boolean getIsPremature() {
        return mIsPremature;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add("mAdId", mAdId);
        toStringHelper.add("mIsPremature",mIsPremature);
        return toStringHelper.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // This is an exact class match rather than instanceof, so a subclass instance never equals
        // a plain one, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final IvaNativeEventEndInfo that = (IvaNativeEventEndInfo)o;
        return mIsPremature == that.mIsPremature
                && Objects.equal(getAdId(), that.getAdId());
    }

    @Override
    public int hashCode() {
        // Boxes the id and flag into an array, so two end events for ad "a" with isPremature true
        // hash to the same value.
        return Arrays.hashCode(new Object[] {
                getAdId(),
                mIsPremature
        });
    }
}
