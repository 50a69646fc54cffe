/*
 * Describes a payment method entry: brand, icon URL, a tail string, description and error texts,
 * an error flag, and two TextWithLinkElement links. All eight accessors are abstract with no
 * defaults, and Jackson maps the type to ImmutablePaymentMethodElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutablePaymentMethodElement.class)
@JsonDeserialize(as=ImmutablePaymentMethodElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PaymentMethodElement extends Element {
    public abstract String tail();

    public abstract String paymentMethodIconUrl();

    public abstract String paymentMethodBrand();

    public abstract TextWithLinkElement redirectLink();

    public abstract String descriptionText();

    public abstract String nonSelectedPaymentErrorText();

    /**
     * Boxed Boolean with no default, so unlike the defaulted flags elsewhere in this package it
     * must be supplied explicitly.
     */
    public abstract Boolean isErrorState();

    public abstract TextWithLinkElement redirectLinkErrorState();
}
