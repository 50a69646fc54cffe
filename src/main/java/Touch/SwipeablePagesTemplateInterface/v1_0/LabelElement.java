/*
 * Defines an immutable label with required text and an optional list of icon strings. Jackson
 * reads and writes it through the generated ImmutableLabelElement and names the subtype in the
 * "interface" property, which CoreResolver resolves.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableLabelElement.class)
@JsonDeserialize(as = ImmutableLabelElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class LabelElement extends Element {

  public abstract String text();

  /**
   * If icons is left out of a builder or the JSON, it reads as an empty list rather than null.
   */
  @Value.Default
  public List<String> icons() {
    return Collections.emptyList();
  }
}
