package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * All attributes except timeoutSeconds are required, including both buttons and the close button.
 * The "interface" property carries the type id.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableErrorRibbonElement.class)
@JsonDeserialize(as = ImmutableErrorRibbonElement.class)
@JsonTypeIdResolver(CoreResolver.class)
/**
 * A ribbon container for displaying error
 */
public abstract class ErrorRibbonElement extends RibbonElement{

    /**
     * The id of the ribbon
     */
    public abstract String id();

    /**
     * An icon to be displayed with the message
     */
    public abstract String icon();

    /**
     * The error message to display
     */
    public abstract String message();

    /**
     * The right button
     */
    public abstract RibbonPrimaryButtonElement rightButton();

    /**
     * The left button
     */
    public abstract RibbonSecondaryButtonElement leftButton();

    /**
     * The close button of the ribbon
     * @return value
     */
    public abstract RibbonCloseButtonElement closeButton();

    /**
     * To indicate the timeout of ribbon (in seconds)
     * Defaults to Integer.MAX_VALUE
     * @return value
     */
    @Value.Default
    public Integer timeoutSeconds() {
        // Integer.MAX_VALUE seconds is about 68 years, so an unset timeout means the ribbon in
        // effect never times out on its own. Any adding of a start time to this value in int
        // arithmetic would overflow.
        return Integer.MAX_VALUE;
    }
}
