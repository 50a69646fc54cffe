/*
 * Maps each challenge kind to the exact string used for it, so callers convert between text and
 * constants through forValue and getValue.
 */
package com.amazon.atvplaybackresource.restrictions;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum ChallengeType implements NamedEnum
{
    PIN_SETUP_REQUIRED("PIN_SETUP_REQUIRED"),
    PIN_REQUIRED("PIN_REQUIRED"),
    AGE_VERIFICATION_REQUIRED("AGE_VERIFICATION_REQUIRED");
    
    private final String strValue;
    
    ChallengeType(final String value)
    {
        this.strValue = value;
    }
    
    /**
     * Linear, case-sensitive match on strValue. A null argument throws NullPointerException, and
     * an unknown string returns null.
     */
    public static ChallengeType forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final ChallengeType enumType : ChallengeType.values()) {
            if (enumType.strValue.equals(value)) {
                return enumType;
            }
        }
        return null;
    }
    
    @Override
    public String getValue() {
        return this.strValue;
    }
}
