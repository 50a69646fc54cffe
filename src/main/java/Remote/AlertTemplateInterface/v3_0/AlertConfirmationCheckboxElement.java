/*
 * Describes a confirmation checkbox in an alert, made of a label text and an error text, as an
 * Element value. Jackson reads and writes it as ImmutableAlertConfirmationCheckboxElement, with
 * its type named in the "interface" JSON property that CoreResolver resolves.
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
        as = ImmutableAlertConfirmationCheckboxElement.class
)
@JsonSerialize(
        as = ImmutableAlertConfirmationCheckboxElement.class
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertConfirmationCheckboxElement extends Element {

    public abstract String text();

    public abstract String errorText();

}
