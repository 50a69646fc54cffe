/*
 * Abstract immutable root template for an alert screen, extending Template. It nests the alert
 * element types: positive and negative buttons, a payment widget, a footer and a confirmation
 * checkbox. It also holds a QRRedirectTemplate, a TranslationString and plain text fields. Jackson
 * reads and writes it through ImmutableAlertTemplate, with the type named in the "interface"
 * property resolved by CoreResolver.
 */
package Remote.AlertTemplateInterface.v2_0;

import CoreInterface.v1_0.Template;

import Remote.QRRedirectPage.v1_0.QRRedirectTemplate;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonSerialize(
    as = ImmutableAlertTemplate.class
)
@JsonDeserialize(
    as = ImmutableAlertTemplate.class
)
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM,
    property = "interface"
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertTemplate extends Template {
    public abstract String title();

    public abstract String description();

    public abstract String secondaryDescription();

    public abstract String styledDescription();

    public abstract String backgroundImage();

    public abstract AlertButtonElement positiveButton();

    public abstract AlertButtonElement negativeButton();

    public abstract QRRedirectTemplate qrCode();

    public abstract AlertPaymentMethodElement paymentWidget();

    public abstract AlertFooterElement footer();

    public abstract AlertConfirmationCheckboxElement confirmationCheckbox();

    public abstract TranslationString daysTranslation();

    /**
     * Held as a plain String; this type does no date parsing or checking.
     */
    public abstract String promoEndDate();
}
