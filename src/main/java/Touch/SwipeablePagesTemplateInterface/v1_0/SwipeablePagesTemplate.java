/*
 * Models a template made of an ordered list of SwipeablePageElement subtypes, a list of extra
 * elements and a terminating label. Jackson maps it to ImmutableSwipeablePagesTemplate and
 * resolves each page and element subtype through its own "interface" property.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Template;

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
@JsonSerialize(as = ImmutableSwipeablePagesTemplate.class)
@JsonDeserialize(as = ImmutableSwipeablePagesTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class SwipeablePagesTemplate extends Template {

  public abstract List<Element> additionalElements();

  /**
   * An omitted pages value reads as an empty list, so a template with no pages is valid.
   */
  @Value.Default
  public List<SwipeablePageElement> pages() {
    return Collections.emptyList();
  }

  /**
   * terminatingLabel has no default, so building or deserializing a template without it fails.
   */
  public abstract SwipeablePageLabelElement terminatingLabel();
}
