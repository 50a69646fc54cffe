package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Invalidate the visual queue
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableInvalidateVisualPlayQueueMethod.class)
@JsonSerialize(as = ImmutableInvalidateVisualPlayQueueMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class InvalidateVisualPlayQueueMethod extends Method {}
