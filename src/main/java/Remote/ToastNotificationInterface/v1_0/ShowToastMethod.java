/*
 * Describes a toast request as an immutable value extending Method. Jackson reads and writes it
 * through the generated ImmutableShowToastMethod, with the "interface" property resolved by
 * CoreResolver. A timeout or onClosed value left unset falls back to the defaults below.
 */
package Remote.ToastNotificationInterface.v1_0;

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
@JsonDeserialize(as = ImmutableShowToastMethod.class)
@JsonSerialize(as = ImmutableShowToastMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ShowToastMethod extends Method {

  /**
   * Any instance built without a timeout reports 3000 here.
   */
  private static final Integer DEFAULT_TIMEOUT_MS = 3000;

  @Value.Default
  public Integer timeoutMilliseconds() {
    return DEFAULT_TIMEOUT_MS;
  }

  public abstract String message();

  public abstract String statusIcon();

  /**
   * An instance built without onClosed entries holds an empty list.
   */
  @Value.Default
  public List<Method> onClosed() {
    return Collections.emptyList();
  }
}
