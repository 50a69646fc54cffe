package com.amazon.avod.ads.parser.vast.iva.v4;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Interactive Creative Framework (ICF) used with the ad.
 */
public enum IvaInteractiveCreativeFramework {

    /**
     * JSIDF.
     */
    JS_IDF("JSIDF"),

    /**
     * SIMID.
     */
    SIMID("SIMID"),

    /**
     * JSON.
     */
    JSON("JSON"),

    /**
     * SFX.
     */
    SFX("SFX");

    private final String mValue;

    /**
     * Unlike the sibling enums, this constructor does not check the value for null. Every constant
     * here passes an upper-case literal.
     */
    IvaInteractiveCreativeFramework(final String value) {
        mValue = value;
    }

    /**
     * @param value Value (e.g. "JSON") identifying the Interactive Creative Framework type; short-names are
     *              case-insensitive.
     * @return The corresponding enumerated {@link IvaInteractiveCreativeFramework} type.
     * <pre>
     * <u>Value</u>   <u>Result</u>
     * "JSIDF"    {@link #JS_IDF}
     * "SIMID"    {@link #SIMID}
     * "JSON"     {@link #JSON}
     * "SFX"      {@link #SFX}
     * </pre>
     * @throws IllegalArgumentException If {@code value} is null or empty, or no corresponding enumerated
     *                                  {@link IvaInteractiveCreativeFramework} is defined.
     */
    @JsonCreator
    public static IvaInteractiveCreativeFramework fromValue(final String value) {
        // Null and "" are rejected before the lookup, so no constant is ever matched against an
        // empty value.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(value), "value can't be empty");
        // Input is upper-cased with Locale.US, so "json" resolves to JSON whatever the device
        // locale. The stored values must therefore stay upper-case.
        final String valueUpper = value.toUpperCase(Locale.US);
        // JS_IDF matches "JSIDF", which is its stored value, not its constant name. An unknown
        // value throws instead of returning null.
        for (final IvaInteractiveCreativeFramework icf : values()) {
            if (icf.getValue().equals(valueUpper)) {
                return icf;
            }
        }
        throw new IllegalArgumentException("Unrecognized short name for IvaInteractiveCreativeFramework: " + value);
    }

    /**
     * @return The value (e.g. "JSON") for the corresponding enumerated Interactive Creative Framework type.
     */
    public String getValue() {
        return mValue;
    }
}
