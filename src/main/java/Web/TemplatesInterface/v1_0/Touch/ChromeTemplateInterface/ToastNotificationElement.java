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

/** Toast Notification Element
 *
 * Renders a toast notification while viewing a template.
 * An optional icon and one action may be defined with this element.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableToastNotificationElement.class)
@JsonDeserialize(as = ImmutableToastNotificationElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ToastNotificationElement extends NotificationElement {

    /** Represents an ID for the toast notification.
     *
     * @return The unique identifier.
     */
    public abstract String id();

    /** Represents a message displayed within the notification.
     *
     * @return The notification message.
     */
    public abstract String message();

    /** Represents an optional icon used for navigation or user actions.
     *
     * @return The navigation-icon type.
     */
    public abstract String navigationIcon();

    /** Represents an optional icon displayed to indicate the status of an action.
     *
     * @return The icon type.
     */
    public abstract String statusIcon();

    /** An optional list of methods to trigger on notification closed.
     *
     * @return The list of methods to trigger on notification closed.
     */
    @Value.Default
    public List<Method> onClosed() {
        // With no list supplied, closing the toast triggers nothing. Callers get an empty list and
        // never need a null check.
        return Collections.emptyList();
    }

    /** An optional list of methods to trigger when the notification is selected.
     *
     * @return The list of methods to trigger when the notification is selected.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Selecting the toast triggers nothing unless methods are supplied. The empty list keeps
        // callers free of null checks.
        return Collections.emptyList();
    }

    /** An optional timeout in milliseconds before the notification automatically closes itself (default: 3000ms)
     *
     * @return The timeout in milliseconds before the notification automatically closes itself.
     */
    @Value.Default
    public Integer timeoutMilliseconds() {
        // This is used only when the builder or JSON sets no timeout. The unit is milliseconds, so
        // 3000 closes the toast after three seconds.
        return DEFAULT_TIMEOUT_MS;
    }

    /**
     * This timeout is in milliseconds, while the tooltip counts its timeout in seconds. Keep the
     * unit in mind when copying values between the two.
     */
    private final Integer DEFAULT_TIMEOUT_MS = 3000;
}
