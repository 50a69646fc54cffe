package com.amazon.avod.playback.drm;

import com.amazon.avod.util.PlayerDLog;

/**
 * Supported security level values, as parsed by {@link #fromSecurityLevelString(String)}.
 * {@link #LEVEL_1}, {@link #LEVEL_2}, and {@link #LEVEL_3}
 * are levels returned by Content Decryption Module.
 *
 * {@link #SL_150}, {@link #SL_2000}, {@link #SL_3000} are levels returned by PlayReady Runtime
 * Security.
 *
 * {@link #NOT_PROVISIONED} is non-security level, describing the unprovisioned state
 * {@link #UNKNOWN} is non-security level, describing an unknown state
 */
public enum DrmSecurityLevel {
    /**
     * The string given here is what toString returns and what fromSecurityLevelString matches
     * against, so "L1" parses but "LEVEL_1" does not.
     */
    LEVEL_1("L1"),
    LEVEL_2("L2"),
    LEVEL_3("L3"),
    NOT_PROVISIONED("NOT_PROVISIONED"),
    SL_150("SL_150"),
    SL_2000("SL_2000"),
    SL_3000("SL_3000"),
    UNKNOWN("UNKNOWN");

    private final String mSecurityLevelString;

    DrmSecurityLevel(String secLevel) {
        this.mSecurityLevelString = secLevel;
    }

    /**
     * Never returns null: null input and unmatched input both yield UNKNOWN, and only the
     * unmatched case is logged. Input is trimmed and compared ignoring case, so " l3" gives
     * LEVEL_3.
     */
    public static DrmSecurityLevel fromSecurityLevelString(final String securityLevel) {
        if (securityLevel == null) {
            return UNKNOWN;
        } else if (securityLevel.trim().equalsIgnoreCase(LEVEL_1.toString())) {
            return LEVEL_1;
        } else if (securityLevel.trim().equalsIgnoreCase(LEVEL_2.toString())) {
            return LEVEL_2;
        } else if (securityLevel.trim().equalsIgnoreCase(LEVEL_3.toString())) {
            return LEVEL_3;
        } else if (securityLevel.trim().equalsIgnoreCase(NOT_PROVISIONED.toString())) {
            return NOT_PROVISIONED;
        } else if (securityLevel.trim().equalsIgnoreCase(SL_150.toString())) {
            return SL_150;
        } else if (securityLevel.trim().equalsIgnoreCase(SL_2000.toString())) {
            return SL_2000;
        } else if (securityLevel.trim().equalsIgnoreCase(SL_3000.toString())) {
            return SL_3000;
        }

        // The literal "UNKNOWN" also reaches this point and is logged, because no branch matches
        // UNKNOWN itself; it still returns UNKNOWN.
        PlayerDLog.warnf("No matching Drm security level found for: %s", securityLevel);
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return mSecurityLevelString;
    }
}
