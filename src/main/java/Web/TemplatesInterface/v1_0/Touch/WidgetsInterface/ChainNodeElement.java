/*
 * Describes one node in a chain as primary and secondary text, an icon and a link. It is stored as
 * an immutable Element that Jackson maps to ImmutableChainNodeElement, with its type in the
 * "interface" property.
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
@JsonSerialize(as = ImmutableChainNodeElement.class)
@JsonDeserialize(as = ImmutableChainNodeElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ChainNodeElement extends Element {
    /**
     * None of these attributes has a default, so the generated builder fails to build if any of
     * them is unset.
     */
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String icon();
    public abstract LinkElement link();

    public abstract StorageObserver<String, ChainNodeElement> observer();

}
