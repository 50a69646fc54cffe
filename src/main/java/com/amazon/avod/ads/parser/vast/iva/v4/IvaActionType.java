package com.amazon.avod.ads.parser.vast.iva.v4;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * IVA Action type.
 */
public enum IvaActionType implements MetricParameter {

    /**
     * SendMeMore.
     */
    SEND_ME_MORE("SMM", "SendMeMore"),

    /**
     * SendToPhone.
     */
    SEND_TO_PHONE("STP", "SendToPhone"),

    /**
     * AddToCart.
     */
    ADD_TO_CART("ATC", "AddToCart"),

    /**
     * LearnMore.
     */
    LEARN_MORE("LM", "LearnMore");

    private final String mShortName;
    private final String mFullName;

    IvaActionType(final String shortName, final String fullName) {
        Preconditions.checkNotNull(shortName, "shortName can't be null");
        mShortName = shortName;
        Preconditions.checkNotNull(fullName, "fullName can't be null");
        mFullName = fullName;
    }

    /**
     * @param shortName Short name (e.g. "SMM") identifying the action type; short-names are case-insensitive.
     * @return The corresponding enumerated action type.
     * <pre>
     * <u>Short name</u>  <u>Result</u>
     * "SMM"           {@link #SEND_ME_MORE}
     * "STP"           {@link #SEND_TO_PHONE}
     * "ATC"           {@link #ADD_TO_CART}
     * "LM"            {@link #LEARN_MORE}
     * </pre>
     * @throws IllegalArgumentException If {@code shortName} is null or empty, or no corresponding enumerated action
     *                                  type is defined.
     */
    @JsonCreator
    public static IvaActionType fromShortName(final String shortName) {
        // Matching is case-insensitive: "smm" and "Smm" both map to SEND_ME_MORE. An unknown name
        // throws instead of returning null.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(shortName), "shortName can't be empty");
        // Locale.US keeps the upper-casing the same whatever the device locale, which matters for
        // names containing "i".
        final String shortNameUpper = shortName.toUpperCase(Locale.US);
        // The loop is a linear scan, which is cheap over four constants. Every short name must
        // stay upper-case or it can never match.
        for (final IvaActionType actionType : values()) {
            if (actionType.getShortName().equals(shortNameUpper)) {
                return actionType;
            }
        }
        throw new IllegalArgumentException("Unrecognized short name for IVALiveActionType: " + shortName);
    }

    /**
     * @return The full name for the corresponding enumerated action type.
     */
    public String getFullName() {
        return mFullName;
    }

    /**
     * @return The short name (e.g. "SMM") for the corresponding enumerated action type.
     */
    @JsonValue
    public String getShortName() {
        return mShortName;
    }

    /**
     * Metrics report the Java constant name, such as SEND_ME_MORE, not the short or full name.
     */
    @Override
    public String toReportableString() {
        return this.name();
    }
}
