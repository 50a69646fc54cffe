/*
 * Immutable, serializable value for ePrivacy consent: a GDPR-enabled flag plus two consent
 * strings. Equality and hashing cover all three fields, so instances can serve as map keys or be
 * compared to EMPTY.
 */
package com.amazon.avod.content.urlvending;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Data class for ePrivacy consent
 */
public class EPrivacyConsentData implements Serializable {
    /**
     * Shared "no consent" value: disabled, with both strings null.
     */
    public static final EPrivacyConsentData EMPTY = new EPrivacyConsentData(false,
            null, null);

    private final boolean mIsGDPREnabled;
    private final String mEPrivacyConsentGVL;
    private final String mEPrivacyConsentAVL;

    public EPrivacyConsentData(final boolean isGDPREnabled,
                               final String ePrivacyConsentGVL,
                               final String ePrivacyConsentAVL)
    {
        mIsGDPREnabled = isGDPREnabled;
        mEPrivacyConsentGVL = ePrivacyConsentGVL;
        mEPrivacyConsentAVL = ePrivacyConsentAVL;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EPrivacyConsentData)) {
            return false;
        }
        EPrivacyConsentData other = (EPrivacyConsentData) o;
        // Objects.equal tolerates nulls, so any instance built as (false, null, null) equals
        // EMPTY.
        return Objects.equal(getIsGDPREnabled(), other.getIsGDPREnabled())
                && Objects.equal(getEPrivacyConsentGVL(), other.getEPrivacyConsentGVL())
                && Objects.equal(getEPrivacyConsentAVL(), other.getEPrivacyConsentAVL());
    }

    public String getEPrivacyConsentAVL() {
        return mEPrivacyConsentAVL;
    }

    public String getEPrivacyConsentGVL() {
        return mEPrivacyConsentGVL;
    }

    public boolean getIsGDPREnabled() {
        return mIsGDPREnabled;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, keeping equal instances on equal hash
        // codes.
        return Arrays.hashCode(new Object[]{getIsGDPREnabled(), getEPrivacyConsentGVL(), getEPrivacyConsentAVL()});
    }

    @Override
    public String toString() {
        // Null strings appear as quoted null, e.g. EMPTY prints EPrivacyConsentData(enabled=false,
        // GVL='null',AVL='null').
        return "EPrivacyConsentData(enabled=" + mIsGDPREnabled + ", GVL='" + mEPrivacyConsentGVL
                + "',AVL='" + mEPrivacyConsentAVL + "')";
    }
}
