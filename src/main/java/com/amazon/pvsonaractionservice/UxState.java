package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * Each constant carries a display string; getValue and forValue map between the two, so those
 * strings must stay unique.
 */
public enum UxState implements NamedEnum {
    RESUME_PLAYBACK_NO_TROUBLESHOOT("Playback resumed without troubleshooting"),

    FEEDBACK_AFTER_TROUBLESHOOT("Feedback after troubleshooting"),

    RESUME_PLAYBACK_AFTER_TROUBLESHOOT("Playback resumed after troubleshooting"),

    EXIT_PLAYBACK_AFTER_TROUBLESHOOT("Exit playback after troubleshooting"),

    EXIT_PLAYBACK_NO_TROUBLESHOOT("Exit playback without troubleshooting"),

    EXIT_PLAYBACK_WHILE_TROUBLESHOOT("Exit playback while troubleshooting");

    UxState(String strValue) {
        this.strValue = strValue;
    }

    private final String strValue;

    /**
     * Gets the value of this enum.
     *
     * @return value
     */
    @Override
    public String getValue() {
        return strValue;
    }

    /**
     * Gets the enum value for a named value.
     *
     * @param strValue the named value, must not be null
     * @return the matching enum constant, or null if none matches
     */
    public static UxState forValue(String strValue) {
        // Null is rejected outright; an unknown string instead returns null, so callers must check
        // the result.
        Preconditions.checkNotNull(strValue);

        // Matches the display string exactly and case-sensitively, not the constant name; for
        // example "Exit playback while troubleshooting" gives EXIT_PLAYBACK_WHILE_TROUBLESHOOT.
        for (UxState enumVal : UxState.values()) {
            if (enumVal.strValue.equals(strValue)) {
                return enumVal;
            }
        }
        return null;
    }
}
