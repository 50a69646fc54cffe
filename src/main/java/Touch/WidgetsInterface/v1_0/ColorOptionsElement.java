/*
 * Immutable element that holds a list of string-to-string colour maps together with a text string.
 * Both are required.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableColorOptionsElement.class)
@JsonDeserialize(as = ImmutableColorOptionsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class ColorOptionsElement extends Element {

    /**
     * Each list entry is its own map. This class puts no constraint on which keys appear, and an
     * empty list is accepted.
     */
    public abstract List<Map<String, String>> colors();

    public abstract String text();
}
