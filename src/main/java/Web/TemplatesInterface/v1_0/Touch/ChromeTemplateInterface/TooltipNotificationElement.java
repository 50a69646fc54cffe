package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextWithLinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Tooltip Notification Element
 * <p>
 * Renders a tooltip notification while viewing a template.
 * The {@link Variant} defines tooltip variant which needs to be displayed.
 * An optional notification title/message and action buttons may be defined with this element.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableTooltipNotificationElement.class)
@JsonDeserialize(as = ImmutableTooltipNotificationElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TooltipNotificationElement extends NotificationElement {

    /**
     * Represents an ID for the tooltip notification.
     *
     * @return The unique identifier.
     */
    public abstract String id();

    /**
     * Represents any message that should be displayed to user.
     *
     * @return The notification message.
     */
    public abstract String message();

    /**
     * Represents any title supported for the notification.
     *
     * @return The notification title.
     */
    public abstract String title();

    /**
     * Represents any text which needs to displayed into notification with associated link.
     *
     * @return The text which needs to displayed into notification with link.
     */
    public abstract List<TextWithLinkElement> textWithLinks();

    /**
     * Variant for the notification.
     *
     * @return The notification variant.
     */
    public abstract Variant variant();

    /**
     * true if the notification tooltip should disappear upon navigation.
     *
     * @return if the notification tooltip should disappear upon navigation.
     */
    @Value.Default
    public boolean shouldCloseOnNavigation() {
        // Unless it is set to true, the tooltip stays on screen across navigation.
        return DEFAULT_SHOULD_CLOSE_ON_NAVIGATION;
    }

    /**
     * time in seconds after which the tooltip notification automatically closes itself.
     *
     * @return The timeout in seconds.
     */
    @Value.Default
    public Integer timeoutSeconds() {
        // The unit is seconds, not milliseconds as in the toast. The default of 2147483647 seconds
        // is about 68 years, so an unset timeout means the tooltip in effect never closes on its
        // own.
        return Integer.MAX_VALUE;
    }

    /**
     * true when the tooltip should stay shown during search.
     *
     * @return Show tooltip button during search.
     */
    @Value.Default
    public boolean showTooltipDuringSearch() {
        // Unless it is set to true, the flag is false. The tooltip is then not kept shown during
        // search.
        return DEFAULT_SHOW_TOOLTIP_DURING_SEARCH;
    }

    /**
     * Represents an optional action button.
     *
     * @return Action button.
     */
    public abstract TooltipButtonElement actionButton();

    /**
     * Represents an optional secondary action button.
     *
     * @return Secondary action button.
     */
    public abstract TooltipButtonElement secondaryActionButton();

    /**
     * Represents an optional close button.
     *
     * @return close button.
     */
    public abstract TooltipButtonElement closeButton();

    /**
     * Jackson writes and reads enum constants by name by default. Renaming or removing a constant
     * therefore changes which JSON values are accepted.
     */
    public static enum Variant {
        /**
         * This is an ordinary constant, not a fallback. variant() declares no default, so Default
         * is used only when it is set explicitly.
         */
        Default,
        TopRight,
        TopLeft,
        BottomLeft,
        AudiblePill,
        PlayButton,
        SkipButton
    }

    /**
     * This is static, so every instance shares one constant. A tooltip built without this flag
     * closes on navigation only if it is set to true.
     */
    private static final boolean DEFAULT_SHOULD_CLOSE_ON_NAVIGATION = false;
    /**
     * A tooltip built without this flag is not kept shown during search.
     */
    private static final boolean DEFAULT_SHOW_TOOLTIP_DURING_SEARCH = false;
}
