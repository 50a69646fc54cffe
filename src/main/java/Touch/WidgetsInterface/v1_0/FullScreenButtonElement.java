/*
 * A concrete button with a required text and a Style taken from its own nested enum; Jackson
 * serializes and deserializes it through the generated immutable class.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFullScreenButtonElement.class)
@JsonDeserialize(as = ImmutableFullScreenButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FullScreenButtonElement extends ButtonElement {

    /**
     * This Style is a separate type from IconButtonElement.Style even though both have the same
     * simple name and the GLASS and SOLID constants, so a value of one cannot be passed where the
     * other is expected.
     */
    public static enum Style {
        GLASS,
        SOLID,
        OUTLINE,
        OVERRIDE
    }

    public abstract String text();


    public abstract Style style();
}
