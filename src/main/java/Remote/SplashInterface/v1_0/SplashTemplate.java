/*
 * Describes a whole splash screen: large and small background images, a logo, art, two headlines,
 * a promotion end date with a days translation, and three secondary text blocks. It also holds
 * alert-style buttons, a checkbox, a footer and a payment widget. Jackson reads and writes it
 * through the generated ImmutableSplashTemplate, chosen by the "interface" type id.
 */
package Remote.SplashInterface.v1_0;

import CoreInterface.v1_0.Template;

import Remote.AlertTemplateInterface.v2_0.AlertButtonElement;
import Remote.AlertTemplateInterface.v2_0.AlertConfirmationCheckboxElement;
import Remote.AlertTemplateInterface.v2_0.AlertFooterElement;
import Remote.AlertTemplateInterface.v2_0.AlertPaymentMethodElement;
import Remote.AlertTemplateInterface.v2_0.TranslationString;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Each nested headline and secondary text object carries its own "interface" type id and is
 * resolved through its own class annotations.
 */
@JsonDeserialize(as = ImmutableSplashTemplate.class)
@Value.Immutable 
@JsonSerialize(as = ImmutableSplashTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class SplashTemplate extends Template {
    public abstract String backgroundImageUrlLarge();
    public abstract String backgroundImageUrlSmall();
    public abstract String logoUrl();
    public abstract String artImageUrl();
    public abstract SplashHeadlineElement headline1();
    public abstract SplashHeadlineElement headline2();
    public abstract TranslationString daysTranslation();
    /**
     * A plain String, so this type parses and checks no date format.
     */
    public abstract String promoEndDate();
    public abstract SplashSecondaryTextElement byline();
    public abstract SplashSecondaryTextElement copy();
    public abstract SplashSecondaryTextElement comfortText();
    public abstract AlertButtonElement negativeButton();
    public abstract AlertButtonElement positiveButton();
    public abstract AlertConfirmationCheckboxElement confirmationCheckbox();
    public abstract AlertFooterElement footer();
    public abstract AlertPaymentMethodElement paymentWidget();
}
