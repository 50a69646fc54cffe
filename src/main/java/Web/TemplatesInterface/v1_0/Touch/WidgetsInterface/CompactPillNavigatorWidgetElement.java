/*
 * Groups CompactPillNavigatorItemElement pills into one immutable widget that Jackson maps to
 * ImmutableCompactPillNavigatorWidgetElement, with its type in the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableCompactPillNavigatorWidgetElement.class)
@JsonDeserialize(as = ImmutableCompactPillNavigatorWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CompactPillNavigatorWidgetElement extends WidgetElement {
    /**
     * Pills keep the order the builder added them in, and a builder that adds none produces an
     * empty list.
     */
    public abstract List<CompactPillNavigatorItemElement> items();
}
