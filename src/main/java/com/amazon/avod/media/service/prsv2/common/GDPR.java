package com.amazon.avod.media.service.prsv2.common;

import com.fasterxml.jackson.annotation.JsonProperty;

/** The GDPR settings for the current device. */
public class GDPR {

    /** Whether or not GDPR needs to be enabled. */
    private final boolean mIsEnabled;

    /**
     * {@link ConsentMap}
     */
    private final ConsentMap mConsentMap;

    /**
     * Neither argument is null-checked, so "consentMap" may be serialized as null, and a
     * ConsentMap may carry null AVL or GVL values.
     */
    public GDPR(final boolean areGDPREnabled, final ConsentMap consentMap) {
        mIsEnabled = areGDPREnabled;
        mConsentMap = consentMap;
    }

    @JsonProperty("consentMap")
    public ConsentMap getConsentMap() {
        return mConsentMap;
    }

    @JsonProperty("enabled")
    public boolean isEnabled() {
        return mIsEnabled;
    }

    /**
     * The values for the AVL and GVL.
     */
    public static class ConsentMap {
        /** The AVL value. */
        private final String mAVL;

        /** The Global Vendor List (GVL) value. */
        private final String mGVL;

        public ConsentMap(final String avl, final String gvl) {
            mAVL = avl;
            mGVL = gvl;
        }

        /**
         * The JSON keys are upper-case "AVL" and "GVL", differing in case from the getter names.
         */
        @JsonProperty("AVL")
        public String getAVL() {
            return mAVL;
        }

        @JsonProperty("GVL")
        public String getGVL() {
            return mGVL;
        }
    }
}
