/*
 * Immutable widget holding a header and a list of CategoryRowItemElement entries. As a
 * FindContentWidgetElement it can sit in FindTemplate.contentWidgets, where its "interface"
 * property lets Jackson pick this subtype.
 */
package Remote.FindTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableCategoryRowElement.class)
@JsonDeserialize(as = ImmutableCategoryRowElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class CategoryRowElement extends FindContentWidgetElement {

    public abstract String header();
    public abstract List<CategoryRowItemElement> items();
    /**
     * If these layout values are not set, the widget has one row and positionToBottom is false.
     */
    @Value.Default public int numRows() { return 1; }
    @Value.Default public boolean positionToBottom() { return false; }
}
