/*
 * Holds six lists of nested Method values, one for each error condition named by its accessor.
 * Every accessor is a default that returns an empty list, so a value built without one of these
 * lists, or read from JSON that omits it, still carries an empty list.
 */
package Watch.TetheredInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Jackson picks the concrete type from the "interface" property through CoreResolver, and binds
 * the value as ImmutableSetErrorActionsMethod in both directions.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSetErrorActionsMethod.class)
@JsonDeserialize(as = ImmutableSetErrorActionsMethod.class)
@Value.Immutable
public abstract class SetErrorActionsMethod extends Method {
    @Value.Default
    public List<Method> onCheckPhone() {
      return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onInOfflineMode() {
      return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onNotLoggedIn() {
      return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onTetheredDeviceNotReachable() {
      return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onTimeout() {
      return Collections.emptyList();
    }

    /**
     * Collections.emptyList() is immutable, so callers cannot add to the default list.
     */
    @Value.Default
    public List<Method> onUnknownError() {
      return Collections.emptyList();
    }
}
