/*
 * Holds the data for a podcast detail page: a header (icon, label, texts, image, buttons), a
 * background, a description and footer, menus, refinement and multi-select bars, a featured item,
 * a curated description and the body widgets. Immutables generates ImmutableDetailTemplate, and
 * Jackson uses it for both writing and reading, with the type id in an "interface" property
 * resolved by CoreResolver. Values are fixed once built, and each @Value.Default member falls back
 * to its method's value when the builder leaves it unset.
 */
package Podcast.Web.DetailTemplateInterface;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;
import Web.PageInterface.v1_0.TemplateDataElement;
import Web.RefinementInterface.v1_0.RefinementHeaderElement;
import Web.TemplatesInterface.v1_0.Touch.DetailTemplateInterface.MultiSelectBarElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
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

@Value.Immutable
@JsonSerialize(as = ImmutableDetailTemplate.class)
@JsonDeserialize(as = ImmutableDetailTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class DetailTemplate extends Template
{
    public abstract String headerIcon();
    public abstract String headerLabel();

    /**
     * Left unset on the builder, the small header is not centered.
     */
    @Value.Default
    public boolean isSmallHeaderCentered() { return false; }

    public abstract String headerIconAltText();
    public abstract LinkElement headerSecondaryTextLink();
    public abstract List<ButtonElement> headerButtons();
    public abstract String headerSecondaryText();
    public abstract String headerTertiaryText();
    public abstract String headerImage();
    public abstract String backgroundImage();

    /**
     * Left unset, the background image is drawn unblurred; Immutables calls this method only when
     * no value was given.
     */
    @Value.Default
    public boolean isBackgroundImageBlurred() { return false; }

    public abstract String headerImageAltText();
    public abstract String headerImageDimension();
    public abstract String description();
    public abstract String footer();

    public abstract TextElement headerText();
    public abstract ContextMenuElement contextMenu();
    public abstract RefinementHeaderElement refinementHeader();
    public abstract MultiSelectBarElement multiSelectBar();
    /**
     * Holds the page's body widgets in order, and an empty list is accepted.
     */
    public abstract List<WidgetElement> widgets();
    public abstract TemplateDataElement templateData();
    /**
     * A FeaturedElement, whose alternate is a visual row, unlike the episode-based one in
     * DetailTemplateV2.
     */
    public abstract FeaturedElement featuredItem();
    public abstract CuratedDescriptionElement curatedDescriptionItem();

    // Methods

    @Value.Default
    public List<Method> onHeaderIconSelected() { return Collections.emptyList(); }
}
