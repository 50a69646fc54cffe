/*
 * Pairs a text label with a list of colors, each color a map from string keys to string values. It
 * is held in an immutable Element that Jackson maps to ImmutableColorOptionsElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;
import java.util.Map;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableColorOptionsElement.class)
@JsonDeserialize(as = ImmutableColorOptionsElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ColorOptionsElement extends Element {
    public abstract String text();
    /**
     * This class neither requires nor checks any particular key in these maps.
     */
    public abstract List<Map<String, String>> colors();
}
