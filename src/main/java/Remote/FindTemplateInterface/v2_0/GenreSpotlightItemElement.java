/*
 * Immutable Element for one GenreSpotlightElement entry, holding an image string, primary and
 * secondary text, and Method values under onItemSelected. Jackson reads and writes it as
 * ImmutableGenreSpotlightItemElement, tagged with an "interface" property.
 */
package Remote.FindTemplateInterface.v2_0;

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

@Value.Immutable
@JsonSerialize(as = ImmutableGenreSpotlightItemElement.class)
@JsonDeserialize(as = ImmutableGenreSpotlightItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class GenreSpotlightItemElement extends Element {
    public abstract String image();
    public abstract String primaryText();
    public abstract String secondaryText();
    /**
     * If unset, onItemSelected is an empty list, while image, primaryText and secondaryText have
     * no default.
     */
    @Value.Default
    public List<Method> onItemSelected() { return Collections.emptyList(); }
}
