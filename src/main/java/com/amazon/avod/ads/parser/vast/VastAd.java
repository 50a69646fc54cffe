package com.amazon.avod.ads.parser.vast;

import com.google.common.base.Preconditions;

/**
 * A VAST &lt;Ad&gt; element: its id, its place in an ad pod and its InLine or Wrapper body.
 */
public class VastAd {
    private final String mId;
    private final int mSequence;
    private final VastAdData mAdData;

    /**
     * @param sequence the sequence attribute; 0 when the attribute is absent (VAST sequences start at 1).
     */
    public VastAd(final String id, final int sequence, final VastAdData adData) {
        mId = id;
        mSequence = sequence;
        mAdData = Preconditions.checkNotNull(adData, "adData");
    }

    public String getId() {
        return mId;
    }

    /**
     * @return the ad's position in its pod, or null when the ad carries no sequence (a stand-alone ad).
     */
    public Integer getSequence() {
        // Zero or negative means no sequence. For example, 3 gives 3, while 0 (absent attribute)
        // or -1 gives null.
        return mSequence > 0 ? mSequence : null;
    }

    public VastAdData getAdData() {
        return mAdData;
    }
}
