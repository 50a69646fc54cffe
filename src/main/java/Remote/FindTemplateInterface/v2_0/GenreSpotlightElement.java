/*
 * Immutable content widget with header, sub-header and see-all text strings, a list of
 * GenreSpotlightItemElement entries, and Method values under onHeaderSelected. Extending
 * FindContentWidgetElement lets it appear in FindTemplate.contentWidgets.
 */
package Remote.FindTemplateInterface.v2_0;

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
@JsonSerialize(as = ImmutableGenreSpotlightElement.class)
@JsonDeserialize(as = ImmutableGenreSpotlightElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class GenreSpotlightElement extends FindContentWidgetElement {

    public abstract String header();
    public abstract String subHeader();
    public abstract String seeAllText();
    public abstract List<GenreSpotlightItemElement> items();
    /**
     * If no value is supplied, onHeaderSelected is an empty Method list, while the three strings
     * have no default.
     */
    @Value.Default
    public List<Method> onHeaderSelected() { return Collections.emptyList(); }
}
