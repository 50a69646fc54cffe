/*
 * Describes one selectable entry as an immutable value. Immutables generates
 * ImmutableSelectionElement, and Jackson reads and writes that generated class, tagging the JSON
 * with an "interface" property that CoreResolver resolves. The selection state, both texts and
 * both icon names are abstract, so the builder must be given each of them.
 */
package Touch.WidgetsInterface.v1_0;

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
 * Represents a single selection element.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableSelectionElement.class)
@JsonSerialize(as = ImmutableSelectionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SelectionElement extends Element {

    public abstract boolean isSelected();

    public abstract String primaryText();

    public abstract String secondaryText();

    public abstract String selectedIcon();

    public abstract String unSelectedIcon();

    /**
     * When no handler list is given, selecting the entry yields an empty list of methods rather
     * than null.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
