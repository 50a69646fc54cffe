/*
 * Describes a button in an alert as an Element: its display text, a companion text, and lists of
 * Method actions run when it is selected or focused. Jackson reads and writes it as the generated
 * ImmutableAlertButtonElement, with the type named in the "interface" property.
 */
package Remote.AlertTemplateInterface.v3_0;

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

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(
        as = ImmutableAlertButtonElement.class
)
@JsonSerialize(
        as = ImmutableAlertButtonElement.class
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertButtonElement extends Element {

    public abstract String comfortText();

    public abstract String text();

    public abstract List<Method> onButtonSelected();

    /**
     * Immutables uses this empty list when the builder never sets onButtonFocused, so a button
     * with no focus actions needs no entry and callers can iterate without a null check.
     */
    @Value.Default
    public List<Method> onButtonFocused() {
        return Collections.emptyList();
    }


}
