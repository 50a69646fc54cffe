/*
 * Describes one search recommendation row: primary, secondary and tertiary text, an image, the
 * Methods to run when the row is chosen, whether it comes from history or suggestions, and its
 * entity kind. Jackson reads and writes it through the generated immutable class.
 */
package Remote.SearchTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * The type id is written to and read from the JSON property "interface", and CoreResolver maps
 * that id to this class.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
@JsonDeserialize(as = ImmutableSearchRecommendationElement.class)
@JsonSerialize(as = ImmutableSearchRecommendationElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SearchRecommendationElement extends Element {

    public abstract String text();

    public abstract String image();

    public abstract String secondaryText();

    /**
     * Methods to run when the user picks this row; the list can hold several.
     */
    public abstract List<Method> onItemSelected();

    public abstract SearchRecommendationTypeEnum searchRecommendationTypeEnum();

    public abstract SearchSuggestionEntityType entityType();

    public abstract String tertiaryText();
}
