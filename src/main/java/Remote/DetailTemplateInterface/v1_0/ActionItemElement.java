/*
 * Immutable action entry: a required description plus Method calls to run when the action is
 * selected, serialized by Jackson through ImmutableActionItemElement, with CoreResolver resolving
 * the type id kept in the "interface" property.
 */
package Remote.DetailTemplateInterface.v1_0;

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
@JsonSerialize(as = ImmutableActionItemElement.class)
@JsonDeserialize(as = ImmutableActionItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ActionItemElement extends Element {
    /**
     * Required: the builder rejects null here, and build() throws IllegalStateException if it was
     * never set.
     */
    public abstract String description();

    @Value.Default
    public List<Method> onActionSelected() {
        return Collections.emptyList();
    }
}
