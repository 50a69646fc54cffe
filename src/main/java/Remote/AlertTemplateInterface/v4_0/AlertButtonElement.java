/*
 * Describes an alert button as display text, comfort text and two lists of Method values, one run
 * on focus and one on selection; Jackson reads and writes it through ImmutableAlertButtonElement,
 * with the type named in the "interface" property.
 */
package Remote.AlertTemplateInterface.v4_0;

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
        use     = JsonTypeInfo.Id.CUSTOM,
        property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonDeserialize(as = ImmutableAlertButtonElement.class)
@JsonSerialize(as = ImmutableAlertButtonElement.class)
public abstract class AlertButtonElement extends Element {
    public abstract String text();
    public abstract String comfortText();

    /**
     * When the value is never set, the generated class keeps this empty list, so the focus list is
     * never null by default.
     */
    @Value.Default
    public List<Method> onButtonFocused() {
        return Collections.emptyList();
    }
    public abstract List<Method> onButtonSelected();
}
