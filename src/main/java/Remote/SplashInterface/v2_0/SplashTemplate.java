/*
 * Declares the splash template as an abstract Immutables value type over Template, which Jackson
 * reads and writes as ImmutableSplashTemplate with its subtype named by the "interface" property
 * through CoreResolver. It assembles its content from this package's headline and secondary text
 * elements, from button, footer, payment and checkbox elements of AlertTemplateInterface v3_0, and
 * from plain string image URLs.
 */
package Remote.SplashInterface.v2_0;

import CoreInterface.v1_0.Template;

import Remote.AlertTemplateInterface.v3_0.AlertButtonElement;
import Remote.AlertTemplateInterface.v3_0.AlertConfirmationCheckboxElement;
import Remote.AlertTemplateInterface.v3_0.AlertFooterElement;
import Remote.AlertTemplateInterface.v3_0.AlertPaymentMethodElement;
import Remote.AlertTemplateInterface.v3_0.TranslationString;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableSplashTemplate.class)
@JsonSerialize(as = ImmutableSplashTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SplashTemplate extends Template {

    public abstract String artImageUrl();

    /**
     * byline, comfortText and copy share one element type, so each carries its own text, color,
     * size and special symbol.
     */
    public abstract SplashSecondaryTextElement byline();

    public abstract SplashSecondaryTextElement comfortText();

    public abstract SplashHeadlineElement headline1();

    public abstract SplashHeadlineElement headline2();

    public abstract SplashSecondaryTextElement copy();

    public abstract AlertFooterElement footer();

    public abstract String logoUrl();

    public abstract String backgroundImageUrlLarge();

    public abstract String backgroundImageUrlSmall();

    /**
     * Held as a plain String; nothing here parses or checks its format.
     */
    public abstract String promoEndDate();

    public abstract AlertButtonElement negativeButton();

    public abstract AlertButtonElement positiveButton();

    public abstract TranslationString daysTranslation();

    public abstract AlertPaymentMethodElement paymentWidget();

    public abstract AlertConfirmationCheckboxElement confirmationCheckbox();

}
