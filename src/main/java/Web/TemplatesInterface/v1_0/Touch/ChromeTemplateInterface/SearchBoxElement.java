package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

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

/**
 * Defines properties for a Search box in the header
 */

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSearchBoxElement.class)
@JsonSerialize(as = ImmutableSearchBoxElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SearchBoxElement extends Element {

    /**
     * Searchbox's default value.
     */
    public abstract String defaultValue();

    /**
     * Searchbox's placeholder text.
     */
    public abstract String placeholder();

    /**
     * Aria-label for search box.
     */
    public abstract String searchBoxAriaLabel();

    /**
     * Aria-label for search icon.
     */
    public abstract String searchAriaLabel();

    /**
     * Text displayed for the cancel button.
     */
    public abstract String cancelButtonText();

    /**
     * Aria-label for the cancel button.
     */
    public abstract String cancelButtonAriaLabel();

    /**
     * Debounce time for search box
     */
    public abstract Integer debounceMilliSeconds();

    /**
     * defines action to run when the query is changed.
     * <p>
     * This field is optional.
     */
    @Value.Default
    public List<Method> onQueryChanged() {
        // Each list below defaults to empty, so the search box works with no handlers; an omitted
        // event simply runs nothing.
        return Collections.emptyList();
    }

    /**
     * defines action on clicking cancel button.
     * <p>
     * This field is optional.
     */
    @Value.Default
    public List<Method> onQueryCleared() {
        // Runs when the cancel button clears the query; empty means clearing has no side effects.
        return Collections.emptyList();
    }

    /**
     * defines action on selecting the query input
     * <p>
     * This field is optional.
     */
    @Value.Default
    public List<Method> onInputSelected() {
        // Runs on every selection of the input, empty or not.
        return Collections.emptyList();
    }

    /**
     * defines action on selecting the query input when it is empty
     * <p>
     * This field is optional.
     */
    @Value.Default
    public List<Method> onEmptyInputSelected() {
        // Runs only when the input is selected while empty, alongside onInputSelected as the names
        // suggest.
        return Collections.emptyList();
    }

    /**
     * defines action on entering the query input
     * <p>
     * This field is optional.
     */
    @Value.Default
    public List<Method> onQueryEntered() {
        // Runs on query entry, distinct from onQueryChanged, which fires on each edit.
        return Collections.emptyList();
    }
}
