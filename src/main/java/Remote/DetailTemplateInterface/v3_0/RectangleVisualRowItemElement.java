/*
 * Adds a rectangular-image flag and a label to the fields inherited from VisualRowItemElement and
 * RowItemElement. Jackson maps it through the generated ImmutableRectangleVisualRowItemElement and
 * the "interface" type id.
 */
package Remote.DetailTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableRectangleVisualRowItemElement.class)
@JsonDeserialize(as = ImmutableRectangleVisualRowItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RectangleVisualRowItemElement extends VisualRowItemElement {

    /**
     * This stays false when the input leaves it out.
     */
    @Value.Default
    public boolean isImageRectangular() {
        return false;
    }

    public abstract String label();
}
