/*
 * Describes one entry in a dropdown: four required strings, three flags and a list of Method
 * callbacks for selection. Jackson reads and writes it through the generated
 * ImmutableDropdownItemElement, and CoreResolver resolves the concrete type from the "interface"
 * property.
 */
package Web.RefinementInterface.v1_0;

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
@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonDeserialize(as = ImmutableDropdownItemElement.class)
@JsonSerialize(as = ImmutableDropdownItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DropdownItemElement extends Element {
  /**
   * These four strings have no defaults, so the generated builder refuses to build until each is
   * set.
   */
  public abstract String icon();
  public abstract String headerText();
  public abstract String text();
  public abstract String deeplink();

  /**
   * All three flags default to false, so an entry is enabled, inactive and not a header unless
   * told otherwise.
   */
  @Value.Default
  public boolean isDisabled() {
    return false;
  }

  /**
   * Defaults to an unmodifiable empty list when no callbacks are given.
   */
  @Value.Default
  public List<Method> onItemSelected() {
    return Collections.<Method>emptyList();
  }

  @Value.Default
  public boolean isActive() {
    return false;
  }

  @Value.Default
  public boolean isHeader() {
    return false;
  }
}
