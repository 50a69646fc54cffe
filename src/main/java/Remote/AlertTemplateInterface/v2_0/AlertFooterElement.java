/*
 * Abstract immutable footer for an alert: a styled message, a Boolean isPositionedAboveCTA flag,
 * and an action button. Jackson maps it through ImmutableAlertFooterElement, with the type in the
 * "interface" property.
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
    as = ImmutableAlertFooterElement.class
)
@JsonDeserialize(
    as = ImmutableAlertFooterElement.class
)
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface"
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertFooterElement extends Element {
    public abstract String styledMessage();

    public abstract Boolean isPositionedAboveCTA();

    public abstract AlertButtonElement actionButton();

    /**
     * Immutables calls this when an instance is built, so a footer with neither styledMessage nor
     * actionButton is rejected with IllegalArgumentException. Either one alone passes.
     */
    @Value.Check
    public void check() {
        if (styledMessage() == null && actionButton() == null) {
            throw new IllegalArgumentException("Must have at least one message or button.");
        }
    }
}
