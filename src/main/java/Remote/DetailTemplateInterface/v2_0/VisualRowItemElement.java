/*
 * Adds one item image reference to the row item attributes and stays abstract, so Jackson picks
 * concrete subtypes, such as square or rectangle, by the "interface" id.
 */
package Remote.DetailTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class VisualRowItemElement extends RowItemElement {
    public abstract String itemImage();
}
