/*
 * A second form of the detail page data, built and serialized through ImmutableDetailTemplateV2
 * with the type id in an "interface" property. Compared with DetailTemplate it adds a badge, one
 * button, a play button, a compact pill navigator and plain text. It drops the context menu,
 * refinement header, multi-select bar and footer. It has no defaulted members, so every attribute
 * is a plain abstract accessor.
 */
package Podcast.Web.DetailTemplateInterface;

import CoreInterface.v1_0.Template;

import Podcast.Web.WidgetsInterface.BadgeElement;

import Web.PageInterface.v1_0.LinkElement;
import Web.PageInterface.v1_0.TemplateDataElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CompactPillNavigatorWidgetElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ImageDimension;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDetailTemplateV2.class)
@JsonDeserialize(as = ImmutableDetailTemplateV2.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class DetailTemplateV2 extends Template
{
    public abstract String backgroundImage();
    public abstract BadgeElement badge();
    public abstract ButtonElement button();
    public abstract CompactPillNavigatorWidgetElement compactPillNavigator();
    public abstract CuratedDescriptionElement curatedDescriptionItem();
    public abstract String description();
    /**
     * Uses EpisodeFeaturedElement, whose alternate is an episode row rather than the visual row
     * FeaturedElement holds.
     */
    public abstract EpisodeFeaturedElement featuredItem();
    public abstract TextElement header();
    public abstract List<ButtonElement> headerButtons();
    public abstract String headerIcon();
    public abstract String headerLabel();
    public abstract String headerSecondaryText();
    public abstract LinkElement headerSecondaryTextLink();
    public abstract String headerTertiaryText();
    public abstract ButtonElement playButton();
    public abstract TemplateDataElement templateData();
    public abstract String text();
    public abstract List<WidgetElement> widgets();
    public abstract String headerImage();
    public abstract String headerImageAltText();
    public abstract String headerIconAltText();
    /**
     * A typed ImageDimension here, where DetailTemplate keeps the dimension as a String.
     */
    public abstract ImageDimension headerImageDimension();
}
