/*
 * Enumerates the three live ad action types, each with a short code and a longer name. Jackson
 * reads an action type through fromShortName and writes it through getShortName, so JSON carries
 * the codes "SMM", "STP" and "ATC". Metric reporting uses the constant name instead.
 */
package com.amazon.avod.ads.parser.vast.iva.v3;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Enum for action types in IVA Live ads.
 * Short names are returned in the live ad metadata in VAST
 */
public enum IvaLiveAdActionType implements MetricParameter {
    SEND_ME_MORE("SMM", "SendMeMore"),
    SEND_TO_PHONE("STP", "SendToPhone"),
    ADD_TO_CART("ATC", "AddToCart");

    private final String mShortName;
    private final String mFullName;

    IvaLiveAdActionType(final String shortName, final String fullName) {
        mShortName = shortName;
        mFullName = fullName;
    }

    @JsonCreator
    public static IvaLiveAdActionType fromShortName(final String shortName) {
        // A null or empty code is rejected with IllegalArgumentException before any upper-casing.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(shortName), "shortName can't be empty");
        // Upper-casing with a fixed locale makes the lookup case-insensitive and independent of
        // the device locale: "stp" becomes "STP" and matches SEND_TO_PHONE.
        final String ucShortName = shortName.toUpperCase(Locale.US);
        for ( final IvaLiveAdActionType type: IvaLiveAdActionType.values() ) {
            if ( type.getShortName().equals(ucShortName) ) {
                return type;
            }
        }

        // Any other code, such as "XYZ", ends here, so input with an unknown action type cannot be
        // parsed.
        throw new IllegalArgumentException("Unrecognized short name for IVALiveActionType: " + shortName);
    }

    public String getFullName() {
        return mFullName;
    }

    @JsonValue
    public String getShortName() {
        return mShortName;
    }

    @Override
    public String toReportableString() {
        return this.name();
    }
}
