package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Defines the auth and settings section of the side menu
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface",
    use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableSettingsSectionElement.class)
@JsonSerialize(as = ImmutableSettingsSectionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SettingsSectionElement extends Element {
    /**
     * Defines whether to show the sign in button
     */
    public abstract Boolean showSignInButton();

    /**
     * Defines the aria label for this section
     */
    public abstract String label();

    /**
     * Defines the text to be displayed between the horizontal bars
     */
    public abstract String header();

    /**
     * Defines UI and behavior for a context menu
     */
    public abstract ContextMenuHeaderElement contextMenuHeader();

    /**
     * Defines UI and behavior for the settings button
     */
    public abstract ButtonElement settingsButton();

    /**
     * Defines the settings items
     */
    public abstract List<SettingsSectionItemElement> items();
}
