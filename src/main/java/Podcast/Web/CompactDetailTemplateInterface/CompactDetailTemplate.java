package Podcast.Web.CompactDetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Podcast.Web.EligibilityInterface.PlaybackMode;
import Podcast.Web.WidgetsInterface.BadgeElement;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;
import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.BookmarkElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CompactPillNavigatorWidgetElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Serialized through the generated immutable class, with the "interface" property naming the
 * concrete type via CoreResolver; renaming or moving this class changes what that resolver must
 * map.
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface",
    use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as =  ImmutableCompactDetailTemplate.class)
@JsonSerialize(as =  ImmutableCompactDetailTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CompactDetailTemplate extends Template {
    public abstract String headerIcon();

    public abstract  String headerLabel();

    /**
     * An accessibility hint for the headerIcon.
     */
    public abstract String headerIconAltText();

    public abstract TextElement headerText();

    public abstract String headerSecondaryText();

    /**
     * Link to go with the headerSecondaryText.
     */
    public abstract LinkElement headerSecondaryTextLink();

    public abstract String headerTertiaryText();

    /**
     * The accessible label for the tertiary text.
     */
    public abstract String headerTertiaryTextAccessibilityLabel();

    /**
     * The header image for the template.
     */
    public abstract String headerImage();

    /**
     * The header image dimension.
     */
    public abstract String headerImageDimension();

    /**
     * An accessibility hint for the header image.
     */
    public abstract String headerImageAltText();

    public abstract PlaybackMode playbackMode();

    public abstract RefinementHeaderElement refinementHeader();

    /**
     * The buttons in the header section of the template.
     */
    public abstract List<ButtonElement> headerButtons();

    /**
     * A badge to display.
     */
    public abstract BadgeElement badge();

    public abstract String backgroundImage();

    /**
     * Whether the backgroundImage should be blurred or not. False by default.
     */
    @Value.Default public boolean isBackgroundImageBlurred() {
        return false;
    }

    public abstract TemplateDataElement templateData();

    /**
     * Abstract non-default attributes like this one are treated as required by the generated
     * builder, so building without them fails.
     */
    public abstract List<WidgetElement> widgets();

    /**
     * A description of the item to display in the template.
     */
    public abstract String description();

    public abstract String footer();

    public abstract String text();

    public abstract ContextMenuElement contextMenu();

    public abstract CompactPillNavigatorWidgetElement compactPillNavigator();

    public abstract BookmarkElement bookmarkElement();

    public abstract ButtonElement button();

    /**
     * Defaults to false when not set, so the builder does not demand it.
     */
    @Value.Default public boolean isSmallHeaderCentered() {
        return false;
    }

    public abstract ButtonElement playButton();

    /**
     * Used when no handler list is given, so callers see an empty list rather than null. The raw
     * EMPTY_LIST is shared and immutable, so adding to the returned list throws.
     */
    @Value.Default public List<Method> onHeaderIconSelected() {
        return Collections.EMPTY_LIST;
    }
}
