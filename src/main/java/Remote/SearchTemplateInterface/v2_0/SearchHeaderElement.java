/*
 * Declares an abstract search-header value whose concrete form is the generated
 * ImmutableSearchHeaderElement; Jackson reads and writes it as that class, with the type id
 * resolved by CoreResolver and kept in an "interface" property.
 */
package Remote.SearchTemplateInterface.v2_0;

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
@JsonSerialize(as = ImmutableSearchHeaderElement.class)
@JsonDeserialize(as = ImmutableSearchHeaderElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class SearchHeaderElement extends Element {
    public abstract String altText();

    public abstract String hint();

    public abstract String keyword();

    /**
     * The three list attributes marked as defaults fall back to an empty list when the builder
     * leaves them unset, while abstract attributes such as altText or throttleMilliSeconds must be
     * set or building fails.
     */
    @Value.Default
    public List<Method> onQueryChanged() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onQueryEntered() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<SearchRecommendationElement> searchRecommendationElements() {
        return Collections.emptyList();
    }

    public abstract Integer throttleMilliSeconds();

    public abstract VoiceSearchHintElement voiceSearchHint();
}
