package com.amazon.atv.parentalcontrols;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/**
 * The reason for restricting content.
 */
public enum RestrictionReason implements NamedEnum {
    /**
     * The program content is rated and falls into a time-restricted age category.
     */
    TIME_RESTRICTED_RATING("timeRestrictedRating"),

    /**
     * The program content is rated higher than an allowed threshold.
     */
    RATING("rating"),

    /**
     * An internal error was encountered.
     */
    INTERNAL_FAILURE("internalFailure"),

    /**
     * Restricted because of a child profile.
     */
    CHILD_PROFILE("childProfile"),

    /**
     * The program is in an age restricted rating category.
     */
    AGE_RESTRICTED_RATING("ageRestrictedRating"),

    /**
     * Purchase pin is enabled.
     */
    PURCHASE_PIN_ENABLED("purchasePinEnabled"),

    /**
     * The program content is adult content.
     */
    ADULT("adult");

    private RestrictionReason(final String strValue) {
        this.strValue = strValue;
    }

    private final String strValue;

    @Override
    public String getValue() {
        return this.strValue;
    }

    /**
     * Looks up the constant whose wire string equals the input exactly, with case counted. A null
     * input throws; an unknown string returns null, so callers must handle null.
     */
    static public RestrictionReason forValue(final String strValue) {
        Preconditions.checkNotNull(strValue);

        // A linear scan is enough for a small, fixed set of values.
        for (final RestrictionReason obj : RestrictionReason.values()) {
            if (obj.getValue().equals(strValue)) {
                return obj;
            }
        }

        return null;
    }
}
