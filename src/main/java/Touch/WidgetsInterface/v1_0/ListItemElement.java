/*
 * Declares a list row with main and sub text, an icon, a state icon, a disabled flag and a list of
 * Method values for onItemSelected; Immutables generates ImmutableListItemElement, which Jackson
 * uses to read and write it.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableListItemElement.class)
@JsonSerialize(as = ImmutableListItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)

/**
 * ListItem element
 */
public abstract class ListItemElement extends Element {
    public abstract String mainText();

    public abstract String subText();

    public abstract String icon();

    public abstract String stateIcon();

    /**
     * Used whenever the flag is absent from builder or JSON, so it reads false unless explicitly
     * set to true.
     */
    @Value.Default
    public boolean isDisabled() {
        return false;
    }

    public abstract List<Method> onItemSelected();

}
