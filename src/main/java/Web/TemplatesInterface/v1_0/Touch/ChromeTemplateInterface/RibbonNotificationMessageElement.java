package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * defines the properties of the Ribbon Notification Message.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableRibbonNotificationMessageElement.class)
@JsonSerialize(as = ImmutableRibbonNotificationMessageElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RibbonNotificationMessageElement extends Element {
    /**
     * defines the plaintext message.
     */
    public abstract String text();

    /**
     * defines the text with link in message
     */
    public abstract List<TextWithLinkElement> textWithLinks();
}
