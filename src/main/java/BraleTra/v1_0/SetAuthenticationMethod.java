/*
 * Declares an immutable Method that adds an authentication string, with
 * ImmutableSetAuthenticationMethod as its concrete value type and builder.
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
 * Jackson binds through that immutable subclass and puts the type id in an "interface" property
 * resolved by CoreResolver.
 */
@JsonSerialize(as = ImmutableSetAuthenticationMethod.class)
@JsonDeserialize(as = ImmutableSetAuthenticationMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetAuthenticationMethod extends Method {
  /**
   * Required: the builder rejects null here and build() fails if it was never set.
   */
  abstract public String authentication();
}
