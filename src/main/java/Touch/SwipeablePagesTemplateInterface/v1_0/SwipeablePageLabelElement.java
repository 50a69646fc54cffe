/*
 * Pairs an icon string with a title; SwipeablePageElement.label and
 * SwipeablePagesTemplate.terminatingLabel both use it. It extends no base type yet still carries
 * the "interface" type property, and both fields are required when building
 * ImmutableSwipeablePageLabelElement.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSwipeablePageLabelElement.class)
@JsonDeserialize(as = ImmutableSwipeablePageLabelElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class SwipeablePageLabelElement {

  public abstract String icon();
  public abstract String title();
}
