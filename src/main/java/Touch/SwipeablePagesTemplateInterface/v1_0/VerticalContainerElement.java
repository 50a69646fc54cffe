/*
 * Describes a container with an id, a background image and child elements, plus two flags and four
 * method lists for long press, preview click, view and preview view. id and backgroundImage have
 * no default and must always be given. Every flag and method list falls back to false or empty, so
 * a payload may send only the handlers it uses.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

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
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVerticalContainerElement.class)
@JsonDeserialize(as = ImmutableVerticalContainerElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class VerticalContainerElement extends Element {

  public abstract String backgroundImage();
  /**
   * Both flags are boxed Booleans defaulting to Boolean.FALSE, so an omitted value reads as false
   * rather than null.
   */
  @Value.Default
  public Boolean canSpillOverToNextSection() {
    return Boolean.FALSE;
  }
  public abstract List<Element> elements();
  public abstract String id();
  @Value.Default
  public List<Method> onLongPressed() {
    return Collections.emptyList();
  }

  @Value.Default
  public List<Method> onPreviewClicked() {
    return Collections.emptyList();
  }
  @Value.Default
  public List<Method> onViewed() {
    return Collections.emptyList();
  }
  @Value.Default
  public List<Method> onViewedPreview() {
    return Collections.emptyList();
  }
  @Value.Default
  public Boolean shouldBlurBackground() {
    return Boolean.FALSE;
  }
}
