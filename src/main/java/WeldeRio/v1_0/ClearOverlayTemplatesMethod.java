/*
 * Declares a request to clear overlay templates that carries only the queue and forced attributes
 * inherited from Method.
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
 * Jackson reads and writes the generated immutable class, and CoreResolver maps the "interface"
 * property to and from this type.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableClearOverlayTemplatesMethod.class)
@JsonSerialize(as = ImmutableClearOverlayTemplatesMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ClearOverlayTemplatesMethod extends Method {
}
