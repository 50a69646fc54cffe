/*
 * Immutable request that carries only a group name. Jackson binds it as the generated
 * ImmutableClearGroupMethod, with the type tag in an "interface" property handled by CoreResolver.
 */
package StorageInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(
  use = JsonTypeInfo.Id.CUSTOM,
  include = JsonTypeInfo.As.PROPERTY,
  property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableClearGroupMethod.class)
@JsonSerialize(as = ImmutableClearGroupMethod.class)
public abstract class ClearGroupMethod extends Method {
  /**
   * Required attribute: Immutables rejects null and fails the build if it is unset.
   */
  public abstract String group();
}
