/*
 * Describes one pill in a compact pill navigator as text plus a list of Method values for
 * selection. It is stored as an immutable Element mapped to
 * ImmutableCompactPillNavigatorItemElement, and CompactPillNavigatorWidgetElement holds a list of
 * these.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableCompactPillNavigatorItemElement.class)
@JsonDeserialize(as = ImmutableCompactPillNavigatorItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CompactPillNavigatorItemElement extends Element {
    public abstract String text();

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
