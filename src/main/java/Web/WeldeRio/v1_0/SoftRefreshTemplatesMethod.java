/*
 * Defines a Method that asks for a queue's templates to be refreshed. It declares no attributes of
 * its own, so the generated class takes queue and forced from Method: queue is required, and
 * forced falls back to the inherited default.
 */
package Web.WeldeRio.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableSoftRefreshTemplatesMethod.class)
@JsonDeserialize(as = ImmutableSoftRefreshTemplatesMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
/**
 * A method asking to refresh the templates of a queue.
 */
public abstract class SoftRefreshTemplatesMethod extends Method {
}
