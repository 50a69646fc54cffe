/*
 * Describes a full alert screen as a Template: text fields for the title, descriptions and
 * promotion end, image references, a footer, positive and negative buttons, a payment widget, a
 * confirmation checkbox, a day translation and an embedded QR redirect template. Each part is its
 * own value type, so this class only composes them. Jackson reads and writes it as
 * ImmutableAlertTemplate, with its type in the "interface" property.
 */
package Remote.AlertTemplateInterface.v3_0;

import CoreInterface.v1_0.Template;

import Remote.QRRedirectPage.v2_0.QRRedirectTemplate;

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
        as = ImmutableAlertTemplate.class
)
@JsonSerialize(
        as = ImmutableAlertTemplate.class
)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AlertTemplate extends Template {

    public abstract String title();

    public abstract String description();

    public abstract String secondaryDescription();

    public abstract String styledDescription();

    public abstract String backgroundImage();

    public abstract String promoEndDate();

    /**
     * Any footer built through its generated class has passed its own check, so it carries a
     * message, a button or both.
     */
    public abstract AlertFooterElement footer();

    public abstract AlertButtonElement positiveButton();

    public abstract AlertButtonElement negativeButton();

    public abstract AlertPaymentMethodElement paymentWidget();

    public abstract AlertConfirmationCheckboxElement confirmationCheckbox();

    /**
     * Holds a TranslationString, so both the singular and the plural form travel with the
     * template.
     */
    public abstract TranslationString daysTranslation();

    public abstract QRRedirectTemplate qrCode();

    public abstract String logoImageUrl();
}
