/*
 * Wraps one notification as a Method; Jackson reads and writes it through the generated immutable
 * class, and the "interface" property names the concrete type.
 */
package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableShowNotificationMethod.class)
@JsonSerialize(as = ImmutableShowNotificationMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ShowNotificationMethod extends Method {

  /**
   * Declared as the abstract NotificationElement, so any subclass, such as
   * RibbonNotificationElement, can be carried here.
   */
  public abstract NotificationElement notification();
}
