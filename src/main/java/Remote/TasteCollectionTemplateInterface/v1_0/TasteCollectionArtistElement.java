/*
 * Describes one artist entry as an immutable value that Jackson maps to and from the generated
 * ImmutableTasteCollectionArtistElement. The genre element and the search-results method each hold
 * lists of these entries.
 */
package Remote.TasteCollectionTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableTasteCollectionArtistElement.class)
@JsonSerialize(as = ImmutableTasteCollectionArtistElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TasteCollectionArtistElement extends Element {
    /**
     * A unique identifier for this artist.
     */
    public abstract String id();


    public abstract String imageUrl();

    public abstract String name();

    /**
     * Because of Value.Default, a builder or JSON input that omits isSelected produces false
     * instead of failing as a missing required attribute.
     */
    @Value.Default
    public boolean isSelected() { return false; }
}
