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
 * Method used to update the search suggestions.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableUpdateSearchSuggestionsMethod.class)
@JsonDeserialize(as = ImmutableUpdateSearchSuggestionsMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class UpdateSearchSuggestionsMethod extends Method {

    /** The title of the suggestions section.
     *
     * @return The title of the suggestions section.
     */
    public abstract String title();

    /** List of search suggestions elements to be displayed.
     *
     * @return List of search suggestions elements to be displayed.
     */
    public abstract List<Element> items();

    /** Represents a message to be displayed when no suggestions are available.
     *
     * @return The message to be displayed when no suggestions are available.
     */
    public abstract String noSuggestionsString();

    /** A flag to show or hide the line separators between suggestions.(Default: true)
     *
     * @return The flag to indicate if the line separator needs to be shown.
     */
    @Value.Default
    public boolean showLineSeparator() {
        // This default is true, unlike most flags here, which default to false. Separators are
        // shown unless a caller turns them off explicitly.
        return true;
    }

    /** The keyword associated to this update.
     *
     * This keyword could be used to identify if the intended update should be applied.
     *
     * @return The keyword associated to this update.
     */
    public abstract String keyword();
}
