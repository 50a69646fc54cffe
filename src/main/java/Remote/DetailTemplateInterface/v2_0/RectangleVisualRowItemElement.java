/*
 * Declares a visual row item that adds a label and a rectangular-image flag to the inherited row
 * item attributes; Immutables generates the concrete class that Jackson uses in both directions.
 */
package Remote.DetailTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableRectangleVisualRowItemElement.class)
@JsonDeserialize(as = ImmutableRectangleVisualRowItemElement.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class RectangleVisualRowItemElement extends VisualRowItemElement {

    public abstract String label();

    /**
     * If the builder is never given a value, the generated class uses false.
     */
    @Value.Default
    public boolean isImageRectangular() {
        return false;
    }
}
