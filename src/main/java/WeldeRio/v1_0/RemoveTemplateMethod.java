/*
 * Declares a Method subtype that Jackson reads and writes as ImmutableRemoveTemplateMethod, where
 * queue is required and forced falls back to the inherited forced() value when unset, which must
 * then be non-null.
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
 * The "interface" property carries the type id, resolved through CoreResolver.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableRemoveTemplateMethod.class)
@JsonSerialize(as = ImmutableRemoveTemplateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RemoveTemplateMethod extends Method {
}
