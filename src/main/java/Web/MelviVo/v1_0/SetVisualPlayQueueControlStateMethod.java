package Web.MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import MelviVo.v1_0.VisualPlayQueueControlStateElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Set of the current play queue control state
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSetVisualPlayQueueControlStateMethod.class)
@JsonSerialize(as = ImmutableSetVisualPlayQueueControlStateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SetVisualPlayQueueControlStateMethod extends Method {

    /**
     * Get the Visual Play Queue control state
     * @return data
     */
    abstract public VisualPlayQueueControlStateElement visualPlayQueue();
}
