/*
 * Declares a widget pairing a header string with a list of link items; Immutables generates
 * ImmutableLinkNavigatorElement, which Jackson reads and writes, naming the type in an "interface"
 * property.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableLinkNavigatorElement.class)
@JsonSerialize(as = ImmutableLinkNavigatorElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LinkNavigatorElement extends WidgetElement {
    public abstract String header();
    /**
     * As a list attribute it starts empty in the generated builder instead of being required.
     */
    public abstract List<LinkNavigatorItemElement> items();
}
