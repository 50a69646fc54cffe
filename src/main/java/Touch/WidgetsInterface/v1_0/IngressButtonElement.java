/*
 * Declares a button value holding an icon and a text; Immutables generates
 * ImmutableIngressButtonElement, which Jackson uses for both reading and writing, naming the type
 * in an "interface" property resolved through CoreResolver.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as=ImmutableIngressButtonElement.class)
@JsonSerialize(as=ImmutableIngressButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class IngressButtonElement extends ButtonElement {
  public abstract String icon();
  /**
   * Neither accessor is marked nullable, so the generated builder rejects null and fails to build
   * until both are set.
   */
  public abstract String text();
}
