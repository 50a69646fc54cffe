/*
 * Describes the payment method widget in an alert: icon URL, brand, tail, redirect, description
 * and error texts, an error-state flag, and actions run when the item is selected. Jackson maps it
 * to ImmutableAlertPaymentMethodElement, tagged by the "interface" property that CoreResolver
 * resolves.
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
        as = ImmutableAlertPaymentMethodElement.class
)
@JsonSerialize(
        as = ImmutableAlertPaymentMethodElement.class
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertPaymentMethodElement extends Element {

    public abstract String paymentMethodIconUrl();
    public abstract String paymentMethodBrand();
    public abstract Boolean isErrorState();
    public abstract String tail();
    public abstract String redirectText();
    public abstract String errorText();
    public abstract String descriptionText();
    public abstract String nonSelectedPaymentErrorText();
    /**
     * Defaults to an empty list when the builder leaves onItemSelected unset, so the widget may
     * carry no selection actions and callers need no null check.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }

}
