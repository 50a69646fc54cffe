/*
 * Declares a Method subtype with no attributes of its own, which Jackson reads and writes as
 * ImmutableInvalidateTemplatesMethod.
 */
package WeldeRio.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson writes the type id into an "interface" property, and CoreResolver maps that id back to a
 * class when reading.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableInvalidateTemplatesMethod.class)
@JsonSerialize(as = ImmutableInvalidateTemplatesMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class InvalidateTemplatesMethod extends Method {

}
