/*
 * Declares a widget for bookmarked episodes with a header, a fallback message and a visual-listing
 * button. CoreResolver picks it from the "interface" type id, and Jackson binds it to the
 * generated immutable class.
 */
package Podcast.Web.WidgetsInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualListingButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonDeserialize(as = ImmutableBookmarkedEpisodesWidgetElement.class)
@JsonSerialize(as = ImmutableBookmarkedEpisodesWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BookmarkedEpisodesWidgetElement extends WidgetElement {

    /**
     * None of these accessors has a default or a nullable marker, so the generated builder treats
     * all three as required.
     */
    public abstract String header();

    public abstract String fallbackMessage();

    /**
     * Uses the shared touch-widget button type, not a podcast-specific one.
     */
    public abstract VisualListingButtonElement button();
}
