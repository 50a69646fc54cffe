/*
 * Method that carries a list of SearchRecommendationElement values for the search history or
 * suggestions list. Its "interface" property lets CoreResolver pick this type when Jackson reads
 * it.
 */
package Remote.SearchTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Method to update search suggestions / search history list.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface"
)
@JsonDeserialize(as = ImmutableUpdateSearchSuggestionsMethod.class)
@JsonSerialize(as = ImmutableUpdateSearchSuggestionsMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class UpdateSearchSuggestionsMethod extends Method {
    /**
     * Each element's searchRecommendationTypeEnum marks it as history or suggestion, so one list
     * may hold both kinds.
     */
    public abstract List<SearchRecommendationElement> suggestions();
}
