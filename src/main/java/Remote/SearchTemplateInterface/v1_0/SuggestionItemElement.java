package Remote.SearchTemplateInterface.v1_0;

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
 * Each suggestion is written and read as ImmutableSuggestionItemElement, tagged by the "interface"
 * property through CoreResolver. Its onItemSelected methods are base Method values, so each entry
 * needs its own resolvable type id when deserialized.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSuggestionItemElement.class)
@JsonDeserialize(as = ImmutableSuggestionItemElement.class)
@Value.Immutable
public abstract class SuggestionItemElement extends Element {
    /**
     * A list of methods to call when the user selects this suggestion.
     */
    public abstract List<Method> onItemSelected();

    /**
     * The text that the user can select from.
     */
    public abstract String text();
}
