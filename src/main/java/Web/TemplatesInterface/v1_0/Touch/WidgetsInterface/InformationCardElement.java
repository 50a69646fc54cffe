/*
 * Declares the fields of an information card as abstract accessors. Immutables generates
 * ImmutableInformationCardElement from it, and Jackson reads and writes the card through that
 * class. The type id goes in an "interface" property, mapped to a class by CoreResolver.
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

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableInformationCardElement.class)
@JsonDeserialize(as = ImmutableInformationCardElement.class)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface"
)
public abstract class InformationCardElement extends Element
{
    /**
     * None of these accessors is marked nullable, so Immutables requires every one of them to be
     * set and non-null when the card is built.
     */
    public abstract LinkElement informationLink();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String image();
    public abstract String icon();
    public abstract SignalChainElement signalChain();
    public abstract StorageObserver<String, String> primaryTextObserver();
    public abstract StorageObserver<String, String> secondaryTextObserver();
    public abstract StorageObserver<String, String> imageObserver();
}
