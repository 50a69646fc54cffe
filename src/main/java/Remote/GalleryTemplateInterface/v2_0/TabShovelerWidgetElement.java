/*
 * A widget element with a primary header and a list of TabElement tabs. Jackson reads and writes
 * it as the generated ImmutableTabShovelerWidgetElement, with its type in an "interface" property
 * resolved by CoreResolver.
 */
package Remote.GalleryTemplateInterface.v2_0;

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
 * Abstract Immutable for TabShoveller Widget Element
 */
@Value.Immutable
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableTabShovelerWidgetElement.class)
@JsonSerialize(as = ImmutableTabShovelerWidgetElement.class)
@JsonTypeIdResolver(value = CoreResolver.class)
public abstract class TabShovelerWidgetElement extends WidgetElement {
    public abstract String primaryHeader();
    public abstract List<TabElement> tabs();
    /**
     * onViewed defaults to an empty list. tabs may also be left empty, since list attributes need
     * no value in the builder.
     */
    @Value.Default
    public List<Method> onViewed() {
        return Collections.EMPTY_LIST;
    }
}
