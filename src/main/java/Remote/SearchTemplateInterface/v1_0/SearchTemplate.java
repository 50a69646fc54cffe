package Remote.SearchTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Template;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Serialized through ImmutableSearchTemplate with its type id in the "interface" property resolved
 * by CoreResolver. The onQueryChanged and onQueryEntered lists hold base Method values, so each
 * entry keeps its own type id for polymorphic decoding.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSearchTemplate.class)
@JsonDeserialize(as = ImmutableSearchTemplate.class)
@Value.Immutable
public abstract class SearchTemplate extends Template {
    /**
     * Alternative text representing the template
     */
    public abstract String altText();

    /**
     * A hint of possible things the user can type in the input, for example "Type your wifi password".
     */
    public abstract String hint();

    /**
     * A list of methods to call when the user modifies what's in the search input
     */
    public abstract List<Method> onQueryChanged();

    /**
     * A list of methods to call when the user hits the "enter" key or taps "submit".
     */
    public abstract List<Method> onQueryEntered();

    /**
     * The minimum duration between calls to onQueryChanged.
     */
    public abstract Integer throttleMilliSeconds();
}
