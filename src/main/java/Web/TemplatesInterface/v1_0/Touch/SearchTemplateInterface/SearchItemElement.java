/*
 * Immutable search entry holding a link, a label, a prefix and a suffix. Jackson maps it through
 * ImmutableSearchItemElement with an "interface" type id, and SearchHeaderElement holds a list of
 * these.
 */
package Web.TemplatesInterface.v1_0.Touch.SearchTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSearchItemElement.class)
@JsonSerialize(as = ImmutableSearchItemElement.class)
public abstract class SearchItemElement extends Element {
  /**
   * Immutables requires this and the three strings below, so building an item without any of them
   * fails.
   */
  public abstract LinkElement action();

  public abstract String actionLabel();

  public abstract String prefix();

  public abstract String suffix();
}
