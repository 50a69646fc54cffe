/*
 * Defines a message widget with text, two images, a primary button link and a sub-message built
 * from several pieces. Every attribute is an abstract accessor without a default, so the generated
 * builder needs all ten before build() succeeds.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableMessageWidgetElement.class)
@JsonDeserialize(as=ImmutableMessageWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MessageWidgetElement extends WidgetElement {
    public abstract String header();

    public abstract String image();

    public abstract String backgroundImage();

    public abstract String message();

    /**
     * Paired with buttonPrimaryLink below: the text and its LinkElement are separate fields, and
     * both must be set.
     */
    public abstract String buttonText();

    public abstract LinkElement buttonPrimaryLink();

    /**
     * The sub-message is split across four fields: this text, a LinkElement, that link's text and
     * a suffix.
     */
    public abstract String subMessage();

    public abstract LinkElement subMessageLink();

    public abstract String subMessageLinkText();

    public abstract String subMessageSuffix();
}
