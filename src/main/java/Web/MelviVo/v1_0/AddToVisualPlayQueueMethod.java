/*
 * Describes an immutable value holding a required list of items to add, plus two optional lists of
 * further methods that default to empty when never set.
 */
package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson reads and writes this abstract type through ImmutableAddToVisualPlayQueueMethod, and
 * CoreResolver maps the "interface" property to the concrete type. The default lists are used only
 * when a builder or JSON input leaves them unset.
 */
@Value.Immutable
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface"
)
@JsonDeserialize(as = ImmutableAddToVisualPlayQueueMethod.class)
@JsonSerialize(as = ImmutableAddToVisualPlayQueueMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddToVisualPlayQueueMethod extends Method {
  /**
   * The items to add
   */
  public abstract List<VisualRowItemElement> items();

  /**
   * Additional methods to be called at end of Widget
   */
  @Value.Default
  public List<Method> onEndOfWidget() { return Collections.emptyList(); }

  /**
   * Additional methods to be called at onViewed of Widget
   */
  @Value.Default
  public List<Method> onViewed() { return Collections.emptyList(); }
}
