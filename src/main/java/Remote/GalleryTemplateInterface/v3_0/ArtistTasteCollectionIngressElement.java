/*
 * Immutable T1RItemElement subtype that adds a list of thumbnail image strings. JSON mapping goes
 * through the generated ImmutableArtistTasteCollectionIngressElement, with the type id in the
 * "interface" property.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableArtistTasteCollectionIngressElement.class)
@JsonDeserialize(as = ImmutableArtistTasteCollectionIngressElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ArtistTasteCollectionIngressElement extends T1RItemElement {
    /**
     * Optional; an element built or parsed without thumbnails gets an empty list from this
     * default.
     */
    @Value.Default
    public List<String> thumbnailImages() {
        return Collections.<String>emptyList();
    }
}
