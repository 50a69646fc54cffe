/*
 * Declares an immutable widget value holding a header and a fallback message. Jackson reads and
 * writes it through the generated ImmutableLibraryPlaylistWidgetElement, with the concrete type
 * named in an "interface" property that CoreResolver maps.
 */
package Podcast.Web.WidgetsInterface;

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
@JsonSerialize(as=ImmutableLibraryPlaylistWidgetElement.class)
@JsonDeserialize(as=ImmutableLibraryPlaylistWidgetElement.class)
@Value.Immutable
public abstract class LibraryPlaylistWidgetElement extends WidgetElement {
    /**
     * Has no nullability annotation, so under Immutables defaults the generated builder requires a
     * non-null value before build.
     */
    public abstract String header();

    public abstract String fallbackMessage();
}
