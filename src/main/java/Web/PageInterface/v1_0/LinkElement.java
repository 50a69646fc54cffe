/*
 * Describes a link as an Immutables value type that Jackson serializes and deserializes through
 * ImmutableLinkElement, writing a type id into an "interface" property that CoreResolver resolves.
 * Only the deeplink must be supplied; the other attributes fall back to defaults.
 */
package Web.PageInterface.v1_0;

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
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableLinkElement.class)
@JsonDeserialize(as = ImmutableLinkElement.class)
public abstract class LinkElement extends Element {
  /**
   * Abstract with no default, so building without a deeplink fails.
   */
  public abstract String deeplink();

  /** Whether the underline is forced. Default is false. */
  @Value.Default
  public boolean forceUnderline() {
    return false;
  }

  /** Methods associated with selecting the item. Default is an empty list. */
  @Value.Default
  public List<Method> onItemSelected() {
    // Collections.emptyList() is unmodifiable, so callers cannot add to this default.
    return Collections.emptyList();
  }

}
