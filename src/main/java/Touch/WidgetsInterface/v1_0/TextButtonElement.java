/*
 * Describes a text button as an immutable ButtonElement: a normal text and an active text, an icon
 * given by name, by key and by resources, a style, and two flags. isActive and shouldToggle
 * default to false, and the rest are abstract and must be supplied.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Represents a text button.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableTextButtonElement.class)
@JsonSerialize(as = ImmutableTextButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TextButtonElement extends ButtonElement {
    public abstract String icon();

    @Value.Default
    public boolean isActive() {
        return false;
    }

    public abstract String activeText();

    public abstract String text();

    public abstract Style style();

    @Value.Default
    public boolean shouldToggle() {
        return false;
    }

    public abstract String iconKey();

    public abstract ImageResources iconResources();

    /**
     * Jackson writes these four constants by their names, so renaming one changes the JSON form
     * that readers must accept.
     */
    public enum Style {
        GLASS, SOLID, OUTLINE, OVERRIDE
    }
}
