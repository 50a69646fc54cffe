/*
 * Immutable element that holds a primary and a secondary text string.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDescriptiveTextWidgetItemElement.class)
@JsonDeserialize(as = ImmutableDescriptiveTextWidgetItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DescriptiveTextWidgetItemElement extends Element {

    /**
     * Neither text has a default, so the generated builder refuses to build until both are set.
     * Because the element is immutable, both are fixed once built.
     */
    public abstract String primaryText();

    public abstract String secondaryText();
}
