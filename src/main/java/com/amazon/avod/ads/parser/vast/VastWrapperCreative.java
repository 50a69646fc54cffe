package com.amazon.avod.ads.parser.vast;

/**
 * <Creative> elements for {@link VastWrapper VastWrapper}
 * have a narrower subset of attributes when compared
 * with the equivalent of Linear or NonLinear counterparts.
 * This class embodies the Creative element and implements
 * {@link VastCreativeHolder VastCreativeHolder} to provide
 * access methods for the Creative's content and subsequently defined elements.
 */
public class VastWrapperCreative implements VastCreativeHolder {
    private final String mId;
    private final String mSequence;
    private final String mAdId;
    /**
     * Nothing here restricts the type, so callers should check it with instanceof before casting.
     */
    private final Object mCreative;

    /**
     * No argument is checked, so every getter may return null.
     */
    public VastWrapperCreative(final String id,
                               final String sequence,
                               final String adId,
                               final Object creative) {
        mId = id;
        mSequence = sequence;
        mAdId = adId;
        mCreative = creative;
    }

    /**
     * The ad server’s identifier for the creative.
     */
    public String getAdId() {
        return mAdId;
    }

    /**
     * Will hold one of the following creative elements:
     *      {@link VastLinear VastLinear} or
     *      {@link VastNonLinearAds VastNonLinearAds}
     */
    @Override
    public Object getCreative() {
        return mCreative;
    }

    /**
     * Identifier of the ad.
     */
    public String getId() {
        return mId;
    }

    /**
     * Integer indicating the sequence in which the creative should play.
     */
    public String getSequence() {
        // Kept as the raw string and neither parsed nor validated. It may be non-numeric or null.
        return mSequence;
    }
}
