package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * key attributes of the rendered notification UI.
 */

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableNotificationRibbonElement.class)
@JsonSerialize(as = ImmutableNotificationRibbonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class NotificationRibbonElement extends RibbonElement {

    /**
     * rendered notification message
     */
    public abstract String message();

    /**
     * an icon rendered in the notification's left, next to the message.
     */
    public abstract String icon();

    /**
     * an identifier of this notification UI.
     */
    public abstract String id();

    /**
     * Defines attributes of a button inside a notification UI.
     */
    public abstract RibbonPrimaryButtonElement rightButton();

    /**
     * Defines attributes of a button inside a notification UI.
     */
    public abstract RibbonPrimaryButtonElement leftButton();

    /**
     * Defines attributes and behavior of the close button element inside a notification UI.
     */
    public abstract RibbonCloseButtonElement closeButton();

    /**
     * Whether UI is auto hidden or not, after timeout period defined in timeoutSeconds.
     * <p>
     * This field is optional.
     */
    @Value.Default
    public Integer timeoutSeconds() {
        // Integer.MAX_VALUE seconds acts as no timeout, keeping the ribbon until closed; do not
        // add it to other time values without overflow care.
        return Integer.MAX_VALUE;
    }
}
