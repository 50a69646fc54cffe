package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Specifies the body, header, image, alt text, buttons and deeplink URL of a card column
 */

@Value.Immutable
@JsonSerialize(as = ImmutableDialogColumnTemplate.class)
@JsonDeserialize(as = ImmutableDialogColumnTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogColumnTemplate extends Template {

    /**
     * The Body of the Card.
     */
    abstract public String body();

    /**
     * The buttons of the card.
     */
    abstract public List<DialogButtonElement> buttons();

    /**
     * The deeplink URL for this card.
     */
    abstract public String deeplinkUrl();

    /**
     * The header of the card.
     */
    abstract public String header();

    /**
     * The image URL of the card.
     */
    abstract public String image();

    /**
     * The image alt text specified for accessibility.
     */
    abstract public String imageAltText();
}
