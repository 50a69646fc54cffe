/*
 * Holds four optional identifier strings as an immutable value made through the nested builder.
 * The builder starts with all four null, each setter fills one and returns the builder for
 * chaining, and build copies the current values into a new instance. toString lists all four
 * fields, showing null for any that was never set.
 */
package com.amazon.avod.ads.parser.vast;

import com.google.common.base.MoreObjects;

/**
 * The &lt;Identifiers&gt; of an IVA &lt;ActionableAd&gt;: impression, bid, creative and ad ids; any may be absent.
 */
public class IvaVastIdentifiers {
    private final String mImpressionId;
    private final String mBidId;
    private final String mCreativeId;
    private final String mAdId;

    /**
     * Private, so instances can only come from the builder's build method.
     */
    private IvaVastIdentifiers(final IvaVastIdentifiersBuilder builder) {
        mImpressionId = builder.mImpressionId;
        mBidId = builder.mBidId;
        mCreativeId = builder.mCreativeId;
        mAdId = builder.mAdId;
    }

    public String getImpressionId() {
        return mImpressionId;
    }

    public String getBidId() {
        return mBidId;
    }

    public String getCreativeId() {
        return mCreativeId;
    }

    public String getAdId() {
        return mAdId;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("impressionId", mImpressionId)
                .add("bidId", mBidId)
                .add("creativeId", mCreativeId)
                .add("adId", mAdId)
                .toString();
    }

    /**
     * Unlike the actionable ad builder, this one takes no constructor argument, so calling build
     * on a fresh builder gives an instance whose four getters all return null.
     */
    public static class IvaVastIdentifiersBuilder {
        private String mImpressionId;
        private String mBidId;
        private String mCreativeId;
        private String mAdId;

        /**
         * Setters overwrite, so the last value passed wins, and passing null clears a value set
         * earlier.
         */
        public IvaVastIdentifiersBuilder impressionId(final String impressionId) {
            mImpressionId = impressionId;
            return this;
        }

        public IvaVastIdentifiersBuilder bidId(final String bidId) {
            mBidId = bidId;
            return this;
        }

        public IvaVastIdentifiersBuilder creativeId(final String creativeId) {
            mCreativeId = creativeId;
            return this;
        }

        public IvaVastIdentifiersBuilder adId(final String adId) {
            mAdId = adId;
            return this;
        }

        public IvaVastIdentifiers build() {
            return new IvaVastIdentifiers(this);
        }
    }
}
