package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Defines attributes and behavior of a primary button inside a ribbon. It can be to either right or/and left of the ribbon
 */

@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableRibbonPrimaryButtonElement.class)
@JsonSerialize(as = ImmutableRibbonPrimaryButtonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RibbonPrimaryButtonElement extends Element {

    /**
     * defines the button text
     */
    public abstract String text();

    /**
     * primary link interface  for attaching the button to page
     */
    public abstract LinkElement primaryLink();

    /**
     * defines the button icon
     */
    public abstract String icon();
}
