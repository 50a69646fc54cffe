/*
 * Describes the visual play queue control as one immutable value that Jackson maps through the
 * generated class. It holds one alt text and one description, a disabled flag, and two method
 * lists for selection while disabled or enabled.
 */
package Podcast.Web.MelviVo;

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

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonSerialize(as=ImmutableVisualPlayQueueControlStateElement.class)
@JsonDeserialize(as=ImmutableVisualPlayQueueControlStateElement.class)
public abstract class VisualPlayQueueControlStateElement extends Element {

    public abstract String altText();

    public abstract String description();

    /**
     * Defaults to false, and the lists below default to the shared immutable empty list, so unset
     * values are never null.
     */
    @Value.Default
    public Boolean isDisabled() {
        return Boolean.FALSE;
    };

    @Value.Default
    public List<Method> onDisabledVisualPlayQueueControlSelected() {
        return Collections.EMPTY_LIST;
    };

    @Value.Default
    public List<Method> onEnabledVisualPlayQueueControlSelected() {
        return Collections.EMPTY_LIST;
    };
}
