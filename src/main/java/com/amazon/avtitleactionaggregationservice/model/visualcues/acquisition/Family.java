package com.amazon.avtitleactionaggregationservice.model.visualcues.acquisition;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.util.json.NamedEnum;

import javax.annotation.Nonnull;

/** Enum representing Product Family type */
public enum Family implements NamedEnum {
  MOVIE("MOVIE"),
  SERIES("SERIES"),
  SEASON_PASS("SEASON_PASS"),
  EPISODE("EPISODE"),
  SEASON("SEASON");

  private final String strValue;

  /**
   * The wire string is stored separately from name(), so renaming a constant leaves JSON matching
   * unchanged.
   */
  Family(final String value) {
    strValue = value;
  }

  /**
   * Maps a {@code String} to a Family.
   *
   * @param value A String identifier for the Family
   * @return {@link Family}, or null if no Family matches
   */
  public static Family forValue(@Nonnull final String value) {
    // A null argument throws NullPointerException. Matching is exact and case-sensitive, so
    // "movie" returns null.
    checkNotNull(value);
    for (final Family it : Family.values()) {
      if (it.strValue.equals(value)) {
        return it;
      }
    }
    return null; // TODO throw exception?
  }

  @Nonnull
  @Override
  public String getValue() {
    return strValue;
  }
}
