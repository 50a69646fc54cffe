/*
 * Lists the known contract period kinds and maps each one to and from its exact string form.
 */
package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

import javax.annotation.Nonnull;

/** Enum representing contract period types */
public enum ContractPeriodType implements NamedEnum {
  /**
   * Each string equals the constant's own name, so getValue and forValue round-trip.
   */
  INTRODUCTORY_PERIOD("INTRODUCTORY_PERIOD"),
  BASE_PERIOD("BASE_PERIOD"),
  FREE_TRIAL_PERIOD("FREE_TRIAL_PERIOD");

  private final String strValue;

  ContractPeriodType(final String value) {
    strValue = value;
  }

  /**
   * Scans values() in order, comparing case-sensitively; a null argument throws
   * NullPointerException.
   */
  public static ContractPeriodType forValue(@Nonnull final String value) {
    checkNotNull(value);
    for (final ContractPeriodType it : ContractPeriodType.values()) {
      if (it.strValue.equals(value)) {
        return it;
      }
    }
    // No match returns null, e.g. "base_period" gives null while "BASE_PERIOD" gives BASE_PERIOD.
    return null; // TODO throw exception?
  }

  @Nonnull
  @Override
  public String getValue() {
    return strValue;
  }
}
