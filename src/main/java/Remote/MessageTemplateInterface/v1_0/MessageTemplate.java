/*
 * Declares the 1.0 message template, which holds header text and icon, an image, a message and a
 * sub-message, a background image and a list of sub-items. Its annotations bind Jackson to
 * ImmutableMessageTemplate in this same package, with the type taken from the "interface"
 * property.
 */
package Remote.MessageTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableMessageTemplate.class)
@JsonDeserialize(as = ImmutableMessageTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MessageTemplate extends Template {
    public abstract String headerIcon();

    public abstract String header();

    public abstract String image();

    public abstract String message();

    /**
     * Each entry is read and written through MessageSubItemElement's own type annotations.
     */
    public abstract List<MessageSubItemElement> subItems();

    public abstract String subMessage();

    public abstract String backgroundImage();
}
