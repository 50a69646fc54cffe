/*
 * Abstract immutable value for an alert button: its label text, comfort text, and the Method lists
 * for selection and focus. Jackson reads and writes it as ImmutableAlertButtonElement, with the
 * type named in an "interface" property that CoreResolver resolves.
 */
package Remote.AlertTemplateInterface.v2_0;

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

@JsonSerialize(
    as = ImmutableAlertButtonElement.class
)
@JsonDeserialize(
    as = ImmutableAlertButtonElement.class
)
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface"
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertButtonElement extends Element {
    public abstract String text();

    public abstract String comfortText();

    public abstract List<Method> onButtonSelected();

    /**
     * Used only when the builder never sets or adds focus methods, so a button with no focus
     * handlers gets an empty list rather than failing the build.
     */
    @Value.Default
    public List<Method> onButtonFocused() {
        return Collections.emptyList();
    }
}
