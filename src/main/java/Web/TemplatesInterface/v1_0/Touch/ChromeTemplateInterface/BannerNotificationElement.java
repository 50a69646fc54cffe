package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Header, text, collapse and expand texts and id have no default. A builder or JSON without any of
 * them fails to build. Footer and both button lists may be left out and come out empty.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableBannerNotificationElement.class)
@JsonDeserialize(as = ImmutableBannerNotificationElement.class)
@JsonTypeIdResolver(CoreResolver.class)
/**
 * A notification shown as a banner.
 */
public abstract class BannerNotificationElement extends NotificationElement {

    /**
     * The header of the notification
     * @return value
     */
    public abstract String header();

    /**
     * The text of the notification
     * @return value
     */
    public abstract String text();

    /**
     * The text to display at the bottom of the notification
     * @return value
     */
    @Value.Default
    public List<TextWithLinkElement> footer() {
        // An omitted footer yields an empty list rather than null, so renderers can iterate
        // without a check.
        return Collections.emptyList();
    }

    /**
     * The text to display when the notification is collapsed.
     * @return value
     */
    public abstract String collapseText();

    /**
     * The text to display when the notification is expanded.
     * @return value
     */
    public abstract String expandText();

    /**
     * A List of Primary Buttons of the banner
     * @return value
     */
    @Value.Default
    public List<ButtonElement> primaryButtons() {
        // Left unset, there are no primary buttons; the generated builder fills this default only
        // when the attribute was never given.
        return Collections.emptyList();
    }

    /**
     * A List of Secondary Buttons of the banner
     * @return value
     */
    @Value.Default
    public List<ButtonElement> secondaryButtons() {
        // Same rule as primaryButtons: absent means an empty list, never null.
        return Collections.emptyList();
    }

    /*
     * The id associated with the Banner Notification
     * @return value
     */
    public abstract String id();
}
