/*
 * Immutable single selectable option with a description, alt text and selection handlers.
 * MediaOptionsElement uses it for its playlist, station, artist, album and episodes slots. Jackson
 * reads and writes it through ImmutableMediaOptionElement.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMediaOptionElement.class)
@JsonDeserialize(as = ImmutableMediaOptionElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MediaOptionElement extends Element {
  public abstract String description();

  public abstract String altText();

  /**
   * Defaults to an empty list, so an option with no handlers can still be built.
   */
  @Value.Default
  public List<Method> onOptionSelected() {
    return Collections.emptyList();
  }
}
