/*
 * Declares a request to clear templates with no attributes beyond those inherited from Method.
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
 * Both directions of JSON use the generated immutable class, and CoreResolver resolves the type id
 * in the "interface" property.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableClearTemplatesMethod.class)
@JsonSerialize(as = ImmutableClearTemplatesMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ClearTemplatesMethod extends Method {
}
