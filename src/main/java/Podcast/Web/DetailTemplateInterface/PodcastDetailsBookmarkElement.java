/*
 * Defines a bookmark element for podcast detail pages as a widget with a required id and label.
 * ImmutablePodcastDetailsBookmarkElement supplies the concrete value class and its builder, and
 * Jackson both reads and writes instances through that class.
 */
package Podcast.Web.DetailTemplateInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * On reading, Jackson takes the type id from the JSON property named "interface", resolves it with
 * CoreResolver, and then binds the values into ImmutablePodcastDetailsBookmarkElement.
 */
@Value.Immutable
@JsonSerialize(as = ImmutablePodcastDetailsBookmarkElement.class)
@JsonDeserialize(as = ImmutablePodcastDetailsBookmarkElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
public abstract class PodcastDetailsBookmarkElement extends WidgetElement {

    /**
     * The identifier of this element.
     *
     * @return id
     */
    public abstract String id();

    /**
     * The display name for the bookmark.
     *
     * @return label
     */
    public abstract String label();
}
