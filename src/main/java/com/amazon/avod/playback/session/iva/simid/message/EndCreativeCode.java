package com.amazon.avod.playback.session.iva.simid.message;

import javax.annotation.Nullable;

/**
 * Why the player ends a rich media (SIMID) creative, with the stop codes of the SIMID protocol: the user closed it,
 * its media played to the end, or the player stopped it.
 */
public enum EndCreativeCode {
    /**
     * These numbers are the protocol's codes. get() looks them up by number, so each must stay
     * unique.
     */
    USER_INITIATED(1, "The user closed the ad"),
    AUTO_CLOSE(2, "The ad's media played to its end"),
    PLAYER_INITIATED(3, "The player stopped the ad");

    private final int mCode;
    private final String mDescription;

    EndCreativeCode(final int code, final String description) {
        mCode = code;
        mDescription = description;
    }

    public int getCode() {
        return mCode;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * @return the code of the number, or null for a number no code has.
     */
    @Nullable
    public static EndCreativeCode get(final int code) {
        // Searches all values for the number, e.g. get(2) gives AUTO_CLOSE and get(0) gives null,
        // which callers must handle.
        for (final EndCreativeCode endCreativeCode : values()) {
            if (endCreativeCode.mCode == code) {
                return endCreativeCode;
            }
        }
        return null;
    }
}
