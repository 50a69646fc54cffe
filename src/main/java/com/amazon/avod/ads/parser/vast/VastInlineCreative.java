package com.amazon.avod.ads.parser.vast;

/**
 * A Creative is a multi-use container for everything related to the creative presented in the ad.
 */
public class VastInlineCreative implements VastCreativeHolder
{
    private final String mId;
    private final int mSequence;
    private final String mAdId;
    /**
     * Held as a plain Object, so callers must check its concrete type before use.
     */
    private final Object mCreative;

    /**
     * Constructor
     */
    public VastInlineCreative(final String id, final int sequence, final String adId,
            final Object creative)
    {
        // No checks: id, ad id and creative may be null, and sequence is any int.
        mId = id;
        mSequence = sequence;
        mAdId = adId;
        mCreative = creative;
    }

    public String getAdId()
    {
        return mAdId;
    }

    @Override
    public Object getCreative()
    {
        return mCreative;
    }

    public String getId()
    {
        return mId;
    }

    public int getSequence()
    {
        return mSequence;
    }
}
