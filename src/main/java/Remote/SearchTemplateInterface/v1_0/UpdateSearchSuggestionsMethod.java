/*
 * Declares a method value that adds a list of suggestion items to the queue and forced attributes
 * inherited from Method; the generated class stores the list unmodifiable and rejects null
 * elements.
 */
package Remote.SearchTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * JSON for this type is built through the generated builder, so input lacking queue fails with an
 * IllegalStateException.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableUpdateSearchSuggestionsMethod.class)
@JsonDeserialize(as = ImmutableUpdateSearchSuggestionsMethod.class)
@Value.Immutable
public abstract class UpdateSearchSuggestionsMethod extends Method {
    // The suggestions to display
    public abstract List<SuggestionItemElement> suggestions();
}
