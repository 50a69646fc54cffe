/*
 * Extends the row item with an item image string and remains abstract. The rectangle and square
 * row items extend it.
 */
package Remote.DetailTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VisualRowItemElement extends RowItemElement {

    public abstract String itemImage();
}
