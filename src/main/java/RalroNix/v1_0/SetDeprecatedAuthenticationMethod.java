/*
 * Defines a Method of the same shape as SetAuthenticationMethod: a required authentication string
 * plus the inherited queue. ImmutableSetDeprecatedAuthenticationMethod realizes it.
 */
package RalroNix.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson binds this abstract type to the immutable subclass for both reading and writing, and
 * puts its type id under "interface" for CoreResolver to resolve.
 */
@JsonDeserialize(as = ImmutableSetDeprecatedAuthenticationMethod.class)
@JsonSerialize(as = ImmutableSetDeprecatedAuthenticationMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetDeprecatedAuthenticationMethod extends Method {

  /**
   * @return the authentication value
   */
  public abstract String authentication();
}
