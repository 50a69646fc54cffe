/*
 * Describes a command that removes the listed widgets from a template. Jackson serializes and
 * deserializes it as its immutable implementation, and CoreResolver resolves its type id from the
 * "interface" property.
 */
package Touch.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableRemoveWidgetsFromTemplateMethod.class)
@JsonDeserialize(as = ImmutableRemoveWidgetsFromTemplateMethod.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RemoveWidgetsFromTemplateMethod extends Method {

    /**
     * The builder leaves this null when no ids are given; otherwise it holds an unmodifiable copy
     * and rejects null elements.
     */
    public abstract List<String> widgetIds();

    /**
     * Used whenever neither the builder nor the JSON sets the flag, so removal is unanimated by
     * default.
     */
    @Value.Default
    public boolean shouldPerformWithAnimation() {
        return false;
    }
}
