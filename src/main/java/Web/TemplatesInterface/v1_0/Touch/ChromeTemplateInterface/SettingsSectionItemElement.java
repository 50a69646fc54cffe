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
 * Defines properties of a settings item inside the settings section in the side menu
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
    use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSettingsSectionItemElement.class)
@JsonSerialize(as = ImmutableSettingsSectionItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SettingsSectionItemElement extends Element {
    /**
     * Defines the text displayed for the settings item
     */
    public abstract String text();

    /**
     * Defines the icon of the settings item
     */
    public abstract String icon();

    /**
     * The target and label for the link.
     */
    public abstract LinkElement primaryLink();
}
