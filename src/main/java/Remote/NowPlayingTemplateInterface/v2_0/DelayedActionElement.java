package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Element that carries methods together with a delay in seconds.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableDelayedActionElement.class)
@JsonSerialize(as = ImmutableDelayedActionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DelayedActionElement extends Element {
    /**
     * The methods of this element; empty by default.
     */
    @Value.Default
    public List<Method> methods() {
        // Used only when the builder receives no methods; the builder rejects null elements, so
        // callers may iterate the result without null checks. The delay has no default and no
        // range check here, so zero or negative values pass through unchanged.
        return Collections.emptyList();
    }

    /**
     * The delay in seconds.
     */
    public abstract int delaySeconds();
}
