/*
 * Adds header text and a list of row items to a widget element. As an abstract type with no
 * deserialize target, it is read through a subtype's "interface" type id.
 */
package Remote.DetailTemplateInterface.v3_0;

import Remote.GalleryTemplateInterface.v2_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TableWidgetElement extends WidgetElement {

    public abstract String headerText();

    public abstract List<RowItemElement> items();
}
