/*
 * Describes the footer of an alert: a styled message, an action button and a placement flag. It is
 * built as ImmutableAlertFooterElement, and a check requires at least one of the message and the
 * button.
 */
package Remote.AlertTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(
        as = ImmutableAlertFooterElement.class
)
@JsonSerialize(
        as = ImmutableAlertFooterElement.class
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertFooterElement extends Element {
    public abstract String styledMessage();

    public abstract AlertButtonElement actionButton();
    public abstract Boolean isPositionedAboveCTA();

    /**
     * Immutables runs this once an instance is built, so a footer with only a message or only a
     * button passes, while one with both null fails with IllegalArgumentException.
     */
    @Value.Check
    public void check(){
        boolean invalid = styledMessage() == null && actionButton() == null;
        if (invalid) {
            throw new IllegalArgumentException("Must have at least one message or button.");
        }
    }


}
