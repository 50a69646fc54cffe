/*
 * Describes an immutable vertical item that adds a disabled-state icon and disabled-state text to
 * VerticalItemElement. Immutables generates ImmutableInvertedRectangleVerticalItemElement, and
 * Jackson uses that class for both reading and writing, with the type id carried in an "interface"
 * property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableInvertedRectangleVerticalItemElement.class)
@JsonDeserialize(as=ImmutableInvertedRectangleVerticalItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class InvertedRectangleVerticalItemElement extends VerticalItemElement {
    public abstract String disabledIcon();

    public abstract String disabledText();

    /**
     * Text is overlaid unless a builder or the JSON input sets this to false.
     */
    @Value.Default
    public boolean isTextOverlayed() {
        return true;
    }
}
