/*
 * Describes one swipeable page whose content is a list of child elements. It inherits the shared
 * page settings from SwipeablePageElement, and the generated ImmutableScrollableListElement
 * requires the five inherited non-list ones.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableScrollableListElement.class)
@JsonDeserialize(as = ImmutableScrollableListElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class ScrollableListElement extends SwipeablePageElement {

  /**
   * Entries are typed as the base Element, so Jackson deserializes each one polymorphically by its
   * own "interface" property.
   */
  public abstract List<Element> elements();
}
