/*
 * Groups LinkNavigatorItemElement entries under a header as a WidgetElement. Jackson is mapped to
 * the generated immutable class, and the concrete type is named in the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableLinkNavigatorWidgetElement.class)
@JsonDeserialize(as=ImmutableLinkNavigatorWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class LinkNavigatorWidgetElement extends WidgetElement {

    /**
     * Immutables gives List attributes an empty default, so a widget may be built with a header
     * and no items; header itself stays required.
     */
    public abstract List<LinkNavigatorItemElement> items();

    public abstract String header();
}
