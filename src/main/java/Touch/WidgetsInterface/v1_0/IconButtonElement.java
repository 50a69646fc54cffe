/*
 * An abstract icon button base with a required style, icon string, description and image
 * resources, plus toggle and active flags that default to false. Because it has no
 * @Value.Immutable, it is built only through subclasses.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class IconButtonElement extends ButtonElement {

    /**
     * This enum is separate from FullScreenButtonElement.Style despite the shared name; PRIMARY
     * and ACCENT exist only here.
     */
    public enum Style {
        GLASS,
        SOLID,
        PRIMARY,
        ACCENT
    }

    public abstract Style style();

    public abstract String iconDescription();

    public abstract String icon();

    public abstract ImageResources iconResources();

    @Value.Default
    public boolean shouldToggle() {
        return false;
    }

    @Value.Default
    public boolean isActive() {
        return false;
    }
}
