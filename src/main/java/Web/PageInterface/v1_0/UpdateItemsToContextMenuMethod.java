package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.SettingsSectionElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ContextMenuWidget;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Method that adds/updates items on a page with settings options wrapped in a
 * {@link ContextMenuWidget}.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonSerialize(as = ImmutableUpdateItemsToContextMenuMethod.class)
@JsonDeserialize(as = ImmutableUpdateItemsToContextMenuMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class UpdateItemsToContextMenuMethod extends Method {

    /**
     * Get the {@link ContextMenuWidget} containing the Items for the context
     * menu.
     */
    public abstract ContextMenuWidget widget();

    /**
     * Get the {@link SettingsSectionElement} for the context menu.
     */
    public abstract SettingsSectionElement settingsSection();
}
