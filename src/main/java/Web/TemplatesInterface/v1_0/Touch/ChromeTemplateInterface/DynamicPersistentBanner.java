package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Template;

import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogCloseButtonElement;
import Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface.DialogPrimaryButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Every attribute is abstract with no default, so all of them must be set when building or
 * deserializing: id, texts, icon, both buttons, isTransient and the three colors. isTransient is a
 * boxed Boolean but still required. id overrides the Template id so the banner can be addressed by
 * CloseDynamicPersistentBannerMethod.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableDynamicPersistentBanner.class)
@JsonDeserialize(as = ImmutableDynamicPersistentBanner.class)
@JsonTypeIdResolver(CoreResolver.class)
/**
 * A persistent banner that can be used/repurposed for any number of messages
 */
public abstract class DynamicPersistentBanner extends Template  {

    /**
     * The id associated with the Dynamic Persistent Banner
     * @return value
     */
    @Override
    public abstract String id();

    /**
     * The title to be displayed in the Dynamic Persistent Banner
     *
     * @return value
     */
    public abstract String title();

    /**
     * The body of the Dynamic Persistent Banner
     * @return value
     */
    public abstract String body();

    /*
    * The icon to display
    * @return value
    */
    public abstract String iconUrl();

    /**
     * The primary button of a dynamic persistent banner
     * @return value
     */
    public abstract DialogPrimaryButtonElement primaryButton();

    /**
     * The close button of a dynamic persistent banner
     * @return value
     */
    public abstract DialogCloseButtonElement closeButton();

    /**
     * Whether the persistent banner is transient
     * @return value
     */
    public abstract Boolean isTransient();

    /**
     * The background color for the banner
     * @return value
     */
    public abstract String backgroundColor();

    /**
     * The text color for the banner
     * @return value
     */
    public abstract String textColor();

    /**
     * The border color for the banner
     * @return value
     */
    public abstract String borderColor();

}
