/*
 * Defines a next command as a Method subtype with no attributes of its own, so only its type id in
 * the interface property, resolved by CoreResolver, marks it in JSON before ImmutableNextMethod is
 * built.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableNextMethod.class)
@JsonDeserialize(as = ImmutableNextMethod.class)
@Value.Immutable
public abstract class NextMethod extends Method
{
}
