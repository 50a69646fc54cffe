/*
 * Describes a library shows widget as an immutable value with a header, a button and a fallback
 * message. The Immutables processor generates ImmutableLibraryShowsWidgetElement, and Jackson uses
 * it for both serialization and deserialization, keyed by an "interface" type property.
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

@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    include=JsonTypeInfo.As.PROPERTY,
    property="interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as=ImmutableLibraryShowsWidgetElement.class)
@JsonDeserialize(as=ImmutableLibraryShowsWidgetElement.class)
@Value.Immutable
public abstract class LibraryShowsWidgetElement extends WidgetElement {
    public abstract String header();

    /**
     * None of these accessors is annotated as nullable, so the generated builder rejects null and
     * refuses to build until each one is set.
     */
    public abstract VisualListingButtonElement button();

    public abstract String fallbackMessage();
}
