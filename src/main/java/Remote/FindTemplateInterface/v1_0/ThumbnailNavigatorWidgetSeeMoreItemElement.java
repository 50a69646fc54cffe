/*
 * Describes one "see more" item as an immutable Element holding an icon string, a text string and
 * a list of Method values under onItemSelected. Jackson reads and writes it as
 * ImmutableThumbnailNavigatorWidgetSeeMoreItemElement, and tags the JSON with an "interface"
 * property that CoreResolver resolves.
 */
package Remote.FindTemplateInterface.v1_0;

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

@Value.Immutable
@JsonSerialize(as = ImmutableThumbnailNavigatorWidgetSeeMoreItemElement.class)
@JsonDeserialize(as = ImmutableThumbnailNavigatorWidgetSeeMoreItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailNavigatorWidgetSeeMoreItemElement extends Element {
    public abstract String icon();
    public abstract String text();
    /**
     * If the builder or JSON gives no value, this becomes an empty list.
     */
    @Value.Default
    public List<Method> onItemSelected() { return Collections.emptyList(); }
}
