/*
 * Abstract value for a phrase with singular and plural forms, extending Element, which supplies
 * accessibilityLabel. The Immutables processor generates ImmutableTranslationString from it, and
 * Jackson reads and writes that concrete class in its place.
 */
package Web.TemplatesInterface.v1_0.Touch.util;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson writes the type id as an "interface" property resolved by CoreResolver, and routes both
 * serialization and deserialization through ImmutableTranslationString.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableTranslationString.class)
@JsonDeserialize(as = ImmutableTranslationString.class)
@Value.Immutable
public abstract class TranslationString extends Element {
  /**
   * Singular form of the phrase (one item).
   */
  public abstract String singular();
  
  /**
   * Plural form of the phrase (multiple items).
   */
  public abstract String plural();
}
