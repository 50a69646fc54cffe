/*
 * Immutable widget with a title, a subtitle, button text, thumbnails and the methods to run when
 * its button is selected. It maps to JSON through
 * ImmutableArtistTasteCollectionLibraryIngressElement, with its type named in the "interface"
 * property.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableArtistTasteCollectionLibraryIngressElement.class)
@JsonDeserialize(as = ImmutableArtistTasteCollectionLibraryIngressElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ArtistTasteCollectionLibraryIngressElement extends WidgetElement {
    /**
     * Defaults to an empty list, so an element with no button action still builds, and selecting
     * the button then has nothing to run.
     */
    @Value.Default
    public List<Method> onButtonSelected() {
        return Collections.<Method>emptyList();
    }

    @Value.Default
    public List<String> thumbnailImages() {
        return Collections.<String>emptyList();
    }

    /**
     * The three strings below have no default, so each is required by the generated builder.
     */
    public abstract String buttonText();
    public abstract String subtitle();
    public abstract String title();
}
