/*
 * Declares an immutable Method with an authentication string, shaped like SetAuthenticationMethod
 * but bound to its own concrete type, ImmutableSetDeprecatedAuthenticationMethod.
 */
package BraleTra.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * JSON goes through ImmutableSetDeprecatedAuthenticationMethod, with the type id in an "interface"
 * property resolved by CoreResolver.
 */
@JsonSerialize(as = ImmutableSetDeprecatedAuthenticationMethod.class)
@JsonDeserialize(as = ImmutableSetDeprecatedAuthenticationMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetDeprecatedAuthenticationMethod extends Method {
  /**
   * Must be non-null, and build() throws IllegalStateException when it is missing.
   */
  abstract public String authentication();
}
