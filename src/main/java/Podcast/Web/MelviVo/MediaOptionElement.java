/*
 * One selectable media option with alt text, a description and the Method list tied to its
 * selection; the two strings are required, while the list has a default.
 */
package Podcast.Web.MelviVo;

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

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMediaOptionElement.class)
@JsonSerialize(as = ImmutableMediaOptionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MediaOptionElement extends Element  {

  public abstract String altText();

  public abstract String description();

  /**
   * When the builder or the JSON omits it, this empty list is used instead of failing the build.
   */
  @Value.Default
  public List<Method> onOptionSelected() {
    return Collections.emptyList();
  }
}
