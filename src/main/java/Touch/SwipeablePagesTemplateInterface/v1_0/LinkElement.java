/*
 * Declares an abstract element whose only own attribute is a list of methods run on item
 * selection, empty by default. It has no @Value.Immutable or serialize target, so Jackson must
 * find its concrete class from the "interface" property.
 */
package Touch.SwipeablePagesTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class LinkElement extends Element {

  @Value.Default
  public List<Method> onItemSelected() {
    return Collections.emptyList();
  }
}
