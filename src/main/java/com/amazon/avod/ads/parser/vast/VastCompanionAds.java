package com.amazon.avod.ads.parser.vast;

import java.util.List;

/**
 * The VAST &lt;CompanionAds&gt; element: the companions of a creative and how many of them must be shown.
 */
public class VastCompanionAds {
    /**
     * The values of the required attribute (VAST 3): all, any or none of the companions must be displayed.
     */
    public enum AdsRequired {
        /**
         * Lowercase so that each constant's name equals the attribute text it stands for.
         */
        all,
        any,
        none
    }

    private final AdsRequired mRequired;
    private final List<VastCompanion> mCompanions;

    public VastCompanionAds(final AdsRequired required, final List<VastCompanion> companions) {
        mRequired = required;
        mCompanions = companions;
    }

    /**
     * @return the required attribute, or null when absent.
     */
    public AdsRequired getRequired() {
        return mRequired;
    }

    public List<VastCompanion> getCompanions() {
        return mCompanions;
    }
}
