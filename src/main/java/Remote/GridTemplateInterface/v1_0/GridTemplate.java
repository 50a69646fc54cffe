/*
 * Defines a grid template value with a column count, a row count and a list of elements. Jackson
 * writes and reads it as the Immutables-generated ImmutableGridTemplate, and CoreResolver resolves
 * the concrete type from the "interface" property.
 */
package Remote.GridTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGridTemplate.class)
@JsonDeserialize(as = ImmutableGridTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class GridTemplate extends Template {

    /**
     * Marked as a default that falls back to an empty list, so a grid built or parsed without
     * items still returns a non-null list.
     */
    @Value.Default
    public List<Element> items() {
        return Collections.emptyList();
    }

    public abstract int columns();

    public abstract int rows();
}
