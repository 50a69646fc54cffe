package com.amazon.avod.media.error;

/**
 * Safely converts an error code string returned from the server into something that can be used locally.
 */
public enum Prsv2ErrorCode {
    // @formatter:off
    Denied                      (          "Denied"),
    /**
     * Each constant maps a server error string to a local value; the strings must match the server
     * exactly, including case and dots.
     */
    ConcurrencyLimitBreached    ("Denied.ConcurrencyLimitBreached"),
    Fault                       (          "Fault"),
    Timeout                     (          "Fault.Timeout"),
    Invalid                     (          "Invalid"),
    PlaybackEnvelopeExpired     (          "PlaybackEnvelope.Expired"),
    PlaybackEnvelopeInvalid     (          "PlaybackEnvelope.Invalid"),
    HandoffMismatch             (          "Handoff.PromiseMismatch"),;
    // @formatter:on

    private final String mValue;
    private Prsv2ErrorCode(final String value) {
        mValue = value;
    }

    /**
     * Retrieves an error enum value based upon an error code string. Falls back to <code>Invalid</code>
     * when the string matches no known value.
     *
     * @param errorCode value to convert.
     * @return an enum value representing the error that occurred.
     */
    public static Prsv2ErrorCode fromString(final String errorCode) {
        // Matching is exact and case sensitive. Calling equals on the stored value means a null
        // errorCode matches nothing and falls back to Invalid instead of throwing.
        for (final Prsv2ErrorCode value : Prsv2ErrorCode.values()) {
            if (value.mValue.equals(errorCode)) {
                return value;
            }
        }
        // Unknown strings, including null and empty, map to Invalid, which is the same value as a
        // real "Invalid" response.
        return Invalid;
    }
}
