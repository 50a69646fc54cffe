package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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
 * Defines the content and properties of an auto-suggestion item in a search dialog.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSearchSuggestionItemElement.class)
@JsonSerialize(as = ImmutableSearchSuggestionItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SearchSuggestionItemElement extends Element {

    /**
     * The text to render and the value to use as the result when an item is selected.
     */
    public abstract String text();

    /**
     * Control behavior when item is selected
     */
    public abstract List<Method> onItemSelected();
}
