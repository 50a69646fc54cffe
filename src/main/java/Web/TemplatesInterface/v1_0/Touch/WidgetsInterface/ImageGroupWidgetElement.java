/*
 * Widget that groups a list of ImageElement values under a primary text, built as
 * ImmutableImageGroupWidgetElement and tagged for Jackson with an "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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
@JsonSerialize(as = ImmutableImageGroupWidgetElement.class)
@JsonDeserialize(as = ImmutableImageGroupWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ImageGroupWidgetElement extends WidgetElement {
    public abstract List<ImageElement> images();
    public abstract String primaryText();

    /**
     * Overrides the inherited onViewed so it defaults to an empty list; each ImageElement in
     * images also carries its own onViewed list.
     */
    @Value.Default
    @Override
    public List<Method> onViewed() {
        return Collections.EMPTY_LIST;
    }
}
