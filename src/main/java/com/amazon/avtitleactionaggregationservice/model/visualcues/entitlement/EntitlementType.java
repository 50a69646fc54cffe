/*
 * Enumerates entitlement kinds, each paired with its exact wire string. forValue maps a string
 * back to a constant, and getValue returns the string for the NamedEnum contract.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.entitlement;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

public enum EntitlementType implements NamedEnum {
    THIRD_PARTY_SUBSCRIPTION("THIRD_PARTY_SUBSCRIPTION"),
    AD_SUPPORTED("AD_SUPPORTED"),
    RENTAL("RENTAL"),
    UNKNOWN("UNKNOWN"),
    A4K_SUBSCRIPTION("A4K_SUBSCRIPTION"),
    FREE("FREE"),
    PRIME_SUBSCRIPTION("PRIME_SUBSCRIPTION"),
    THIRD_PARTY_SUBSCRIPTION_FREE_WITH_ADS("THIRD_PARTY_SUBSCRIPTION_FREE_WITH_ADS"),
    PURCHASE("PURCHASE");

    private final String strValue;

    private EntitlementType(String strValue) {
      this.strValue = strValue;
    }

    /**
     * Scans all constants with a case-sensitive match. A null argument fails the Guava check with
     * NullPointerException. An unmatched string such as "rental" returns null rather than UNKNOWN.
     */
    public static EntitlementType forValue(final String enumValue) {
      Preconditions.checkNotNull(enumValue);
      for (final EntitlementType enumField : EntitlementType.values()) {
      	if (enumField.strValue.equals(enumValue)) {
          return enumField;
      	}
      }

      return null;
    }

    @Override
    public String getValue() {
      return strValue;
    }
  }
