/*
 * Describes an artist detail template: display strings, three colour strings, a nested
 * ArtistDetailOptionsElement and a list of WidgetElement values. It is mapped through
 * ImmutableArtistDetailTemplate with an "interface" tag resolved by CoreResolver.
 * AddWidgetsToArtistDetailMethod carries widgets of the same type.
 */
package Remote.ArtistDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;

import Remote.GalleryTemplateInterface.v3_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableArtistDetailTemplate.class)
@JsonSerialize(as = ImmutableArtistDetailTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ArtistDetailTemplate extends Template {
    public abstract String backgroundImage();

    public abstract String bio();

    /**
     * The count is held as a String, so it arrives already formatted and is never parsed or
     * range-checked here.
     */
    public abstract String followersCount();

    public abstract String header();

    public abstract String image();

    public abstract String label();

    /**
     * Colours, like the image fields, are plain Strings with no format check in this type.
     */
    public abstract String leadColor();

    public abstract String neutralColor();

    public abstract ArtistDetailOptionsElement options();

    public abstract String popColor();

    public abstract List<WidgetElement> widgets();
}
