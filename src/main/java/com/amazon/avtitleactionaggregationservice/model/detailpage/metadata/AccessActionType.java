package com.amazon.avtitleactionaggregationservice.model.detailpage.metadata;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** The enum for all supported eligibility types in which a user can use the product. */
public enum AccessActionType implements NamedEnum {
    FUTURE_PLAYBACK("FUTURE_PLAYBACK"),
    OFFER("OFFER"),
    PLAYBACK("PLAYBACK");

    private final String strValue;

    AccessActionType(@Nonnull final String strValue) {
        this.strValue = strValue;
    }

    @Override
    @Nonnull
    public String getValue() {
        return strValue;
    }

    /** @return Returns the instance of {@link AccessActionType} when the strValue matches. */
    @Nullable
    public static AccessActionType forValue(@Nonnull String value) {
        // A null argument throws instead of being treated as unknown.
        Preconditions.checkNotNull(value);
        for (AccessActionType e : values()) {
            if (e.strValue.equals(value)) return e;
        }
        return null;
    }
}
