/*
 * Abstract immutable value for a payment-method widget in an alert. It holds an icon URL, a brand,
 * a tail, description and redirect texts, an error flag with its error text, and the Method list
 * run on selection. Jackson maps it through ImmutableAlertPaymentMethodElement, with the type in
 * the "interface" property.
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
    as = ImmutableAlertPaymentMethodElement.class
)
@JsonDeserialize(
    as = ImmutableAlertPaymentMethodElement.class
)
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface"
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertPaymentMethodElement extends Element {
    public abstract String paymentMethodIconUrl();

    public abstract String paymentMethodBrand();

    public abstract String tail();

    public abstract String descriptionText();

    public abstract String redirectText();

    public abstract Boolean isErrorState();

    public abstract String errorText();

    /**
     * Immutables uses this default when no selection methods are supplied, so the widget ends up
     * with an empty action list instead of null.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
