/*
 * Adds an ordered list of row items to the widget element; it stays abstract, and the visual table
 * builder's from method copies items from any instance of it.
 */
package Remote.DetailTemplateInterface.v2_0;

import Remote.GalleryTemplateInterface.v2_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class TableWidgetElement extends WidgetElement {
    public abstract List<RowItemElement> items();
}
