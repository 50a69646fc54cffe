/*
 * Immutable JSON model for one gallery option, such as the play or shuffle slot of
 * GalleryTemplateOptionsElement. It holds alt text, a description and the Method list tied to
 * selection.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableGalleryTemplateOptionElement.class)
@JsonDeserialize(as = ImmutableGalleryTemplateOptionElement.class)
@Value.Immutable
public abstract class GalleryTemplateOptionElement extends Element
{
    public abstract String altText();
    public abstract String description();
    /**
     * Defaults to an empty list when omitted, so an option with no methods still builds, while
     * altText and description stay required.
     */
    @Value.Default
    public List<Method> onOptionSelected() { return Collections.emptyList(); }
}
