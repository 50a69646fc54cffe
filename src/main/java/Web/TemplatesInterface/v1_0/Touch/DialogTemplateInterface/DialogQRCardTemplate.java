package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Specifies the body, header, alt text and deeplink of a card showing a QR code
 */

@Value.Immutable
@JsonSerialize(as = ImmutableDialogQRCardTemplate.class)
@JsonDeserialize(as = ImmutableDialogQRCardTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogQRCardTemplate extends Template {

    /**
     * The Body of the Card.
     */
    abstract public String body();

    /**
     * The deeplink for this card.
     */
    abstract public String deeplink();

    /**
     * The text of the header
     */
    abstract public String header();

    /**
     * The Image Alt text specified for accessibility
     */
    abstract public String imageAltText();
}
