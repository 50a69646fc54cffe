/*
 * Describes one entry of a link navigator: a LinkElement plus an icon and text, all three required
 * by the generated builder. It is built and serialized through ImmutableLinkNavigatorItemElement,
 * and LinkNavigatorWidgetElement holds a list of these.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableLinkNavigatorItemElement.class)
@JsonDeserialize(as=ImmutableLinkNavigatorItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class LinkNavigatorItemElement extends Element {
    /**
     * Each item carries its own LinkElement, and there is no default for it.
     */
    public abstract LinkElement primaryLink();

    public abstract String icon();

    public abstract String text();
}
