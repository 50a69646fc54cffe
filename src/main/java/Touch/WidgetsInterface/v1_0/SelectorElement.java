/*
 * Describes a selector as an immutable value with an icon, a primary text and the methods run on
 * selection. Jackson maps it to the generated ImmutableSelectorElement and names the type in the
 * "interface" property.
 */
package Touch.WidgetsInterface.v1_0;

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
 * Represents the selector element.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableSelectorElement.class)
@JsonSerialize(as = ImmutableSelectorElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SelectorElement extends Element {
    public abstract String icon();

    public abstract String primaryText();

    /**
     * Defaults to an empty list, so readers can iterate it without a null check when the JSON
     * omits it.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
