/*
 * Fixed set of template identifiers whose string values equal their constant names, with a lookup
 * from string back to constant.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.NamedEnum;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum TemplateIdEnum implements NamedEnum {
  FEATURED_OFFERS_A("FEATURED_OFFERS_A"),
  TV_B("TV_B"),
  HERO_A("HERO_A"),
  TV_A("TV_A"),
  LIVE_A("LIVE_A"),
  MIXED_A("MIXED_A"),
  MOVIE_C("MOVIE_C"),
  MOVIE_A("MOVIE_A"),
  MOVIE_B("MOVIE_B"),
  ;

  @Nullable
  public static TemplateIdEnum forValue(@Nonnull final String id) {
    // Dereferences id, so a null argument fails at once with NullPointerException. The loop then
    // matches case-sensitively and returns null for any unknown string.
    id.getClass();
    for (TemplateIdEnum value : values()) {
      if (value.strValue.equals(id)) {
        return value;
      }
    }
    return null;
  }

  @Override
  @Nonnull
  public String getValue() {
    return strValue;
  }

  TemplateIdEnum(@Nonnull final String value) {
    this.strValue = value;
  }

  @Nonnull
  private final String strValue;
}
