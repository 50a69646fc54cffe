/*
 * Abstract immutable value for a confirmation checkbox in an alert, holding its label text and an
 * error text. Like the other alert elements, Jackson handles it through its Immutable counterpart,
 * with the type written to the "interface" property.
 */
package Remote.AlertTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonSerialize(
    as = ImmutableAlertConfirmationCheckboxElement.class
)
@JsonDeserialize(
    as = ImmutableAlertConfirmationCheckboxElement.class
)
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface"
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertConfirmationCheckboxElement extends Element {
    public abstract String text();

    public abstract String errorText();
}
