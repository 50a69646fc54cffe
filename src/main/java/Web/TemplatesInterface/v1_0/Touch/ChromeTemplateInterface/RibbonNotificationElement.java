package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Defines UI and behavior of the notification.
 * <p>
 * If the timeout value expires, the notification UI is hidden.
 */

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableRibbonNotificationElement.class)
@JsonSerialize(as = ImmutableRibbonNotificationElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RibbonNotificationElement extends NotificationElement {
    /**
     * defines the Ribbon Notification Message
     */
    public abstract RibbonNotificationMessageElement message();

    /**
     * defines the Ribbon Primary Button.
     */
    public abstract RibbonPrimaryButtonElement rightButton();

    /**
     * defines the Ribbon Secondary Button.
     */
    public abstract RibbonSecondaryButtonElement leftButton();

    /**
     * defines the Ribbon Close Button.
     */
    public abstract RibbonCloseButtonElement closeButton();

    /**
     * defines the left side Ribbon Close Button.
     */
    public abstract RibbonCloseButtonElement leftCloseButton();

    /**
     * an icon rendered in the notification's left, next to the message.
     */
    public abstract String icon();

    /**
     * an identifier of this notification UI.
     */
    public abstract String id();

    /**
     * defines action to run when the notification is selected by user.
     * <p>
     * This field is optional.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Empty by default; selecting the notification then triggers no methods.
        return Collections.emptyList();
    }

    /**
     * Whether UI is auto hidden or not, after timeout period defined in timeoutSeconds.
     * <p>
     * This field is optional. RibbonNotificationElement stays open until user takes actions
     */
    @Value.Default
    public Integer timeoutSeconds() {
        // Integer.MAX_VALUE keeps the notification open until the user acts; a smaller value hides
        // it after that many seconds. Beware overflow if converting to milliseconds, since
        // MAX_VALUE times 1000 exceeds int range.
        return Integer.MAX_VALUE;
    }
}
