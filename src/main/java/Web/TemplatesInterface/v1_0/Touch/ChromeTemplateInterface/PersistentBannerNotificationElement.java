package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * Backing interface of the resource that serializes to present a persistent banner notification.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonSerialize(as = ImmutablePersistentBannerNotificationElement.class)
@JsonDeserialize(as = ImmutablePersistentBannerNotificationElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PersistentBannerNotificationElement extends NotificationElement {

    /**
     * The id of the persistent banner notification.
     */
    public abstract @Nullable String id();

    /**
     * The title string of the persistent banner notification.
     */
    public abstract @Nullable String title();

    /**
     * The body string of the persistent banner notification.
     */
    public abstract @Nullable String body();

    /**
     * The background color for the full banner notification.
     */
    public abstract @Nullable String backgroundColor();

    /**
     * The border color for the full banner notification.
     */
    public abstract @Nullable String borderColor();

    /**
     * The background color of the primary button.
     */
    public abstract @Nullable String primaryButtonBackgroundColor();

    /**
     * The text color of the banner notification.
     */
    public abstract @Nullable String textColor();

    /**
     * The URL of a logo image to be displayed on the banner (optional).
     */
    public abstract @Nullable String imageUrl();

    /**
     * Whether the banner notification is transient.
     */
    public abstract @Nullable Boolean isTransient();

    /**
     * The link shown by banner.
     */
    public abstract @Nullable LinkElement primaryButtonLink();

    /**
     * The text shown by the link.
     */

    public abstract @Nullable String primaryButtonText();

    /**
     * The text color of the primary button.
     */
    public abstract @Nullable String primaryButtonTextColor();

    /**
     * The link shown by the close button.
     */
    public abstract @Nullable LinkElement closeButtonLink();

    /**
     * These items carry no accessibility label of their own; their generated class has none.
     */
    @Override
    public String accessibilityLabel() {
        return null;
    }
}
