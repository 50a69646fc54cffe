/*
 * Immutable lyrics element carried as JSON through the generated ImmutableLyricsElement, with its
 * subtype id kept in the "interface" property.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableLyricsElement.class)
@JsonDeserialize(as = ImmutableLyricsElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LyricsElement extends Element {
  public abstract String label();
  /**
   * lines and timing are two separate string-keyed maps, and nothing here ties their keys
   * together, so pairing a line with its timing is left to the consumer.
   */
  public abstract Map<String, String> lines();
  public abstract Map<String, String> timing();
  /**
   * Boxed Integer, but still mandatory, and Immutables rejects null unless an attribute is marked
   * nullable.
   */
  public abstract Integer increment();
  public abstract String creditsLine();
}
