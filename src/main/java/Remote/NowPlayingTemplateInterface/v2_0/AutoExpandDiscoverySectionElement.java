/*
 * Declares an immutable element whose only own value is a list of methods. Its
 * Immutables-generated class does the JSON reading and writing. A type property named "interface",
 * resolved by CoreResolver, picks the concrete class.
 */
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
 * Element that carries methods for auto-expanding a discovery section.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableAutoExpandDiscoverySectionElement.class)
@JsonSerialize(as = ImmutableAutoExpandDiscoverySectionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class AutoExpandDiscoverySectionElement extends Element {

    /**
     * The methods of this element; empty by default.
     */
    @Value.Default
    public List<Method> methods() {
        // The generated constructor uses this default only when the builder never set or added
        // methods. So an element read from JSON without a methods property ends up with an empty
        // list.
        return Collections.emptyList();
    }

}
