/*
 * Declares an immutable button value for a listing widget, holding an icon, a disabled flag, a
 * primary link and text. Jackson reads and writes it through the Immutables-generated
 * ImmutableVisualListingButtonElement, and CoreResolver resolves its concrete type from the JSON
 * "interface" property.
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

/**
 * This interface models a button inside VisualListingWidget.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableVisualListingButtonElement.class)
@JsonSerialize(as = ImmutableVisualListingButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
        use=JsonTypeInfo.Id.CUSTOM,
        include=JsonTypeInfo.As.PROPERTY,
        property="interface"
)
public abstract class VisualListingButtonElement extends Element {
    public abstract String icon();

    /**
     * A boxed Boolean with no default, unlike the defaulted flags elsewhere, so Immutables
     * requires a value when building.
     */
    public abstract Boolean isDisabled();

    public abstract LinkElement primaryLink();

    public abstract String text();
}
