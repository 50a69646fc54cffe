/*
 * Describes one link in a chain as text, a primary and a secondary icon, and a target link. It is
 * stored as an immutable Element that Jackson reads and writes as ImmutableChainLinkElement, with
 * the type in the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import StorageInterface.v1_0.StorageObserver;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableChainLinkElement.class)
@JsonDeserialize(as = ImmutableChainLinkElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChainLinkElement extends Element {
    public abstract String text();
    public abstract String icon();
    public abstract String secondaryIcon();
    public abstract LinkElement link();

    /**
     * The observer's second type argument is this element class itself.
     */
    public abstract StorageObserver<String, ChainLinkElement> observer();

}
